/*
 * Runs the first-recharge countdown on a one-second ticker. Each tick subtracts 1000 ms from the
 * shared timing ref, publishes it as an mm:ss string, saves the remaining time so a later run can
 * resume from it, and updates showTiming. The loop ends once the cached recharge flag reads true.
 */
package com.dalmelor.raz.kozi.view.vm

import com.dalmelor.raz.lib.tools.ext.dateFormatKoz
import com.dalmelor.raz.lib.tools.ext.decodeBooleanKoz
import com.dalmelor.raz.lib.tools.ext.encodeKoz
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.ticker
import kotlin.jvm.internal.Ref

/** 每秒倒计时一次，已首充则停止 */
class FirstRechargeTickLoopLambda(
    private val timing: Ref.LongRef,
    private val koz: MainActVmKoz,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val timer = ticker(1000)
        // repeat is inline, so the return in the else branch exits invoke itself and ends the
        // countdown.
        repeat(Int.MAX_VALUE) {
            if (!decodeBooleanKoz("data_cache_is_recharge_koz", false)) {
                timer.receive()
                timing.element -= 1000L
                koz.timingStr.set(dateFormatKoz(timing.element, "mm:ss"))
                encodeKoz("data_cache_first_recharge_timing_koz", timing.element)
                koz.showTiming.set(timing.element > 0)
            } else {
                koz.showTiming.set(false)
                timer.cancel()
                return
            }
        }
    }
}
