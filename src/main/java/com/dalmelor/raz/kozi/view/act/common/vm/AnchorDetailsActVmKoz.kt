/*
 * Backs an anchor detail screen: it loads one user's profile by uid, decrypts and decodes the
 * reply, and exposes the result through observable fields and LiveData. It also handles clicks for
 * liking moments, following, reporting and opening the gift, moment and album lists. uid must be
 * set before getDetailKoz runs, and anchorLive must hold a profile before most click branches and
 * followKoz do anything. UI signals such as tipLive, showDialogLive, uiNavLive, showProgressLive,
 * albumLive and imgList are not declared here and are shared with PhotoListActVmKoz.
 */
package com.dalmelor.raz.kozi.view.act.common.vm

import android.util.Base64
import android.view.View
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.jeremyliao.liveeventbus.LiveEventBus
import com.dalmelor.raz.kozi.R
import com.dalmelor.raz.kozi.model.DialogModelKoz
import com.dalmelor.raz.kozi.model.UiNavModelKoz
import com.dalmelor.raz.kozi.model.entity.AnchorDetailsEntityKoz
import com.dalmelor.raz.kozi.model.entity.AnchorEntityKoz
import com.dalmelor.raz.kozi.model.entity.MediaEntityKoz
import com.dalmelor.raz.kozi.model.entity.MomentEntityKoz
import com.dalmelor.raz.kozi.model.entity.StringEntityKoz
import com.dalmelor.raz.kozi.net.repository.MomentRepositoryKoz
import com.dalmelor.raz.kozi.net.repository.UserRepositoryKoz
import com.dalmelor.raz.kozi.tools.CommonToolsKoz
import com.dalmelor.raz.kozi.tools.ext.judge
import com.dalmelor.raz.kozi.tools.ext.launch
import com.dalmelor.raz.kozi.tools.live.GiftsLiveKoz
import com.dalmelor.raz.kozi.view.LoginActKoz
import com.dalmelor.raz.kozi.view.act.common.GiftListActKoz
import com.dalmelor.raz.kozi.view.act.common.PhotoListActKoz
import com.dalmelor.raz.kozi.view.act.user.MomentActKoz
import com.dalmelor.raz.lib.databinding.ViewItemClickListener
import com.dalmelor.raz.lib.net.normalKey
import com.dalmelor.raz.lib.tools.ext.common.getCondition
import com.dalmelor.raz.lib.tools.ext.decodeStringKoz
import com.dalmelor.raz.lib.tools.ext.encodeKoz
import com.dalmelor.raz.lib.tools.ext.getString
import com.dalmelor.raz.lib.tools.ext.jsonDefault
import com.orhanobut.logger.Logger
import javax.crypto.Cipher
import javax.crypto.spec.SecretKeySpec
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.serialization.decodeFromString
import kotlinx.serialization.encodeToString

/**
 * userRepository is passed on to PhotoListActVmKoz and also used here; momentRepository is used
 * only for likes.
 */
class AnchorDetailsActVmKoz(
    private val userRepository: UserRepositoryKoz,
    private val momentRepository: MomentRepositoryKoz
) : PhotoListActVmKoz(userRepository) {
    /**
     * When uid is null, getDetailKoz does nothing.
     */
    val uid = ObservableField<String>()
    val showNoData = ObservableBoolean(false)
    /**
     * Cleared only after a code-0 reply whose decoded data is non-null; every other path leaves it
     * true.
     */
    val showLoading = ObservableBoolean(true)
    val showFollow = ObservableBoolean(false)
    /**
     * Holds the last loaded profile; onClick branches and followKoz read it and skip their work
     * while it is null.
     */
    val anchorLive = MutableLiveData<AnchorDetailsEntityKoz>()

    val onMomentItemClick = object : ViewItemClickListener<MomentEntityKoz> {
        override fun onItemClick(v: View, item: MomentEntityKoz) {
            when (v.id) {
                // A moment whose like flag already passes getCondition only gets a tip, so the
                // like is not sent twice.
                R.id.iv_like, R.id.tv_like_num -> {
                    if (item.like.get().getCondition()) {
                        tipLive.value = R.string.koz_moment_liked.getString()
                    } else {
                        likeKoz(item)
                    }
                }
                R.id.iv_report, R.id.tv_report -> {
                    // The report dialog is given only the moment author's uid.
                    showDialogLive.value = DialogModelKoz(
                        "dialog_more_koz",
                        AnchorEntityKoz(item.uid)
                    )
                }
            }
        }
    }

    fun getDetailKoz() {
        uid.get()?.let {
            launch {
                val netResult = userRepository.getDetailKoz(viewedId = it)
                coroutineScope {
                    // The response payload is AES-encrypted JSON
                    val data = netResult.data
                    // Null or empty data yields null realData, so a code-0 reply then only hides
                    // progress and publishes nothing.
                    netResult.realData = if (data.isNullOrEmpty()) {
                        null
                    } else {
                        // The key bytes are normalKey() in UTF-8; Cipher.init rejects AES keys
                        // that are not 16, 24 or 32 bytes long.
                        val keySpec = SecretKeySpec(normalKey().toByteArray(Charsets.UTF_8), "AES")
                        val cipher = Cipher.getInstance("AES/ECB/PKCS5Padding")
                        cipher.init(Cipher.DECRYPT_MODE, keySpec)
                        // Base64-decodes the payload, then decrypts it; doFinal strips the PKCS5
                        // padding before the bytes become UTF-8 text.
                        val json = String(cipher.doFinal(Base64.decode(data, Base64.DEFAULT)), Charsets.UTF_8)
                        if (json.isBlank()) null else jsonDefault.decodeFromString<AnchorDetailsEntityKoz?>(json)
                    }
                    Logger.t("NET").d(netResult.realData.toString())
                    // Code 0 publishes the profile, 5001 sends the user to login, and any other
                    // code shows a generic failure tip.
                    when (netResult.code) {
                        0 -> {
                            delay(0L)
                            showProgressLive.value = null
                            //获取礼物栏id对应url
                            netResult.realData?.apply {
                                // Each gift takes iconUrl from the GiftsLiveKoz entry with the
                                // same giftId; gifts with no match keep their own icon, and if
                                // several entries match, the last one wins.
                                giftWalls.forEach { giftEntity ->
                                    GiftsLiveKoz.value.forEach { tItem ->
                                        if (giftEntity.giftId == tItem.giftId) {
                                            giftEntity.iconUrl = tItem.iconUrl
                                        }
                                    }
                                }

                                //获取照片列表
                                val mediaList = ArrayList<MediaEntityKoz>()
                                // Every album URL becomes both a MediaEntityKoz for albumLive and
                                // a StringEntityKoz appended to imgList.
                                albumResUrls.forEach { url ->
                                    mediaList.add(MediaEntityKoz(url, uid, avatar))
                                    imgList.add(StringEntityKoz(url))
                                }

                                // viewModelScope runs on the main dispatcher, which observable
                                // fields and LiveData.value need.
                                viewModelScope.launch {
                                    showLoading.set(false)
                                    // True only when album, feeds and gift walls are all empty;
                                    // for example, 0 URLs, 0 feeds and 2 gifts gives false.
                                    showNoData.set(mediaList.isEmpty() && feeds.isEmpty() && giftWalls.isEmpty())

                                    albumLive.value = mediaList
                                    anchorLive.value = this@apply
                                    showFollow.set(true)
                                }

                                // Stores the follow state and refreshes the cached user so that
                                // other screens see the same profile.
                                CommonToolsKoz.setFollowKoz(it, follow.get())
                                CommonToolsKoz.refreshUserCacheKoz(
                                    AnchorEntityKoz(
                                        uid, nickName, avatar, gender, age,
                                        intro, chargePerMin, online, countryCode, region,
                                        countryCode, birthday, 0, 0, followed
                                    )
                                )
                            }
                        }
                        // Clears progress before moving to LoginActKoz.
                        5001 -> {
                            showProgressLive.value = null
                            uiNavLive.value = UiNavModelKoz(LoginActKoz::class.java)
                        }
                        else -> {
                            showProgressLive.value = null
                            tipLive.value = R.string.koz_net_error_failed.getString()
                        }
                    }
                }
            }
        }
    }

    /**
     * 点赞
     */
    fun likeKoz(entity: MomentEntityKoz) {
        // The flag is set before the request, so the row shows as liked at once.
        entity.like.set(true)

        // The cache holds a JSON list of liked moment ids; blank or absent means an empty list.
        // With "[3,7]" cached and id 9, it becomes "[3,7,9]", and duplicates are not removed.
        val cachedIds = "data_cache_moment_id_list_koz".decodeStringKoz()
        val cachedList: List<Long>? =
            if (cachedIds.isNullOrBlank()) null else jsonDefault.decodeFromString<List<Long>?>(cachedIds)
        val idList = (cachedList ?: emptyList()).toMutableList()
        idList += entity.id
        "data_cache_moment_id_list_koz".encodeKoz(jsonDefault.encodeToString(idList.toList()))

        // Other observers learn of the like through this event before the server replies.
        LiveEventBus.get("event_like_moment_successful_koz", Long::class.java).post(entity.id)

        // The network call comes last, and its result goes to judge.
        launch {
            val netResult = momentRepository.likeKoz(entity.id)
            judge(netResult)
        }
    }

    override fun onClick(v: View) {
        // The parent's click handling runs first, and then the branches below.
        super.onClick(v)
        when (v.id) {
            R.id.iv_report -> {
                anchorLive.value?.let {
                    showDialogLive.value = DialogModelKoz("dialog_more_koz", AnchorEntityKoz(it.uid, avatar = it.avatar))
                }
            }
            // Flips the local follow flag first, then sends type 1 when it was followed and type 0
            // when it was not.
            R.id.tv_follow -> {
                anchorLive.value?.apply {
                    if (follow.get().getCondition()) {
                        follow.set(false)
                        followKoz(1)
                    } else {
                        follow.set(true)
                        followKoz(0)
                    }
                }
            }
            R.id.tv_gift_more -> {
                // params is null when no profile has loaded yet.
                uiNavLive.value = UiNavModelKoz(GiftListActKoz::class.java, params = anchorLive.value?.giftWalls)
            }
            R.id.tv_moment_more -> {
                anchorLive.value?.let {
                    // The target screen gets only uid, nickName and avatar.
                    uiNavLive.value = UiNavModelKoz(
                        MomentActKoz::class.java,
                        AnchorEntityKoz(it.uid, it.nickName, it.avatar)
                    )
                }
            }
            R.id.tv_album_more -> {
                anchorLive.value?.let {
                    uiNavLive.value = UiNavModelKoz(
                        PhotoListActKoz::class.java,
                        AnchorEntityKoz(it.uid, it.nickName, it.avatar)
                    )
                }
            }
        }
    }

    /**
     * @param type 0: 关注  1：取消关注
     */
    private fun followKoz(type: Int) {
        // The local follow list is updated before the request, using the same type code.
        anchorLive.value?.let {
            CommonToolsKoz.refreshFollowListKoz(it.uid, type)

            launch {
                val netResult = userRepository.followKoz(it.uid, type)
                judge(netResult)
            }
        }
    }
}
