/*
 * Returns the language code of the JVM's current default locale.
 */
package com.dalmelor.raz.kozi

import java.util.Locale

object LanguageProvider : Function0<String> {
    override fun invoke(): String = Locale.getDefault().language
}
