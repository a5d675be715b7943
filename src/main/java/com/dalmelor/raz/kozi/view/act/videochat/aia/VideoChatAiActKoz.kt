/*
 * Plays a video from the invitation's channelId through a caching proxy while optionally showing
 * the local camera preview from the Agora engine. The invitation passed in the intent drives
 * sound, the gift panel and the end-screen data. Once the video plays, a ticker updates a mm:ss
 * duration every second. Video completion, a playback error or a confirmed hang-up all go through
 * startKoz, which after a one-second delay opens EndAiActKoz with a call summary and closes this
 * screen.
 */
package com.dalmelor.raz.kozi.view.act.videochat.aia

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.view.View
import androidx.core.view.children
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.lifecycle.lifecycleScope
import cn.jzvd.JZDataSource
import cn.jzvd.Jzvd
import com.jeremyliao.liveeventbus.LiveEventBus
import com.dalmelor.raz.kozi.R
import com.dalmelor.raz.kozi.base.BaseRtcActKoz
import com.dalmelor.raz.kozi.databinding.KozActVideoChatAiBinding
import com.dalmelor.raz.kozi.model.DialogModelKoz
import com.dalmelor.raz.kozi.model.JumpToCallEndKoz
import com.dalmelor.raz.kozi.model.JumpToGiftDiaKoz
import com.dalmelor.raz.kozi.model.JumpToRetainDiaKoz
import com.dalmelor.raz.kozi.model.JumpToVideoChatKoz
import com.dalmelor.raz.kozi.model.UiCloseModelKoz
import com.dalmelor.raz.kozi.model.entity.ChangeDisturbEntityKoz
import com.dalmelor.raz.kozi.model.entity.CompleteCallEntityKoz
import com.dalmelor.raz.kozi.tools.live.BasicLiveKoz
import com.dalmelor.raz.kozi.tools.live.UserInfoLiveKoz
import com.dalmelor.raz.kozi.tools.manager.AgoraManagerKoz
import com.dalmelor.raz.kozi.view.act.videochat.aia.vm.VideoChatAiActVmKoz
import com.dalmelor.raz.kozi.view.adapter.GiftPagerAdapterKoz
import com.dalmelor.raz.lib.tools.ext.getDefaultOptions
import com.dalmelor.raz.lib.tools.ext.getString as getResString
import com.dalmelor.raz.lib.tools.ext.getStringArr
import com.dalmelor.raz.lib.tools.ext.setOnThrottleClickListener
import com.dalmelor.raz.lib.tools.ext.toIntOrZero
import com.dalmelor.raz.lib.tools.ext.toLongOrZero
import com.dalmelor.raz.lib.tools.ext.toLongTimeKoz
import com.dalmelor.raz.lib.tools.ext.common.condition
import com.dalmelor.raz.lib.tools.ext.common.orElse
import com.dalmelor.raz.lib.tools.manager.VideoCacheManagerKoz
import com.dalmelor.raz.lib.views.MediaExo
import com.dalmelor.raz.lib.views.StdAssert
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.ReceiveChannel
import kotlinx.coroutines.channels.consumeEach
import kotlinx.coroutines.channels.ticker
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import java.util.Locale
import kotlin.random.Random

class VideoChatAiActKoz(
    override val layoutResId: Int = R.layout.koz_act_video_chat_ai
) : BaseRtcActKoz<VideoChatAiActVmKoz, KozActVideoChatAiBinding>() {
    override val viewModel: VideoChatAiActVmKoz by viewModel()

    private val giftAdapter: GiftPagerAdapterKoz by inject()
    override fun initView() {
        // The invitation must be stored before initVideoKoz runs, because the video URL is built
        // from its channelId; playVoice and the gift dialog's uid are also taken from it.
        intent?.getParcelableExtra<JumpToVideoChatKoz>("action_event_param_koz")?.let {
            viewModel.invitationEntity.value = it
            viewModel.playVoice.set((viewModel.invitationEntity.value)?.playVoice.condition)
            viewModel.giftDialogData.set(JumpToGiftDiaKoz((viewModel.invitationEntity.value)?.uid.toLongOrZero()))
        }
        // Releases any video still held by the shared Jzvd player state before this screen sets up
        // its own.
        Jzvd.releaseAllVideos()
        mBinding.videoChatBase.clSendGift.vp.adapter = giftAdapter.apply {
            viewModel = this@VideoChatAiActKoz.viewModel
        }
        initVideoKoz()
        // Mute is the inverse of playVoice; the isMute observer turns this into the player's
        // volume.
        viewModel.isMute.value = viewModel.playVoice.get().not()
        initAgoraEngineAndJoinChannelKoz()

        mBinding.videoChatBase.ivHangUp.setOnThrottleClickListener {
            toRetainKoz()
        }

        val arrayTip = getStringArr(R.array.koz_free_video)
        val arrayTipMute = getStringArr(R.array.koz_free_video_mute)
        // The tip comes at random from one of two string arrays, chosen by whether the video plays
        // with sound.
        with(mBinding.videoChatBase) {
            tvTip.text = if (this@VideoChatAiActKoz.viewModel.playVoice.get()) {
                arrayTip[Random.nextInt(arrayTip.size)]

            } else {
                arrayTipMute[Random.nextInt(arrayTipMute.size)]
            }
        }

        mBinding.videoChatBase.ivFollow.setOnThrottleClickListener {
            // Passes 1 when the user is currently followed and 0 otherwise, then re-reads the
            // follow state so the icon matches.
            viewModel.followKoz(if (viewModel.follow.get()) 1 else 0)
            viewModel.checkFollowKoz()
        }

        viewModel.checkFollowKoz()
    }

    private fun initAgoraEngineAndJoinChannelKoz() {
        initializeAgoraEngineKoz()
    }

    override fun close() {
        // A back press with the gift panel open only closes the panel; only a press with it closed
        // asks to confirm the hang-up.
        if (viewModel.showGift.value.condition) {
            viewModel.showGift.value = false
            return
        }
        toRetainKoz()
    }

    internal fun toRetainKoz() {
        // The positive choice keeps the call going by doing nothing; only the hang-up choice
        // schedules the end screen.
        viewModel.showDialogLive.value = DialogModelKoz(
            path = "dialog_retain_koz",
            param = JumpToRetainDiaKoz(
                content = getResString(R.string.koz_retain_hang_up),
                positiveStr = getResString(R.string.koz_continue),
                negativeStr = getResString(R.string.koz_hang_up)
            ),
            onPositiveAction = {
            },
            onNegativeAction = {
                startKoz()
            },
        )
    }

    /**
     * Pending end-of-call job; kept so a later trigger replaces an earlier one instead of opening
     * the end screen twice.
     */
    private var job : Job? = null

    /**
     * One-second tick channel; stays null until the video first reaches the playing state, so it
     * also marks whether counting has started.
     */
    internal var ticker: ReceiveChannel<Unit>? = null

    private fun startKoz() {
        // Completion, error and hang-up can all call this, so the earlier job is cancelled first.
        // launchWhenResumed holds the delay while the screen is not resumed, so the end screen
        // opens only from the foreground.
        job?.cancel()
        job = lifecycleScope.launchWhenResumed {
            delay(1000)
            toEndKoz()
        }
    }

    private fun toEndKoz() {
        AgoraManagerKoz.instance.mRtcEngine?.enableLocalVideo(false)
        // The duration is durationStr parsed with the mm:ss pattern and divided by 1000. The
        // balance falls back to 0 when no user info is loaded, and callType falls back to 1.
        val dataEntity = JumpToCallEndKoz(
            viewModel.invitationEntity.value?.uid.toLongOrZero(),
            viewModel.invitationEntity.value?.content!!,
            CompleteCallEntityKoz(
                duration = (viewModel.durationStr.get().toLongTimeKoz("mm:ss")/1000).toInt(),
                balance = UserInfoLiveKoz.value?.balance.orElse(0L)
            ),
            false,
            (viewModel.invitationEntity.value)?.callType.orElse(1),
            viewModel.invitationEntity.value?.extra
        )
        val options = mContext.getDefaultOptions()
        mContext.startActivity(
            Intent(
                mContext,
                EndAiActKoz::class.java
            ).apply {
                // FLAG_ACTIVITY_NEW_TASK is added only when mContext is not an Activity, since
                // Android requires it to start an activity from a non-activity context.
                if (mContext is Activity) {
                    Unit
                } else {
                    addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                }
                putExtra("action_event_param_koz", dataEntity)
            }, options
        )
        // Closes this screen once the end screen has been launched.
        viewModel.uiCloseLive.value = UiCloseModelKoz()
    }


    private fun initVideoKoz() {
        mBinding.jz.setStateCallBack(object : StdAssert.StateCallBack {
            override fun onStatePause() {

            }

            override fun statePlaying() {
                // statePlaying can fire more than once, for example after a pause, so the counter
                // is set up only on the first call.
                if (ticker == null) {
                    lifecycleScope.launch {
                        // With lifecycleScope's immediate main dispatcher this block runs before
                        // the next one, so the consumer below finds the channel already assigned.
                        // The zero initial delay makes the first tick arrive at once, so the label
                        // starts at 00:00.
                        ticker = ticker(1000L, 0L)
                    }
                    lifecycleScope.launch {
                        // counts the call duration once a second
                        var seconds = 0L
                        // Each tick shows the count before it is increased; on the 76th tick
                        // seconds is 75, which gives "01:15".
                        ticker?.consumeEach {
                            viewModel.durationStr.set(
                                String.format(Locale.US, "%02d:%02d", seconds / 60, seconds % 60)
                            )
                            seconds++
                        }
                    }
                    lifecycleScope.launch {
                        viewModel.isMute.value = !viewModel.playVoice.get()
                    }
                }
                // Reapplies the volume on every playing state, because the player may start at
                // normal volume.
                if (viewModel.playVoice.get()) {
                    mBinding.jz.audioNormal()
                } else {
                    mBinding.jz.audioMin()
                }
            }

            override fun stateAutoComplete() {
                // Stops counting so durationStr keeps the final length that toEndKoz reads.
                ticker?.cancel()
                startKoz()
            }

            override fun stateError() {
                startKoz()
            }

        })
        // The channelId is passed through the cache manager's proxy, so playback can use the
        // locally cached copy; the title is empty.
        val source = JZDataSource(
            VideoCacheManagerKoz.instance.proxyKoz.getProxyUrl(viewModel.invitationEntity.value?.channelId),
            ""
        )
        mBinding.jz.setUp(source, Jzvd.SCREEN_NORMAL, MediaExo::class.java)
        Jzvd.setVideoImageDisplayType(2)
        // Looping is off so the video reaches stateAutoComplete and ends the call. The player is
        // disabled so taps cannot control playback.
        mBinding.jz.jzDataSource.looping = false
        mBinding.jz.setEnabled(false)
        // Starting from post waits until the player view has been attached and laid out.
        mBinding.jz.post {
            mBinding.jz.startVideo()
        }
    }


    /**
     * 初始化Agora引擎
     */
    private fun initializeAgoraEngineKoz() {
        // An engine is created only when none exists and BasicLiveKoz holds the app id. Otherwise
        // rtcEngine() stays null and the later rtcEngine()?. calls do nothing.
        if (rtcEngine() == null) {
            BasicLiveKoz.value?.let {
                AgoraManagerKoz.instance.initEngineKoz(mContext.applicationContext, it.agoraAppId)
            }
        }
        setVideoConfigurationKoz()
    }

    private fun setupLocalVideoKoz() {
        // A missing user uid becomes 0. setZOrderMediaOverlay places this SurfaceView above the
        // other surfaces in the window, so the small camera view stays visible over the video.
        val surfaceView = setupVideo(UserInfoLiveKoz.value?.uid?.toIntOrZero().orElse(0), true)
        surfaceView.setZOrderMediaOverlay(true)
        mBinding.videoChatBase.flLocalVideo.addView(surfaceView)
        rtcEngine()?.startPreview()
    }


    @SuppressLint("NotifyDataSetChanged")
    override fun initObserve() {
        super.initObserve()
        // Turning the camera on adds a new preview surface and enables local video. Turning it off
        // disables local video and empties the container.
        viewModel.isCamera.observe(this) {
            if (it.condition) {
                setupLocalVideoKoz()
                AgoraManagerKoz.instance.mRtcEngine?.enableLocalVideo(true)
            } else {
                AgoraManagerKoz.instance.mRtcEngine?.enableLocalVideo(false)
                mBinding.videoChatBase.flLocalVideo.removeAllViews()
            }
        }

        // When a gift animation finishes downloading, every gift page is redrawn so it can show
        // the new animation.
        LiveEventBus.get<Int>("event_svg_down_load_success_koz").observe(this) {
            giftAdapter.notifyDataSetChanged()
        }
        viewModel.giftListLive.observe(this) { list ->
            list?.forEach {
                val pointView =
                    layoutInflater.inflate(R.layout.koz_point, null)
                mBinding.videoChatBase.clSendGift.ll.addView(pointView)
            }
            giftAdapter.refresh(list)
        }

        // Resets every dot to its plain view v, then switches only the dot at the current page to
        // its selected view v_s.
        viewModel.giftPagerCurrentLive.observe(this) { position ->
            mBinding.videoChatBase.clSendGift.ll.children.forEach {
                it.findViewById<View>(R.id.v).isVisible = true
                it.findViewById<View>(R.id.v_s).isGone = true
            }
            mBinding.videoChatBase.clSendGift.ll.getChildAt(position)
                .findViewById<View>(R.id.v).isGone = true
            mBinding.videoChatBase.clSendGift.ll.getChildAt(position)
                .findViewById<View>(R.id.v_s).isVisible = true
        }

        viewModel.isMute.observe(this) {
            if (it.condition) {
                mBinding.jz.audioMin()
            } else {
                mBinding.jz.audioNormal()
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Restores volume after a pause only when the video has sound and the user has not muted
        // it.
        if (viewModel.playVoice.get() && !viewModel.isMute.value.condition) {
            mBinding.jz.audioNormal()
        }
        // Posts a default ChangeDisturbEntityKoz while this screen is in front, and onPause posts
        // (0, 1), so listeners hear the pair on each resume and pause.
        LiveEventBus.get("event_change_do_not_disturb_koz", ChangeDisturbEntityKoz::class.java)
            .post(ChangeDisturbEntityKoz())
    }

    override fun onPause() {
        super.onPause()
        // Silences the video whenever the screen leaves the foreground.
        mBinding.jz.audioMin()
        LiveEventBus.get("event_change_do_not_disturb_koz", ChangeDisturbEntityKoz::class.java)
            .post(ChangeDisturbEntityKoz(0, 1))
    }

    override fun finish() {
        super.finish()
        // Stops the local camera preview as the screen finishes.
        rtcEngine()?.stopPreview()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Releases the player when the screen is destroyed.
        Jzvd.releaseAllVideos()
    }

}
