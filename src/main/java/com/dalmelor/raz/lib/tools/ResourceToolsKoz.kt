/*
 * Reads strings, dimensions, arrays, colors and drawables by resource id from the running
 * Application's resources, so callers need no Context. The top-level functions forward to the
 * object.
 */
package com.dalmelor.raz.lib.tools

import android.content.res.TypedArray
import android.graphics.drawable.Drawable
import androidx.annotation.ArrayRes
import androidx.annotation.ColorRes
import androidx.annotation.DimenRes
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.core.content.ContextCompat
import com.dalmelor.raz.lib.tools.manager.AppManagerKoz

/**
 * 资源工具
 */
object ResourceToolsKoz {
    /**
     * This is a getter rather than a stored value, so each call follows AppManagerKoz if the
     * Application is replaced.
     */
    private val resources get() = AppManagerKoz.getApplicationKoz().resources

    @JvmStatic
    fun getStringByIdKoz(@StringRes id: Int): String = AppManagerKoz.getApplicationKoz().getString(id)

    /**
     * The pixel size is rounded, and a nonzero dimension never comes out as 0 px;
     * getFloatDimensionByIdKoz keeps the fraction.
     */
    @JvmStatic
    fun getIntDimensionByIdKoz(@DimenRes id: Int): Int = resources.getDimensionPixelSize(id)

    @JvmStatic
    fun getFloatDimensionByIdKoz(@DimenRes id: Int): Float = resources.getDimension(id)

    @JvmStatic
    fun getStringArrByIdKoz(@ArrayRes id: Int): Array<String> = resources.getStringArray(id)

    @JvmStatic
    fun getIntArrByIdKoz(@ArrayRes id: Int): IntArray = resources.getIntArray(id)

    /**
     * The caller must recycle the returned TypedArray once it has been read.
     */
    @JvmStatic
    fun obtainTypedArrayKoz(@ArrayRes id: Int): TypedArray = resources.obtainTypedArray(id)

    /**
     * Colors and drawables resolve against the Application's theme, not an activity's, so themed
     * attributes follow the app theme.
     */
    @JvmStatic
    fun getColorByIdKoz(@ColorRes id: Int): Int = ContextCompat.getColor(AppManagerKoz.getApplicationKoz(), id)

    @JvmStatic
    fun getDrawableByIdKoz(@DrawableRes id: Int): Drawable? = ContextCompat.getDrawable(AppManagerKoz.getApplicationKoz(), id)
}

fun getStringByIdKoz(@StringRes id: Int): String = ResourceToolsKoz.getStringByIdKoz(id)

fun getIntDimensionByIdKoz(@DimenRes id: Int): Int = ResourceToolsKoz.getIntDimensionByIdKoz(id)

fun getFloatDimensionByIdKoz(@DimenRes id: Int): Float = ResourceToolsKoz.getFloatDimensionByIdKoz(id)

fun getStringArrByIdKoz(@ArrayRes id: Int): Array<String> = ResourceToolsKoz.getStringArrByIdKoz(id)

fun getIntArrByIdKoz(@ArrayRes id: Int): IntArray = ResourceToolsKoz.getIntArrByIdKoz(id)

fun obtainTypedArrayKoz(@ArrayRes id: Int): TypedArray = ResourceToolsKoz.obtainTypedArrayKoz(id)

fun getColorByIdKoz(@ColorRes id: Int): Int = ResourceToolsKoz.getColorByIdKoz(id)

fun getDrawableByIdKoz(@DrawableRes id: Int): Drawable? = ResourceToolsKoz.getDrawableByIdKoz(id)
