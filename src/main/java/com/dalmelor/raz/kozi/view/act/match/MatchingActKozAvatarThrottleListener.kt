/*
 * Avatar click handler on the matching screen. For a non-VIP user whose cached match count is
 * below zero, it posts the VIP recharge dialog through the view model; otherwise it does nothing
 * visible. With a positive interval, clicks are throttled by the time of the last accepted click
 * kept in clickedView's tag; otherwise the same check runs unthrottled.
 */
package com.dalmelor.raz.kozi.view.act.match

import android.view.View
import com.dalmelor.raz.kozi.model.DialogModelKoz
import com.dalmelor.raz.kozi.model.JumpToRechargeDiaKoz
import com.dalmelor.raz.kozi.model.entity.MatchNumEntityKoz
import com.dalmelor.raz.kozi.tools.live.UserInfoLiveKoz
import com.dalmelor.raz.lib.R
import com.dalmelor.raz.lib.tools.ext.common.getCondition
import com.dalmelor.raz.lib.tools.ext.common.orElse
import com.dalmelor.raz.lib.tools.ext.mmKvKoz

class MatchingActKozAvatarThrottleListener(
    private val clickedView: View,
    private val interval: Long,
    private val activity: MatchingActKoz
) : View.OnClickListener {

    /**
     * Throttling reads and writes the tag on clickedView, not on the view passed in.
     */
    override fun onClick(view: View) = with(clickedView) {
        if (interval > 0) {
            // The time of the last handled click is kept in the view's tag
            ((getTag(R.id.koz_view_click_tag) as? Long) ?: 0L).let {
                val currentTimeMillis = System.currentTimeMillis()
                // Must be strictly more than interval ms. A click exactly interval ms after the
                // last one is dropped. A missing tag reads as 0, so the first click always passes.
                if (currentTimeMillis - it > interval) {
                    // VIP users pass no check here, so for them the click only updates the
                    // throttle time.
                    if (!UserInfoLiveKoz.value?.vipMember.getCondition()) {
                        // Only non-VIP users whose cached count is below zero get the VIP dialog.
                        // A null count reads as 0 and opens nothing.
                        if (mmKvKoz.decodeParcelable(
                                "data_cache_match_num_koz",
                                MatchNumEntityKoz::class.java,
                                MatchNumEntityKoz()
                            )?.num.orElse(0) < 0
                        ) {
                            // The dialog goes out through the activity's view model live data,
                            // with the same key and JumpToRechargeDiaKoz(2) argument that the like
                            // listener uses.
                            activity.viewModel.showDialogLive.value =
                                DialogModelKoz("dialog_vip_koz", JumpToRechargeDiaKoz(2))
                        }
                    }
                    // Stored even when no dialog opened, so every accepted click restarts the
                    // window.
                    setTag(R.id.koz_view_click_tag, currentTimeMillis)
                }
            }
        } else {
            // A zero or negative interval handles every click with no throttling.
            if (!UserInfoLiveKoz.value?.vipMember.getCondition()) {
                // The count is read from the MMKV cache on every click, so a value stored
                // elsewhere applies at once.
                if (mmKvKoz.decodeParcelable(
                        "data_cache_match_num_koz",
                        MatchNumEntityKoz::class.java,
                        MatchNumEntityKoz()
                    )?.num.orElse(0) < 0
                ) {
                    // Unlike the throttled path, nothing is stored in the tag here.
                    activity.viewModel.showDialogLive.value =
                        DialogModelKoz("dialog_vip_koz", JumpToRechargeDiaKoz(2))
                }
            }
        }
    }
}
