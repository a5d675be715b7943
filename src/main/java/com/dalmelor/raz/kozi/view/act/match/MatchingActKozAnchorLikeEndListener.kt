/*
 * Runs when the lavLike animation ends, attached by the like listener when anchorIsClick is false.
 * It detaches all animation listeners, hides lavLike, writes the koz_matching_tip3 text with a
 * nickname into tv and sets ivLike's image.
 */
package com.dalmelor.raz.kozi.view.act.match

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.view.View
import com.dalmelor.raz.kozi.R
import com.dalmelor.raz.lib.tools.ext.ResIdExtKoz

class MatchingActKozAnchorLikeEndListener(private val matchingAct: MatchingActKoz) :AnimatorListenerAdapter() {
    override fun onAnimationEnd(animation: Animator) {
        super.onAnimationEnd(animation)
        // Clears every lavLike listener, this one included, so replaying the animation won't rerun
        // this handler.
        matchingAct.mBinding.lavLike.removeAllAnimatorListeners()
        matchingAct.mBinding.lavLike.visibility = View.GONE
        // With neither entity set, tv keeps its earlier text.
        matchingAct.viewModel.entity1.value?.let {
            matchingAct.mBinding.tv.text = String.format(
                ResIdExtKoz.getString(R.string.koz_matching_tip3), it.nickName
            )
        }
        // Runs after the entity1 branch, so when both are set the entity2 nickname is what tv
        // shows.
        matchingAct.viewModel.entity2.value?.let {
            matchingAct.mBinding.tv.text = String.format(
                ResIdExtKoz.getString(R.string.koz_matching_tip3), it.nickName
            )
        }

        // ivLike is not re-enabled here, so it stays disabled as the like listener left it.
        matchingAct.mBinding.ivLike.setImageResource(R.mipmap.koz_matching_like_right)
    }

}
