/*
 * Reads the region from CountryLiveKoz, empty when no value is held.
 */
package com.dalmelor.raz.kozi

import com.dalmelor.raz.kozi.tools.live.CountryLiveKoz
import com.dalmelor.raz.lib.tools.ext.common.orEmpty

object RegionProvider : Function0<String> {
    override fun invoke(): String = CountryLiveKoz.value?.region.orEmpty()
}
