/*
 * Backs the incoming video call screen by copying the pending RTM invitation from the
 * AgoraManagerKoz singleton at construction and decoding its JSON content. Hanging up calls
 * refuseRemoteInvitation, asks CallRepositoryKoz to reject the room, then closes. Accepting asks
 * the repository to accept, then posts navigation to OverActKoz and closes.
 */
package com.dalmelor.raz.kozi.view.act.videochat.vm

import androidx.databinding.ObservableField
import com.dalmelor.raz.kozi.model.InvitationContentKoz
import com.dalmelor.raz.kozi.model.JumpToVideoChatKoz
import com.dalmelor.raz.kozi.model.UiNavModelKoz
import com.dalmelor.raz.kozi.net.repository.CallRepositoryKoz
import com.dalmelor.raz.kozi.tools.ext.judge
import com.dalmelor.raz.kozi.tools.ext.launch
import com.dalmelor.raz.kozi.tools.manager.AgoraManagerKoz
import com.dalmelor.raz.kozi.view.act.videochat.OverActKoz
import com.dalmelor.raz.lib.tools.ext.toLongOrZero
import com.dalmelor.raz.lib.tools.ext.jsonDefault
import com.dalmelor.raz.lib.tools.ext.common.orElse
import io.agora.rtm.RemoteInvitation
import kotlinx.serialization.decodeFromString

class IncomingVmKoz(
        private val repository: CallRepositoryKoz
) : BaseCallVmKoz() {
    /**
     * Snapshot of the invitation taken once in init; hangUpKoz reads its channel id from here.
     */
    private val remoteInvitation = ObservableField<RemoteInvitation>()
    /**
     * Stays null when the invitation content is null or blank.
     */
    val invitationContent = ObservableField<InvitationContentKoz?>()

    init {
        remoteInvitation.set(AgoraManagerKoz.instance.remoteInvitation)

        // Malformed JSON makes decodeFromString throw here, inside the constructor.
        val content = AgoraManagerKoz.instance.remoteInvitation?.content
        invitationContent.set(
                if (!content.isNullOrBlank())
                    jsonDefault.decodeFromString<InvitationContentKoz?>(
                            content
                    )
                else null
        )
    }

    /**
     * 挂断
     */
    fun hangUpKoz() {
        // Called before launch, so it comes ahead of the reject request.
        refuseRemoteInvitation()

        // The room id drops every "gl" from the channel id and parses the rest, so "gl123" becomes
        // 123; close is passed as the onFinally block.
        launch(
                onTry = {
                    val roomId = remoteInvitation.get()?.channelId
                            ?.replace("gl", "")
                            .toLongOrZero()

                    judge(repository.rejectCallKoz(roomId))
                },
                onFinally = {
                    close()
                }
        )
    }

    /**
     * 接听
     */
    fun acceptCallKoz(remoteInvitation: RemoteInvitation) {
        // Reads the invitation passed in, not the stored field; the room id is derived as in
        // hangUpKoz.
        launch(
                onTry = {
                    val roomId = remoteInvitation.channelId
                            ?.replace("gl", "")
                            .toLongOrZero()

                    judge(repository.acceptCallKoz(roomId), {
                            // If invitationContent is null, a new default InvitationContentKoz
                            // supplies both the token and the content.
                            uiNavLive.postValue(
                                    UiNavModelKoz(
                                            actClazz = OverActKoz::class.java,
                                            param = JumpToVideoChatKoz(
                                                    uid = remoteInvitation.callerId.orEmpty(),
                                                    channelId = remoteInvitation.channelId.orEmpty(),
                                                    token = invitationContent.get().orElse(
                                                            InvitationContentKoz()
                                                    ).calleeToken,
                                                    content = invitationContent.get().orElse(
                                                            InvitationContentKoz()
                                                    ),
                                                    false
                                            )
                                    )
                            )

                            // Runs after navigation is posted, passing false, unlike the
                            // argument-less close in hangUpKoz.
                            close(false)
                        })
                }
        )
    }
}
