/*
 * Waits 500 ms, then calls setVisibleWithAnimKoz with false on the loading animation and avatar
 * views.
 */
package com.dalmelor.raz.kozi.view.act.match

import com.dalmelor.raz.kozi.tools.CommonToolsKoz.setVisibleWithAnimKoz
import kotlinx.coroutines.delay

suspend fun MatchingActKoz.statePlaying() {
    delay(500L)
    setVisibleWithAnimKoz(mBinding.lavLoading, false)
    setVisibleWithAnimKoz(mBinding.ivAvatar, false)
}
