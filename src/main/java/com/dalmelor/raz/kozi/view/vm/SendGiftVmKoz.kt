/*
 * View model for a gift-sending panel: it splits the shared gift list into pages, keeps one
 * selected gift, checks the user's balance and spending before a send, and calls one of two
 * repository endpoints depending on the channel. On init it builds the pages and preselects a
 * gift. Item clicks move the selection. The give button runs the checks and launches sendGiftKoz,
 * which on success sends an IM gift message, lowers the cached balance and shows a result dialog.
 * Receiver and channel ids are read from giftDialogData at send time; if it is unset, recvId falls
 * back to 0.
 */
package com.dalmelor.raz.kozi.view.vm

import android.view.View

import androidx.databinding.ObservableField
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map

import com.dalmelor.raz.kozi.R
import com.dalmelor.raz.kozi.base.vm.BaseVMKoz
import com.dalmelor.raz.kozi.model.DialogModelKoz
import com.dalmelor.raz.kozi.model.JumpToGiftDiaKoz
import com.dalmelor.raz.kozi.model.JumpToNormalDiaKoz
import com.dalmelor.raz.kozi.model.SendGiftReqKoz
import com.dalmelor.raz.kozi.model.SendGiftReqsKoz
import com.dalmelor.raz.kozi.model.entity.GiftEntityKoz
import com.dalmelor.raz.kozi.model.entity.StringEntityKoz
import com.dalmelor.raz.kozi.net.repository.CommonRepositoryKoz
import com.dalmelor.raz.kozi.tools.ext.judge
import com.dalmelor.raz.kozi.tools.ext.launch
import com.dalmelor.raz.kozi.tools.live.GiftsLiveKoz
import com.dalmelor.raz.kozi.tools.live.UserInfoLiveKoz
import com.dalmelor.raz.kozi.tools.manager.IMManagerKoz
import com.dalmelor.raz.kozi.tools.service.GiftAnimDownloadServiceKoz
import com.dalmelor.raz.lib.databinding.ViewItemClickListener
import com.dalmelor.raz.lib.tools.isExistKoz
import com.dalmelor.raz.lib.tools.ext.getString
import com.dalmelor.raz.lib.tools.ext.toIntOrZero
import com.dalmelor.raz.lib.tools.ext.common.condition
import com.dalmelor.raz.lib.tools.ext.common.isNotNullAndEmpty
import com.dalmelor.raz.lib.tools.ext.common.orElse

open class SendGiftVmKoz(
    private val commonRepository: CommonRepositoryKoz
) : BaseVMKoz() {

    /**
     * bind layout data
     */
    val balance = UserInfoLiveKoz.map { it?.balance.toString() }
    /**
     * Read only by initGiftDataKoz to pick the page whose first gift is preselected; at that point
     * it holds no value, so page 0 is used.
     */
    val giftPagerCurrentLive = MutableLiveData<Int>()
    val giftListLive = MutableLiveData<List<List<GiftEntityKoz>>>()
    /**
     * The single current selection, written at init and on item click and read throughout the send
     * flow.
     */
    private val giftSelectedData = ObservableField<GiftEntityKoz>()
    val giftDialogData = ObservableField<JumpToGiftDiaKoz>()


    /**
     * Must stay below the field declarations it writes, since Kotlin runs initializers in order
     * and giftListLive would otherwise still be null here.
     */
    init {
        initGiftDataKoz()
    }

    /**
     * bind gift item click listener
     */
    val onGiftItemClick: ViewItemClickListener<GiftEntityKoz> = object : ViewItemClickListener<GiftEntityKoz> {
        override fun onItemClick(v: View, item: GiftEntityKoz) {
            // When the item's show field passes condition, the click is ignored and the previous
            // selection stays.
            if (item.show.get().condition) {
                return
            }

            // Clears the selected flag on every gift across all pages, then marks any gift equal
            // to the clicked item and records it as the selection.
            giftListLive.value?.forEach { items ->
                items.forEach { gift ->
                    gift.getSelected().set(false)
                    if (item == gift) {
                        item.getSelected().set(true)
                        giftSelectedData.set(item)
                    }
                }
            }
        }
    }

    override fun onClick(v: View) {
        super.onClick(v)
        when (v.id) {
            // btn give
            R.id.tv_give -> {

                GiftAnimDownloadServiceKoz.startKoz(giftSelectedData.get())
                if (giftSelectedData.get() == null)
                    return

                // true if balance not enough
                if (UserInfoLiveKoz.value?.balance.orElse(0L) < (giftSelectedData.get()?.diamond.toIntOrZero())) {
                    // diamond is converted with toIntOrZero; for example, a balance of 50 against
                    // a diamond of "100" opens the recharge dialog.
                    showDialogLive.value = DialogModelKoz("dialog_recharge_koz", JumpToNormalDiaKoz(content = R.string.koz_gift_recharge_coins.getString()))
                    return
                } else if (UserInfoLiveKoz.value?.totalCost == 0) { // user without any total cost can't send gift
                    showDialogLive.value = DialogModelKoz("dialog_normal_koz", JumpToNormalDiaKoz(content = R.string.koz_gift_coins_only_be_used_to_make_video_chat.getString(), showCancel = false))
                    return
                }

                // send gift
                if (giftSelectedData.get() == null)
                    return
                // If resUrl is empty or the name lookup through isExistKoz is empty, the click
                // ends here without any dialog.
                if (giftSelectedData.get()?.resUrl.isNotNullAndEmpty() && (giftSelectedData.get()?.name ?: "").isExistKoz().isNotNullAndEmpty())
                    sendGiftKoz()
            }

            // btn recharge
            R.id.tv_recharge -> showDialogLive.value = DialogModelKoz("dialog_recharge_koz")
        }
    }

    /**
     * send gift & network
     */
    private fun sendGiftKoz() =
        launch {

            // A non-null, non-zero channelId uses the channel request; a channelId of 0 or null
            // falls through to the single-receiver request.
            val netResult = if (giftDialogData.get()?.channelId != null && giftDialogData.get()?.channelId != 0L) { // channel send
                commonRepository.sendGiftsKoz(
                    SendGiftReqsKoz(
                        giftId = giftSelectedData.get()?.giftId ?: "",
                        recvId = giftDialogData.get()?.recvId.orElse(0L),
                        channelId = giftDialogData.get()?.channelId.orElse(0L)
                    )
                )
            } else {
                commonRepository.sendGiftKoz(
                    SendGiftReqKoz(giftId = giftSelectedData.get()?.giftId ?: "", recvId = giftDialogData.get()?.recvId.orElse(0L))
                )
            }

            // The lambda given to judge sends the IM gift message, deducts the cost and shows the
            // success dialog.
            judge(netResult, { sendGiftReq ->
                IMManagerKoz.getInstance().sendGiftMessageKoz(
                    giftDialogData.get()?.recvId.toString(),
                    giftSelectedData.get()?.giftId ?: "", giftSelectedData.get()?.iconUrl ?: "",
                    giftSelectedData.get()?.diamond.toIntOrZero(), giftSelectedData.get()?.name ?: ""
                )
                UserInfoLiveKoz.apply {
                    // Reassigning value re-emits the same object, so observers such as balance see
                    // the new amount. The result is clamped at zero: balance 80 minus userConsumed
                    // 100 gives 0.
                    value = value?.apply {
                        balance = (balance.orElse(0L) - (sendGiftReq?.userConsumed.orElse(0))).coerceAtLeast(0)
                    }
                }

                showDialogLive.value = DialogModelKoz("dialog_gift_koz", StringEntityKoz((giftSelectedData.get()?.name ?: "").isExistKoz()))
            })
        }

    /**
     * init gift list
     */
    private fun initGiftDataKoz() {
        // A page closes only in the else branch, after the eighth gift is added, so each full page
        // holds 8 gifts.
        val pageItem = 7
        val giftListParent = ArrayList<MutableList<GiftEntityKoz>>()
        val giftList = ArrayList<GiftEntityKoz>()
        (GiftsLiveKoz.value).forEach {
            when {
                (giftList.size < pageItem) -> {
                    giftList.add(it)
                    // The last gift adds the partial page by reference, so 10 gifts give pages of
                    // 8 and 2.
                    if (GiftsLiveKoz.value.indexOf(it) == GiftsLiveKoz.value.size - 1) {
                        giftListParent.add(giftList)
                    }
                }
                else -> {
                    giftList.add(it)
                    val listWrap = ArrayList<GiftEntityKoz>()
                    listWrap.addAll(giftList)
                    giftListParent.add(listWrap)
                    giftList.clear()
                }
            }
        }

        if (giftListParent.isNotNullAndEmpty()) {
            // Every added page holds at least one gift, so index 0 is present.
            val firstGift = giftListParent[giftPagerCurrentLive.value.orElse(0)][0].apply { getSelected().set(true) }

            giftSelectedData.set(firstGift)
        }

        giftListLive.value = giftListParent
    }
}
