/*
 * Posts blocks to the main looper, optionally delayed; the Handler is created on first use.
 */
package com.dalmelor.raz.lib.tools.manager

import android.os.Handler
import android.os.Looper

/**
 * 主线程任务
 */
object MainThreadManagerKoz {
    private val handler by lazy { Handler(Looper.getMainLooper()) }

    @JvmStatic
    @JvmOverloads
    fun postToMainThreadKoz(startDelayMillis: Long = 0L, runnable: () -> Unit) {
        handler.postDelayed({ runnable() }, startDelayMillis)
    }
}
