/*
 * Turns raw AppBarLayout offset callbacks into three states. Subclasses get every offset change,
 * but a state is reported only when it differs from the previous one.
 */
package com.dalmelor.raz.lib.databinding

import com.google.android.material.appbar.AppBarLayout
import kotlin.math.abs

/**
 * Abstract appbar state change listener
 *
 * Listener for OnOffsetChangedListener of AppBarLayout
 */
abstract class AppBarStateChangeListener : AppBarLayout.OnOffsetChangedListener {
    enum class State {
        EXPANDED, COLLAPSED, IDLE
    }

    /**
     * The state starts as IDLE, so a first callback partway through a scroll reports no state
     * change.
     */
    private var mCurrentState = State.IDLE
    override fun onOffsetChanged(appBarLayout: AppBarLayout, verticalOffset: Int) {
        onOffsetChanged(appBarLayout)
        // An offset of zero means the bar is fully shown.
        if (verticalOffset == 0) {
            if (mCurrentState !== State.EXPANDED) {
                onStateChanged(appBarLayout, State.EXPANDED)
            }
            mCurrentState = State.EXPANDED
        } else if (abs(verticalOffset) >= appBarLayout.totalScrollRange) {
            if (mCurrentState !== State.COLLAPSED) {
                onStateChanged(appBarLayout, State.COLLAPSED)
            }
            mCurrentState = State.COLLAPSED
        } else {
            if (mCurrentState !== State.IDLE) {
                onStateChanged(appBarLayout, State.IDLE)
            }
            mCurrentState = State.IDLE
        }
    }

    abstract fun onOffsetChanged(appBarLayout: AppBarLayout)
    abstract fun onStateChanged(appBarLayout: AppBarLayout, state: State?)
}
