/*
 * Builds a lucky-box screen where the user picks one of six banner entries and opens that box. The
 * three box kinds are each repeated twice. The price label and the prize list under the banner
 * follow the selected page. Tapping the start button or the centred box calls startBox, which
 * checks the cached user info before making a request, then plays the box's animation and shows a
 * result dialog when the animation ends. initView wires every listener, centres entry 2 and loads
 * the winners feed through getBoxWinningsAllKoz, which decrypts the payload and adds one vf row
 * per winning. A do-not-disturb event is posted on entry and on finish, and the screen's sound
 * plays between onResume and onPause.
 */
package com.dalmelor.raz.kozi.view.act.common

import android.animation.Animator
import android.graphics.Color
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.util.Base64
import android.view.View
import android.view.animation.AnimationUtils
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.jeremyliao.liveeventbus.LiveEventBus
import com.dalmelor.raz.kozi.R
import com.dalmelor.raz.kozi.base.BaseActKoz
import com.dalmelor.raz.kozi.databinding.KozActLuckyBoxBinding
import com.dalmelor.raz.kozi.databinding.KozItemVfBinding
import com.dalmelor.raz.kozi.model.DialogModelKoz
import com.dalmelor.raz.kozi.model.JumpToLuckyBoxResultDiaKoz
import com.dalmelor.raz.kozi.model.JumpToNormalDiaKoz
import com.dalmelor.raz.kozi.model.UiNavModelKoz
import com.dalmelor.raz.kozi.model.entity.ChangeDisturbEntityKoz
import com.dalmelor.raz.kozi.model.entity.LuckyBoxWinningsEntityKoz
import com.dalmelor.raz.kozi.model.entity.StringIntEntityKoz
import com.dalmelor.raz.kozi.tools.ext.judge
import com.dalmelor.raz.kozi.tools.ext.launch
import com.dalmelor.raz.kozi.tools.live.UserInfoLiveKoz
import com.dalmelor.raz.kozi.tools.manager.ImageLoaderManagerKoz
import com.dalmelor.raz.kozi.view.LoginActKoz
import com.dalmelor.raz.kozi.view.act.common.vm.LuckyBoxActVmKoz
import com.dalmelor.raz.kozi.view.dia.LuckyBoxResultDiaKoz
import com.dalmelor.raz.kozi.view.dia.LuckyBoxRuleDiaKoz
import com.dalmelor.raz.kozi.view.dia.LuckyBoHistoryDiaKoz
import com.dalmelor.raz.lib.R as LibR
import com.dalmelor.raz.lib.adapter.simple.SimpleRvAdapterKoz
import com.dalmelor.raz.lib.databinding.WrapContentLinearLayoutManager
import com.dalmelor.raz.lib.net.normalKey
import com.dalmelor.raz.lib.tools.ext.ResIdExtKoz
import com.dalmelor.raz.lib.tools.ext.TransformExtKoz
import com.dalmelor.raz.lib.tools.ext.common.isNotNullAndEmpty
import com.dalmelor.raz.lib.tools.ext.common.orElse
import com.dalmelor.raz.lib.tools.manager.RingManagerKoz
import com.dalmelor.raz.lib.views.ImageSpanKoz
import com.orhanobut.logger.Logger
import com.stx.xhb.androidx.transformers.Transformer
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.delay
import kotlinx.serialization.decodeFromString
import org.koin.androidx.viewmodel.ext.android.viewModel
import java.util.Locale
import javax.crypto.Cipher
import javax.crypto.spec.SecretKeySpec

class LuckyBoxActKoz : BaseActKoz<LuckyBoxActVmKoz, KozActLuckyBoxBinding>() {

    override val viewModel: LuckyBoxActVmKoz by viewModel()

    override
    val layoutResId: Int = R.layout.koz_act_lucky_box

    /**
     * There is one adapter per box price, and onPageSelected swaps which one rv shows: price 7
     * uses adapter1, 17 uses adapter2 and 77 uses adapter3.
     */
    private val adapter1 = SimpleRvAdapterKoz<StringIntEntityKoz>(R.layout.koz_item_prize1)
    private val adapter2 = SimpleRvAdapterKoz<StringIntEntityKoz>(R.layout.koz_item_prize2)
    private val adapter3 = SimpleRvAdapterKoz<StringIntEntityKoz>(R.layout.koz_item_prize3)

    /**
     * These lists are the prizes shown for the 7, 17 and 77 boxes. Their labels are resolved once,
     * when the activity instance is constructed, so a later locale change is not reflected until
     * the activity is recreated.
     */
    private val list1 = listOf(
        StringIntEntityKoz(ResIdExtKoz.getString(R.string.koz_prize_product), R.mipmap.koz_lucky_box_product),
        StringIntEntityKoz(ResIdExtKoz.getString(R.string.koz_prize_vip), R.mipmap.koz_lucky_box_vip)
    )
    private val list2 = listOf(
        StringIntEntityKoz(ResIdExtKoz.getString(R.string.koz_prize_product), R.mipmap.koz_lucky_box_product),
        StringIntEntityKoz(ResIdExtKoz.getString(R.string.koz_prize_vip), R.mipmap.koz_lucky_box_vip),
        StringIntEntityKoz("Beats Solo3", R.mipmap.koz_lucky_box_beats)
    )
    private val list3 = listOf(
        StringIntEntityKoz("iphone 15", R.mipmap.koz_lucky_box_phone),
        StringIntEntityKoz(ResIdExtKoz.getString(R.string.koz_prize_product), R.mipmap.koz_lucky_box_product),
        StringIntEntityKoz(ResIdExtKoz.getString(R.string.koz_prize_vip), R.mipmap.koz_lucky_box_vip),
        StringIntEntityKoz("Beats Solo3", R.mipmap.koz_lucky_box_beats),
        StringIntEntityKoz(ResIdExtKoz.getString(R.string.koz_permanent), R.mipmap.koz_lucky_box_vip)
    )

    /**
     * Box ids are sent to the repository as gameId and compared against winning.boxId in the feed.
     * The award ids are compared against awardId, which is a different field, so the shared value
     * "1001" does not clash.
     */
    private val BoxId01 = "1001"
    private val BoxId02 = "1002"
    private val BoxId03 = "1004"
    /**
     * Award_Id_Vip also sets vipMember on the cached user info. Any awardId matching neither
     * constant, other than "9999", is shown as nothing won.
     */
    val Award_Id_Vip = "1001"
    val Award_Id_Diamond = "1002"

    // Placeholder in formatted texts that is replaced by an image span
    private val boxIcon = "_#_"

    /**
     * The list holds six entries in the price order 77, 7, 17, 77, 7, 17, and only payProduct,
     * animation and gameId are read here. Index 2 is the 17 box, which matches the initial price
     * label, adapter2 and setBannerCurrentItem(2). Click handlers reduce the pager item with %
     * realCount before indexing this list.
     */
    private val holderList = listOf(
        LuckyBoxTypeKoz(R.mipmap.koz_lucky_box_03, 77, R.raw.koz_lucky_box_03, BoxId03),
        LuckyBoxTypeKoz(R.mipmap.koz_lucky_box_01, 7, R.raw.koz_lucky_box_01, BoxId01),
        LuckyBoxTypeKoz(R.mipmap.koz_lucky_box_02, 17, R.raw.koz_lucky_box_02, BoxId02),
        LuckyBoxTypeKoz(R.mipmap.koz_lucky_box_03, 77, R.raw.koz_lucky_box_03, BoxId03),
        LuckyBoxTypeKoz(R.mipmap.koz_lucky_box_01, 7, R.raw.koz_lucky_box_01, BoxId01),
        LuckyBoxTypeKoz(R.mipmap.koz_lucky_box_02, 17, R.raw.koz_lucky_box_02, BoxId02)
    )

    override fun initView() {
        super.initView()

        // Entry posts a ChangeDisturbEntityKoz built with the single argument 1, while finish
        // posts one built with (1, 1).
        LiveEventBus.get("event_change_do_not_disturb_koz", ChangeDisturbEntityKoz::class.java)
            .post(ChangeDisturbEntityKoz(1))

        mBinding.rv.layoutManager = WrapContentLinearLayoutManager(
            RecyclerView.HORIZONTAL
        )
        // rv starts on adapter2 so the prize list matches the 17 box that is centred at start.
        mBinding.rv.adapter = adapter2

        // All three adapters are filled up front, so swapping them in onPageSelected needs no
        // reload.
        adapter1.setData(list1)
        adapter2.setData(list2)
        adapter3.setData(list3)

        mBinding.tvPrice.text = getSpannableString(holderList[2])

        // The listener receives the tapped box's index within holderList's real range. Tapping a
        // side box moves the pager one step towards it, and tapping the box already centred opens
        // it.
        val bannerHolder = LuckyBoxBannerHolderKoz(
            2,
            object : BoxHolderKoz.OnClickToChooseBoxListener {
                override fun selected(position: Int) {
                    val viewPager = mBinding.xb.viewPager ?: return
                    // When the banner loops, currentItem can exceed realCount, so it is reduced
                    // modulo realCount to get a holderList index.
                    val curPosition = viewPager.currentItem % mBinding.xb.realCount
                    if (curPosition != position) {
                        // Step towards the chosen box, wrapping around between the first and the last one
                        val isClockwise =
                            (position == 0 && curPosition == mBinding.xb.realCount - 1)
                                    || (!(position == mBinding.xb.realCount - 1 && curPosition == 0)
                                    && curPosition <= position)
                        // With realCount 6: current 5 and tapped 0 steps forward (+1), current 0
                        // and tapped 5 steps back (−1), current 2 and tapped 3 steps forward,
                        // current 3 and tapped 2 steps back. Only one page moves per tap, however
                        // far away the tapped box is.
                        if (isClockwise) {
                            viewPager.currentItem = viewPager.currentItem + 1
                        } else {
                            viewPager.currentItem = viewPager.currentItem - 1
                        }
                    } else {
                        // The tapped box is already centred, so it is opened without moving the
                        // pager.
                        startBox(holderList[curPosition])
                    }
                }
            })
        // With auto-play off, the centred box changes only through swipes, taps and
        // setBannerCurrentItem, so the price and prize list never change on their own.
        mBinding.xb.setAutoPlayAble(false)
        mBinding.xb.setIsClipChildrenMode(true)
        mBinding.xb.setBannerData(holderList, bannerHolder)
        mBinding.xb.setOverlapStyle(true)
        mBinding.xb.setPageTransformer(Transformer.Default)

        mBinding.xb.setOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {

            }

            // This keeps the price label, prize list and chosen-box animation in step with the new
            // page. A payProduct outside 7, 17 and 77 would leave rv's current adapter in place.
            override fun onPageSelected(position: Int) {
                val type = holderList[position]
                mBinding.tvPrice.text = getSpannableString(type)
                when (type.payProduct) {
                    7 -> {
                        mBinding.rv.adapter = adapter1
                    }

                    17 -> {
                        mBinding.rv.adapter = adapter2
                    }

                    77 -> {
                        mBinding.rv.adapter = adapter3
                    }
                }
                bannerHolder.holder.chooseAnimation(position)
            }

            override fun onPageScrollStateChanged(state: Int) {

            }
        })

        // Clicks within 1 s of the last handled one are ignored
        val ivStart = mBinding.ivStart
        ivStart.setOnClickListener {
            // The time of the last handled click is kept as a view tag. A missing or non-Long tag
            // counts as 0, so the first click always passes.
            val lastClickTime = ivStart.getTag(LibR.id.koz_view_click_tag) as? Long ?: 0L
            val currentTimeMillis = System.currentTimeMillis()
            if (currentTimeMillis - lastClickTime > 1000L) {
                // This opens whichever box is centred, using the same modulo reduction as the
                // banner listener. Nothing happens while the pager is null.
                mBinding.xb.viewPager?.let { startBox(holderList[mBinding.xb.viewPager.currentItem % mBinding.xb.realCount]) }
                // The tag is updated only when a click is handled, so ignored clicks do not extend
                // the 1 s window.
                ivStart.setTag(LibR.id.koz_view_click_tag, currentTimeMillis)
            }
        }

        val ivRule = mBinding.ivRule
        // The rules button uses the same 1 s tag guard as the start button.
        ivRule.setOnClickListener {
            val lastClickTime = ivRule.getTag(LibR.id.koz_view_click_tag) as? Long ?: 0L
            val currentTimeMillis = System.currentTimeMillis()
            if (currentTimeMillis - lastClickTime > 1000L) {
                LuckyBoxRuleDiaKoz.actionShow(mContext)
                ivRule.setTag(LibR.id.koz_view_click_tag, currentTimeMillis)
            }
        }

        val ivHistory = mBinding.ivHistory
        // The history button uses the same 1 s tag guard, opening the history dialog.
        ivHistory.setOnClickListener {
            val lastClickTime = ivHistory.getTag(LibR.id.koz_view_click_tag) as? Long ?: 0L
            val currentTimeMillis = System.currentTimeMillis()
            if (currentTimeMillis - lastClickTime > 1000L) {
                LuckyBoHistoryDiaKoz.actionShow(mContext)
                ivHistory.setTag(LibR.id.koz_view_click_tag, currentTimeMillis)
            }
        }

        // The banner starts centred on index 2, the 17 box, matching the price label and adapter
        // set above.
        mBinding.xb.setBannerCurrentItem(2)

        // The winners feed loads once, when the view is initialised.
        getBoxWinningsAllKoz()

        mBinding.clStart.startAnimation(AnimationUtils.loadAnimation(mContext, R.anim.koz_anim_scale))
    }

    /**
     * The price label is formatted from koz_time_price with the price and the _#_ placeholder,
     * then the placeholder is covered by a small image span. For example, the 17 box passes "17".
     * The format string must contain the placeholder, because indexOf would otherwise return -1
     * and setSpan rejects a negative start.
     */
    private fun getSpannableString(luckyBoxType: LuckyBoxTypeKoz): SpannableString {
        val string = String.format(
            Locale.US,
            ResIdExtKoz.getString(R.string.koz_time_price),
            luckyBoxType.payProduct.toString(),
            boxIcon
        )
        val imageSpan = ImageSpanKoz(mContext, R.mipmap.koz_lucky_box_product_small)
        val spannableString = SpannableString(string)
        spannableString.setSpan(
            imageSpan,
            string.indexOf(boxIcon),
            string.indexOf(boxIcon) + boxIcon.length,
            Spannable.SPAN_INCLUSIVE_EXCLUSIVE
        )
        return spannableString
    }

    override fun finish() {
        super.finish()
        // This second event is posted after super.finish and carries a second argument of 1,
        // unlike the one posted in initView.
        LiveEventBus.get("event_change_do_not_disturb_koz", ChangeDisturbEntityKoz::class.java)
            .post(ChangeDisturbEntityKoz(1, 1))
    }

    override fun onResume() {
        super.onResume()
        // The screen's sound restarts on every resume, and onPause stops it.
        RingManagerKoz.getInstance().playLuckyBoxKoz()
    }

    /**
     * A box is opened in three stages. First, local balance checks may show a dialog and return.
     * Next, the repository call runs with the start button disabled. Finally, a successful result
     * plays the box animation and then shows a result dialog.
     */
    private fun startBox(luckyBoxType: LuckyBoxTypeKoz) {
        // When the cached totalCost is 0, the insufficient-balance dialog is shown, and its
        // positive action chains into the first-recharge dialog. A null user info skips this
        // check, because null == 0 is false.
        if (UserInfoLiveKoz.value?.totalCost == 0) {
            viewModel.showDialogLive.value = DialogModelKoz(
                path = "dialog_normal_koz",
                param = JumpToNormalDiaKoz(
                    ResIdExtKoz.getString(R.string.koz_insufficient_balance),
                    ResIdExtKoz.getString(R.string.koz_please_recharge_to_open_the_treasure_chest),
                    ResIdExtKoz.getString(R.string.koz_recharge),
                    false,
                    contentTip = "(" + ResIdExtKoz.getString(R.string.koz_only_recharged_coins_can_be_used) + ")"
                ),
                onPositiveAction = {
                    viewModel.showDialogLive.value = DialogModelKoz(
                        path = "dialog_first_recharge_koz",
                        param = JumpToNormalDiaKoz(
                            content = ResIdExtKoz.getString(R.string.koz_please_recharge_to_open_the_treasure_chest)
                        )
                    )
                }
            )
            return
        }

        // The price is compared with the cached balance, with a missing balance counting as 0. For
        // example, opening the 77 box with a balance of 50 shows the first-recharge dialog and
        // sends no request.
        if (luckyBoxType.payProduct > UserInfoLiveKoz.value?.balance.orElse(0L)) {
            viewModel.showDialogLive.value = DialogModelKoz(
                path = "dialog_first_recharge_koz",
                param = JumpToNormalDiaKoz(
                    content = ResIdExtKoz.getString(R.string.koz_please_recharge_to_open_the_treasure_chest)
                ),
            )
            return
        }

        // The button is disabled before the request and re-enabled by onFinally, so a second tap
        // cannot start another open while this request is pending.
        mBinding.ivStart.isEnabled = false

        viewModel.launch({
            viewModel.judge(viewModel.commonRepository.doLuckyBoxKoz(luckyBoxType.gameId), {
                // A null result ends the handling without touching the balance or the UI.
                if (it == null) return@judge
                // An awardId of "9999" only shows the first-recharge dialog, with no balance
                // update and no animation.
                if (it.awardId == "9999") {
                    viewModel.showDialogLive.value = DialogModelKoz(
                        path = "dialog_first_recharge_koz"
                    )
                } else {
                    // The cached balance is replaced by the server's balance, and a VIP award also
                    // sets vipMember. If UserInfoLiveKoz holds no value, copy is skipped and the
                    // value stays null.
                    if (it.awardId == Award_Id_Vip) {
                        UserInfoLiveKoz.value = UserInfoLiveKoz.value?.copy(balance = it.balance, vipMember = true)
                    } else {
                        UserInfoLiveKoz.value = UserInfoLiveKoz.value?.copy(balance = it.balance)
                    }

                    // lav and v are made visible for the animation and hidden again in
                    // onAnimationEnd.
                    mBinding.lav.visibility = View.VISIBLE
                    mBinding.v.visibility = View.VISIBLE
                    mBinding.lav.clearAnimation()
                    // The animation resource comes from the opened box's entry, so each box kind
                    // plays its own animation.
                    mBinding.lav.setAnimation(luckyBoxType.animation)
                    mBinding.lav.playAnimation()
                    // onAnimationEnd removes all listeners first, so the listener added for this
                    // open fires once and listeners do not pile up across later opens.
                    mBinding.lav.addAnimatorListener(object : Animator.AnimatorListener {
                        override fun onAnimationStart(animation: Animator) {

                        }

                        override fun onAnimationEnd(animation: Animator) {
                            mBinding.lav.removeAllAnimatorListeners()
                            mBinding.lav.visibility = View.GONE
                            mBinding.v.visibility = View.GONE

                            // Result dialogs go through launchWhenResumed, so if the user left
                            // during the animation, they wait until the activity is resumed again.
                            if (it.awardId == Award_Id_Vip) {
                                lifecycleScope.launchWhenResumed {
                                    RingManagerKoz.getInstance().playLuckyBoxWinningVipKoz()
                                    LuckyBoxResultDiaKoz.actionShow(
                                        mContext,
                                        JumpToLuckyBoxResultDiaKoz(
                                            res = R.mipmap.koz_lucky_box_vip,
                                            title = ResIdExtKoz.getString(R.string.koz_congratulation),
                                            content = if (it.amount > 1) {
                                                // An amount above 1 picks the plural string; 1 or
                                                // less picks the singular one. Both are formatted
                                                // with the amount.
                                                String.format(
                                                    Locale.US,
                                                    ResIdExtKoz.getString(R.string.koz_lucky_box_result_vips),
                                                    it.amount.toString()
                                                )
                                            } else {
                                                String.format(
                                                    Locale.US,
                                                    ResIdExtKoz.getString(R.string.koz_lucky_box_result_vip),
                                                    it.amount.toString()
                                                )
                                            }
                                        )
                                    )
                                }
                            } else if (it.awardId == Award_Id_Diamond) {
                                lifecycleScope.launchWhenResumed {
                                    // A diamond win of 30 plays playLuckyBoxWinningKoz, while 29
                                    // plays playLuckyBoxWinningDmdKoz.
                                    if (it.amount >= 30) {
                                        RingManagerKoz.getInstance().playLuckyBoxWinningKoz()
                                    } else {
                                        RingManagerKoz.getInstance().playLuckyBoxWinningDmdKoz()
                                    }
                                    LuckyBoxResultDiaKoz.actionShow(
                                        mContext,
                                        JumpToLuckyBoxResultDiaKoz(
                                            res = R.mipmap.koz_lucky_box_product,
                                            title = ResIdExtKoz.getString(R.string.koz_congratulation),
                                            content = if (it.amount > 1) {
                                                String.format(
                                                    Locale.US,
                                                    ResIdExtKoz.getString(R.string.koz_lucky_box_result_products),
                                                    it.amount.toString()
                                                )
                                            } else {
                                                String.format(
                                                    Locale.US,
                                                    ResIdExtKoz.getString(R.string.koz_lucky_box_result_product),
                                                    it.amount.toString()
                                                )
                                            }
                                        )
                                    )
                                }
                            } else {
                                // On a non-winning result, the sound plays immediately, outside
                                // launchWhenResumed, while the dialog still waits for resume.
                                RingManagerKoz.getInstance().playLuckyBoxNotWinningKoz()
                                lifecycleScope.launchWhenResumed {
                                    LuckyBoxResultDiaKoz.actionShow(
                                        mContext,
                                        JumpToLuckyBoxResultDiaKoz(
                                            res = R.mipmap.koz_lucky_box_not,
                                            title = ResIdExtKoz.getString(R.string.koz_sorry),
                                            content = ResIdExtKoz.getString(R.string.koz_nothing_won)
                                        )
                                    )
                                }
                            }
                        }

                        override fun onAnimationCancel(animation: Animator) {

                        }

                        override fun onAnimationRepeat(animation: Animator) {

                        }
                    })
                }
            })
        }, onFinally = {
            mBinding.ivStart.isEnabled = true
        })
    }

    /**
     * The recent winnings are fetched, decrypted into realData and checked against the result code
     * here. This includes hiding the progress indicator, showing a tip or navigating to login. On
     * success, one vf row is inflated per winning.
     */
    private fun getBoxWinningsAllKoz() {
        viewModel.launch({
            val netResult = viewModel.commonRepository.getBoxWinningsAllKoz()
            coroutineScope {
                val data = netResult.data
                // The payload arrives AES-encrypted and Base64-encoded
                netResult.realData = if (!data.isNullOrEmpty()) {
                    // The key is the UTF-8 bytes of normalKey(), which must be 16, 24 or 32 bytes
                    // long for AES.
                    val secretKeySpec = SecretKeySpec(normalKey().toByteArray(Charsets.UTF_8), "AES")
                    val cipher = Cipher.getInstance("AES/ECB/PKCS5Padding")
                    cipher.init(Cipher.DECRYPT_MODE, secretKeySpec)
                    // The payload is Base64-decoded before decryption. Malformed Base64 or bad
                    // padding makes decode or doFinal throw out of this block.
                    val content = String(cipher.doFinal(Base64.decode(data, Base64.DEFAULT)), Charsets.UTF_8)
                    val json = TransformExtKoz.jsonDefault
                    // Blank plaintext yields null realData instead of a decode error.
                    if (content.isNotBlank()) {
                        json.decodeFromString<LuckyBoxWinningsEntityKoz?>(content)
                    } else {
                        null
                    }
                } else {
                    null
                }
                Logger.t("NET").d(netResult.realData.toString())
                val code = netResult.code
                // Code 0 means success. Any other code except 5001 hides the progress indicator
                // and shows the network-error tip. Both failure paths return before vf is touched,
                // although decryption has already run.
                if (code != 0) {
                    if (code != 5001) {
                        viewModel.showProgressLive.value = null
                        viewModel.tipLive.value = ResIdExtKoz.getString(R.string.koz_net_error_failed)
                        return@coroutineScope
                    }
                    // Session is no longer valid
                    viewModel.showProgressLive.value = null
                    viewModel.uiNavLive.value = UiNavModelKoz(LoginActKoz::class.java)
                    return@coroutineScope
                }
                // delay with a non-positive time returns immediately, so this does not postpone
                // the steps below.
                delay(0L)
                viewModel.showProgressLive.value = null

                val realData = netResult.realData
                // The feed is shown and filled only when there is at least one winning; otherwise
                // vf stays hidden or unchanged.
                if (realData != null && realData.winnings.isNotNullAndEmpty()) {
                    mBinding.vf.animation = AnimationUtils.loadAnimation(mContext, R.anim.koz_anim_fade_in)
                    mBinding.vf.visibility = View.VISIBLE
                    // Each winning gets a row inflated without a parent, which is then appended to
                    // vf. Rows from any earlier call stay in place.
                    for (winning in realData.winnings) {
                        val vf = mBinding.vf
                        val binding = DataBindingUtil.inflate<KozItemVfBinding>(
                            layoutInflater,
                            R.layout.koz_item_vf,
                            null,
                            false
                        )
                        // A VIP award with an amount above 1 uses won_vips with the name, amount
                        // and placeholder. A VIP award with 1 or less uses won_vip with only the
                        // name and placeholder. Every other award uses won_products or
                        // won_product, and both receive the amount.
                        val text = if (Award_Id_Vip == winning.awardId) {
                            if (winning.amount > 1) {
                                String.format(
                                    Locale.US,
                                    ResIdExtKoz.getString(R.string.koz_lucky_box_won_vips),
                                    winning.nickName,
                                    winning.amount.toString(),
                                    boxIcon
                                )
                            } else {
                                String.format(
                                    Locale.US,
                                    ResIdExtKoz.getString(R.string.koz_lucky_box_won_vip),
                                    winning.nickName,
                                    boxIcon
                                )
                            }
                        } else if (winning.amount > 1) {
                            String.format(
                                Locale.US,
                                ResIdExtKoz.getString(R.string.koz_lucky_box_won_products),
                                winning.nickName,
                                winning.amount.toString(),
                                boxIcon
                            )
                        } else {
                            String.format(
                                Locale.US,
                                ResIdExtKoz.getString(R.string.koz_lucky_box_won_product),
                                winning.nickName,
                                winning.amount.toString(),
                                boxIcon
                            )
                        }
                        val boxId = winning.boxId
                        // The small icon is picked by box id. Any id other than BoxId01 or
                        // BoxId02, including BoxId03, gets the 03 icon.
                        val boxIconRes = if (boxId == BoxId01) {
                            R.mipmap.koz_lucky_box_01_small
                        } else if (boxId == BoxId02) {
                            R.mipmap.koz_lucky_box_02_small
                        } else {
                            R.mipmap.koz_lucky_box_03_small
                        }
                        val imageSpan = ImageSpanKoz(mContext, boxIconRes)
                        val spannableString = SpannableString(text)
                        spannableString.setSpan(
                            imageSpan,
                            text.indexOf(boxIcon),
                            text.indexOf(boxIcon) + boxIcon.length,
                            Spannable.SPAN_INCLUSIVE_EXCLUSIVE
                        )
                        // The nickname is coloured at its first occurrence in the text. The format
                        // strings must contain both the nickname and the placeholder, or indexOf
                        // returns -1.
                        val nickNameStart = text.indexOf(winning.nickName)
                        spannableString.setSpan(
                            ForegroundColorSpan(Color.parseColor("#FFDB4A")),
                            nickNameStart,
                            winning.nickName.length + nickNameStart,
                            Spannable.SPAN_EXCLUSIVE_INCLUSIVE
                        )
                        binding.tv.text = spannableString
                        // The winner's avatar is loaded into the row's iv.
                        ImageLoaderManagerKoz.getInstance().loadImgKoz(binding.iv, winning.avatar)
                        vf.addView(binding.root)
                    }
                    // Rows rotate every 2800 ms with the tip in and out animations. Flipping
                    // starts only after every row has been added.
                    mBinding.vf.flipInterval = 2800
                    mBinding.vf.inAnimation = AnimationUtils.loadAnimation(mContext, R.anim.koz_anim_lucky_box_tips_in)
                    mBinding.vf.outAnimation = AnimationUtils.loadAnimation(mContext, R.anim.koz_anim_lucky_box_tips_out)
                    mBinding.vf.startFlipping()
                }
            }
        })
    }

    override fun onPause() {
        super.onPause()
        RingManagerKoz.getInstance().stopSoundKoz()
    }
}
