/*
 * Hosts the app's main screen: a bottom bar of five tabs, each backed by a fragment that is
 * created on first selection and then hidden or shown. Startup in initView wires up Google
 * billing, the Agora engine and RTM login, and sounds, and it may show dialogs and ask for
 * notification permission. initObserve then reacts to LiveEventBus events for payments, mock
 * incoming calls, chat answers and tab changes. Billing results come back to this activity through
 * onPurchasesUpdated, because it registers itself as the PurchasesUpdatedListener.
 */
package com.dalmelor.raz.kozi.view

import android.Manifest
import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.view.MotionEvent
import android.view.View
import androidx.fragment.app.FragmentTransaction
import androidx.lifecycle.lifecycleScope
import com.android.billingclient.api.BillingClient.BillingResponseCode
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.PurchasesUpdatedListener
import com.jeremyliao.liveeventbus.LiveEventBus
import com.dalmelor.raz.kozi.R
import com.dalmelor.raz.kozi.base.BaseAppKoz
import com.dalmelor.raz.kozi.base.BaseRtcActKoz
import com.dalmelor.raz.kozi.databinding.KozActMainBinding
import com.dalmelor.raz.kozi.model.DialogModelKoz
import com.dalmelor.raz.kozi.model.JumpToNormalDiaKoz
import com.dalmelor.raz.kozi.model.JumpToResultDiaKoz
import com.dalmelor.raz.kozi.model.MessageExtraEntityKoz
import com.dalmelor.raz.kozi.model.MockVideoMessageKoz
import com.dalmelor.raz.kozi.model.OfficialMessageKoz
import com.dalmelor.raz.kozi.model.UiCloseModelKoz
import com.dalmelor.raz.kozi.model.entity.ChangeDisturbEntityKoz
import com.dalmelor.raz.kozi.tools.live.BasicLiveKoz
import com.dalmelor.raz.kozi.tools.live.TokenLiveKoz
import com.dalmelor.raz.kozi.tools.live.UserInfoLiveKoz
import com.dalmelor.raz.kozi.tools.manager.AIHelperManagerKoz
import com.dalmelor.raz.kozi.tools.manager.AgoraManagerKoz
import com.dalmelor.raz.kozi.tools.manager.GooglePayManagerKoz
import com.dalmelor.raz.kozi.tools.manager.IMManagerKoz
import com.dalmelor.raz.kozi.tools.manager.NotificationManagerKoz
import com.dalmelor.raz.kozi.view.act.videochat.aia.IncomingAiaActKoz
import com.dalmelor.raz.kozi.view.dia.OnceWarnDiaKoz
import com.dalmelor.raz.kozi.view.dia.PayResultDiaKoz
import com.dalmelor.raz.kozi.view.frag.HomeFragKoz
import com.dalmelor.raz.kozi.view.frag.MatchFragKoz
import com.dalmelor.raz.kozi.view.frag.MessageFragKoz
import com.dalmelor.raz.kozi.view.frag.MomentFragKoz
import com.dalmelor.raz.kozi.view.frag.UserFragKoz
import com.dalmelor.raz.kozi.view.vm.MainActVmKoz
import com.dalmelor.raz.lib.tools.ext.ContextExtKoz
import com.dalmelor.raz.lib.tools.ext.MmKvExtKoz
import com.dalmelor.raz.lib.tools.ext.ResIdExtKoz
import com.dalmelor.raz.lib.tools.ext.TransformExtKoz
import com.dalmelor.raz.lib.tools.ext.common.BooleanExtKoz
import com.dalmelor.raz.lib.tools.ext.common.CharSequenceExtKoz
import com.dalmelor.raz.lib.tools.manager.AppManagerKoz
import com.dalmelor.raz.lib.tools.manager.RingManagerKoz
import com.permissionx.guolindev.PermissionX
import io.rong.imlib.model.Message
import java.util.Random
import kotlin.concurrent.thread
import kotlin.math.abs
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.serialization.decodeFromString
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * The layout defaults to koz_act_main, and layoutResId hands it to the base activity.
 */
class MainActKoz(layout: Int = R.layout.koz_act_main) :
    BaseRtcActKoz<MainActVmKoz, KozActMainBinding>(), PurchasesUpdatedListener {

    override val layoutResId: Int = layout
    override val viewModel: MainActVmKoz by viewModel()
    /**
     * Each tab's fragment is cached here and stays null until that tab is first shown or found
     * again by its tag.
     */
    private var homeFrag: HomeFragKoz? = null
    private var matchFrag: MatchFragKoz? = null
    private var momentFrag: MomentFragKoz? = null
    private var messageFrag: MessageFragKoz? = null
    private var userFrag: UserFragKoz? = null

    /**
     * Holds the time of the last back press that showed the exit tip; close compares new presses
     * against it.
     */
    private var lastBackPressMs = 0L

    /**
     * currentMS is stamped on ACTION_DOWN over dsl, and moveTime is the press length measured on
     * ACTION_UP.
     */
    private var moveTime: Long = 0
    private var currentMS: Long = 0
    /**
     * Replacing the stored intent means later reads of intent see the new extras. The tab switch
     * waits until the activity is resumed, so the fragment transaction is not committed while the
     * activity is stopped.
     */
    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        this.intent = intent
        if (this.intent.getBooleanExtra("showRecharge", false)) {
            rechargeKoz()
        }
        if (this.intent.getBooleanExtra("showHome", false)) {
            lifecycleScope.launchWhenResumed {
                selectFragmentKoz(0)
            }
        }
    }

    /**
     * Exiting needs two presses within 2000 ms. For example, a press at 10000 shows the tip, and a
     * press at 11500 gives a diff of 1500 and finishes. A press at 12500 instead would show the
     * tip again and reset the stamp; abs keeps a clock that moved backwards from counting as a
     * quick second press.
     */
    override fun close() {
        val currentMillis = System.currentTimeMillis()
        val diff = abs(currentMillis - lastBackPressMs)
        if (diff > 2000) {
            viewModel.tipLive.value = ResIdExtKoz.getString(R.string.koz_press_again_to_exit)
            lastBackPressMs = currentMillis
        } else {
            mContext.finish()
        }
    }

    /**
     * Only posts the first-recharge dialog model to showDialogLive; showing it is left to whatever
     * observes that live data.
     */
    private fun rechargeKoz() {
        viewModel.showDialogLive.value = DialogModelKoz("dialog_first_recharge_koz")
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun initView() {
        // Finishes every other tracked activity except this class, so this screen becomes the
        // root.
        AppManagerKoz.finishAllActivityWithoutKoz(mContext::class.java)
        showDialogKoz()
        BaseAppKoz.appActiveTime = System.currentTimeMillis()

        // The AI helper is set up only when the basic info carries aiHelpInfo.
        BasicLiveKoz.value?.aiHelpInfo?.let {
            AIHelperManagerKoz.getInstance().initKoz(it, mContext)
            AIHelperManagerKoz.getInstance().updateUserInfoKoz()
        }
        // Passing this activity as the listener routes purchase results to onPurchasesUpdated
        // below.
        GooglePayManagerKoz.getInstance().initAndConnectKoz(mContext, this)
        BasicLiveKoz.value?.let { basicRsp ->
            AgoraManagerKoz.getInstance()
                .initEngineKoz(applicationContext, basicRsp.agoraAppId)
        }

        // RTM login runs only when both the user uid and the RTM token are present; if either is
        // missing, it is skipped.
        UserInfoLiveKoz.value?.uid?.let { uid ->
            BasicLiveKoz.value?.agoraRtmToken?.let {
                AgoraManagerKoz.getInstance().rtmLoginKoz(uid, it)
            }
        }
        AppManagerKoz.setOnAppForegroundStatusChangeListenerKoz {
            NotificationManagerKoz.getInstance().stateChangeKoz(it)
        }
        // The permission is requested only when notifications are off and the helpInfoGo888
        // condition is false.
        if (!NotificationManagerKoz.getInstance()
            .areNotificationsEnabledKoz(mContext) && !BooleanExtKoz.getCondition(BasicLiveKoz.value?.helpInfoGo888)
        ) {
            requestPermission()
        }
        // The eight ring and lucky-box sounds are loaded on a plain background thread, so startup
        // on the main thread does not wait for them.
        thread {
            RingManagerKoz.getInstance().loadSoundKoz(
                mContext,
                R.raw.koz_call_ring,
                R.raw.koz_match_ring,
                R.raw.koz_match_change,
                R.raw.koz_lucky_box,
                R.raw.koz_lucky_box_winning,
                R.raw.koz_lucky_box_winning_dmd,
                R.raw.koz_lucky_box_winning_vip,
                R.raw.koz_lucky_box_not_winning
            )
        }
        // A press shorter than 150 ms counts as a tap and calls performClick. Returning false
        // leaves the event to the view's own touch handling as well.
        mBinding.dsl.setOnTouchListener { v, event ->
            when (event.action) {
                MotionEvent.ACTION_DOWN -> currentMS = System.currentTimeMillis()

                MotionEvent.ACTION_UP -> {
                    moveTime = System.currentTimeMillis() - currentMS
                    if (moveTime < 150) v.performClick()
                }
            }
            false
        }
        // Sends any pending Google payments to the server at startup; the same call also runs on
        // the event_send_google_payment_to_server_koz event.
        viewModel.sendGooglePaymentToServerKoz()
        // The 1000 ms throttle allows at most one recharge dialog request per second from dsl.
        mBinding.dsl.setOnThrottleClickListener(1000L) {
            rechargeKoz()
        }
        // An interval of 0 skips throttling, so every tap on a tab icon switches tabs.
        mBinding.iv1.setOnThrottleClickListener(0L) {
            selectFragmentKoz(0)
        }
        mBinding.iv2.setOnThrottleClickListener(0L) {
            selectFragmentKoz(1)
        }
        mBinding.iv3.setOnThrottleClickListener(0L) {
            selectFragmentKoz(2)
        }
        mBinding.iv4.setOnThrottleClickListener(0L) {
            selectFragmentKoz(3)
        }
        mBinding.iv5.setOnThrottleClickListener(0L) {
            selectFragmentKoz(4)
        }
        selectFragmentKoz(0)
    }

    // Runs action only when more than interval ms passed since the last handled click; interval <= 0 runs it every time.
    private fun View.setOnThrottleClickListener(interval: Long, action: () -> Unit) {
        setOnClickListener {
            if (interval > 0L) {
                // The last handled click time lives in a view tag, so each view throttles on its
                // own. A missing tag reads as 0, so the first click always runs.
                val lastClickMs = getTag(com.dalmelor.raz.lib.R.id.koz_view_click_tag) as? Long ?: 0L
                val now = System.currentTimeMillis()
                // With interval 1000, clicks at 5000, 5600 and 6100 run, are ignored, and run.
                // Ignored clicks do not update the tag.
                if (now - lastClickMs > interval) {
                    action()
                    setTag(com.dalmelor.raz.lib.R.id.koz_view_click_tag, now)
                }
            } else {
                action()
            }
        }
    }

    // 0:home; 1:match; 2:moment; 3:message; 4:user
    private fun selectFragmentKoz(p: Int) {
        // The selected index is stored in the view model before the transaction is built.
        viewModel.current.set(p)
        val transaction = supportFragmentManager.beginTransaction()
        // A null cache falls back to the fragment manager's copy under the class-name tag. After
        // the activity is recreated, this keeps a restored fragment from being added a second
        // time.
        homeFrag = homeFrag ?: supportFragmentManager.findFragmentByTag(HomeFragKoz::class.java.name) as? HomeFragKoz
        matchFrag = matchFrag ?: supportFragmentManager.findFragmentByTag(MatchFragKoz::class.java.name) as? MatchFragKoz
        momentFrag = momentFrag ?: supportFragmentManager.findFragmentByTag(MomentFragKoz::class.java.name) as? MomentFragKoz
        messageFrag = messageFrag ?: supportFragmentManager.findFragmentByTag(MessageFragKoz::class.java.name) as? MessageFragKoz
        userFrag = userFrag ?: supportFragmentManager.findFragmentByTag(UserFragKoz::class.java.name) as? UserFragKoz
        // All known fragments are hidden in the same transaction that shows the selected one, so
        // only one tab is visible after the commit.
        homeFrag?.let { transaction.hide(it) }
        matchFrag?.let { transaction.hide(it) }
        momentFrag?.let { transaction.hide(it) }
        messageFrag?.let { transaction.hide(it) }
        userFrag?.let { transaction.hide(it) }
        showFragmentFromIndexKoz(p, transaction)
    }

    private fun showFragmentFromIndexKoz(
        index: Int,
        ft: FragmentTransaction
    ) {
        // dsl shows only on the home tab.
        mBinding.dsl.visibility = if (index == 0) View.VISIBLE else View.GONE
        if (index == 0) {
            // On first visit, the fragment is added to R.id.fl under its class name; that is the
            // tag the lookups in selectFragmentKoz use.
            if (homeFrag == null) {
                homeFrag = HomeFragKoz()
                ft.add(R.id.fl, homeFrag!!, HomeFragKoz::class.java.name)
            } else {
                ft.show(homeFrag!!)
            }
        } else if (index == 1) {
            if (matchFrag == null) {
                matchFrag = MatchFragKoz()
                ft.add(R.id.fl, matchFrag!!, MatchFragKoz::class.java.name)
            } else {
                ft.show(matchFrag!!)
            }
        } else if (index == 2) {
            if (momentFrag == null) {
                momentFrag = MomentFragKoz()
                ft.add(R.id.fl, momentFrag!!, MomentFragKoz::class.java.name)
            } else {
                ft.show(momentFrag!!)
            }
        } else if (index == 3) {
            if (messageFrag == null) {
                messageFrag = MessageFragKoz()
                ft.add(R.id.fl, messageFrag!!, MessageFragKoz::class.java.name)
            } else {
                ft.show(messageFrag!!)
            }
        } else if (index == 4) {
            if (userFrag == null) {
                userFrag = UserFragKoz()
                ft.add(R.id.fl, userFrag!!, UserFragKoz::class.java.name)
            } else {
                ft.show(userFrag!!)
            }
        }
        // An index outside 0..4 commits a transaction that only hides fragments.
        ft.commit()
    }

    /**
     * Asks for POST_NOTIFICATIONS through PermissionX, with a reason dialog after a denial and a
     * settings dialog after a permanent denial. The final result callback does nothing with the
     * outcome.
     */
    override fun requestPermission() {
        PermissionX.init(mContext)
            .permissions(listOf(Manifest.permission.POST_NOTIFICATIONS))
            .onExplainRequestReason{ scope, deniedList ->
                scope.showRequestReasonDialog(
                    deniedList,
                    ResIdExtKoz.getString(R.string.koz_notification_permission_content),
                    ResIdExtKoz.getString(R.string.koz_confirm),
                    ResIdExtKoz.getString(R.string.koz_cancel)
                )
            }
            .onForwardToSettings{ scope, deniedList ->
                scope.showForwardToSettingsDialog(
                    deniedList,
                    ResIdExtKoz.getString(R.string.koz_need_permissions),
                    ResIdExtKoz.getString(R.string.koz_confirm),
                    ResIdExtKoz.getString(R.string.koz_cancel)
                )
            }
            .request{ allGranted, grantedList, deniedList ->
            }
    }

    private fun showDialogKoz() {
        // The once-warn dialog appears only for a logged-in user with a non-empty access token,
        // while the cached flag, which defaults to true, is still set.
        if (CharSequenceExtKoz.isNotNullAndEmpty(TokenLiveKoz.value?.accessToken)
            && MmKvExtKoz.decodeBooleanKoz("data_cache_key_show_once_warn_koz", true)) {
            OnceWarnDiaKoz.actionShow(mContext)
        }
        // A user who has spent nothing and holds a balance of exactly 60 is shown the product gift
        // dialog.
        if (UserInfoLiveKoz.value?.totalCost == 0 && UserInfoLiveKoz.value?.balance == 60L) {
            viewModel.showDialogLive.value =
                DialogModelKoz("dialog_product_gift_koz")
        }
        // A user who has spent nothing and has a zero balance gets a user-info refresh 15 seconds
        // later, on the IO dispatcher.
        if (UserInfoLiveKoz.value?.totalCost == 0 && UserInfoLiveKoz.value?.balance == 0L) {
            lifecycleScope.launch(Dispatchers.IO) {
                delay(15000)
                viewModel.getUserInfoKoz()
            }
        }
    }

    override fun initObserve() {
        super.initObserve()
        // A failed Agora login shows a normal dialog, and its callback posts a UiCloseModelKoz to
        // uiCloseLive.
        LiveEventBus.get<Int>("event_agora_login_failure_koz").observe(this) {
            viewModel.showDialogLive.value =
                DialogModelKoz(
                    "dialog_normal_koz",
                    JumpToNormalDiaKoz(content = ResIdExtKoz.getString(R.string.koz_basic_data_error),),
                    {
                        viewModel.uiCloseLive.value = UiCloseModelKoz()
                    }
                )
        }
        LiveEventBus.get<Message>("event_message_notification_koz").observe(this) {
            NotificationManagerKoz.getInstance()
                .showMessageNotificationKoz(AppManagerKoz.getApplicationKoz(), it)
        }
        // A null or blank payload shows no result dialog, but user info is still refreshed at the
        // end. Type 0 uses the product image; any other type uses the VIP image.
        LiveEventBus.get<String>("event_payment_successful_koz").observe(this) {
            val officialMessage: OfficialMessageKoz? = if (it.isNullOrBlank()) {
                null
            } else {
                TransformExtKoz.jsonDefault.decodeFromString<OfficialMessageKoz?>(it)
            }
            officialMessage?.let { msg ->
                PayResultDiaKoz.actionShow(
                    AppManagerKoz.peekActivityKoz()!!,
                    JumpToResultDiaKoz(
                        if (msg.type == 0) R.mipmap.koz_result_product else R.mipmap.koz_result_vip,
                        msg.str.get() ?: "",
                        "+${msg.bonus}"
                    )
                )
                // Only a type 0 purchase resets the first-recharge timing to 0 and marks the user
                // as having recharged.
                if (msg.type == 0) {
                    MmKvExtKoz.encodeKoz("data_cache_first_recharge_timing_koz", 0L)
                    MmKvExtKoz.encodeKoz("data_cache_is_recharge_koz", true)
                }
            }
            viewModel.getUserInfoKoz()
        }

        // mockTime is captured by the observer below and spaces mock calls at least 500 ms apart;
        // the call also needs canShowVirtualIncomingCallKoz to return true.
        var mockTime = 0L
        LiveEventBus.get<MockVideoMessageKoz>("event_mock_video_koz").observe(this) {
            if (it != null && viewModel.canShowVirtualIncomingCallKoz() && System.currentTimeMillis() - mockTime > 500) {
                mockTime = System.currentTimeMillis()
                val option = ContextExtKoz.getDefaultOptions(mContext)
                val intent = Intent(mContext, IncomingAiaActKoz::class.java)
                // FLAG_ACTIVITY_NEW_TASK is added only when mContext is not an Activity, since
                // starting an activity outside one needs a new task.
                if (mContext !is Activity) {
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                }
                intent.putExtra("action_event_param_koz", it)
                // Launch options are used when ContextExtKoz provides them; otherwise the activity
                // starts plainly.
                if (option != null) {
                    mContext.startActivity(intent, option)
                } else {
                    mContext.startActivity(intent)
                }
            }
        }
        // Reconnects billing on demand, again with this activity as the purchase listener.
        LiveEventBus.get<Int>("event_init_google_pay_koz").observe(this) {
            GooglePayManagerKoz.getInstance().initAndConnectKoz(this, this)
        }
        LiveEventBus.get<Int>("event_send_google_payment_to_server_koz").observe(this) {
            viewModel.sendGooglePaymentToServerKoz()
        }
        LiveEventBus.get<ChangeDisturbEntityKoz>("event_change_do_not_disturb_koz").observe(this) {
            viewModel.changeDisturbKoz(it)
        }
        LiveEventBus.get<Long>("event_af_fb_reported_koz").observe(this) {
            // A null amount is ignored; otherwise the trade is reported through the view model.
            it?.let { money -> viewModel.reportTradeKoz(money) }
        }
        LiveEventBus.get<MessageExtraEntityKoz>("event_chat_message_answered_koz").observe(this) {
            it?.let { msgExtra ->
                if (CharSequenceExtKoz.isNotNullAndEmpty(msgExtra.uid) && CharSequenceExtKoz.isNotNullAndEmpty(msgExtra.answer)) {
                    // The reply is inserted after a random delay of 10 to 14 seconds: nextInt(5)
                    // gives 0..4, plus 10, times 1000. For example, a draw of 3 waits 13000 ms.
                    // Being in lifecycleScope, the coroutine is cancelled if the activity is
                    // destroyed first.
                    lifecycleScope.launch {
                        delay(Random().nextInt(5).plus(10) * 1000L)
                        IMManagerKoz.getInstance()
                            .insertIncomingTextMessageKoz(msgExtra.uid, msgExtra.answer)
                    }
                }
                // The view model is told about the answer even when uid or answer is empty and no
                // reply is inserted.
                viewModel.chatMessageAnsweredKoz(msgExtra)
            }
        }
        // The "home" event switches to tab 0, but only once the activity is resumed.
        LiveEventBus.get<Int>("home").observe(this) {
            lifecycleScope.launchWhenResumed {
                selectFragmentKoz(0)
            }
        }
    }

    /**
     * Finishing clears all notifications, tears down the billing manager, and blanks the cached
     * first-recharge and moment id list values.
     */
    override fun finish() {
        super.finish()
        NotificationManagerKoz.getInstance().cancelAllKoz()
        GooglePayManagerKoz.getInstance().destroyKoz()
        MmKvExtKoz.encodeKoz("data_cache_first_recharge_koz", "")
        MmKvExtKoz.encodeKoz("data_cache_moment_id_list_koz", "")
    }

    override fun onPurchasesUpdated(
        billingResult: BillingResult,
        purchases: MutableList<Purchase>?
    ) {
        // Each purchase is consumed only when the response code is OK and the list is non-empty;
        // any other code, or a null or empty list, is ignored.
        if (billingResult.responseCode == BillingResponseCode.OK && !purchases.isNullOrEmpty()) {
            purchases.forEach {
                GooglePayManagerKoz.getInstance().consumeAsyncKoz(it)
            }
        }
    }
}
