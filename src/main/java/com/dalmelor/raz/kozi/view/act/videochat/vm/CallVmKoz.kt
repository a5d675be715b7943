/*
 * Runs the caller side of a video call. createCallKoz asks the repository to create a call for the
 * callee held in anchorEntity, then acts on the returned code: it sends an invitation, offers a
 * recharge, records an unanswered call, or closes. cancelCallKoz and toEndKoz are the other exits,
 * and each one ends with close(). Set anchorEntity before calling createCallKoz, because its uid
 * builds the request.
 */
package com.dalmelor.raz.kozi.view.act.videochat.vm

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import com.dalmelor.raz.kozi.model.CreateCallReqKoz
import com.dalmelor.raz.kozi.model.DialogModelKoz
import com.dalmelor.raz.kozi.model.InvitationContentKoz
import com.dalmelor.raz.kozi.model.JumpToCallEndKoz
import com.dalmelor.raz.kozi.model.ProgressModelKoz
import com.dalmelor.raz.kozi.model.UiNavModelKoz
import com.dalmelor.raz.kozi.model.entity.AnchorEntityKoz
import com.dalmelor.raz.kozi.model.entity.CompleteCallEntityKoz
import com.dalmelor.raz.kozi.model.message.VideoCallStatusMsgKoz
import com.dalmelor.raz.kozi.net.repository.CallRepositoryKoz
import com.dalmelor.raz.kozi.tools.ext.judge
import com.dalmelor.raz.kozi.tools.ext.launch
import com.dalmelor.raz.kozi.tools.live.UserInfoLiveKoz
import com.dalmelor.raz.kozi.tools.manager.IMManagerKoz
import com.dalmelor.raz.kozi.view.act.videochat.EndActKoz
import com.dalmelor.raz.lib.tools.ext.common.orElse
import com.dalmelor.raz.lib.tools.ext.jsonDefault
import com.dalmelor.raz.lib.tools.ext.toLongOrZero
import io.agora.rtm.LocalInvitation
import kotlinx.coroutines.delay
import kotlinx.serialization.encodeToString

/**
 * The dialog, progress and navigation live values used here are inherited from BaseCallVmKoz.
 */
class CallVmKoz(private val repository: CallRepositoryKoz) : BaseCallVmKoz() {

    /**
     * Holds the callee; its uid goes into the create request, the invitation target and every
     * status message.
     */
    val anchorEntity = ObservableField<AnchorEntityKoz>()
    /**
     * createCallKoz sets this back to true when it finishes; nothing in this class sets it to
     * false.
     */
    val canCancel = ObservableBoolean(true)

    fun createCallKoz() {
        launch({
            judge(repository.createCallKoz(
                CreateCallReqKoz(calleeId = anchorEntity.get()?.uid.toLongOrZero())
            ), onSuccess = {
                when (it?.errorCode) {
                    // Code 0 means the call was created. The invitation JSON holds the current
                    // user's profile and both tokens from the response, and it is sent to the
                    // anchor's uid on the returned channel id. Age falls back to 24 when unknown.
                    0 -> {
                        anchorEntity.get()?.run {
                            val invitationKoz = InvitationContentKoz(
                                nickName = UserInfoLiveKoz.value?.nickName.orEmpty(),
                                avatar = UserInfoLiveKoz.value?.avatar.orEmpty(),
                                age = UserInfoLiveKoz.value?.age?.toInt().orElse(24),
                                calleeToken = it.calleeToken,
                                callerToken = it.callerToken
                            )
                            inviteCall(uid, it.channelId.toString(), jsonDefault.encodeToString(invitationKoz))
                        }
                    }
                    // Balance too low: offer a recharge
                    5102 -> {
                        // Every branch except the success case waits 2000 ms before it acts.
                        delay(2000)
                        showDialogLive.value = DialogModelKoz("dialog_recharge_koz", null, {}, {
                            close()
                        })
                    }
                    // These codes send NOT_PICK_UP with duration "00:00" and then open the end
                    // screen.
                    5104, 5105, 5107 -> {
                        delay(2000)
                        IMManagerKoz.getInstance()
                            .sendVideoCallMessageKoz(anchorEntity.get()?.uid.orEmpty(), "00:00", VideoCallStatusMsgKoz.Status.NOT_PICK_UP.status)
                        toEndKoz()
                    }
                    else -> {
                        // Any other code sends the same NOT_PICK_UP message but only closes,
                        // without the end screen.
                        delay(2000)
                        IMManagerKoz.getInstance()
                            .sendVideoCallMessageKoz(anchorEntity.get()?.uid.orEmpty(), "00:00", VideoCallStatusMsgKoz.Status.NOT_PICK_UP.status)
                        close()
                    }
                }

            }, onFailed = {
                IMManagerKoz.getInstance()
                    .sendVideoCallMessageKoz(anchorEntity.get()?.uid.orEmpty(), "00:00", VideoCallStatusMsgKoz.Status.NOT_PICK_UP.status)
                close()
                return@judge false
            })

        }, onCatch = {
            close()
            return@launch false
        }, onFinally = {
            canCancel.set(true)
        })
    }

    /**
     * MY_HANG_UP is sent before the server request, so the message goes out even if cancelling
     * fails. The finally block closes the screen in every case.
     */
    fun cancelCallKoz(localInvitation: LocalInvitation) {
        IMManagerKoz.getInstance()
            .sendVideoCallMessageKoz(anchorEntity.get()?.uid.orEmpty(), "00:00", VideoCallStatusMsgKoz.Status.MY_HANG_UP.status)
        showProgressLive.postValue(ProgressModelKoz())
        launch({
            // Every "gl" is removed before conversion, so "gl123" becomes 123.
            judge(repository.cancelCallKoz(
                localInvitation.channelId?.replace("gl", "").toLongOrZero()
            ))
        }, onFinally = {
            close()
        })
    }

    fun toEndKoz() {
        // run is called on a possibly null anchor, so each field uses a safe call. A null anchor
        // gives an empty name and avatar and an age of 24.
        anchorEntity.get().run {
            val invitationKoz = InvitationContentKoz(
                nickName = this?.nickName.orEmpty(),
                avatar = this?.avatar.orEmpty(),
                age = this?.age.orElse(24),
                calleeToken = "",
                callerToken = ""
            )
            // The end screen is told this side is the caller, with callType 0, empty tokens, and
            // the current balance (0 when unknown).
            uiNavLive.postValue(
                UiNavModelKoz(
                    EndActKoz::class.java, JumpToCallEndKoz(uid = this?.uid.toLongOrZero(),
                        content = invitationKoz,
                        completeCall = CompleteCallEntityKoz(balance = UserInfoLiveKoz.value?.balance.orElse(0L)),
                        isCaller = true,
                        callType = 0
                    )
                )
            )
        }
        close()
    }
}
