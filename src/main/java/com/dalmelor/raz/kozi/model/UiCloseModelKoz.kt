/*
 * Carries a result code and an optional result Intent, mutable and defaulting to zero and null.
 */
package com.dalmelor.raz.kozi.model

import android.content.Intent

data class UiCloseModelKoz(
    var resultCode:Int = 0,
    var result:Intent? = null
)
