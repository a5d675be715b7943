/*
 * Detects the main thread by comparing loopers and runs work there. When the caller is already on
 * it, the block runs before the call returns.
 */
package com.dalmelor.raz.lib.tools

import android.os.Looper
import com.dalmelor.raz.lib.tools.manager.MainThreadManagerKoz

/**
 * 线程工具
 */
object ThreadToolsKoz {
    @JvmStatic
    fun isMainThreadKoz(): Boolean = Looper.myLooper() == Looper.getMainLooper()

    /** Runs the block now when already on the main thread, else posts it there. */
    @JvmStatic
    fun runOnMainThreadKoz(block: () -> Unit) {
        if (isMainThreadKoz()) block() else MainThreadManagerKoz.postToMainThreadKoz(runnable = block)
    }
}

fun runOnMainThreadKoz(block: () -> Unit) = ThreadToolsKoz.runOnMainThreadKoz(block)
