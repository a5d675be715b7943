/*
 * Runs the signalling side of a video call through the RTM call manager held by AgoraManagerKoz.
 * It places an invitation, accepts or refuses an incoming one, and closes the screen. All three
 * requests report to one shared resultCallback. That callback forwards to the overridable
 * inviteCallSuccess and inviteCallFailure hooks. Invitations live on the AgoraManagerKoz
 * singleton, so answerCall and refuseRemoteInvitation need remoteInvitation to be set before they
 * run.
 */
package com.dalmelor.raz.kozi.view.act.videochat.vm

import androidx.databinding.ObservableField
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map

import com.dalmelor.raz.kozi.base.vm.BaseVMKoz
import com.dalmelor.raz.kozi.model.JumpToVideoChatKoz
import com.dalmelor.raz.kozi.model.UiCloseModelKoz
import com.dalmelor.raz.kozi.tools.live.UserInfoLiveKoz
import com.dalmelor.raz.kozi.tools.manager.AgoraManagerKoz
import com.dalmelor.raz.lib.tools.manager.RingManagerKoz
import com.orhanobut.logger.Logger

import io.agora.rtm.ErrorInfo
import io.agora.rtm.ResultCallback
import io.agora.rtm.RtmCallManager
import io.agora.rtm.RtmClient

/**
 * 视频通话VM
 */
open class BaseCallVmKoz : BaseVMKoz() {

    //跳转到视频通话页
    val invitationEntity = MutableLiveData<JumpToVideoChatKoz>()

    //头像
    val avatar = UserInfoLiveKoz.map {
        // A missing user info value maps to an empty avatar string, not null.
        it?.avatar ?: ""
    }

    val tip = ObservableField<String>()

    /**
     * @param uid 用户ID
     * @param channelId 频道ID
     * @param content 消息
     * description 发起通话
     */
    open fun inviteCall(uid: String, channelId: String, content: String) {
        // With no RTM client every safe call here is skipped and null is stored as the local
        // invitation; the channel id is prefixed, so channelId "123" is sent as "gl123".
        val localInvitation = rtmCallManager()?.createLocalInvitation(uid)
        localInvitation?.content = content
        localInvitation?.channelId = "gl${channelId}"
        rtmCallManager()?.sendLocalInvitation(localInvitation, resultCallback)
        // Stored on the singleton so the outgoing invitation outlives this view model.
        AgoraManagerKoz.instance.localInvitation = localInvitation
    }


    /**
     * description 拨打电话——成功
     */
    open fun inviteCallSuccess() {

    }

    /**
     * description 拨打电话——失败
     */
    open fun inviteCallFailure(eInfo: ErrorInfo?) {

    }

    /**
     * description 接听
     */
    open fun answerCall() {
        rtmCallManager()?.acceptRemoteInvitation(
            AgoraManagerKoz.instance.remoteInvitation,
            resultCallback
        )
    }

    /**
     * description 关闭界面
     */
    fun close(stopRing: Boolean = true) {
        uiCloseLive.postValue(UiCloseModelKoz())
        // The ring stops by default; passing false closes the screen while it keeps playing.
        if (stopRing) {
            RingManagerKoz.instance.stopSoundKoz()
        }
    }

    /**
     * Shared by invite, answer and refuse, so onSuccess calls inviteCallSuccess even when the
     * request was an accept or a refusal.
     */
    private val resultCallback: ResultCallback<Void> = object : ResultCallback<Void> {
        override fun onSuccess(p0: Void?) {
            Logger.t("resultCallback").e("onSuccess")
            inviteCallSuccess()
        }

        override fun onFailure(p0: ErrorInfo?) {
            Logger.t("resultCallback").e("onFailure----$p0")
            inviteCallFailure(p0)
        }

    }


    /**
     * description 拒绝电话
     */
    open fun refuseRemoteInvitation() {
        // Reads the client straight from the singleton, so an override of rtmCallManager() does
        // not apply here.
        AgoraManagerKoz.instance.mRtmClient?.rtmCallManager?.refuseRemoteInvitation(
            AgoraManagerKoz.instance.remoteInvitation,
            resultCallback
        )
        // Cleared as soon as the refusal is sent, without waiting for its callback, so a later
        // answer or refusal passes null.
        AgoraManagerKoz.instance.remoteInvitation = null
    }

    //获取Client
    open fun rtmClient(): RtmClient? {
        return AgoraManagerKoz.instance.mRtmClient
    }

    //获取manager
    open fun rtmCallManager(): RtmCallManager? {
        return rtmClient()?.rtmCallManager
    }

}
