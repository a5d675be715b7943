/*
 * Runs a one-to-one video call screen. It reads the invitation handed over by the previous screen
 * into the view model, starts or reuses the shared RTC engine, joins the channel, and wires the
 * hang-up, follow and gift-pager controls. Engine callbacks inherited from BaseRtcActKoz drive the
 * call. When the invited peer joins, a token request runs, the remote view is attached and a
 * per-second timer starts. When the peer leaves, the connection drops or a token is requested, the
 * call is completed through the view model. State is shared through the AgoraManagerKoz singleton
 * and BaseAppKoz.videoChatDuration.
 */
package com.dalmelor.raz.kozi.view.act.videochat

import android.annotation.SuppressLint
import android.os.Vibrator
import android.view.View
import androidx.lifecycle.lifecycleScope
import com.jeremyliao.liveeventbus.LiveEventBus
import com.dalmelor.raz.kozi.R
import com.dalmelor.raz.kozi.base.BaseAppKoz
import com.dalmelor.raz.kozi.base.BaseRtcActKoz
import com.dalmelor.raz.kozi.databinding.KozActVideoChatBinding
import com.dalmelor.raz.kozi.model.DialogModelKoz
import com.dalmelor.raz.kozi.model.JumpToGiftDiaKoz
import com.dalmelor.raz.kozi.model.JumpToRetainDiaKoz
import com.dalmelor.raz.kozi.model.JumpToVideoChatKoz
import com.dalmelor.raz.kozi.model.entity.CompleteCallEntityKoz
import com.dalmelor.raz.kozi.tools.ext.judge
import com.dalmelor.raz.kozi.tools.ext.launch
import com.dalmelor.raz.kozi.tools.live.BasicLiveKoz
import com.dalmelor.raz.kozi.tools.live.UserInfoLiveKoz
import com.dalmelor.raz.kozi.tools.manager.AgoraManagerKoz
import com.dalmelor.raz.kozi.view.act.videochat.vm.VideoChatActVmKoz
import com.dalmelor.raz.kozi.view.adapter.GiftPagerAdapterKoz
import com.dalmelor.raz.lib.tools.isNetworkConnectedKoz
import com.dalmelor.raz.lib.tools.runOnMainThreadKoz
import com.dalmelor.raz.lib.tools.ext.getString as getResString
import java.util.Locale
import com.dalmelor.raz.lib.tools.ext.setOnThrottleClickListener
import com.dalmelor.raz.lib.tools.ext.toIntOrZero
import com.dalmelor.raz.lib.tools.ext.toLongOrZero
import com.dalmelor.raz.lib.tools.ext.common.getCondition
import com.dalmelor.raz.lib.tools.ext.common.orElse
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * 视频通话界面
 */
class VideoChatActKoz(override val layoutResId: Int = R.layout.koz_act_video_chat) :
    BaseRtcActKoz<VideoChatActVmKoz, KozActVideoChatBinding>() {

    override val viewModel: VideoChatActVmKoz by viewModel()
    /**
     * Engine callbacks skip uids strictly between these bounds, which is 8889 through 9998; 8888
     * and 9999 themselves still pass the check.
     */
    private val adminMaxUid = 9999
    private val adminMinUid = 8888
    /**
     * Injected by Koin; it is notified in full on each SVG download event and refreshed whenever
     * the gift list changes.
     */
    private val giftAdapter by inject<GiftPagerAdapterKoz>()
    override fun initView() {
        //获取前页面传递的参数
        intent?.getParcelableExtra<JumpToVideoChatKoz>("action_event_param_koz")?.let {
            // The block runs only when the extra is present; without it, the join below falls back
            // to an empty token and an empty channel id.
            viewModel.invitationEntity.value = it
            viewModel.channelId.set(viewModel.invitationEntity.value?.channelId)
            // Gift dialog data pairs the invitee's uid with the channel id after every "gl" is
            // removed, both passed through toLongOrZero.
            viewModel.giftDialogData.set(
                JumpToGiftDiaKoz(
                    viewModel.invitationEntity.value?.uid.toLongOrZero(),
                    viewModel.invitationEntity.value?.channelId?.replace("gl", "").toLongOrZero()
                )
            )
        }

        //重置音量
        AgoraManagerKoz.instance.mRtcEngine?.adjustPlaybackSignalVolume(100)

        //清空邀请信息
        AgoraManagerKoz.instance.remoteInvitation = null
        AgoraManagerKoz.instance.localInvitation = null

        //礼物的 ViewPager 数据适配器
        mBinding.videoChatBase.clSendGift.vp.adapter = giftAdapter.apply {
            // The adapter gets this same view model, so gift pages read and change the call's
            // state.
            setViewModel(this@VideoChatActKoz.viewModel)
        }

        //隐藏静音图标
        mBinding.videoChatBase.ivMicMute.visibility = View.GONE

        //隐藏提示
        mBinding.videoChatBase.ivTip.visibility = View.INVISIBLE
        mBinding.videoChatBase.tvTip.visibility = View.INVISIBLE

        //初始化引擎并加入频道
        initAgoraEngineAndJoinChannelKoz()

        //挂断
        mBinding.videoChatBase.ivHangUp.setOnThrottleClickListener {
            // Hang-up goes through close, so an open gift panel and the retain dialog are handled
            // before the call ends.
            close()
        }

        //关注/取消
        mBinding.videoChatBase.ivFollow.setOnThrottleClickListener {
            // Passes 1 while follow is set and 0 otherwise, then queries the follow state again.
            viewModel.followKoz(if (viewModel.follow.get()) 1 else 0)
            viewModel.checkFollowKoz()
        }

        //检查关注
        viewModel.checkFollowKoz()
    }

    /**
     * 去挽留
     */
    private fun toRetainKoz() {
        // Of the two dialog callbacks, the first (continue) does nothing and the second completes
        // the call with the current user's uid and the call-end text.
        viewModel.showDialogLive.value = DialogModelKoz(
            "dialog_retain_koz",
            JumpToRetainDiaKoz(
                getResString(R.string.koz_retain_hang_up),
                getResString(R.string.koz_continue),
                getResString(R.string.koz_hang_up),
            ), { },
            {
                viewModel.completeCallKoz(
                    UserInfoLiveKoz.value?.uid.toLongOrZero(),
                    getResString(R.string.koz_call_end_tips)
                )
            }
        )
    }

    /**
     * Every SVG download success event rebinds all gift pages, so the adapter is notified without
     * item positions.
     */
    @SuppressLint("NotifyDataSetChanged")
    override fun initObserve() {
        super.initObserve()
        LiveEventBus.get<Int>("event_svg_down_load_success_koz").observe(this) {
            giftAdapter.notifyDataSetChanged()
        }
        viewModel.isCamera.observe(this) {
            // On true, a local surface is added before local video is enabled; on false, the
            // surfaces are removed, so the next true adds exactly one again.
            if (it.getCondition()) {
                setupLocalVideoKoz()
                //开启初始状态的本地视频流
                AgoraManagerKoz.instance.mRtcEngine?.enableLocalVideo(true)
            } else {
                AgoraManagerKoz.instance.mRtcEngine?.enableLocalVideo(false)
                mBinding.videoChatBase.flLocalVideo.removeAllViews()
            }
        }

        viewModel.giftListLive.observe(this) {
            it?.let {
                // One indicator dot is appended per list element, after any dots already in ll; a
                // null list adds none, and refresh still gets it.
                for (giftEntity in it) {
                    //添加页码指示点
                    mBinding.videoChatBase.clSendGift.ll.addView(
                        layoutInflater.inflate(R.layout.koz_point, null)
                    )
                }
            }
            giftAdapter.refresh(it)
        }

        // Every dot is first reset to grey, then the dot at index it is highlighted; it must be
        // below ll's childCount, because getChildAt returns null outside that range.
        viewModel.giftPagerCurrentLive.observe(this) {
            //恢复灰色指示灯
            for (i in 0 until mBinding.videoChatBase.clSendGift.ll.childCount) {
                val childView = mBinding.videoChatBase.clSendGift.ll.getChildAt(i)
                childView.findViewById<View>(R.id.v).visibility = View.VISIBLE
                childView.findViewById<View>(R.id.v_s).visibility = View.GONE
            }
            mBinding.videoChatBase.clSendGift.ll.getChildAt(it).findViewById<View>(R.id.v)
                .visibility = View.GONE
            mBinding.videoChatBase.clSendGift.ll.getChildAt(it).findViewById<View>(R.id.v_s)
                .visibility = View.VISIBLE
        }
    }

    override fun close() {
        // An open gift panel is closed first; with showGift true, hang-up must be pressed twice to
        // reach the retain dialog.
        if (viewModel.showGift.value.getCondition()) {
            viewModel.showGift.value = false
            return
        }
        // When online, the user is asked to confirm; when offline, the call ends at once with an
        // empty CompleteCallEntityKoz.
        if (isNetworkConnectedKoz()) {
            toRetainKoz()
        } else {
            viewModel.toEndKoz(CompleteCallEntityKoz())
        }
    }

    /**
     * 初始化Agora引擎并加入频道
     */
    private fun initAgoraEngineAndJoinChannelKoz() {
        //加入频道前先初始化Agora引擎
        initializeAgoraEngineKoz()
        // A missing token or channel id becomes an empty string, and a missing uid becomes 0; the
        // app name string is passed as the third argument.
        val accessToken: String = viewModel.invitationEntity.value?.token ?: ""
        val channelId: String = viewModel.channelId.get() ?: ""
        val mChannelName: String = getResString(R.string.app_name)
        joinRtcChannel(accessToken, channelId, mChannelName, UserInfoLiveKoz.value?.uid?.toIntOrZero().orElse(0))
    }

    private fun initializeAgoraEngineKoz() {
        // A new engine is created only when none exists and BasicLiveKoz holds a value; the video
        // configuration is applied on every call.
        if (rtcEngine() == null) {
            BasicLiveKoz.value?.apply {
                AgoraManagerKoz.instance.initEngineKoz(mContext.applicationContext, agoraAppId)
            }
        }
        setVideoConfigurationKoz()
    }


    /**
     * 设置本地视频流
     */
    private fun setupLocalVideoKoz() {
        val surfaceV = setupVideo(UserInfoLiveKoz.value?.uid?.toIntOrZero().orElse(0), true)
        // A media overlay SurfaceView is drawn above other surfaces in the window, which keeps the
        // local preview visible over the remote video.
        surfaceV.setZOrderMediaOverlay(true)
        mBinding.videoChatBase.flLocalVideo.addView(surfaceV)
    }

    /**
     * 手机震动
     */
    private fun doVibrateKoz() {
        // With four 200 ms entries, the pattern waits, buzzes, waits and buzzes again, taking
        // about 800 ms in total.
        val vibrator = mContext.getSystemService(VIBRATOR_SERVICE) as Vibrator
        // 静止时间与震动时间交替，-1 表示不重复
        vibrator.vibrate(longArrayOf(200, 200, 200, 200), -1)
    }

    override fun onUserJoined(uid: Int, elapsed: Int) {
        super.onUserJoined(uid, elapsed)
        //忽略管理员账号
        if (uid in (adminMinUid + 1) until adminMaxUid) {
            return
        }
        // Only the invited peer's uid goes on to start the call; other users in the channel are
        // ignored.
        if (uid != viewModel.invitationEntity.value?.uid?.toIntOrZero().orElse(0)) {
            return
        }
        // The counter belongs to this call of onUserJoined, so each qualifying join starts its own
        // count from zero.
        var count = 0
        viewModel.launch({
            val data = viewModel.repository.getTokenKoz(
                viewModel.channelId.get()?.replace("gl", "")
                    .toLongOrZero()
            )
            viewModel.judge(data, { })
        }, { false }, {
            doVibrateKoz()
            mBinding.videoChatBase.ivBg.visibility = View.GONE
            // The child-count check keeps a single remote surface, because
            // onRemoteVideoStateChanged may add one too.
            if (mBinding.flRemoteVideo.childCount == 0) {
                val surfaceV = setupVideo(uid, false)
                mBinding.flRemoteVideo.addView(surfaceV)
            }
            // The loop is tied to the activity's lifecycleScope. Each tick stores the seconds and
            // formats them as minutes and seconds: count 75 gives "01:15", and minutes are not
            // capped, so 6000 gives "100:00".
            lifecycleScope.launch {
                //通话计时
                while (isActive) {
                    delay(1000)
                    count++
                    BaseAppKoz.videoChatDuration = count
                    viewModel.durationStr.set(String.format(Locale.US, "%02d:%02d", count / 60, count % 60))
                }
            }
        })
    }

    override fun onRemoteVideoStateChanged(uid: Int, state: Int, reason: Int, elapsed: Int) {
        super.onRemoteVideoStateChanged(uid, state, reason, elapsed)

        if (uid in (adminMinUid + 1) until adminMaxUid) {
            return
        }

        //远端视频开始解码
        if (state == 2) {
            // The surface is created and added through runOnMainThreadKoz, with the same
            // single-child check as in onUserJoined.
            runOnMainThreadKoz({
                if (mBinding.flRemoteVideo.childCount == 0) {
                    val surfaceView = setupVideo(uid, false)
                    mBinding.flRemoteVideo.addView(surfaceView)
                }
            })
        }
    }

    override fun onUserOffline(uid: Int, reason: Int) {
        super.onUserOffline(uid, reason)
        //可以设定{@code uid}的范围，防止非当前用户加入该频道之后，出发该回调方法
        if (uid in (adminMinUid + 1) until adminMaxUid) {
            return
        }
        // Only the invited peer leaving ends the call; that vibrates the phone and completes the
        // call with the hang-up text.
        if (uid != viewModel.invitationEntity.value?.uid?.toIntOrZero().orElse(0)) {
            return
        }
        doVibrateKoz()
        //挂断电话
        viewModel.completeCallKoz(
            UserInfoLiveKoz.value?.uid.toLongOrZero(),
            getResString(R.string.koz_call_hangup_tips)
        )
    }

    override fun onTokenPrivilegeWillExpire() {
        super.onTokenPrivilegeWillExpire()
        // Waits 25 seconds before renewing; if the activity is destroyed during that wait, the
        // coroutine is cancelled and no renewal runs.
        lifecycleScope.launch {
            if (this.isActive) {
                delay(25000L)
                viewModel.renewTokenKoz()
            }
        }
    }

    override fun onRequestToken() {
        super.onRequestToken()
        // A token request ends the call instead of renewing the token.
        viewModel.completeCallKoz(
            UserInfoLiveKoz.value?.uid.toLongOrZero(),
            getResString(R.string.koz_call_end_tips)
        )
    }

    /**
     * 连接丢失
     */
    override fun onConnectionLost() {
        super.onConnectionLost()
        // A lost connection ends the call with the network-specific text.
        viewModel.completeCallKoz(
            UserInfoLiveKoz.value?.uid.toLongOrZero(),
            getResString(R.string.koz_call_end_due_to_network)
        )
    }

    override fun onResume() {
        super.onResume()
        // Video is re-enabled on every resume, matching disableVideo in onStop.
        rtcEngine()?.enableVideo()
    }

    override fun onStop() {
        super.onStop()
        // The shared duration is reset here, but the timer coroutine keeps running while the
        // activity is stopped and writes the count again on its next tick.
        BaseAppKoz.videoChatDuration = 0
        rtcEngine()?.disableVideo()
    }

    override fun finish() {
        super.finish()
        // The local preview is stopped after the activity has been asked to finish.
        rtcEngine()?.stopPreview()
    }
}
