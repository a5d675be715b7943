/*
 * Sends the first suggested reply through the chat activity and hides the reply row by setting
 * showReplay to false, with optional throttling by a time kept in targetView's tag.
 */
package com.dalmelor.raz.kozi.view.act.chat

import android.view.View
import com.dalmelor.raz.kozi.model.MessageExtraEntityKoz
import com.dalmelor.raz.lib.R

/**
 * Sends the first suggested reply; replay must hold at least one entry or onClick throws
 * IndexOutOfBoundsException.
 */
class SendFirstReplyThrottleClickListener(
    private val targetView: View,
    private val interval: Long,
    private val chatAct: ChatActKoz,
    private val replay: ArrayList<MessageExtraEntityKoz>
) : View.OnClickListener {
    override fun onClick(view: View?) {
        if (interval > 0) {
            // Ignore clicks that come within [interval] ms of the last handled one
            val lastTag = targetView.getTag(R.id.koz_view_click_tag)
            // A missing or non-Long tag reads as 0, so the first click always passes.
            val lastClick = if (lastTag is Long) lastTag else 0L
            val now = System.currentTimeMillis()
            // Strictly greater: with interval 500 and a last click at 1000, a click at 1500 is
            // ignored and one at 1501 is sent.
            if (now - lastClick > interval) {
                chatAct.sendQuestionKoz(replay[0])
                chatAct.viewModel.showReplay.value = false
                // Saved only after a handled click, so ignored clicks never extend the window.
                targetView.setTag(R.id.koz_view_click_tag, now)
            }
        } else {
            // An interval of zero or less sends on every click.
            chatAct.sendQuestionKoz(replay[0])
            chatAct.viewModel.showReplay.value = false
        }


    }
}
