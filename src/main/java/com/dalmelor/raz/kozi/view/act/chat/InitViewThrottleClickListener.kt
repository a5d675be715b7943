/*
 * Handles a click by showing the like tip, setting the follow flag and calling followKoz on the
 * chat activity's view model, with optional throttling. The last handled click time is stored as a
 * Long tag on targetView, not on the clicked view, so the throttle state belongs to that view.
 */
package com.dalmelor.raz.kozi.view.act.chat

import android.view.View
import com.dalmelor.raz.lib.R

class InitViewThrottleClickListener(
    private val targetView: View,
    private val interval: Long,
    private val chatAct: ChatActKoz
) : View.OnClickListener {
    override fun onClick(view: View?) {
        if (interval > 0) {
            // Ignore clicks that come within [interval] ms of the last handled one
            val lastTag = targetView.getTag(R.id.koz_view_click_tag)
            // A missing or non-Long tag counts as 0, so the first click passes.
            val lastClick = if (lastTag is Long) lastTag else 0L
            val now = System.currentTimeMillis()
            // The comparison is strict, so with interval 500 and a last click at 1000, clicks at
            // 1400 and 1500 are dropped and one at 1600 runs.
            if (now - lastClick > interval) {
                chatAct.also {
                    it.viewModel.tipLive.value =
                        com.dalmelor.raz.lib.tools.ext.getString(com.dalmelor.raz.kozi.R.string.koz_like)
                    it.viewModel.follow.set(true)
                    it.viewModel.followKoz()
                }
                // Only handled clicks update the timestamp, so dropped clicks do not extend the
                // wait.
                targetView.setTag(R.id.koz_view_click_tag, now)
            }
        } else {
            // With an interval of zero or less, every click is handled.
            chatAct.also {
                it.viewModel.tipLive.value =
                    com.dalmelor.raz.lib.tools.ext.getString(com.dalmelor.raz.kozi.R.string.koz_like)
                it.viewModel.follow.set(true)
                it.viewModel.followKoz()
            }
        }


    }
}
