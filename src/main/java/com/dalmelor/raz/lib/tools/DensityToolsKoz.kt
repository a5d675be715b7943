/*
 * Converts dp and sp sizes to pixels and reads the screen size, always from the running
 * Application's display metrics; the top-level functions forward to the object.
 */
package com.dalmelor.raz.lib.tools

import android.util.TypedValue
import com.dalmelor.raz.lib.tools.manager.AppManagerKoz

/**
 * 尺寸工具
 */
object DensityToolsKoz {
    /**
     * Example: 16 dp at a density of 2.75 gives 44.0 px; the result is not rounded.
     */
    @JvmStatic
    fun dip2px(value: Number): Float = TypedValue.applyDimension(
        TypedValue.COMPLEX_UNIT_DIP, value.toFloat(), AppManagerKoz.getApplicationKoz().resources.displayMetrics
    )

    @JvmStatic
    fun sp2px(value: Number): Float = TypedValue.applyDimension(
        TypedValue.COMPLEX_UNIT_SP, value.toFloat(), AppManagerKoz.getApplicationKoz().resources.displayMetrics
    )

    @JvmStatic
    fun getDeviceScreenWidthKoz(): Int = AppManagerKoz.getApplicationKoz().resources.displayMetrics.widthPixels

    @JvmStatic
    fun getDeviceScreenHeightKoz(): Int = AppManagerKoz.getApplicationKoz().resources.displayMetrics.heightPixels
}

fun dip2px(value: Number): Float = DensityToolsKoz.dip2px(value)

fun sp2px(value: Number): Float = DensityToolsKoz.sp2px(value)

fun getDeviceScreenWidthKoz(): Int = DensityToolsKoz.getDeviceScreenWidthKoz()

fun getDeviceScreenHeightKoz(): Int = DensityToolsKoz.getDeviceScreenHeightKoz()
