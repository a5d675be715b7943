/*
 * Defines three distinct compile-time Int codes, 0 to 2, as plain constants rather than enum
 * values.
 */
package com.dalmelor.raz.kozi.model

object SendEventKoz {
    const val ATTACH = 0
    const val SUCCESS = 1
    const val ERROR = 2
}
