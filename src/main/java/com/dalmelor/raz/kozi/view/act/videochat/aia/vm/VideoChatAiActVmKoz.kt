/*
 * Adds mute-button handling on top of the base video-chat click handling. A press on iv_mute can
 * open a recharge dialog, unmute at once, or ask for confirmation before muting, depending on
 * playVoice and isMute.
 */
package com.dalmelor.raz.kozi.view.act.videochat.aia.vm

import android.view.View

import androidx.databinding.ObservableBoolean

import com.dalmelor.raz.kozi.R
import com.dalmelor.raz.kozi.model.DialogModelKoz
import com.dalmelor.raz.kozi.model.JumpToNormalDiaKoz
import com.dalmelor.raz.kozi.net.repository.CommonRepositoryKoz
import com.dalmelor.raz.kozi.net.repository.UserRepositoryKoz
import com.dalmelor.raz.kozi.view.act.videochat.vm.BaseVideoChatVmKoz
import com.dalmelor.raz.lib.tools.ext.ResIdExtKoz
import com.dalmelor.raz.lib.tools.ext.common.getCondition

class VideoChatAiActVmKoz(
    userRepository: UserRepositoryKoz, commonRepository: CommonRepositoryKoz
) : BaseVideoChatVmKoz(userRepository, commonRepository) {

    /**
     * Starts true. While it is false, the mute button only opens the recharge dialog.
     */
    val playVoice = ObservableBoolean(true)

    override fun onClick(v: View) {
        // The base handler runs first for every view, before the iv_mute check.
        super.onClick(v)
        if (v.id == R.id.iv_mute) {
            // Branches are checked in order. If playVoice is true and isMute is true, a press sets
            // isMute to false with no dialog. If isMute is false, the confirmation dialog is shown
            // instead.
            when {
                playVoice.get().getCondition().not() -> {
                    showDialogLive.value =
                        DialogModelKoz(
                            "dialog_recharge_koz"
                        )
                }

                isMute.value.getCondition() -> isMute.value = isMute.value.getCondition().not()
                else -> {
                    // Muting happens only through this dialog's trailing lambda, which flips
                    // isMute to true once the user confirms.
                    showDialogLive.value =
                        DialogModelKoz(
                            "dialog_normal_koz",
                            JumpToNormalDiaKoz(
                                content = ResIdExtKoz.getString(R.string.koz_video_chat_mute),
                                contentTip = ResIdExtKoz.getString(R.string.koz_video_chat_mute_content),
                                negativeStr = ResIdExtKoz.getString(R.string.koz_confirm),
                                showCancel = true
                            )
                        ) { isMute.value = isMute.value.getCondition().not() }
                }
            }
        }
    }

}
