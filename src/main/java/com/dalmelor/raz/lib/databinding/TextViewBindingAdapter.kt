package com.dalmelor.raz.lib.databinding

import android.graphics.Typeface
import android.widget.TextView
import androidx.databinding.BindingAdapter

/**
 * Bold when true, normal otherwise (null counts as false).
 */
@BindingAdapter("android:bind_tv_style")
fun setStyle(tv: TextView, bold: Boolean?) {
    // Keeps the view's font family; only the weight changes.
    tv.typeface = Typeface.create(tv.typeface, if (bold == true) Typeface.BOLD else Typeface.NORMAL)
}
