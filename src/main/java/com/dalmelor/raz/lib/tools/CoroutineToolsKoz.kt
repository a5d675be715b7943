/*
 * Runs a suspending block on Dispatchers.IO with a 15-second limit. CoroutineToolsKoz forwards to
 * it without JvmStatic.
 */
@file:JvmName("CoroutineToolsKozExt")

package com.dalmelor.raz.lib.tools

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.withTimeout

/**
 * 网络请求
 * 超时抛异常
 */
suspend fun <T> netRequestKoz(block: suspend CoroutineScope.() -> T): T {
    return withContext(Dispatchers.IO) {
        // If the block runs past 15000 ms, it is cancelled and TimeoutCancellationException
        // reaches the caller.
        withTimeout(15000L) { block() }
    }
}

object CoroutineToolsKoz {
    suspend fun <T> netRequestKoz(block: suspend CoroutineScope.() -> T): T =
        com.dalmelor.raz.lib.tools.netRequestKoz(block)
}
