/*
 * Deletes text in the chat input field et by dispatching a synthetic DEL key-down event, as a
 * backspace key would, so the field's own editing handles cursor and selection. Taps are throttled
 * by a time tag on target.
 */
package com.dalmelor.raz.kozi.view.act.chat

import android.view.KeyEvent
import android.view.View
import com.dalmelor.raz.lib.R

class ChatActKozDeleteClickListener(
    private val target: View,
    private val interval: Long,
    private val chat: ChatActKoz
) : View.OnClickListener {
    override fun onClick(view: View) {
        if (interval > 0) {
            val lastClickTime = target.getTag(R.id.koz_view_click_tag) as? Long ?: 0L
            val currentTime = System.currentTimeMillis()
            if (currentTime - lastClickTime > interval) {
                chat.mBinding.et.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DEL))
                // The tag changes only after an accepted tap, so rejected taps don't extend the
                // wait.
                target.setTag(R.id.koz_view_click_tag, currentTime)
            }
        } else {
            chat.mBinding.et.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DEL))
        }
    }
}
