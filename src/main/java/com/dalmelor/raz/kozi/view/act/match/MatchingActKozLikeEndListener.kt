/*
 * Once the like animation ends, hides its view, shows the static like image and runs showTips in a
 * new lifecycle-scoped coroutine.
 */
package com.dalmelor.raz.kozi.view.act.match

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.view.View
import androidx.lifecycle.lifecycleScope
import com.dalmelor.raz.kozi.R
import kotlinx.coroutines.launch

class MatchingActKozLikeEndListener(
    private val activity: MatchingActKoz,
) : AnimatorListenerAdapter() {

    override fun onAnimationEnd(animation: Animator) {
        super.onAnimationEnd(animation)
        // Listeners are removed so this handler does not fire again for the same view.
        activity.mBinding.lavLike.removeAllAnimatorListeners()
        activity.mBinding.lavLike.visibility = View.GONE
        activity.mBinding.ivLike.setImageResource(R.mipmap.koz_matching_like)
        // Cancelling any earlier job first leaves at most one showTips run tracked in
        // jobUserClick.
        activity.jobUserClick?.cancel()
        activity.jobUserClick = activity.lifecycleScope.launch {
            activity.showTips()
        }
    }
}
