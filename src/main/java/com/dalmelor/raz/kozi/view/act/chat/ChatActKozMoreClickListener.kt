/*
 * Handles the more button. It writes 0 to closeExpandLive, then, if the view model's chatData
 * holds a bean, posts a dialog request tagged dialog_more_koz that carries that bean's uid and
 * avatar. Both branches run the same steps, and only the first checks the throttle tag on target.
 */
package com.dalmelor.raz.kozi.view.act.chat

import android.view.View
import com.dalmelor.raz.kozi.model.DialogModelKoz
import com.dalmelor.raz.kozi.model.entity.AnchorEntityKoz
import com.dalmelor.raz.lib.R

class ChatActKozMoreClickListener(
    private val target: View,
    private val interval: Long,
    private val chat: ChatActKoz
) : View.OnClickListener {
    override fun onClick(view: View) {
        if (interval > 0) {
            val lastClickTime = target.getTag(R.id.koz_view_click_tag) as? Long ?: 0L
            val currentTime = System.currentTimeMillis()
            if (currentTime - lastClickTime > interval) {
                chat.viewModel.closeExpandLive.value = 0
                val bean = chat.viewModel.chatData.get()
                // With no chat data, no dialog is posted, but closeExpandLive is still set and the
                // tap still counts toward the throttle.
                if (bean != null) {
                    chat.viewModel.showDialogLive.value =
                        DialogModelKoz("dialog_more_koz", AnchorEntityKoz(uid = bean.uid, avatar = bean.avatar))
                }
                target.setTag(R.id.koz_view_click_tag, currentTime)
            }
        } else {
            chat.viewModel.closeExpandLive.value = 0
            val bean = chat.viewModel.chatData.get()
            if (bean != null) {
                chat.viewModel.showDialogLive.value =
                    DialogModelKoz("dialog_more_koz", AnchorEntityKoz(uid = bean.uid, avatar = bean.avatar))
            }
        }
    }
}
