/*
 * Returns BaseAppKoz.network, sent by the HTTP client as X-Source.
 */
package com.dalmelor.raz.kozi

import com.dalmelor.raz.kozi.base.BaseAppKoz

object SourceProvider : Function0<String> {
    override fun invoke(): String = BaseAppKoz.network
}
