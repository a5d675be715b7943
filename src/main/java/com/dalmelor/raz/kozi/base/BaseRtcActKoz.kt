package com.dalmelor.raz.kozi.base

import android.os.Bundle
import android.view.SurfaceView
import android.view.WindowManager
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.lifecycleScope
import com.dalmelor.raz.kozi.R
import com.dalmelor.raz.kozi.base.vm.BaseVMKoz
import com.dalmelor.raz.kozi.tools.manager.AgoraManagerKoz
import com.dalmelor.raz.lib.tools.ext.ResIdExtKoz
import com.orhanobut.logger.Logger
import io.agora.rtc.RtcEngine
import io.agora.rtc.video.CameraCapturerConfiguration
import io.agora.rtc.video.VideoCanvas
import io.agora.rtc.video.VideoEncoderConfiguration
import io.agora.rtm.ErrorInfo
import io.agora.rtm.LocalInvitation
import io.agora.rtm.RemoteInvitation
import io.agora.rtm.ResultCallback
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive

abstract class BaseRtcActKoz<VM : BaseVMKoz, DB : ViewDataBinding> : BaseActKoz<VM, DB>(), AgoraManagerKoz.IEventListener {

    companion object{
        /**
         * Inside a companion object, this is the companion itself, so the tag comes from the
         * companion's class and every subclass logs under the same tag.
         */
        val TAG = this::class.java.toString()
    }

    /**
     * Four frames of one title, where index n ends in n dots. Cycling with time % 4 steps 0, 1, 2,
     * 3, 0…, so at time 5 the index is 1 and the frame has one dot.
     */
    val incoming = arrayOf(ResIdExtKoz.getString(R.string.koz_incoming_call_title),
            ResIdExtKoz.getString(R.string.koz_incoming_call_title) + ".",
            ResIdExtKoz.getString(R.string.koz_incoming_call_title) + "..",
            ResIdExtKoz.getString(R.string.koz_incoming_call_title) + "..."
    )

    /**
     * Same four-frame dot pattern as incoming, used for the outgoing wait text.
     */
    val call = arrayOf(
            ResIdExtKoz.getString(R.string.koz_video_chat_call_wait),
            ResIdExtKoz.getString(R.string.koz_video_chat_call_wait) + ".",
            ResIdExtKoz.getString(R.string.koz_video_chat_call_wait) + "..",
            ResIdExtKoz.getString(R.string.koz_video_chat_call_wait) + "..."
    )

    /**
     * Same four-frame dot pattern for the connecting state.
     */
    val connect = arrayOf(ResIdExtKoz.getString(R.string.koz_connecting),
            ResIdExtKoz.getString(R.string.koz_connecting) + ".",
            ResIdExtKoz.getString(R.string.koz_connecting) + "..",
            ResIdExtKoz.getString(R.string.koz_connecting) + "..."
    )

    /**
     * One shared callback instance that can be passed to invitation calls. Success and failure are
     * logged, then handed to the open hooks below so subclasses react without building their own
     * callback.
     */
    val resultCallback = object : ResultCallback<Void> {
        override fun onFailure(p0: ErrorInfo?) {
            Logger.t("resultCallback").e("onFailure----" + p0)
            inviteCallFailure(p0)
        }

        override fun onSuccess(p0: Void?) {
            Logger.t("resultCallback").e("onSuccess")
            inviteCallSuccess()
        }
    }

    /**
     * Receives the ErrorInfo from a failed invitation call, possibly null; empty by default.
     */
    open fun inviteCallFailure(p0: ErrorInfo?) {

    }

    /**
     * Called after an invitation call reports success; empty by default.
     */
    open fun inviteCallSuccess() {
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Keeps the display awake for the whole call so the screen does not time out
        // mid-conversation.
        mContext.window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        // FLAG_SECURE stops screenshots and screen recording of this window and blanks it in the
        // recent-apps view.
        window.addFlags(WindowManager.LayoutParams.FLAG_SECURE)
    }

    override fun initObserve() {
        super.initObserve()

        // Ticks once per second while resumed, passing the elapsed count to toDo
        lifecycleScope.launchWhenResumed {
            var time = 0
            while (isActive) {
                toDo(time++)
                delay(1000)
            }
        }
    }

    open fun toDo(time: Int) {

    }

    /**
     * Every engine call in this class goes through this accessor with ?., so if the manager holds
     * no engine, the calls silently do nothing.
     */
    open fun rtcEngine(): RtcEngine? {
        return AgoraManagerKoz.instance.mRtcEngine
    }

    /**
     * Enables local capture and the video module, selects the front camera, then sets a 320x180
     * encoder using the manager's frame rate and orientation. Call this before joining a channel
     * so the stream starts with these settings.
     */
    open fun setVideoConfigurationKoz() {
        rtcEngine()?.enableLocalVideo(true)
        rtcEngine()?.enableLocalAudio(true)
        rtcEngine()?.enableVideo()
        rtcEngine()?.setCameraCapturerConfiguration(
            CameraCapturerConfiguration(
                CameraCapturerConfiguration.CAPTURER_OUTPUT_PREFERENCE.CAPTURER_OUTPUT_PREFERENCE_AUTO,
                CameraCapturerConfiguration.CAMERA_DIRECTION.CAMERA_FRONT
            )
        )
        rtcEngine()?.setVideoEncoderConfiguration(
            VideoEncoderConfiguration(
                VideoEncoderConfiguration.VD_320x180,
                AgoraManagerKoz.instance.mFrameRate,
                0,
                AgoraManagerKoz.instance.mOrientation
            )
        )
    }

    /**
     * Creates a renderer view and binds it to the given uid as either the local preview or a
     * remote stream. The caller must add the returned view to its layout. If the engine is null,
     * the view is still returned but shows nothing.
     */
    open fun setupVideo(identify: Int, islocal: Boolean): SurfaceView {
        val videoSurface = RtcEngine.CreateRendererView(mContext.applicationContext)
        Logger.t(TAG).e(identify.toString() + "---" + islocal)

        if (islocal) {
            rtcEngine()?.setupLocalVideo(VideoCanvas(videoSurface, 1, identify))
        } else {
            rtcEngine()?.setupRemoteVideo(VideoCanvas(videoSurface, 1, identify))
        }

        return videoSurface
    }

    open fun joinRtcChannel(token: String, channel: String, info: String, uid: Int) {
        // The return code is discarded; whether the join worked is only reported later through
        // onJoinChannelSuccess or onError.
        rtcEngine()?.joinChannel(token, channel, info, uid)
    }

    open fun leaveChannel() {
        rtcEngine()?.leaveChannel()
    }

    override fun onStart() {
        super.onStart()
        // Runs on every start, so a restarted activity registers again.
        AgoraManagerKoz.instance.registerEventListenerKoz(this)
    }

    /**
     * Registration runs on every onStart, but removal runs only here and in onDestroy. The activity
     * keeps receiving events while stopped.
     */
    override fun finish() {
        super.finish()
        AgoraManagerKoz.instance.removeEventListenerKoz(this)
    }

    override fun onDestroy() {
        // Removal happens before super.onDestroy so no event reaches a destroyed activity through
        // the listener.
        AgoraManagerKoz.instance.removeEventListenerKoz(this)
        super.onDestroy()
    }

    /**
     * Default handlers from here down only write to the log; subclasses override the ones they
     * need to act on.
     */
    override fun onError(err: Int) {
        Logger.t(TAG).e("onError----err-" + err)
    }

    override fun onWarning(warn: Int) {
        Logger.t(TAG).e("onWarning----warn-" + warn)
    }

    override fun onFirstLocalVideoFramePublished(elapsed: Int) {
        Logger.t(TAG).e("onJoinChannelSuccess----elapsed-" + elapsed)
    }

    override fun onFirstLocalVideoFrame(width: Int, height: Int, elapsed: Int) {
        Logger.t(TAG).e("onJoinChannelSuccess----width-" + width + ":::height-" + height + ":::elapsed-" + elapsed)
    }

    override fun onFirstLocalAudioFramePublished(elapsed: Int) {
        Logger.t(TAG).e("onFirstLocalAudioFramePublished----elapsed-" + elapsed)
    }

    override fun onRequestToken() {
        Logger.t(TAG).e("onRequestToken")
    }

    override fun onConnectionLost() {
        Logger.t(TAG).e("onConnectionLost")
    }

    override fun onTokenExpired() {
        Logger.t(TAG).e("onTokenExpired")
    }

    override fun onTokenPrivilegeWillExpire() {
        Logger.t(TAG).e("onTokenPrivilegeWillExpire")
    }

    /**
     * Subclasses typically override this to act once the local user is in the channel.
     */
    override fun onJoinChannelSuccess(channel: String, uid: Int, elapsed: Int) {
        Logger.t(TAG).e("onJoinChannelSuccess----channel-" + channel + ":::uid-" + uid + ":::elapsed-" + elapsed)
    }

    override fun onRemoteVideoStateChanged(uid: Int, state: Int, reason: Int, elapsed: Int) {
        Logger.t(TAG).e("onRemoteVideoStateChanged----uid-" + uid + ":::state-" + state + ":::elapsed-" + elapsed)
    }

    /**
     * Reports a remote uid. Passing that uid to setupVideo with islocal false renders that user's
     * stream.
     */
    override fun onUserJoined(uid: Int, elapsed: Int) {
        Logger.t(TAG).e("onUserJoined----uid-" + uid + ":::elapsed-" + elapsed)
    }

    /**
     * Fired when a remote uid leaves, with the SDK's reason code.
     */
    override fun onUserOffline(uid: Int, reason: Int) {
        Logger.t(TAG).e("onUserOffline----uid-" + uid + ":::reason-" + reason)
    }

    override fun onConnectionStateChanged(state: Int, reason: Int) {
        Logger.t(TAG).e("onConnectionStateChanged----status-" + state + ":::reason-" + reason)
    }

    /**
     * Map of peer id to online status as delivered by the messaging layer.
     */
    override fun onPeersOnlineStatusChanged(map: MutableMap<String, Int>) {
        Logger.t(TAG).e("onPeersOnlineStatusChanged----map-" + map)

    }

    override fun onLocalInvitationReceived(localInvitation: LocalInvitation) {
        Logger.t(TAG).e("onLocalInvitationReceived----localInvitation-" + localInvitation)

    }

    override fun onLocalInvitationAccepted(localInvitation: LocalInvitation, response: String) {
        Logger.t(TAG).e("onLocalInvitationAccepted----localInvitation-" + localInvitation + ":::response-" + response)

    }

    override fun onLocalInvitationRefused(localInvitation: LocalInvitation, response: String) {
        Logger.t(TAG).e("onLocalInvitationRefused----localInvitation-" + localInvitation + ":::response-" + response)

    }

    override fun onLocalInvitationCanceled(localInvitation: LocalInvitation) {
        Logger.t(TAG).e("onLocalInvitationCanceled----localInvitation-" + localInvitation)

    }

    override fun onLocalInvitationFailure(localInvitation: LocalInvitation, errorCode: Int) {
        Logger.t(TAG).e("onLocalInvitationFailure----localInvitation-" + localInvitation + ":::errorCode-" + errorCode)

    }

    /**
     * Unlike the neighbouring handlers, this one does not even log. An incoming call is ignored
     * unless a subclass overrides it.
     */
    override fun onRemoteInvitationReceived(remoteInvitation: RemoteInvitation) {

    }

    override fun onRemoteInvitationAccepted(remoteInvitation: RemoteInvitation) {
        Logger.t(TAG).e("onRemoteInvitationAccepted----remoteInvitation-" + remoteInvitation)

    }

    override fun onRemoteInvitationRefused(remoteInvitation: RemoteInvitation) {
        Logger.t(TAG).e("onRemoteInvitationRefused----remoteInvitation-" + remoteInvitation)

    }

    override fun onRemoteInvitationCanceled(remoteInvitation: RemoteInvitation) {
        Logger.t(TAG).e("onRemoteInvitationCanceled----remoteInvitation-" + remoteInvitation)

    }

    /**
     * Reports an invitation from a peer that did not complete, with its error code.
     */
    override fun onRemoteInvitationFailure(remoteInvitation: RemoteInvitation, errorCode: Int) {
        Logger.t(TAG).e("onLocalInvitationFailure----localInvitation-" + remoteInvitation + ":::errorCode-" + errorCode)

    }
}
