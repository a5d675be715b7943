/*
 * Animator listener that only clears the second matching card's view animation when the animator
 * ends.
 */
package com.dalmelor.raz.kozi.view.act.match

import android.animation.Animator

class ClearIMatching2Listener(private val matching: MatchingActKoz) : Animator.AnimatorListener {

    override fun onAnimationStart(animation: Animator) {

    }

    override fun onAnimationEnd(animation: Animator) {
        // Only the end event is handled; on cancel the view animation is left in place.
        matching.mBinding.iMatching2.root.clearAnimation()
    }

    override fun onAnimationCancel(animation: Animator) {

    }

    override fun onAnimationRepeat(animation: Animator) {

    }
}
