/*
 * Drives the caller side of a video call: createCallKoz asks the repository to create a call for
 * the invited user, then sends an invitation whose content is JSON holding the caller's nickname,
 * avatar, age and both call tokens. Every failure path in it waits three seconds and then runs
 * failCallKoz. failCallKoz records a hang-up message, may open the fail screen, and closes. The
 * methods share invitationEntity, uiNavLive and close from BaseCallVmKoz, and read canCancel when
 * deciding how to fail.
 */
package com.dalmelor.raz.kozi.view.act.videochat.aib.vm

import androidx.databinding.ObservableBoolean
import com.dalmelor.raz.kozi.model.CreateCallReqKoz
import com.dalmelor.raz.kozi.model.InvitationContentKoz
import com.dalmelor.raz.kozi.model.UiNavModelKoz
import com.dalmelor.raz.kozi.model.entity.StringEntityKoz
import com.dalmelor.raz.kozi.model.message.VideoCallStatusMsgKoz
import com.dalmelor.raz.kozi.net.repository.CallRepositoryKoz
import com.dalmelor.raz.kozi.tools.ext.judge
import com.dalmelor.raz.kozi.tools.ext.launch
import com.dalmelor.raz.kozi.tools.live.UserInfoLiveKoz
import com.dalmelor.raz.kozi.tools.manager.IMManagerKoz
import com.dalmelor.raz.kozi.view.act.videochat.aib.OverFailActKoz
import com.dalmelor.raz.kozi.view.act.videochat.vm.BaseCallVmKoz
import com.dalmelor.raz.lib.tools.ext.jsonDefault
import com.dalmelor.raz.lib.tools.ext.toLongOrZero
import com.dalmelor.raz.lib.tools.ext.common.condition
import com.dalmelor.raz.lib.tools.ext.common.orElse
import io.agora.rtm.LocalInvitation
import kotlinx.coroutines.delay
import kotlinx.serialization.encodeToString

class OverAibVmKoz(private val repository: CallRepositoryKoz) : BaseCallVmKoz() {

    /**
     * 是否允許取消按鈕的點擊事件
     */
    val canCancel = ObservableBoolean(false)

    fun createCallKoz() {
        launch({
            val body =
                CreateCallReqKoz(calleeId = invitationEntity.value?.uid.toLongOrZero())
            judge(repository.createCallKoz(body), { entity ->
                if (entity == null || entity.errorCode != 0) {
                    delayCloseKoz()
                } else {
                    // With no invitation target, nothing is sent and the view model is left open.
                    invitationEntity.value?.let {
                        inviteCall(
                            it.uid, entity.channelId.toString(),
                            jsonDefault.encodeToString(
                                InvitationContentKoz(
                                    UserInfoLiveKoz.value?.nickName ?: "",
                                    UserInfoLiveKoz.value?.avatar ?: "",
                                    entity.calleeToken,
                                    entity.callerToken,
                                    UserInfoLiveKoz.value?.age?.toInt().orElse(24)
                                )
                            )
                        )
                    }

                }
            }, {
                delayCloseKoz()
                false
            })
        }, {
            delayCloseKoz()
            false
        })
    }

    private suspend fun delayCloseKoz() {
        // Suspends three seconds before failing, so this can only be called from a coroutine such
        // as the launch blocks above.
        delay(3000)
        failCallKoz()
    }

    fun failCallKoz() {
        //插入通話未接訊息
        IMManagerKoz.instance.insertIncomingVideoChatMessageKoz(
            invitationEntity.value?.uid.toString(),
            VideoCallStatusMsgKoz.Status.MY_HANG_UP.status,
            "00:00",
            1
        )
        //不可取消时，带上对方头像跳转到失败页
        if (!canCancel.get().condition) {
            // Navigation needs the invitee's avatar; without one the screen just closes.
            invitationEntity.value?.content?.avatar?.let {
                uiNavLive.value =
                    UiNavModelKoz(
                        OverFailActKoz::class.java,
                        StringEntityKoz(it)
                    )
            }
        }
        // Runs whether or not the fail screen was opened.
        close()
    }

    fun cancelCallKoz(localInvitation: LocalInvitation) {
        launch({
            // Every "gl" in the channel id is removed before parsing, so "gl123" is cancelled as
            // call 123.
            judge(
                repository.cancelCallKoz(
                    localInvitation.channelId?.replace(
                        "gl",
                        ""
                    ).toLongOrZero()
                )
            )
        })
    }
}
