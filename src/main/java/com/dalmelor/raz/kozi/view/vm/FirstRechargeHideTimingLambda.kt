/*
 * Suspend function that hides the first-recharge countdown by clearing the showTiming flag on koz,
 * then returns true.
 */
package com.dalmelor.raz.kozi.view.vm

import kotlinx.coroutines.CoroutineScope

/** 隐藏倒计时 */
internal class FirstRechargeHideTimingLambda(
    private val koz: MainActVmKoz,
)  : suspend (CoroutineScope) -> Boolean {
    override suspend fun invoke(scope: CoroutineScope): Boolean {
        koz.showTiming.set(false)
        return true
    }
}
