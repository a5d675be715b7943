/*
 * Like-button handler on the matching screen, driving the activity's binding, flags and jobs. A
 * VIP user, or a non-VIP whose cached match count is zero or more, starts the like: lavTip hides,
 * userIsClick turns true, lavLike shows, ivLike is disabled, an end listener chosen by
 * anchorIsClick is attached and the animation plays. A non-VIP whose count is below zero instead
 * gets the VIP tip in tv, has both jobs cancelled and sees the recharge dialog. A positive
 * interval throttles clicks through a time in clickedView's tag; otherwise the same choice runs on
 * every click.
 */
package com.dalmelor.raz.kozi.view.act.match

import android.view.View
import com.dalmelor.raz.kozi.model.DialogModelKoz
import com.dalmelor.raz.kozi.model.JumpToRechargeDiaKoz
import com.dalmelor.raz.kozi.model.entity.MatchNumEntityKoz
import com.dalmelor.raz.kozi.tools.live.UserInfoLiveKoz
import com.dalmelor.raz.lib.R
import com.dalmelor.raz.lib.tools.ext.ResIdExtKoz
import com.dalmelor.raz.lib.tools.ext.common.getCondition
import com.dalmelor.raz.lib.tools.ext.common.orElse
import com.dalmelor.raz.lib.tools.ext.mmKvKoz

/**
 * clickedView holds the throttle tag; activity supplies the binding, view model, userIsClick,
 * anchorIsClick and both jobs read or changed here.
 */
class MatchingActKozLikeThrottleListener(
    private val clickedView: View,
    private val interval: Long,
    private val activity: MatchingActKoz
) : View.OnClickListener {

    /**
     * The throttle tag lives on clickedView, not on the view argument.
     */
    override fun onClick(view: View) = with(clickedView) {
        // Only a positive interval turns on the throttle.
        if (interval > 0) {
            // The time of the last handled click is kept in the view's tag
            ((getTag(R.id.koz_view_click_tag) as? Long) ?: 0L).let {
                val currentTimeMillis = System.currentTimeMillis()
                // Example: interval 1000 and a stored 5000; a click at 6000 is dropped because
                // 1000 is not more than 1000, and one at 6001 is handled. A missing tag reads as
                // 0, so the first click passes.
                if (currentTimeMillis - it > interval) {
                    // VIP users skip the cached count check and always go straight to the like
                    // animation.
                    if (UserInfoLiveKoz.value?.vipMember.getCondition()) {
                        // lavTip is hidden before lavLike is shown, so the two views are never
                        // visible together on this path.
                        activity.mBinding.lavTip.visibility = View.GONE
                        // Set before the animation plays, so the activity already sees the user's
                        // like while it runs.
                        activity.userIsClick = true
                        activity.mBinding.lavLike.visibility = View.VISIBLE
                        // Disabled so a second tap can't add another listener or restart the
                        // animation while it plays.
                        activity.mBinding.ivLike.isEnabled = false
                        // When both sides have liked, the end listener shows the tips. Otherwise
                        // the anchor listener is attached. Listeners are added on every click, so
                        // the end listener must clear them.
                        if (activity.anchorIsClick) {
                            // The choice is made at click time, so a change of anchorIsClick
                            // during the animation does not switch the listener.
                            activity.mBinding.lavLike.addAnimatorListener(
                                MatchingActKozLikeEndListener(
                                    activity
                                )
                            )
                        } else {
                            // The anchor end listener later hides lavLike, shows a nickname tip in
                            // tv and changes ivLike's image.
                            activity.mBinding.lavLike.addAnimatorListener(
                                MatchingActKozAnchorLikeEndListener(
                                    activity
                                )
                            )
                        }
                        // Played after the listener is attached, so the end event reaches it.
                        activity.mBinding.lavLike.playAnimation()
                    } else {
                        // A non-VIP count below zero replaces the like with the VIP tip text and
                        // dialog. A null count reads as 0, so the like goes ahead.
                        if (mmKvKoz.decodeParcelable(
                                "data_cache_match_num_koz",
                                MatchNumEntityKoz::class.java,
                                MatchNumEntityKoz()
                            )?.num.orElse(0) < 0
                        ) {
                            // On this path lavLike is not shown and ivLike stays enabled, so the
                            // button can be tapped again once the throttle window passes.
                            activity.mBinding.tv.text =
                                ResIdExtKoz.getString(com.dalmelor.raz.kozi.R.string.koz_matching_tip_vip)
                            // Both jobs are cancelled only on this path; the like paths leave them
                            // running.
                            activity.jobAnchorClick?.cancel()
                            // The ?. calls skip a job that is not set.
                            activity.jobUserClick?.cancel()
                            // Same dialog key and argument as the avatar listener.
                            activity.viewModel.showDialogLive.value =
                                DialogModelKoz("dialog_vip_koz", JumpToRechargeDiaKoz(2))
                        } else {
                            // Same like sequence as the VIP branch, for non-VIP users who still
                            // have a count of zero or more.
                            activity.mBinding.lavTip.visibility = View.GONE
                            // Identical to the VIP like steps; a change to one copy must be
                            // repeated in the other three.
                            activity.userIsClick = true
                            activity.mBinding.lavLike.visibility = View.VISIBLE
                            activity.mBinding.ivLike.isEnabled = false
                            if (activity.anchorIsClick) {
                                activity.mBinding.lavLike.addAnimatorListener(
                                    MatchingActKozLikeEndListener(
                                        activity
                                    )
                                )
                            } else {
                                activity.mBinding.lavLike.addAnimatorListener(
                                    MatchingActKozAnchorLikeEndListener(
                                        activity
                                    )
                                )
                            }
                            activity.mBinding.lavLike.playAnimation()
                        }
                    }
                    // Stored after either branch, so a dialog click also starts the throttle
                    // window.
                    setTag(R.id.koz_view_click_tag, currentTimeMillis)
                }
            }
        } else {
            // A zero or negative interval runs the same logic on every click.
            if (UserInfoLiveKoz.value?.vipMember.getCondition()) {
                // Without throttling nothing is stored in the tag, and the like steps run on every
                // click that reaches here.
                activity.mBinding.lavTip.visibility = View.GONE
                activity.userIsClick = true
                activity.mBinding.lavLike.visibility = View.VISIBLE
                activity.mBinding.ivLike.isEnabled = false
                if (activity.anchorIsClick) {
                    activity.mBinding.lavLike.addAnimatorListener(
                        MatchingActKozLikeEndListener(
                            activity
                        )
                    )
                } else {
                    activity.mBinding.lavLike.addAnimatorListener(
                        MatchingActKozAnchorLikeEndListener(
                            activity
                        )
                    )
                }
                // Unthrottled VIP path, with the same steps as the throttled one.
                activity.mBinding.lavLike.playAnimation()
            } else {
                // Same count check as the throttled branch: only values below zero block the like.
                if (mmKvKoz.decodeParcelable(
                        "data_cache_match_num_koz",
                        MatchNumEntityKoz::class.java,
                        MatchNumEntityKoz()
                    )?.num.orElse(0) < 0
                ) {
                    // Same VIP tip, job cancels and dialog as the throttled path.
                    activity.mBinding.tv.text =
                        ResIdExtKoz.getString(com.dalmelor.raz.kozi.R.string.koz_matching_tip_vip)
                    activity.jobAnchorClick?.cancel()
                    activity.jobUserClick?.cancel()
                    activity.viewModel.showDialogLive.value =
                        DialogModelKoz("dialog_vip_koz", JumpToRechargeDiaKoz(2))
                } else {
                    // Fourth copy of the like sequence.
                    activity.mBinding.lavTip.visibility = View.GONE
                    activity.userIsClick = true
                    activity.mBinding.lavLike.visibility = View.VISIBLE
                    activity.mBinding.ivLike.isEnabled = false
                    if (activity.anchorIsClick) {
                        activity.mBinding.lavLike.addAnimatorListener(
                            MatchingActKozLikeEndListener(
                                activity
                            )
                        )
                    } else {
                        activity.mBinding.lavLike.addAnimatorListener(
                            MatchingActKozAnchorLikeEndListener(
                                activity
                            )
                        )
                    }
                    activity.mBinding.lavLike.playAnimation()
                }
            }
        }
    }
}
