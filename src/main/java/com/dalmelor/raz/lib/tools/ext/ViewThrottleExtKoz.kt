/*
 * Sets a click listener that hands each click, together with the action and the interval in
 * milliseconds, to disposeThrottleClick.
 */
package com.dalmelor.raz.lib.tools.ext

import android.view.View
import com.dalmelor.raz.lib.tools.ext.view.disposeThrottleClick

/**
 * setOnClickListener + 防抖, interval first so the action can be a trailing lambda
 */
fun View.setOnThrottleClickListener(interval: Long = 1000L, onClick: () -> Unit) {
    setOnClickListener { disposeThrottleClick(onClick, interval) }
}
