/*
 * Reports the device brand, falling back to "unknown" when unavailable.
 */
package com.dalmelor.raz.kozi

import com.dalmelor.raz.lib.tools.ext.common.orEmpty

object BrandProvider : Function0<String> {
    override fun invoke(): String = android.os.Build.BRAND.orEmpty("unknown")
}
