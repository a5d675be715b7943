/*
 * Runs the outgoing side of a match call. createCallKoz asks the call repository to create a call
 * for the uid in the inherited invitationEntity. On success it sends an invitation through
 * inviteCall, with the caller's profile and both tokens encoded as JSON. Other results wait a few
 * seconds and then end in failCallKoz, except for one error code, which shows a recharge dialog.
 * failCallKoz logs a hang-up message, may open the failure screen, and closes. cancelCallKoz
 * reports a cancelled local invitation to the server.
 */
package com.dalmelor.raz.kozi.view.act.match.vm

import androidx.databinding.ObservableBoolean

import com.dalmelor.raz.kozi.model.CreateCallReqKoz
import com.dalmelor.raz.kozi.model.DialogModelKoz
import com.dalmelor.raz.kozi.model.InvitationContentKoz
import com.dalmelor.raz.kozi.model.JumpToVideoChatKoz
import com.dalmelor.raz.kozi.model.UiNavModelKoz
import com.dalmelor.raz.kozi.model.entity.StringEntityKoz
import com.dalmelor.raz.kozi.model.message.VideoCallStatusMsgKoz
import com.dalmelor.raz.kozi.net.repository.CallRepositoryKoz
import com.dalmelor.raz.kozi.tools.ext.judge
import com.dalmelor.raz.kozi.tools.ext.launch
import com.dalmelor.raz.kozi.tools.live.UserInfoLiveKoz
import com.dalmelor.raz.kozi.tools.manager.IMManagerKoz
import com.dalmelor.raz.kozi.view.act.match.MatchOverFailActKoz
import com.dalmelor.raz.kozi.view.act.videochat.vm.BaseCallVmKoz
import com.dalmelor.raz.lib.tools.ext.jsonDefault
import com.dalmelor.raz.lib.tools.ext.toLongOrZero
import com.dalmelor.raz.lib.tools.ext.common.condition
import com.dalmelor.raz.lib.tools.ext.common.orElse

import io.agora.rtm.LocalInvitation

import kotlinx.coroutines.delay
import kotlinx.serialization.encodeToString

class MatchOverVmKoz(private val repository: CallRepositoryKoz) : BaseCallVmKoz() {

    /**
     * Starts false and is read only by failCallKoz to decide whether the failure screen may open.
     */
    val canCancel: ObservableBoolean = ObservableBoolean(false)

    fun createCallKoz() {
        launch({
            // The callee id comes from the pending invitation's uid, and the request's other two
            // fields are fixed at 0.
            val bean = invitationEntity.value as JumpToVideoChatKoz?
            val request =
                CreateCallReqKoz(0, (bean?.uid).toLongOrZero(), 0)
            val result = repository.createCallKoz(request)
            judge(result, {
                if (it?.errorCode == 0) {
                    // invitationEntity is read again after the network call, so the invitation is
                    // sent only if an entity is still set.
                    val invitation = invitationEntity.value as JumpToVideoChatKoz?
                    if (invitation != null) {
                        val ext = InvitationContentKoz(
                            UserInfoLiveKoz.value?.nickName ?: "",
                            UserInfoLiveKoz.value?.avatar ?: "",
                            it.calleeToken,
                            it.callerToken,
                            UserInfoLiveKoz.value?.age?.toInt().orElse(24)
                        )
                        // The channel id is sent as text, and the invitation content is sent as a
                        // JSON string.
                        inviteCall(
                            invitation.uid,
                            "${it.channelId}",
                            jsonDefault.encodeToString(
                                ext
                            )
                        )
                    }
                } else if (it?.errorCode == 5102) {
                    // For this error code the dialog appears 3.5 seconds later, and its second
                    // callback closes the screen.
                    delay(3500)
                    showDialogLive.value = DialogModelKoz("dialog_recharge_koz", null, {
                    }, {
                        close()
                    })
                } else
                    delayCloseKoz()
            }, {
                // The judge failure callback and the launch error callback both lead to the same
                // delayed close and return false.
                delayCloseKoz()
                false
            })
        }, {
            delayCloseKoz()
            false
        })
    }

    /**
     * Suspends for 3000 ms and then runs failCallKoz, so it can only be called from a coroutine
     * such as the launch blocks above.
     */
    private suspend fun delayCloseKoz() {
        delay(3000)
        failCallKoz()
    }

    /**
     * The hang-up message is inserted with duration "00:00" even when the invitation is null, in
     * which case the peer id becomes the text "null".
     */
    fun failCallKoz() {
        val invitation = invitationEntity.value as JumpToVideoChatKoz?
        IMManagerKoz.getInstance().insertIncomingVideoChatMessageKoz(
            "${invitation?.uid}",
            VideoCallStatusMsgKoz.Status.MY_HANG_UP.status, "00:00", 1
        )
        // The failure screen opens only when canCancel does not pass condition and an avatar
        // exists, while close runs in every case.
        if (!canCancel.get().condition) {
            val bean = invitationEntity.value as JumpToVideoChatKoz?
            val avatar = bean?.content?.avatar
            if (avatar != null) {
                uiNavLive.value = UiNavModelKoz(
                    MatchOverFailActKoz::class.java,
                    StringEntityKoz(avatar)
                )
            }
        }
        close()
    }

    fun cancelCallKoz(localInvitation: LocalInvitation) {
        launch({
            // Every "gl" is removed before parsing, so "gl123" becomes 123.
            val channelId: Long = localInvitation.channelId?.replace("gl", "").toLongOrZero()
            val result = repository.cancelCallKoz(channelId)
            judge(result)
        })
    }
}
