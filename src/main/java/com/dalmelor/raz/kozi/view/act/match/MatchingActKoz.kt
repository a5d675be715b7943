/*
 * Runs a timed matching screen: each candidate's short video plays in one of two alternating cards
 * while a progress bar fills over its duration, and a user like combined with a randomly simulated
 * counterpart like hands off to a video-chat screen. Candidates arrive through the view model's
 * entity1 and entity2 LiveData; getMatchOneKoz fills whichever card is hidden, the observers slide
 * cards in and out and start playback, and the player callbacks from initPlayerKoz decide when to
 * fetch the next one. The flags anchorIsClick and userIsClick are shared by the like button, the
 * player callback and the success coroutines, and toSucceedKoz runs only once both are true. For
 * non-VIP users a counter cached in MMKV under data_cache_match_num_koz, reset when its time is
 * not today, gates how many matches can be fetched. onResume installs the player callbacks before
 * it first sets entity1, so the first video already reports its states.
 */
package com.dalmelor.raz.kozi.view.act.match

import android.Manifest
import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Path
import android.os.Vibrator
import android.view.View
import androidx.lifecycle.lifecycleScope
import cn.jzvd.JZDataSource
import cn.jzvd.Jzvd
import com.jeremyliao.liveeventbus.LiveEventBus
import com.dalmelor.raz.kozi.R
import com.dalmelor.raz.kozi.base.BaseRtcActKoz
import com.dalmelor.raz.kozi.databinding.KozActMatchingBinding
import com.dalmelor.raz.kozi.model.DialogModelKoz
import com.dalmelor.raz.kozi.model.InvitationContentKoz
import com.dalmelor.raz.kozi.model.JumpToNormalDiaKoz
import com.dalmelor.raz.kozi.model.JumpToRechargeDiaKoz
import com.dalmelor.raz.kozi.model.JumpToVideoChatKoz
import com.dalmelor.raz.kozi.model.UiCloseModelKoz
import com.dalmelor.raz.kozi.model.entity.ChangeDisturbEntityKoz
import com.dalmelor.raz.kozi.model.entity.MatchNumEntityKoz
import com.dalmelor.raz.kozi.model.entity.MatchOneEntityKoz
import com.dalmelor.raz.kozi.tools.TimeToolsKoz.isTodayKoz
import com.dalmelor.raz.kozi.tools.CommonToolsKoz.setVisibleWithAnimKoz
import com.dalmelor.raz.kozi.tools.ext.judge
import com.dalmelor.raz.kozi.tools.ext.launch
import com.dalmelor.raz.kozi.tools.live.BasicLiveKoz
import com.dalmelor.raz.kozi.tools.live.UserInfoLiveKoz
import com.dalmelor.raz.kozi.tools.manager.AgoraManagerKoz
import com.dalmelor.raz.kozi.tools.manager.ImageLoaderManagerKoz
import com.dalmelor.raz.kozi.view.act.match.vm.MatchingActVmKoz
import com.dalmelor.raz.lib.tools.getDeviceScreenHeightKoz
import com.dalmelor.raz.lib.tools.getDeviceScreenWidthKoz
import com.dalmelor.raz.lib.tools.getStatusBarHeightKoz
import com.dalmelor.raz.lib.tools.ext.encodeKoz
import com.dalmelor.raz.lib.tools.ext.getDefaultOptions
import com.dalmelor.raz.lib.tools.ext.getString
import com.dalmelor.raz.lib.tools.ext.mmKvKoz
import com.dalmelor.raz.lib.tools.ext.setOnThrottleClickListener
import com.dalmelor.raz.lib.tools.ext.toIntOrZero
import com.dalmelor.raz.lib.tools.ext.common.condition
import com.dalmelor.raz.lib.tools.ext.common.orElse
import com.dalmelor.raz.lib.tools.manager.RingManagerKoz
import com.dalmelor.raz.lib.tools.manager.VideoCacheManagerKoz
import com.dalmelor.raz.lib.views.MediaExo
import com.dalmelor.raz.lib.views.StdAssert
import com.orhanobut.logger.Logger
import kotlin.random.Random
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.ticker
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * Permission requests and the RTC engine helpers (rtcEngine, setupVideo, setVideoConfigurationKoz)
 * come from BaseRtcActKoz; this class supplies the permission list and reacts to the grant result.
 */
class MatchingActKoz :
    BaseRtcActKoz<MatchingActVmKoz, KozActMatchingBinding>() {
    override val viewModel: MatchingActVmKoz by viewModel()
    override val layoutResId: Int = R.layout.koz_act_matching

    /**
     * 主播 倒计时结束标志
     */
    var anchorIsClick = false

    /**
     * 用户 倒计时结束标志
     */
    var userIsClick = false

    /**
     * 首次加载防止走依次
     */
    private var needAnim = false
    /**
     * Counts plays in a row where the simulated counterpart like was skipped; anchorIsClickKoz
     * resets it to 0, and once it reaches 3 the next skipped play forces a like, so at most three
     * plays in a row pass without one.
     */
    private var num = 0
    /**
     * Elapsed playback in milliseconds, raised by the ticker in initObserve and shown against
     * pb.max, which is the entity duration in seconds times 1000.
     */
    private var progress = 0L

    /**
     * Pending coroutines that may call toSucceedKoz; the player callbacks cancel them when a video
     * ends or fails without both likes, so a stale card cannot open the chat.
     */
    var jobAnchorClick: Job? = null
    var jobUserClick: Job? = null

    override fun initView() {
        super.initView()
        // Sizes scale with screen width; on a 1080 px wide screen this gives 1080 * 0.308 * 1.4 =
        // 465 px, the avatars 459 px and the like button 1080 * 0.1867 * 0.828 = 166 px.
        mBinding.ivVipBg.layoutParams.height = (getDeviceScreenWidthKoz() * 0.308 * 1.4).toInt()
        mBinding.cvArv.layoutParams.height = (getDeviceScreenWidthKoz() * 0.304 * 1.4).toInt()
        mBinding.cvMyAvatar.layoutParams.height = (getDeviceScreenWidthKoz() * 0.304 * 1.4).toInt()
        mBinding.ivLike.layoutParams.height = (getDeviceScreenWidthKoz() * 0.1867 * 0.828).toInt()

        mBinding.ivAvatar.setOnClickListener(MatchingActKozAvatarThrottleListener(mBinding.ivAvatar, 1000L, this))
        // A user like: it disables the button so it counts once per card; if the counterpart has
        // already liked, the match completes here, otherwise anchorIsClickKoz completes it when
        // the simulated like arrives.
        mBinding.ivLike.setOnThrottleClickListener {
            userIsClick = true
            mBinding.ivLike.isEnabled = false
            jobUserClick?.cancel()
            jobUserClick = lifecycleScope.launch {
                if (anchorIsClick) {
                    (viewModel.entity2.value ?: viewModel.entity1.value)?.let {
                        toSucceedKoz(it)
                    }
                }
            }
        }
        mBinding.tvNext.setOnClickListener(MatchingActKozNextThrottleListener(mBinding.tvNext, 1000L, this))
    }

    override fun initObserve() {
        super.initObserve()
        // Advances the progress bar every 10 ms while it is visible
        lifecycleScope.launch {
            // The ticker keeps running for the life of the activity scope; repeat with
            // Integer.MAX_VALUE only bounds the loop count.
            val channel = ticker(delayMillis = 10)
            repeat(Integer.MAX_VALUE) {
                channel.receive()
                if (mBinding.pb.visibility == View.VISIBLE) {
                    mBinding.pb.progress = progress.toInt()
                    // With a duration of 15 s, pb.max is 15000 and the bar fills after 1500 ticks,
                    // about 15 seconds of wall time.
                    progress += 10
                } else {
                    // Holding progress at 0 while the bar is hidden makes each new video's bar
                    // start empty.
                    progress = 0
                }
            }
        }

        viewModel.entity1.observe(this) {
            if (it != null) {
                RingManagerKoz.getInstance().playChangeKoz()
                mBinding.iMatching1.root.visibility = View.VISIBLE
                // needAnim is false only for the first entity, which plays at once through
                // playKoz, where the non-VIP counter is also decremented; every later entity
                // slides in and starts its video when the slide ends.
                if (needAnim) {
                    mBinding.ivLike.isEnabled = false
                    val p1 = Path()
                    p1.moveTo(0f, getDeviceScreenHeightKoz().toFloat())
                    p1.lineTo(0f, 0f)
                    // A path-based animator moves X and Y together; the incoming card travels from
                    // one screen height below up to its resting position at 0.
                    val anim1 =
                        ObjectAnimator.ofFloat(mBinding.iMatching1.root, View.X, View.Y, p1)
                    anim1.repeatMode = ValueAnimator.RESTART
                    anim1.duration = 1000
                    anim1.addListener(object : AnimatorListenerAdapter() {
                        override fun onAnimationStart(animation: Animator?) {
                        }

                        // Playback setup waits for the slide-in to finish and otherwise mirrors
                        // playKoz, clearing both like flags and showing the loading view until the
                        // player reports it is playing.
                        override fun onAnimationEnd(animation: Animator) {
                            mBinding.tv.text = getString(R.string.koz_matching_tip1)
                            mBinding.lavTip.visibility = View.VISIBLE
                            mBinding.iMatching2.root.visibility = View.GONE
                            // Duration is in seconds; times 1000 matches the millisecond steps of
                            // progress.
                            mBinding.pb.max = it.duration.times(1000)
                            mBinding.ivLike.setImageResource(R.mipmap.koz_matching_like_no)
                            userIsClick = false
                            anchorIsClick = false
                            setVisibleWithAnimKoz(mBinding.lavLoading, true)
                            Jzvd.releaseAllVideos()
                            val proxyUrl = VideoCacheManagerKoz.getInstance().proxyKoz
                                .getProxyUrl(it.videoUrl)
                            val source = JZDataSource(proxyUrl, "")
                            mBinding.jz.setUp(source, Jzvd.SCREEN_NORMAL, MediaExo::class.java)
                            Jzvd.setVideoImageDisplayType(2)
                            mBinding.jz.jzDataSource.looping = false
                            mBinding.jz.isEnabled = false
                            mBinding.jz.startVideo()
                        }

                        override fun onAnimationCancel(animation: Animator) {
                        }

                        override fun onAnimationRepeat(animation: Animator) {
                        }
                    })
                    anim1.start()

                    val p2 = Path()
                    p2.moveTo(0f, 0f)
                    // The outgoing card moves up by the screen height plus the status bar so it
                    // leaves the screen completely before being hidden.
                    p2.lineTo(0f, -getDeviceScreenHeightKoz().toFloat() - getStatusBarHeightKoz())
                    val anim2 =
                        ObjectAnimator.ofFloat(mBinding.iMatching2.root, View.X, View.Y, p2)
                    anim2.repeatMode = ValueAnimator.RESTART
                    anim2.duration = 1000
                    anim2.addListener(object : AnimatorListenerAdapter() {
                        override fun onAnimationStart(animation: Animator?) {
                        }

                        override fun onAnimationEnd(animation: Animator) {
                            mBinding.iMatching2.root.visibility = View.GONE
                            // Clearing entity2 leaves entity1 as the only match that the like
                            // handler and the statePlaying callback can act on.
                            viewModel.entity2.value = null
                        }

                        override fun onAnimationCancel(animation: Animator) {
                        }

                        override fun onAnimationRepeat(animation: Animator) {
                        }
                    })
                    anim2.start()
                } else {
                    playKoz(it)
                }
                needAnim = true
            }
        }
        // Mirror of the entity1 observer with the cards swapped; it has no immediate-play branch
        // because onResume always sets entity1 first, and getMatchOneKoz fills entity2 only while
        // card 1 is visible.
        viewModel.entity2.observe(this) {
            if (it != null) {
                RingManagerKoz.getInstance().playChangeKoz()
                mBinding.iMatching2.root.visibility = View.VISIBLE
                if (needAnim) {
                    mBinding.ivLike.isEnabled = false
                    val p1 = Path()
                    p1.moveTo(0f, getDeviceScreenHeightKoz().toFloat())
                    p1.lineTo(0f, 0f)
                    val anim1 =
                        ObjectAnimator.ofFloat(mBinding.iMatching2.root, View.X, View.Y, p1)
                    anim1.repeatMode = ValueAnimator.RESTART
                    anim1.duration = 1000
                    anim1.addListener(object : AnimatorListenerAdapter() {
                        override fun onAnimationStart(animation: Animator?) {
                        }

                        override fun onAnimationEnd(animation: Animator) {
                            mBinding.tv.text = getString(R.string.koz_matching_tip1)
                            mBinding.lavTip.visibility = View.VISIBLE
                            mBinding.iMatching1.root.visibility = View.GONE
                            mBinding.pb.max = it.duration.times(1000)
                            mBinding.ivLike.setImageResource(R.mipmap.koz_matching_like_no)
                            userIsClick = false
                            anchorIsClick = false

                            setVisibleWithAnimKoz(mBinding.lavLoading, true)
                            Jzvd.releaseAllVideos()
                            val proxyUrl = VideoCacheManagerKoz.getInstance().proxyKoz
                                .getProxyUrl(it.videoUrl)
                            val source = JZDataSource(proxyUrl, "")
                            mBinding.jz.setUp(source, Jzvd.SCREEN_NORMAL, MediaExo::class.java)
                            Jzvd.setVideoImageDisplayType(2)
                            mBinding.jz.jzDataSource.looping = false
                            mBinding.jz.isEnabled = false
                            mBinding.jz.startVideo()
                        }

                        override fun onAnimationCancel(animation: Animator) {
                        }

                        override fun onAnimationRepeat(animation: Animator) {
                        }
                    })
                    anim1.start()

                    val p2 = Path()
                    p2.moveTo(0f, 0f)
                    p2.lineTo(0f, -getDeviceScreenHeightKoz().toFloat() - getStatusBarHeightKoz())
                    val anim2 =
                        ObjectAnimator.ofFloat(mBinding.iMatching1.root, View.X, View.Y, p2)
                    anim2.repeatMode = ValueAnimator.RESTART
                    anim2.duration = 1000
                    anim2.addListener(object : AnimatorListenerAdapter() {
                        override fun onAnimationStart(animation: Animator?) {
                        }

                        override fun onAnimationEnd(animation: Animator) {
                            mBinding.iMatching1.root.visibility = View.GONE
                            viewModel.entity1.value = null
                        }

                        override fun onAnimationCancel(animation: Animator) {
                        }

                        override fun onAnimationRepeat(animation: Animator) {
                        }
                    })
                    anim2.start()
                }
                needAnim = true
            }
        }
    }

    /**
     * These are requested by requestPermission in onResume; the camera feeds the local preview and
     * audio is needed for the engine.
     */
    override fun setPermissions(): List<String> {
        return listOf(Manifest.permission.RECORD_AUDIO, Manifest.permission.CAMERA)
    }

    override fun setUnGrantedHint(): String {
        return R.string.koz_un_granted_record_camera_permission.getString()
    }

    /**
     * On grant the static avatar is replaced by the live local camera preview.
     */
    override fun onPermissionGranted() {
        super.onPermissionGranted()
        mBinding.ivMyAvatar.visibility = View.GONE
        mBinding.flLocalVideo.visibility = View.VISIBLE
        initAgoraEngineAndJoinChannelKoz()
    }

    override fun onPermissionDenied() {
        mBinding.ivMyAvatar.visibility = View.VISIBLE
        mBinding.flLocalVideo.visibility = View.GONE
    }

    private fun initAgoraEngineAndJoinChannelKoz() {
        initializeAgoraEngineKoz()
        setupLocalVideoKoz()
    }

    private fun setupLocalVideoKoz() {
        // The local view is keyed by the user's uid as an int, falling back to 0 when no user info
        // is loaded.
        val surfaceV =
            UserInfoLiveKoz.value?.uid?.toIntOrZero().orElse(0)
                .let { setupVideo(it, true) }
        // Puts the camera surface above other surface views, such as the one the video player
        // renders into, so the preview stays visible.
        surfaceV.setZOrderMediaOverlay(true)
        mBinding.flLocalVideo.addView(surfaceV)
        rtcEngine()?.startPreview()
    }

    private fun initializeAgoraEngineKoz() {
        // The engine is created only once; if BasicLiveKoz holds no value no engine is made here,
        // but the video configuration step still runs.
        if (rtcEngine() == null) {
            BasicLiveKoz.value?.let {
                AgoraManagerKoz.getInstance()
                    .initEngineKoz(mContext.applicationContext, it.agoraAppId)
            }
        }
        setVideoConfigurationKoz()
    }

    /**
     * Simulated counterpart like: it resets the skip counter and, inside the job, marks
     * anchorIsClick; if the user already liked, the match completes, otherwise the like handler
     * completes it later.
     */
    private fun anchorIsClickKoz(it: MatchOneEntityKoz) {
        num = 0
        jobAnchorClick?.cancel()
        jobAnchorClick = lifecycleScope.launch {
            anchorIsClick = true
            if (userIsClick) {
                toSucceedKoz(it)
            }
        }
    }

    /**
     * Completes a match: vibrates, waits, opens MatchOverActKoz with the candidate packed as a
     * JumpToVideoChatKoz, then closes this screen.
     */
    suspend fun toSucceedKoz(it: MatchOneEntityKoz) {
        doVibrateKoz()

        // Because this suspends, cancelling jobUserClick or jobAnchorClick during this second
        // stops the handoff; the player callbacks only cancel while the two likes are not both
        // set.
        delay(1000)
        val context = mContext
        val model = JumpToVideoChatKoz(
            it.uid,
            "",
            "",
            InvitationContentKoz(it.nickName, it.avatar, "", "", it.age.orElse(24)),
            true,
            2
        )
        // getDefaultOptions supplies the start options for this transition.
        val options = getDefaultOptions(context)
        val intent = Intent(context, MatchOverActKoz::class.java)
        // Starting an activity from a context that is not an Activity requires
        // FLAG_ACTIVITY_NEW_TASK.
        if (context !is Activity) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        }
        intent.putExtra("action_event_param_koz", model)
        context.startActivity(intent, options)
        // The close event is posted after startActivity so the next screen is already launched
        // when this one goes away.
        viewModel.uiCloseLive.value = UiCloseModelKoz()
    }

    /**
     * With repeat index -1 the pattern plays once: wait 200 ms, vibrate 200 ms, wait 200 ms,
     * vibrate 200 ms.
     */
    private fun doVibrateKoz() {
        (mContext.getSystemService(Context.VIBRATOR_SERVICE) as Vibrator).vibrate(
            longArrayOf(200, 200, 200, 200), -1
        )
    }

    /**
     * Registers the player callbacks that drive the whole cycle: playing starts the bar and may
     * trigger the simulated like, while error and completion fetch the next match.
     */
    private fun initPlayerKoz() {
        Jzvd.releaseAllVideos()
        mBinding.jz.setStateCallBack(object : StdAssert.StateCallBack {
            override fun statePlaying() {
                mBinding.jz.audioMin()
                progress = 0
                // Showing the bar here lets the ticker start counting from the moment playback
                // begins, not from setup.
                mBinding.pb.visibility = View.VISIBLE
                lifecycleScope.launch {
                    this@MatchingActKoz.statePlaying()
                }
                mBinding.ivLike.isEnabled = true
                // The counterpart likes when v is above 0.3, about 70 percent of plays; with v =
                // 0.2 and num = 1, num becomes 2 and no like happens on this play, while v = 0.2
                // and num = 3 forces one.
                val v = Random.nextFloat()
                Logger.e("$v")
                if (v > 0.3) {
                    viewModel.entity1.value?.let {
                        anchorIsClickKoz(it)
                    }
                    viewModel.entity2.value?.let {
                        anchorIsClickKoz(it)
                    }
                } else {
                    if (num >= 3) {
                        viewModel.entity1.value?.let {
                            anchorIsClickKoz(it)
                        }
                        viewModel.entity2.value?.let {
                            anchorIsClickKoz(it)
                        }
                    } else {
                        num++
                    }
                }
            }

            override fun stateError() {
                // Runs only when the two likes are not both set; once they are, a success
                // coroutine is pending and fetching another match would replace the card being
                // handed off.
                if (!anchorIsClick || !userIsClick) {
                    jobUserClick?.cancel()
                    jobAnchorClick?.cancel()
                    getDataKoz()
                    // Hides the loading view, since a failed video will never report statePlaying.
                    setVisibleWithAnimKoz(mBinding.lavLoading, false)
                }
            }

            override fun stateAutoComplete() {
                if (!anchorIsClick || !userIsClick) {
                    // The bar is hidden and reset so the ticker stops advancing it until the next
                    // video plays.
                    mBinding.pb.visibility = View.GONE
                    mBinding.pb.progress = 0
                    jobAnchorClick?.cancel()
                    jobUserClick?.cancel()
                    getDataKoz()
                }
            }

            override fun onStatePause() {
            }
        })
    }

    /**
     * Starts a candidate's video without animation; used for the first entity only.
     */
    fun playKoz(entity: MatchOneEntityKoz) {
        if (!UserInfoLiveKoz.value?.vipMember.condition) {
            mmKvKoz.decodeParcelable(
                "data_cache_match_num_koz",
                MatchNumEntityKoz::class.java, MatchNumEntityKoz()
            )
                ?.let {
                    // For non-VIP users each played match takes one from the cached count, so a
                    // cached 3 is written back as 2.
                    encodeKoz("data_cache_match_num_koz", MatchNumEntityKoz(num = it.num - 1))
                }
        }
        mBinding.tv.text = R.string.koz_matching_tip1.getString()
        mBinding.lavTip.visibility = View.VISIBLE
        // Duration in seconds becomes milliseconds to match the ticker's steps.
        mBinding.pb.max = entity.duration * 1000
        mBinding.ivLike.setImageResource(R.mipmap.koz_matching_like_no)
        userIsClick = false
        anchorIsClick = false
        setVisibleWithAnimKoz(mBinding.lavLoading, true)
        Jzvd.releaseAllVideos()
        val proxyUrl = VideoCacheManagerKoz.getInstance().proxyKoz
            .getProxyUrl(entity.videoUrl)
        val source = JZDataSource(proxyUrl, "")
        mBinding.jz.setUp(source, Jzvd.SCREEN_NORMAL, MediaExo::class.java)
        Jzvd.setVideoImageDisplayType(2)
        mBinding.jz.jzDataSource.looping = false
        mBinding.jz.isEnabled = false
        mBinding.jz.startVideo()
    }

    /**
     * Decides what happens after a card ends: VIP users always fetch; otherwise the cached counter
     * for today chooses between fetching, the VIP prompt and the recharge dialog.
     */
    fun getDataKoz() {
        mBinding.pb.visibility = View.GONE
        if (UserInfoLiveKoz.value?.vipMember.condition) {
            getMatchOneKoz()
        } else {
            mmKvKoz.decodeParcelable(
                "data_cache_match_num_koz",
                MatchNumEntityKoz::class.java, MatchNumEntityKoz()
            )
                ?.let {
                    // Trace for today's entry: num 2 fetches, num 0 writes -1 and shows the VIP
                    // prompt in place of a match, and a later call seeing -1 opens the recharge
                    // dialog.
                    if (isTodayKoz(it.time)) {
                        // Reaching exactly 0 happens through playKoz decrements; writing -1 makes
                        // the next call take the dialog branch.
                        if (it.num == 0) {
                            Jzvd.releaseAllVideos()
                            encodeKoz(
                                "data_cache_match_num_koz",
                                MatchNumEntityKoz(num = -1)
                            )
                            anchorIsClick = false
                            userIsClick = false
                            mBinding.ivLike.setImageResource(R.mipmap.koz_matching_like_no)
                            mBinding.ivLike.isEnabled = true
                            mBinding.lavLoading.visibility = View.GONE
                            mBinding.vAvatar.visibility = View.GONE
                            mBinding.tv.text = R.string.koz_matching_tip_vip.getString()
                            setVisibleWithAnimKoz(mBinding.ivAvatar, true)
                            setVisibleWithAnimKoz(mBinding.ivVip, true)
                            setVisibleWithAnimKoz(mBinding.ivVipBg, true)
                        } else if (it.num < 0) {
                            Jzvd.releaseAllVideos()
                            viewModel.showDialogLive.value =
                                DialogModelKoz("dialog_vip_koz", JumpToRechargeDiaKoz(2))
                        } else {
                            getMatchOneKoz()
                        }
                    } else {
                        // A counter from an earlier day is replaced by a fresh default entry
                        // before fetching.
                        encodeKoz(
                            "data_cache_match_num_koz",
                            MatchNumEntityKoz()
                        )
                        getMatchOneKoz()
                    }
                }
        }
    }

    /**
     * Requests one match from the repository and places it in the hidden card; both buttons are
     * disabled while the request and the swap animation run.
     */
    private fun getMatchOneKoz() {
        mBinding.ivLike.isEnabled = false
        mBinding.tvNext.isEnabled = false
        mBinding.ivVip.visibility = View.GONE
        mBinding.ivVipBg.visibility = View.GONE
        mBinding.vAvatar.visibility = View.VISIBLE
        mBinding.pb.progress = 0
        // The lambda returning true shows the failure dialog, and the last one re-enables Next;
        // the like button is re-enabled only by the statePlaying callback.
        viewModel.launch({
            viewModel.judge(viewModel.commonRepository.getMatchOneKoz(), {
                // The next match goes into whichever card is not currently shown
                if (mBinding.iMatching1.root.visibility == View.VISIBLE) {
                    viewModel.entity2.value = it
                } else {
                    viewModel.entity1.value = it
                }
            })
        }, {
            showDia()
            true
        }, {
            mBinding.tvNext.isEnabled = true
        })
    }

    /**
     * The dialog cannot be dismissed by cancelling, and both of its actions close the screen, so a
     * failed fetch always ends matching.
     */
    fun showDia() {
        viewModel.showDialogLive.value = DialogModelKoz(
            "dialog_normal_koz",
            JumpToNormalDiaKoz(
                content = R.string.koz_match_fail.getString(), isCancelable = false
            ),
            {
                viewModel.uiCloseLive.value = UiCloseModelKoz()
            }, {
                viewModel.uiCloseLive.value = UiCloseModelKoz()
            })
    }

    override fun onResume() {
        super.onResume()
        // On resume the do-not-disturb event is posted with a single argument; onPause posts the
        // two-argument form.
        LiveEventBus
            .get("event_change_do_not_disturb_koz", ChangeDisturbEntityKoz::class.java)
            .post(ChangeDisturbEntityKoz(1))
        // firstLoad comes from the base class; only then is the launch entity read, so returning
        // to this screen does not restart matching.
        if (firstLoad) {
            intent?.getParcelableExtra<MatchOneEntityKoz>("action_event_param_koz")
                ?.let {
                    ImageLoaderManagerKoz.getInstance()
                        .loadImgByLayerBlurKoz(mBinding.ivAvatar, it.avatar)
                    // Callbacks go in before entity1 is set, because setting it makes the observer
                    // start the first video right away.
                    initPlayerKoz()
                    viewModel.entity1.value = it
                    requestPermission()
                }
        }
    }

    override fun onPause() {
        super.onPause()
        LiveEventBus
            .get("event_change_do_not_disturb_koz", ChangeDisturbEntityKoz::class.java)
            .post(ChangeDisturbEntityKoz(1, 1))
    }

    /**
     * Stops the camera preview and releases the player after finishing, so neither keeps running
     * once the screen closes.
     */
    override fun finish() {
        super.finish()
        rtcEngine()?.stopPreview()
        Jzvd.releaseAllVideos()
    }
}
