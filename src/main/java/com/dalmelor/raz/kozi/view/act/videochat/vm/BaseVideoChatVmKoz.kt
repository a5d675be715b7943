/*
 * Holds the shared state of a video chat screen: the user's avatar taken from the user info live
 * data, the invitation for the current call, the elapsed-time text, the mute and camera flags, and
 * the follow status. The invitation's uid drives both the follow check and the follow request, and
 * both also read or update the follow cache in CommonToolsKoz. Clicks are handled on top of the
 * gift-sending parent and become dialog requests, changes to the gift panel, camera toggles or a
 * camera switch on the RTC engine. invitationEntity should be set before any follow or report
 * action.
 */
package com.dalmelor.raz.kozi.view.act.videochat.vm

import android.view.View
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import com.dalmelor.raz.kozi.R
import com.dalmelor.raz.kozi.model.DialogModelKoz
import com.dalmelor.raz.kozi.model.JumpToNormalDiaKoz
import com.dalmelor.raz.kozi.model.JumpToVideoChatKoz
import com.dalmelor.raz.kozi.model.entity.AnchorEntityKoz
import com.dalmelor.raz.kozi.net.repository.CommonRepositoryKoz
import com.dalmelor.raz.kozi.net.repository.UserRepositoryKoz
import com.dalmelor.raz.kozi.tools.CommonToolsKoz
import com.dalmelor.raz.kozi.tools.ext.judge
import com.dalmelor.raz.kozi.tools.ext.launch
import com.dalmelor.raz.kozi.tools.live.UserInfoLiveKoz
import com.dalmelor.raz.kozi.tools.manager.AgoraManagerKoz
import com.dalmelor.raz.kozi.view.vm.SendGiftVmKoz
import com.dalmelor.raz.lib.tools.ext.common.getCondition
import com.dalmelor.raz.lib.tools.ext.getString

open class BaseVideoChatVmKoz(
    private val userRepository: UserRepositoryKoz,
    commonRepository: CommonRepositoryKoz
) : SendGiftVmKoz(commonRepository) {
    /**
     * Falls back to an empty string when no user info is present, so observers never receive null.
     */
    val avatar: LiveData<String> = UserInfoLiveKoz.map {
        it?.avatar ?: ""
    }
    val invitationEntity = MutableLiveData<JumpToVideoChatKoz>()
    val durationStr = ObservableField("00:00")
    val isMute = MutableLiveData<Boolean>()
    val isCamera = MutableLiveData(true)
    val follow = ObservableBoolean(false)

    // Uses the cached follow state if there is one, otherwise asks the server and caches the answer.
    fun checkFollowKoz() {
        // A null from the cache means no answer is stored for this uid yet; a missing invitation
        // makes every lookup here use an empty uid.
        if (CommonToolsKoz.getFollowKoz(invitationEntity.value?.uid ?: "") == null) {
            launch({
                judge(userRepository.checkFollowKoz(invitationEntity.value?.uid ?: ""), {
                    // Only a server value of 1 counts as followed; any other value sets the flag
                    // to false and caches false.
                    follow.set(it == 1)
                    CommonToolsKoz.setFollowKoz(invitationEntity.value?.uid ?: "", it == 1)
                })
            })
        } else {
            follow.set(CommonToolsKoz.getFollowKoz(invitationEntity.value?.uid ?: "").getCondition())
        }
    }

    fun followKoz(type: Int = 0) {
        // With no invitation, neither the cache nor the server is touched.
        val value = invitationEntity.value ?: return
        // The local follow list is updated before the request goes out and does not wait for its
        // result.
        CommonToolsKoz.refreshFollowListKoz(value.uid, type)
        launch({
            judge(userRepository.followKoz(value.uid, type))
        })
    }

    override fun onClick(v: View) {
        super.onClick(v)
        when (v.id) {
            R.id.iv_camera -> {
                // Turning the camera off needs a confirmation dialog, and the toggle runs only in
                // the callback passed with it, while turning it back on happens at once.
                if (isCamera.value.getCondition()) {
                    val model = JumpToNormalDiaKoz(
                        getString(R.string.koz_video_chat_camera),
                        getString(R.string.koz_video_chat_camera_content),
                        getString(R.string.koz_confirm),
                        isCancelable = false
                    )
                    showDialogLive.value = DialogModelKoz("dialog_normal_koz", model, {
                        isCamera.value = !isCamera.value.getCondition()
                    })
                } else {
                    isCamera.value = !isCamera.value.getCondition()
                }
            }
            R.id.iv_gift -> {
                showGift.value = true
            }
            R.id.iv_product -> {
                showDialogLive.value = DialogModelKoz("dialog_recharge_koz")
            }
            R.id.iv_report -> {
                showDialogLive.value = DialogModelKoz("dialog_more_koz", AnchorEntityKoz(
                    invitationEntity.value?.uid.toString(),
                    avatar = invitationEntity.value?.content?.avatar.toString()
                ))
            }
            R.id.iv_change_camera -> {
                AgoraManagerKoz.getInstance().mRtcEngine?.switchCamera()
            }
            // Hides the gift panel that iv_gift opens.
            R.id.v -> {
                showGift.value = false
            }

        }
    }
}
