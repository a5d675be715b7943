/*
 * Builds the fade-in and fade-out activity transition bundle, offered as an object method, a
 * function-typed value and a nullable-receiver extension; all three return null for a null
 * context.
 */
package com.dalmelor.raz.lib.tools.ext

import android.content.Context
import android.os.Bundle
import androidx.core.app.ActivityOptionsCompat

/**
 * 默认的Activity切换动画
 */
object ContextExtKoz {
    /** Fade in/out options for startActivity; null without a context. */
    @JvmStatic
    fun getDefaultOptions(context: Context?): Bundle? = context?.let {
        ActivityOptionsCompat.makeCustomAnimation(it, android.R.anim.fade_in, android.R.anim.fade_out).toBundle()
    }
}

val getDefaultOptions: (Context?) -> Bundle? = ContextExtKoz::getDefaultOptions

fun Context?.getDefaultOptions(): Bundle? = ContextExtKoz.getDefaultOptions(this)
