/*
 * Binding adapter that switches a TextView to the app-wide typeface from BaseAppKoz when the flag
 * passes BooleanExtKoz.getCondition and the current locale string does not contain th.
 */
package com.dalmelor.raz.kozi.databinding

import android.os.Build
import android.widget.TextView
import androidx.databinding.BindingAdapter
import com.dalmelor.raz.kozi.base.BaseAppKoz
import com.dalmelor.raz.lib.tools.ext.common.BooleanExtKoz
import java.util.Locale

@BindingAdapter(value = ["android:bind_tv_typeface"])
fun setTypeface(tv: TextView, typeface: Boolean?) {
    // Versions above N read the first entry of the locale list, while N and older use the single
    // legacy locale field.
    val locale: Locale = if (Build.VERSION.SDK_INT > Build.VERSION_CODES.N) {
        tv.context.resources.configuration.locales[0]
    } else {
        tv.context.resources.configuration.locale
    }
    // Example: a locale of th_TH lowercases to th_th, contains th, and so keeps the default
    // typeface.
    val language = locale.toString().lowercase(Locale.ROOT).contains("th")
    if (BooleanExtKoz.getCondition(typeface) && !language) {
        tv.typeface = BaseAppKoz.Companion.typeface
    }
}
