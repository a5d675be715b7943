/*
 * Holds the Agora video engine and signalling client and passes their callbacks on to registered
 * listeners. Calls are meant to come in this order: initEngineKoz, then rtmLoginKoz for the user,
 * while screens register and remove listeners around their lifetime. destroyEngineKoz leaves the
 * channel and releases both clients, and initEngineKoz must run again after it. The three callback
 * objects only forward through emitKoz, except for an incoming invitation, which is also stored
 * and starts a screen. rtmUid records the logged-in user, so a repeated login is skipped.
 */
package com.dalmelor.raz.kozi.tools.manager

import android.content.Context
import com.dalmelor.raz.kozi.tools.CommonToolsKoz
import com.dalmelor.raz.kozi.view.act.videochat.IncomingActKoz
import com.dalmelor.raz.lib.constants.EVENT_AGORA_LOGIN_FAILURE
import com.dalmelor.raz.lib.constants.EVENT_INCOMING_CALL
import com.dalmelor.raz.lib.tools.manager.Singleton
import com.jeremyliao.liveeventbus.LiveEventBus
import com.orhanobut.logger.Logger
import io.agora.rtc.IRtcEngineEventHandler
import io.agora.rtc.RtcEngine
import io.agora.rtc.video.VideoEncoderConfiguration
import io.agora.rtm.ErrorInfo
import io.agora.rtm.LocalInvitation
import io.agora.rtm.RemoteInvitation
import io.agora.rtm.ResultCallback
import io.agora.rtm.RtmCallEventListener
import io.agora.rtm.RtmClient
import io.agora.rtm.RtmClientListener
import java.util.concurrent.CopyOnWriteArrayList

/**
 * Agora wrapper: the video engine (RTC) and call signalling (RTM). Engine and call events go to every
 * registered [IEventListener]; a received invitation is kept in [remoteInvitation], announced on
 * "event_incoming_call_koz" (caller id) and opens [IncomingActKoz].
 */
class AgoraManagerKoz private constructor() {

    /**
     * All engine, signalling and call callbacks reach listeners through this one interface with no
     * default bodies, so an implementer has to override every method, even those it ignores.
     */
    interface IEventListener {
        fun onError(err: Int)
        fun onWarning(warn: Int)
        fun onFirstLocalVideoFramePublished(elapsed: Int)
        fun onFirstLocalVideoFrame(width: Int, height: Int, elapsed: Int)
        fun onFirstLocalAudioFramePublished(elapsed: Int)
        fun onRequestToken()
        fun onConnectionLost()
        fun onTokenExpired()
        fun onTokenPrivilegeWillExpire()
        fun onJoinChannelSuccess(channel: String, uid: Int, elapsed: Int)
        fun onRemoteVideoStateChanged(uid: Int, state: Int, reason: Int, elapsed: Int)
        fun onUserJoined(uid: Int, elapsed: Int)
        fun onUserOffline(uid: Int, reason: Int)
        fun onConnectionStateChanged(state: Int, reason: Int)
        fun onPeersOnlineStatusChanged(map: MutableMap<String, Int>)
        fun onLocalInvitationReceived(localInvitation: LocalInvitation)
        fun onLocalInvitationAccepted(localInvitation: LocalInvitation, response: String)
        fun onLocalInvitationRefused(localInvitation: LocalInvitation, response: String)
        fun onLocalInvitationCanceled(localInvitation: LocalInvitation)
        fun onLocalInvitationFailure(localInvitation: LocalInvitation, errorCode: Int)
        fun onRemoteInvitationReceived(remoteInvitation: RemoteInvitation)
        fun onRemoteInvitationAccepted(remoteInvitation: RemoteInvitation)
        fun onRemoteInvitationRefused(remoteInvitation: RemoteInvitation)
        fun onRemoteInvitationCanceled(remoteInvitation: RemoteInvitation)
        fun onRemoteInvitationFailure(remoteInvitation: RemoteInvitation, errorCode: Int)
    }

    /**
     * Replaced on every initEngineKoz and set to null by destroyEngineKoz.
     */
    var mRtcEngine: RtcEngine? = null
    /**
     * Created once and kept across initEngineKoz calls until destroyEngineKoz releases it.
     */
    var mRtmClient: RtmClient? = null
    /**
     * Cleared together with the rest of the session state in destroyEngineKoz.
     */
    var localInvitation: LocalInvitation? = null
    /**
     * Holds the most recent received invitation, which overwrites any earlier one, and is cleared
     * by destroyEngineKoz.
     */
    var remoteInvitation: RemoteInvitation? = null
    /**
     * Fixed encoder choices of 15 frames per second and fixed portrait orientation; both are vals
     * and never change.
     */
    val mFrameRate = VideoEncoderConfiguration.FRAME_RATE.FRAME_RATE_FPS_15
    val mOrientation = VideoEncoderConfiguration.ORIENTATION_MODE.ORIENTATION_MODE_FIXED_PORTRAIT

    /**
     * Copy-on-write list: emitKoz walks a snapshot, so a listener can register or remove itself
     * inside a callback without breaking the loop, and registration can run while Agora threads
     * deliver events.
     */
    private val listeners = CopyOnWriteArrayList<IEventListener>()
    /**
     * Set only after a login succeeds; it is null while logged out, while a login is pending and
     * after a login fails.
     */
    private var rtmUid: String? = null

    /**
     * Calls each listener in registration order, on the same thread that delivered the Agora
     * callback.
     */
    private fun emitKoz(event: (IEventListener) -> Unit) = listeners.forEach(event)

    private val rtcHandler = object : IRtcEngineEventHandler() {
        override fun onError(err: Int) = emitKoz { it.onError(err) }
        override fun onWarning(warn: Int) = emitKoz { it.onWarning(warn) }
        override fun onFirstLocalVideoFramePublished(elapsed: Int) = emitKoz { it.onFirstLocalVideoFramePublished(elapsed) }
        override fun onFirstLocalVideoFrame(width: Int, height: Int, elapsed: Int) =
            emitKoz { it.onFirstLocalVideoFrame(width, height, elapsed) }
        override fun onFirstLocalAudioFramePublished(elapsed: Int) = emitKoz { it.onFirstLocalAudioFramePublished(elapsed) }
        override fun onRequestToken() = emitKoz { it.onRequestToken() }
        override fun onConnectionLost() = emitKoz { it.onConnectionLost() }
        // The engine's token argument is dropped, so listeners learn only that the token is about
        // to expire.
        override fun onTokenPrivilegeWillExpire(token: String?) = emitKoz { it.onTokenPrivilegeWillExpire() }
        override fun onJoinChannelSuccess(channel: String, uid: Int, elapsed: Int) =
            emitKoz { it.onJoinChannelSuccess(channel, uid, elapsed) }
        override fun onRemoteVideoStateChanged(uid: Int, state: Int, reason: Int, elapsed: Int) =
            emitKoz { it.onRemoteVideoStateChanged(uid, state, reason, elapsed) }
        override fun onUserJoined(uid: Int, elapsed: Int) = emitKoz { it.onUserJoined(uid, elapsed) }
        override fun onUserOffline(uid: Int, reason: Int) = emitKoz { it.onUserOffline(uid, reason) }
        override fun onConnectionStateChanged(state: Int, reason: Int) = emitKoz { it.onConnectionStateChanged(state, reason) }
    }

    private val rtmListener = object : RtmClientListener {
        // Signalling state changes use the same onConnectionStateChanged as engine state changes,
        // so the method alone does not tell a listener which source sent the event.
        override fun onConnectionStateChanged(state: Int, reason: Int) = emitKoz { it.onConnectionStateChanged(state, reason) }
        override fun onTokenExpired() = emitKoz { it.onTokenExpired() }
        override fun onPeersOnlineStatusChanged(peersStatus: MutableMap<String, Int>) =
            emitKoz { it.onPeersOnlineStatusChanged(peersStatus) }
    }

    private val callListener = object : RtmCallEventListener {
        // The method changes name on the way: the callback for an invitation received by the peer
        // becomes onLocalInvitationReceived.
        override fun onLocalInvitationReceivedByPeer(li: LocalInvitation) = emitKoz { it.onLocalInvitationReceived(li) }
        override fun onLocalInvitationAccepted(li: LocalInvitation, response: String) =
            emitKoz { it.onLocalInvitationAccepted(li, response) }
        override fun onLocalInvitationRefused(li: LocalInvitation, response: String) =
            emitKoz { it.onLocalInvitationRefused(li, response) }
        override fun onLocalInvitationCanceled(li: LocalInvitation) = emitKoz { it.onLocalInvitationCanceled(li) }
        override fun onLocalInvitationFailure(li: LocalInvitation, errorCode: Int) =
            emitKoz { it.onLocalInvitationFailure(li, errorCode) }

        override fun onRemoteInvitationReceived(ri: RemoteInvitation) {
            // Stored before the event is posted and the screen starts, so anything that reacts to
            // either one already finds the invitation here.
            remoteInvitation = ri
            // Screens waiting for a match or a mock call close on this event; the incoming-call screen takes over.
            LiveEventBus.get(EVENT_INCOMING_CALL, String::class.java).post(ri.callerId)
            CommonToolsKoz.toActivityKoz<IncomingActKoz>()
            emitKoz { it.onRemoteInvitationReceived(ri) }
        }

        override fun onRemoteInvitationAccepted(ri: RemoteInvitation) = emitKoz { it.onRemoteInvitationAccepted(ri) }
        override fun onRemoteInvitationRefused(ri: RemoteInvitation) = emitKoz { it.onRemoteInvitationRefused(ri) }
        override fun onRemoteInvitationCanceled(ri: RemoteInvitation) = emitKoz { it.onRemoteInvitationCanceled(ri) }
        override fun onRemoteInvitationFailure(ri: RemoteInvitation, errorCode: Int) =
            emitKoz { it.onRemoteInvitationFailure(ri, errorCode) }
    }

    /** Creates the video engine and, once, the signalling client; a bad app id leaves them null. */
    fun initEngineKoz(context: Context, appId: String) {
        try {
            // A new engine is created on every call; if create throws, the field keeps what it
            // held before.
            mRtcEngine = RtcEngine.create(context, appId, rtcHandler)
            // The client is created only when none exists, and its call listener is attached at
            // the same time, so invitations are handled from the start.
            if (mRtmClient == null) {
                mRtmClient = RtmClient.createInstance(context, appId, rtmListener).also {
                    it.rtmCallManager.setEventListener(callListener)
                }
            }
        } catch (e: Exception) {
            Logger.t("AgoraManagerKoz").e("init: $e")
        }
    }

    /** Logs [uid] in to signalling; without a client, or when the login fails, posts "event_agora_login_failure_koz". */
    fun rtmLoginKoz(uid: String, token: String) {
        // Posts -1 when there is no client at all; a failed login posts the Agora error code
        // instead.
        val client = mRtmClient ?: return LiveEventBus.get(EVENT_AGORA_LOGIN_FAILURE, Int::class.java).post(-1)
        // For example, a second call with the uid already logged in returns here. While the first
        // login is still pending, though, rtmUid is null, so a repeated call logs in again.
        if (rtmUid == uid) return
        // A different user replaces the current one: the old user is logged out first, then rtmUid
        // is cleared so a failed login leaves no user recorded.
        if (rtmUid != null) client.logout(null)
        rtmUid = null
        client.login(token, uid, object : ResultCallback<Void> {
            override fun onSuccess(responseInfo: Void?) {
                rtmUid = uid
            }

            // rtmUid stays null, so the next call with the same uid tries again.
            override fun onFailure(errorInfo: ErrorInfo) {
                LiveEventBus.get(EVENT_AGORA_LOGIN_FAILURE, Int::class.java).post(errorInfo.errorCode)
            }
        })
    }

    /**
     * Tears down both clients and resets all session state; registered listeners stay in the list
     * and receive events from any engine created later.
     */
    fun destroyEngineKoz() {
        // Leaves the channel while the engine still exists, before the static destroy.
        mRtcEngine?.leaveChannel()
        RtcEngine.destroy()
        mRtcEngine = null
        mRtmClient?.release()
        mRtmClient = null
        // Cleared so that the next rtmLoginKoz after a new initEngineKoz is not skipped as a
        // repeat.
        rtmUid = null
        localInvitation = null
        remoteInvitation = null
    }

    fun registerEventListenerKoz(listener: IEventListener) {
        // addIfAbsent stops a listener that registers again from being called twice for one event.
        listeners.addIfAbsent(listener)
    }

    fun removeEventListenerKoz(listener: IEventListener) {
        // Removing a listener that was never registered has no effect.
        listeners.remove(listener)
    }

    /**
     * The constructor is private, so an instance can come only through this companion.
     */
    companion object : Singleton<AgoraManagerKoz>(::AgoraManagerKoz)
}
