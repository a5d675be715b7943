/*
 * Supplies the current access token from TokenLiveKoz, or an empty fallback when absent.
 */
package com.dalmelor.raz.kozi

import com.dalmelor.raz.kozi.tools.live.TokenLiveKoz
import com.dalmelor.raz.lib.tools.ext.common.orEmpty

object AccessTokenProvider : Function0<String> {
    override fun invoke(): String = TokenLiveKoz.value?.accessToken.orEmpty()
}
