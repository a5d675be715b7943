/*
 * Calls backKoz on the chat screen for a back tap, ignoring taps within interval milliseconds of
 * the last accepted one; an interval of zero or less turns the throttling off.
 */
package com.dalmelor.raz.kozi.view.act.chat

import android.view.View
import com.dalmelor.raz.lib.R

class ChatActKozBackClickListener(
    private val target: View,
    private val interval: Long,
    private val chat: ChatActKoz
) : View.OnClickListener {
    override fun onClick(view: View) {
        if (interval > 0) {
            // A missing tag reads as 0, so the first tap always passes.
            val lastClickTime = target.getTag(R.id.koz_view_click_tag) as? Long ?: 0L
            val currentTime = System.currentTimeMillis()
            if (currentTime - lastClickTime > interval) {
                chat.backKoz()
                target.setTag(R.id.koz_view_click_tag, currentTime)
            }
        } else {
            chat.backKoz()
        }
    }
}
