package com.dalmelor.raz.lib.databinding

import android.view.View

/**
 * Click target bound through android:bind_onClick; every view model implements it.
 */
interface ViewClickListener {
    fun onClick(v: View)
}
