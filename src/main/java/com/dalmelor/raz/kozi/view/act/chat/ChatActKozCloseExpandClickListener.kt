/*
 * Writes 0 to closeExpandLive on the chat view model for each accepted tap, throttled by the last
 * accepted time, which is stored as a tag on target.
 */
package com.dalmelor.raz.kozi.view.act.chat

import android.view.View
import com.dalmelor.raz.lib.R

class ChatActKozCloseExpandClickListener(
    private val target: View,
    private val interval: Long,
    private val chat: ChatActKoz
) : View.OnClickListener {
    override fun onClick(view: View) {
        if (interval > 0) {
            val lastClickTime = target.getTag(R.id.koz_view_click_tag) as? Long ?: 0L
            val currentTime = System.currentTimeMillis()
            // The check is strictly greater, so with an interval of 500 a tap exactly 500 ms after
            // the last one is still dropped.
            if (currentTime - lastClickTime > interval) {
                chat.viewModel.closeExpandLive.value = 0
                target.setTag(R.id.koz_view_click_tag, currentTime)
            }
        } else {
            chat.viewModel.closeExpandLive.value = 0
        }
    }
}
