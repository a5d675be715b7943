/*
 * Main-screen view model that keeps the messaging service, payment reporting and simulated
 * incoming calls running while the main activity is alive. On construction it initialises and
 * connects the messaging manager, registers itself as the unread-count observer, and requests
 * first-recharge data unless the cached recharge flag is set. Two coroutines in viewModelScope
 * then run until the model is cleared: one tries a simulated call every 45 to 59 seconds, the
 * other reports stored orders and sends a heartbeat once a minute. Stored receipts and orders are
 * submitted to the server and removed only after a non-null response, so failed entries are
 * retried later. The observable fields feed the bound layout.
 */
package com.dalmelor.raz.kozi.view.vm

import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import androidx.lifecycle.viewModelScope

import com.dalmelor.raz.lib.constants.UID_OFFICIAL_KOZ
import com.jeremyliao.liveeventbus.LiveEventBus
import com.dalmelor.raz.kozi.R
import com.dalmelor.raz.kozi.base.BaseAppKoz
import com.dalmelor.raz.kozi.base.vm.BaseVMKoz
import com.dalmelor.raz.kozi.model.MessageExtraEntityKoz
import com.dalmelor.raz.kozi.model.entity.AnchorEntityKoz
import com.dalmelor.raz.kozi.model.entity.ChangeDisturbEntityKoz
import com.dalmelor.raz.kozi.net.repository.CallRepositoryKoz
import com.dalmelor.raz.kozi.net.repository.CommonRepositoryKoz
import com.dalmelor.raz.kozi.net.repository.UserRepositoryKoz
import com.dalmelor.raz.kozi.tools.live.BasicLiveKoz
import com.dalmelor.raz.kozi.tools.live.UserInfoLiveKoz
import com.dalmelor.raz.kozi.tools.manager.DbManagerKoz
import com.dalmelor.raz.kozi.tools.manager.IMManagerKoz
import com.dalmelor.raz.kozi.tools.manager.UserInfoProvider
import com.dalmelor.raz.kozi.tools.ext.launch
import com.dalmelor.raz.kozi.tools.ext.judge
import com.dalmelor.raz.kozi.view.act.common.LuckyBoxActKoz
import com.dalmelor.raz.kozi.view.act.common.WebActKoz
import com.dalmelor.raz.kozi.view.act.match.MatchLoadingActKoz
import com.dalmelor.raz.kozi.view.act.match.MatchOverActKoz
import com.dalmelor.raz.kozi.view.act.match.MatchingActKoz
import com.dalmelor.raz.kozi.view.act.user.ProductShopActKoz
import com.dalmelor.raz.kozi.view.act.user.VipActKoz
import com.dalmelor.raz.kozi.view.act.videochat.CallActKoz
import com.dalmelor.raz.kozi.view.act.videochat.IncomingActKoz
import com.dalmelor.raz.kozi.view.act.videochat.OverActKoz
import com.dalmelor.raz.kozi.view.act.videochat.VideoChatActKoz
import com.dalmelor.raz.kozi.view.act.videochat.aia.IncomingAiaActKoz
import com.dalmelor.raz.kozi.view.act.videochat.aia.OverAiaActKoz
import com.dalmelor.raz.kozi.view.act.videochat.aia.VideoChatAiActKoz
import com.dalmelor.raz.kozi.view.act.videochat.aib.IncomingAibActKoz
import com.dalmelor.raz.kozi.view.act.videochat.aib.OverAibActKoz
import com.dalmelor.raz.kozi.view.dia.FirstRechargeDiaKoz
import com.dalmelor.raz.kozi.view.dia.PayDiaKoz
import com.dalmelor.raz.lib.constants.RON_ID_PREFIX_KOZ
import com.dalmelor.raz.lib.tools.ext.MmKvExtKoz
import com.dalmelor.raz.lib.tools.ext.ResIdExtKoz
import com.dalmelor.raz.lib.tools.ext.TimeExtKoz
import com.dalmelor.raz.lib.tools.ext.common.getCondition
import com.dalmelor.raz.lib.tools.ext.common.orElse
import com.dalmelor.raz.lib.tools.manager.AppManagerKoz

import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.channels.ticker

import java.util.Locale
import java.util.Random

class MainActVmKoz constructor(
    private val commonRepository: CommonRepositoryKoz,
    private val userRepository: UserRepositoryKoz,
    private val callRepository: CallRepositoryKoz
) : BaseVMKoz(),
    IMManagerKoz.IUnReadMessageObserver {

    val current = ObservableInt(0)
    val unReadCount = ObservableField<String>()
    val showUnReadCount = ObservableBoolean(false)

    //首充倒计时
    val showTiming = ObservableField(false)
    /**
     * Seeds the countdown text from the cached remaining time, defaulting to 60*60*1000 =
     * 3,600,000 ms (one hour) when nothing is cached.
     */
    val timingStr = ObservableField(
        TimeExtKoz.dateFormatKoz(
            MmKvExtKoz.decodeLongKoz("data_cache_first_recharge_timing_koz", 60 * 60 * 1000L),
            "mm:ss"
        )
    )

    /**
     * The observer added here is removed in onCleared; both calls use the same instance.
     */
    init {
        //初始化SDK
        initSdkKoz()
        //添加未读消息监听
        IMManagerKoz.instance.addUnReadMessageCountChangedObserverKoz(this)
        // 未充值过则请求首充信息
        if (!MmKvExtKoz.decodeBooleanKoz("data_cache_is_recharge_koz", false)) {
            firstRechargeKoz()
        }
    }

    private fun initSdkKoz() {
        //消息SDK
        IMManagerKoz.instance.initKoz(BasicLiveKoz.value?.rongAppKey ?: "")
        IMManagerKoz.instance.setUserInfoProviderKoz(object : UserInfoProvider {

            // Always returns null at once; the anchor is fetched asynchronously through
            // searchAnchorKoz, whose response goes to handleSearchAnchorResult.
            override fun getUserInfoKoz(userId: String): AnchorEntityKoz? {
                searchAnchorKoz(userId)
                return null
            }

        })
        IMManagerKoz.instance.connectKoz()

        // 定时模拟接通AIB
        MmKvExtKoz.encodeKoz("data_cache_aib_interval_koz", 45)
        viewModelScope.launch {
            // Wait is interval plus a random 0–14 seconds, so 45–59 s; for example nextInt
            // returning 7 gives 52 * 1000 = 52,000 ms.
            delay((MmKvExtKoz.decodeIntKoz("data_cache_aib_interval_koz", 45) + Random().nextInt(15)) * 1000L)
            while (true) {
                // A simulated call is attempted only in the foreground with a balance of at least
                // 60; mockCallAnchorKoz then applies further screen and dialog checks.
                if (AppManagerKoz.isForegroundKoz() && UserInfoLiveKoz.value?.balance.orElse(0L) >= 60L) {
                    mockCallAnchorKoz()
                }
                delay((MmKvExtKoz.decodeIntKoz("data_cache_aib_interval_koz", 45) + Random().nextInt(15)) * 1000L)
            }
        }

        // 心跳
        viewModelScope.launch {
            // The ticker's first element arrives 60,000 ms after creation, and the loop body runs
            // before the first receive, so reporting happens right away and then about once a
            // minute.
            val timer = ticker(60 * 1000L)
            // Stops when viewModelScope is cancelled on clear.
            repeat(Int.MAX_VALUE) {
                orderReportedKoz()
                // Heartbeats are skipped entirely while do-not-disturb is on; order reporting
                // still runs.
                if (!(BasicLiveKoz.value?.isDontDisturb()?.get().getCondition())) {
                    heartbeatKoz(if (AppManagerKoz.isForegroundKoz()) 0 else 2)
                }
                timer.receive()
            }
        }
    }

    override fun onCleared() {
        super.onCleared()
        IMManagerKoz.instance.removeUnReadMessageCountChangedObserverKoz(this)
    }

    private fun firstRechargeKoz() {
        launch {
            JudgeNetResultLambda(commonRepository.firstRechargeKoz(), 0L, false, this@MainActVmKoz, this@MainActVmKoz)(this)
        }
    }

    override fun onCountChanged(count: Int) {
        // Caps the badge text, e.g. 150 becomes "99+" and 42 stays "42".
        unReadCount.set(if (count > 99) "99+" else "$count")
        // The badge is hidden only when the count is exactly 0.
        if (count == 0) {
            showUnReadCount.set(false)
        } else {
            showUnReadCount.set(true)
        }
    }

    /**
     * 关闭勿扰/开启勿扰
     */
    fun changeDisturbKoz(entity: ChangeDisturbEntityKoz) {
        launch({
            judge(callRepository.changeDisturbKoz(entity.status, entity.type))
        }, ChangeDisturbLambda())
    }

    /**
     * 交易上报
     */
    fun reportTradeKoz(pkt: Long) {
        launch {
            judge(commonRepository.reportTradeKoz(pkt))
        }
    }

    fun chatMessageAnsweredKoz(entity: MessageExtraEntityKoz) {
        launch {
            judge(commonRepository.chatMessageAnsweredKoz(entity.msgId, entity.sid))
        }
    }

    fun getUserInfoKoz() {
        launch {
            getUserInfoJudgeKoz(userRepository.getUserInfoKoz(), mainVm = this@MainActVmKoz)
        }
    }

    fun sendGooglePaymentToServerKoz() {
        val receiptParamList = (DbManagerKoz.instance as DbManagerKoz).getAllReceiptParamKoz()
        if (receiptParamList.isEmpty()) return

        // One coroutine per receipt, so submissions run concurrently; a receipt is removed only
        // when the response is non-null, leaving failed ones in the database for the next call.
        receiptParamList.forEach { receiptParam ->
            launch {
                judge(commonRepository.submitReceiptKoz(receiptParam), {
                    if (it != null) {
                        removeReceiptAfterPayment(receiptParam)
                    }
                })
            }
        }
    }

    /**
     * 模拟接通AIB
     */
    private fun mockCallAnchorKoz() {
        if (canShowVirtualIncomingCallKoz()) {
            if (!(BasicLiveKoz.value?.isDontDisturb()?.get().getCondition())) {
                // The request is started only if do-not-disturb is still off when the check runs.
                launch {
                    mockCallAnchorJudgeKoz(userRepository.mockCallAnchorKoz(), mainVm = this@MainActVmKoz)
                }
            }
        }
    }

    /**
     * 是否可以显示虚拟来电（在前台、未开启勿扰、不在指定页面、没有支付弹窗，且应用激活超过20秒）
     */
    fun canShowVirtualIncomingCallKoz(): Boolean {
        // Requires the app in the foreground, do-not-disturb off, a top activity that is none of
        // the shop, VIP, call, incoming, over, video-chat, match, lucky-box or web screens, no
        // payment dialog showing, and more than 20,000 ms since appActiveTime. For example,
        // activation 15 s ago returns false.
        return if (AppManagerKoz.isForegroundKoz() && !(BasicLiveKoz.value?.isDontDisturb()?.get()
                .getCondition()) && AppManagerKoz.peekActivityKoz() !is ProductShopActKoz && AppManagerKoz.peekActivityKoz() !is VipActKoz && AppManagerKoz.peekActivityKoz() !is IncomingAiaActKoz && AppManagerKoz.peekActivityKoz() !is IncomingAibActKoz && AppManagerKoz.peekActivityKoz() !is IncomingActKoz && AppManagerKoz.peekActivityKoz() !is CallActKoz && AppManagerKoz.peekActivityKoz() !is OverActKoz && AppManagerKoz.peekActivityKoz() !is OverAiaActKoz && AppManagerKoz.peekActivityKoz() !is OverAibActKoz && AppManagerKoz.peekActivityKoz() !is VideoChatActKoz && AppManagerKoz.peekActivityKoz() !is VideoChatAiActKoz && AppManagerKoz.peekActivityKoz() !is MatchOverActKoz && AppManagerKoz.peekActivityKoz() !is MatchingActKoz && AppManagerKoz.peekActivityKoz() !is MatchLoadingActKoz && AppManagerKoz.peekActivityKoz() !is LuckyBoxActKoz && AppManagerKoz.peekActivityKoz() !is WebActKoz
            && (AppManagerKoz.dialog != PayDiaKoz::class.java.name) && (System.currentTimeMillis() - BaseAppKoz.appActiveTime) > 20 * 1000
        ) {
            true
        } else {
            false
        }
    }

    /**
     * 订单上报
     */
    private fun orderReportedKoz() {
        val orders = (DbManagerKoz.instance as DbManagerKoz).getAllPayOrderKoz()
        if (orders.isEmpty()) return

        // Posted only when stored orders exist, with value 0 and a 2,300 ms delay.
        LiveEventBus.get<Int>("event_send_google_payment_to_server_koz").postDelay(0, 2300L)

        orders.forEach { order ->
            if (order.reported > 0) { // 已上报的订单超过30分钟则删除
                if (System.currentTimeMillis() - order.time > 30 * 60 * 1000L) {
                    (DbManagerKoz.instance as DbManagerKoz).removePayOrderKoz(order)
                }
            } else {
                // An unreported order is sent again on every heartbeat tick until a non-null
                // response reaches orderReportedJudgeKoz.
                launch {
                    judge(commonRepository.reportOrderKoz(order), {
                        if (it != null) {
                            orderReportedJudgeKoz(order)
                        }
                    })
                }
            }
        }
    }

    /**
     * 客户端心跳上报
     * online=0 在前台；online=2 不在前台
     */
    private fun heartbeatKoz(online: Int) {
        launch {
            judge(commonRepository.heartbeatKoz(
                online,
                ResIdExtKoz.getString(R.string.app_name) + "#1.1.0#" + Locale.getDefault().language
            ))
        }
    }

    fun searchAnchorKoz(userId: String) {
        // An official id returns before the emptiness check, and an empty id returns before any
        // request is made.
        if (userId.contains(UID_OFFICIAL_KOZ)) return
        if (userId.isEmpty()) return

        // replace removes every occurrence of the prefix, not only a leading one.
        val formatUserId = if (userId.contains(RON_ID_PREFIX_KOZ)) {
            userId.replace(RON_ID_PREFIX_KOZ, "")
        } else {
            userId
        }
        launch {
            handleSearchAnchorResult(commonRepository.searchAnchorKoz(formatUserId), 0L, false, this@MainActVmKoz)
        }
    }
}
