/*
 * For VIP users, sends the view model's text to targetIdKoz through IMManagerKoz and then clears
 * that text. Other users get the keyboard hidden and a dialog_vip_koz dialog that holds a
 * JumpToRechargeDiaKoz. The VIP check reads the current UserInfoLiveKoz value at tap time, so it
 * follows later changes to user info. Taps are throttled through a time tag on target unless
 * interval is zero or less.
 */
package com.dalmelor.raz.kozi.view.act.chat

import android.view.View
import com.drake.softinput.hideSoftInput
import com.dalmelor.raz.kozi.model.DialogModelKoz
import com.dalmelor.raz.kozi.model.JumpToRechargeDiaKoz
import com.dalmelor.raz.kozi.tools.live.UserInfoLiveKoz
import com.dalmelor.raz.kozi.tools.manager.IMManagerKoz
import com.dalmelor.raz.lib.R
import com.dalmelor.raz.lib.tools.ext.common.condition

class ChatActKozSendClickListener(
    private val target: View,
    private val interval: Long,
    private val chat: ChatActKoz
) : View.OnClickListener {
    override fun onClick(view: View) {
        if (interval > 0) {
            val lastClickTime = target.getTag(R.id.koz_view_click_tag) as? Long ?: 0L
            val currentTime = System.currentTimeMillis()
            if (currentTime - lastClickTime > interval) {
                //check if they are vip or not
                if ((UserInfoLiveKoz.value?.vipMember).condition) {
                    // The text is read for sending before it is cleared below, and a null value
                    // goes out as an empty string.
                    IMManagerKoz.getInstance()
                        .sendTextMessageKoz(chat.viewModel.targetIdKoz, chat.viewModel.text.value ?: "")
                    chat.viewModel.text.value = ""
                } else {
                    chat.hideSoftInput()
                    chat.viewModel.showDialogLive.value =
                        DialogModelKoz("dialog_vip_koz", JumpToRechargeDiaKoz())
                }
                // The tap counts toward the throttle whether the message was sent or the dialog
                // was shown.
                target.setTag(R.id.koz_view_click_tag, currentTime)
            }
        } else {
            //check if they are vip or not
            if ((UserInfoLiveKoz.value?.vipMember).condition) {
                IMManagerKoz.getInstance()
                    .sendTextMessageKoz(chat.viewModel.targetIdKoz, chat.viewModel.text.value ?: "")
                chat.viewModel.text.value = ""
            } else {
                chat.hideSoftInput()
                chat.viewModel.showDialogLive.value =
                    DialogModelKoz("dialog_vip_koz", JumpToRechargeDiaKoz())
            }
        }
    }
}
