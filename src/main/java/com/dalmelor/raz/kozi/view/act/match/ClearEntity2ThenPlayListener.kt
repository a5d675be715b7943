/*
 * Mirror of the first-slot listener: on animation end it empties the second slot, clears the first
 * card's animation and plays the given entity.
 */
package com.dalmelor.raz.kozi.view.act.match

import android.animation.Animator
import com.dalmelor.raz.kozi.model.entity.MatchOneEntityKoz

class ClearEntity2ThenPlayListener(private val matching: MatchingActKoz, private val entity: MatchOneEntityKoz) :
    Animator.AnimatorListener {

    override fun onAnimationStart(animation: Animator) {

    }

    override fun onAnimationEnd(animation: Animator) {
        // Emptying entity2 frees that slot, so the next match result can be stored there once
        // entity1 is taken.
        matching.viewModel.entity2.value = null
        matching.mBinding.iMatching1.root.clearAnimation()
        matching.playKoz(entity)
    }

    override fun onAnimationCancel(animation: Animator) {

    }

    override fun onAnimationRepeat(animation: Animator) {

    }
}
