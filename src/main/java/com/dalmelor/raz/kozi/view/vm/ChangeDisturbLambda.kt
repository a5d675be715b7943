/*
 * Implements a suspend function over a coroutine scope that does no work and always returns true.
 */
package com.dalmelor.raz.kozi.view.vm

import kotlinx.coroutines.CoroutineScope

/** 更新免打扰 */
internal class ChangeDisturbLambda  : suspend (CoroutineScope) -> Boolean {
    override suspend fun invoke(scope: CoroutineScope): Boolean {
        return true
    }
}
