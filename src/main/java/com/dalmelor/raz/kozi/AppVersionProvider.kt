/*
 * Returns a fixed version string sent as the X-Version header.
 */
package com.dalmelor.raz.kozi

object AppVersionProvider: Function0<String> {
    override fun invoke(): String = "1.1.0"
}
