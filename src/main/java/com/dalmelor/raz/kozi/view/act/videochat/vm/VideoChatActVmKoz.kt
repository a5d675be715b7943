/*
 * Runs the end-of-call and token-refresh steps of a video call, plus the mute button, on top of
 * the base video chat view model. completeCallKoz leaves the RTC channel, reports the call to the
 * server and then calls toEndKoz. toEndKoz posts navigation to the end screen and closes the
 * current screen. renewTokenKoz swaps in a fresh channel token and resets availableTime. Both
 * server calls read the call id from channelId, so channelId must be set before either runs.
 */
package com.dalmelor.raz.kozi.view.act.videochat.vm

import android.view.View

import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt

import com.dalmelor.raz.kozi.R
import com.dalmelor.raz.kozi.model.DialogModelKoz
import com.dalmelor.raz.kozi.model.JumpToCallEndKoz
import com.dalmelor.raz.kozi.model.JumpToNormalDiaKoz
import com.dalmelor.raz.kozi.model.UiCloseModelKoz
import com.dalmelor.raz.kozi.model.UiNavModelKoz
import com.dalmelor.raz.kozi.model.entity.CompleteCallEntityKoz
import com.dalmelor.raz.kozi.net.repository.CallRepositoryKoz
import com.dalmelor.raz.kozi.net.repository.CommonRepositoryKoz
import com.dalmelor.raz.kozi.net.repository.UserRepositoryKoz
import com.dalmelor.raz.kozi.tools.ext.judge
import com.dalmelor.raz.kozi.tools.ext.launch
import com.dalmelor.raz.kozi.tools.live.UserInfoLiveKoz
import com.dalmelor.raz.kozi.tools.manager.AgoraManagerKoz
import com.dalmelor.raz.kozi.view.act.videochat.EndActKoz
import com.dalmelor.raz.lib.tools.ext.getString
import com.dalmelor.raz.lib.tools.ext.paresDateKoz
import com.dalmelor.raz.lib.tools.ext.toLongOrZero
import com.dalmelor.raz.lib.tools.ext.toLongTimeKoz
import com.dalmelor.raz.lib.tools.ext.common.getCondition
import com.dalmelor.raz.lib.tools.ext.common.isNotNullAndEmpty
import com.dalmelor.raz.lib.tools.ext.common.orElse

class VideoChatActVmKoz(val repository: CallRepositoryKoz, userRepository: UserRepositoryKoz, commonRepository: CommonRepositoryKoz) :
    BaseVideoChatVmKoz(userRepository, commonRepository) {
    /**
     * Channel name; with "gl" removed it is parsed into the numeric id used for the server calls.
     */
    val channelId = ObservableField<String>()
    /**
     * Time value reset by renewTokenKoz, either from the token's expireTs or from the seconds left
     * in the current minute.
     */
    val availableTime = ObservableInt(0)

    /** 结束本次视频通话 **/
    fun completeCallKoz(hangUpId: Long, toast: String) {
        // The channel is left before the server call, so the call media stops even if the request
        // fails or hangs.
        AgoraManagerKoz.getInstance().mRtcEngine?.leaveChannel()
        tipLive.postValue(toast)
        launch({
            //调用结束接口
            val id = channelId.get()?.replace("gl", "").toLongOrZero()
            val result = repository.completeCallKoz(id, hangUpId)
            // On success the returned balance is copied into the shared user info, so other
            // observers see the new balance before navigation.
            judge(result, {
                it?.let {
                    val userInfo = UserInfoLiveKoz.value
                    userInfo?.balance = it.balance
                    UserInfoLiveKoz.postValue(userInfo)
                    toEndKoz(it)
                }
            }, {
                //直接跳转结算页
                tipLive.postValue(getString(R.string.koz_net_error_failed))
                // On a failed result the end screen is still opened, with an empty entity and
                // after an error tip.
                toEndKoz(CompleteCallEntityKoz())
                false
            })
        }, {
            //直接跳转结算页
            toEndKoz(CompleteCallEntityKoz())
            false
        })
    }

    /** 跳转结算页 **/
    fun toEndKoz(entity: CompleteCallEntityKoz) {
        val data = invitationEntity.value
        data?.let {
            // A duration of 0 means the server gave no duration, so it is rebuilt from the
            // on-screen timer: the parsed "mm:ss" value divided by 1000 gives whole seconds.
            if (entity.duration == 0) {
                //通过倒计时计算
                val model = JumpToCallEndKoz(
                    data.uid.toLongOrZero(),
                    data.content,
                    CompleteCallEntityKoz(
                        (durationStr.get().toLongTimeKoz("mm:ss") / 1000).toInt(),
                        balance = UserInfoLiveKoz.value?.balance.orElse(0L)
                    ),
                    data.isCaller.getCondition(), data.callType
                )
                uiNavLive.postValue(UiNavModelKoz(EndActKoz::class.java, model))
            } else {
                val model = JumpToCallEndKoz(
                    data.uid.toLongOrZero(),
                    data.content,
                    entity,
                    data.isCaller.getCondition(),
                    data.callType.orElse(0)
                )
                uiNavLive.postValue(UiNavModelKoz(EndActKoz::class.java, model))
            }
        }
        // Posted even when invitationEntity is null, so the screen closes whether or not
        // navigation was sent.
        uiCloseLive.postValue(UiCloseModelKoz())
    }

    /** 刷新token **/
    fun renewTokenKoz() {
        launch({
            val id = channelId.get()?.replace("gl", "").toLongOrZero()
            val result = repository.getTokenKoz(id)
            judge(result, {
                // An empty token keeps the old token and falls through to the timer-based
                // estimate.
                if (it?.token.isNotNullAndEmpty()) {
                    AgoraManagerKoz.getInstance().mRtcEngine?.renewToken(it?.token)
                    // expireTs is kept when it is a multiple of 60, and otherwise increased by 1.
                    // For example, 120 stays 120 and 119 becomes 120.
                    if (it?.expireTs.orElse(0) % 60 == 0) {
                        availableTime.set(it?.expireTs.orElse(0))
                    } else {
                        availableTime.set(it?.expireTs.orElse(0) + 1)
                    }
                } else {
                    // Reads the seconds field of the parsed "mm:ss" timer and falls back to 0 if
                    // the timer text is null.
                    val time = durationStr.get()?.paresDateKoz("mm:ss")?.seconds
                    val t = time.orElse(0)//已经走过的秒数
                    // For example, a seconds value of 15 gives 45.
                    availableTime.set(60 - t)
                }
            })
        })
    }

    override fun onClick(v: View) {
        super.onClick(v)
        when (v.id) {
            R.id.iv_mute -> {
                // Unmuting takes effect at once by restoring playback volume to 100, while muting
                // must first be confirmed in a dialog that cannot be dismissed.
                if (isMute.value.getCondition()) {
                    AgoraManagerKoz.getInstance().mRtcEngine?.adjustPlaybackSignalVolume(100)
                    isMute.value = !isMute.value.getCondition()
                } else {
                    val model = JumpToNormalDiaKoz(
                        getString(R.string.koz_video_chat_mute),
                        getString(R.string.koz_video_chat_mute_content),
                        getString(R.string.koz_confirm),
                        isCancelable = false
                    )
                    // The volume change and the isMute flip run only in the dialog's confirm
                    // callback, so dismissing the dialog leaves the state unchanged.
                    showDialogLive.value =
                        DialogModelKoz("dialog_normal_koz", model, {
                            AgoraManagerKoz.getInstance().mRtcEngine?.adjustPlaybackSignalVolume(0)
                            isMute.value = !isMute.value.getCondition()
                        })
                }
            }
        }
    }
}
