/*
 * Moves the countdown onto the IO dispatcher and suspends until FirstRechargeTickLoopLambda
 * returns, passing it the same timing ref and koz.
 */
package com.dalmelor.raz.kozi.view.vm

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlin.jvm.internal.Ref

/** 然后去走计时 */
internal class FirstRechargeTimerLambda(
    private val timing: Ref.LongRef,
    private val koz: MainActVmKoz,
)  : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        withContext(Dispatchers.IO, FirstRechargeTickLoopLambda(timing, koz))
    }
}
