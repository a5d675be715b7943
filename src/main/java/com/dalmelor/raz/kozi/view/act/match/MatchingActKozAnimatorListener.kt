/*
 * Clears any leftover view animation on the first matching item's root once an animator ends, and
 * ignores start, cancel and repeat.
 */
package com.dalmelor.raz.kozi.view.act.match

import android.animation.Animator

class MatchingActKozAnimatorListener(
    private val activity: MatchingActKoz,
) : Animator.AnimatorListener {

    override fun onAnimationEnd(animation: Animator) {
        activity.mBinding.iMatching1.root.clearAnimation()
    }

    override fun onAnimationStart(animation: Animator) {}
    override fun onAnimationCancel(animation: Animator) {}
    override fun onAnimationRepeat(animation: Animator) {}
}
