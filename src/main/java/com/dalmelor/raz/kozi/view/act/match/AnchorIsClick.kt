/*
 * After a random wait, marks the anchor as having clicked and plays the like animation, then
 * updates the like icon and tip text once it ends. The outcome depends on the activity's
 * userIsClick flag. If the user has already clicked, the success flow runs; otherwise only the
 * waiting state is shown.
 */
package com.dalmelor.raz.kozi.view.act.match

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.view.View
import androidx.lifecycle.lifecycleScope
import com.dalmelor.raz.kozi.R
import com.dalmelor.raz.kozi.model.entity.MatchOneEntityKoz
import com.dalmelor.raz.lib.tools.ext.ResIdExtKoz
import com.dalmelor.raz.lib.tools.ext.common.orElse
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlin.random.Random

suspend fun MatchingActKoz.runAnchorIsClick(entity: MatchOneEntityKoz) {
    // Wait between 10% and 30% of the match duration (in seconds) before the anchor reacts
    val delayTime =
        (1000 *
                Random.nextDouble(
                    entity.duration.orElse(1) * .1,
                    entity.duration.orElse(1) * .3
                )
                ).toLong()

    delay(delayTime)
    // Set before the animation starts, so any later check of this flag already sees that the
    // anchor has reacted.
    anchorIsClick = true
    mBinding.lavLike.visibility = View.VISIBLE
    if (userIsClick) {
        mBinding.lavLike.addAnimatorListener(object : AnimatorListenerAdapter() {
            override fun onAnimationEnd(animation: Animator) {
                super.onAnimationEnd(animation)
                // Removing the listener keeps this callback from firing again the next time
                // lavLike plays.
                mBinding.lavLike.removeAllAnimatorListeners()
                mBinding.lavLike.visibility = View.GONE
                mBinding.ivLike.setImageResource(R.mipmap.koz_matching_like)
                mBinding.tv.text = ResIdExtKoz.getString(R.string.koz_matching_tip5).format(entity.nickName)
                // onAnimationEnd is not a coroutine, so the suspend success step is launched in
                // the activity's lifecycle scope.
                lifecycleScope.launch {
                    toSucceedKoz(entity)
                }
            }
        })
    } else {
        mBinding.lavLike.addAnimatorListener(object : AnimatorListenerAdapter() {
            override fun onAnimationEnd(animation: Animator) {
                super.onAnimationEnd(animation)
                mBinding.lavLike.removeAllAnimatorListeners()
                mBinding.lavLike.visibility = View.GONE
                mBinding.tv.text = ResIdExtKoz.getString(R.string.koz_matching_tip2).format(entity.nickName)
                mBinding.ivLike.setImageResource(R.mipmap.koz_matching_like_left)
            }
        })
    }
    // Played only after the listener is attached, so the end callback is sure to be registered.
    mBinding.lavLike.playAnimation()
}
