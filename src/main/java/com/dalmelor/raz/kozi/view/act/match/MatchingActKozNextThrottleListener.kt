/*
 * Click listener for the matching screen that drives MatchingActKoz directly: it reads
 * anchorIsClick and userIsClick, cancels jobAnchorClick and jobUserClick, then calls getDataKoz.
 * The throttle state is read from and written to clickedView, not the view passed to onClick.
 */
package com.dalmelor.raz.kozi.view.act.match

import android.view.View
import com.dalmelor.raz.lib.R

class MatchingActKozNextThrottleListener(
    private val clickedView: View,
    private val interval: Long,
    private val activity: MatchingActKoz
) : View.OnClickListener {

    override fun onClick(view: View) = with(clickedView) {
        if (interval > 0) {
            // The time of the last handled click is kept in the view's tag
            ((getTag(R.id.koz_view_click_tag) as? Long) ?: 0L).let {
                val currentTimeMillis = System.currentTimeMillis()
                // Example: interval 1000 and a stored time of 5000; a click at 5800 is dropped and
                // one at 6001 passes. The first click always passes, since a missing tag counts as
                // 0.
                if (currentTimeMillis - it > interval) {
                    // Reload only while at least one side has not liked; once both have, clicks do
                    // nothing.
                    if (!activity.anchorIsClick || !activity.userIsClick) {
                        // Pending jobs are cancelled before fetching new data.
                        activity.jobAnchorClick?.cancel()
                        activity.jobUserClick?.cancel()
                        activity.getDataKoz()
                    }
                    // Stamped even when no reload ran.
                    setTag(R.id.koz_view_click_tag, currentTimeMillis)
                }
            }
        } else {
            // A zero or negative interval applies the same rule on every click.
            if (!activity.anchorIsClick || !activity.userIsClick) {
                activity.jobAnchorClick?.cancel()
                activity.jobUserClick?.cancel()
                activity.getDataKoz()
            }
        }
    }
}
