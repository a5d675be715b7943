/*
 * Gates an action for VIP users. A VIP user's tap writes 0 to closeExpandLive and then calls
 * requestPermission on the chat screen. Any other user gets the keyboard hidden and a
 * dialog_vip_koz dialog whose JumpToRechargeDiaKoz is built with 1, unlike the send listener's
 * no-argument one. Taps are throttled through the same tag id on target as the other chat
 * listeners.
 */
package com.dalmelor.raz.kozi.view.act.chat

import android.view.View
import com.drake.softinput.hideSoftInput
import com.dalmelor.raz.kozi.model.DialogModelKoz
import com.dalmelor.raz.kozi.model.JumpToRechargeDiaKoz
import com.dalmelor.raz.kozi.tools.live.UserInfoLiveKoz
import com.dalmelor.raz.lib.R
import com.dalmelor.raz.lib.tools.ext.common.condition

class ChatActKozVipCheckClickListener(
    private val target: View,
    private val interval: Long,
    private val chat: ChatActKoz
) : View.OnClickListener {
    override fun onClick(view: View) {
        if (interval > 0) {
            val lastClickTime = target.getTag(R.id.koz_view_click_tag) as? Long ?: 0L
            val currentTime = System.currentTimeMillis()
            if (currentTime - lastClickTime > interval) {
                if ((UserInfoLiveKoz.value?.vipMember).condition) {
                    chat.viewModel.closeExpandLive.value = 0
                    chat.requestPermission()
                } else {
                    chat.hideSoftInput()
                    chat.viewModel.showDialogLive.value =
                        DialogModelKoz("dialog_vip_koz", JumpToRechargeDiaKoz(1))
                }
                // Both outcomes record the time, so a repeat tap within interval is dropped either
                // way.
                target.setTag(R.id.koz_view_click_tag, currentTime)
            }
        } else {
            if ((UserInfoLiveKoz.value?.vipMember).condition) {
                chat.viewModel.closeExpandLive.value = 0
                chat.requestPermission()
            } else {
                chat.hideSoftInput()
                chat.viewModel.showDialogLive.value =
                    DialogModelKoz("dialog_vip_koz", JumpToRechargeDiaKoz(1))
            }
        }
    }
}
