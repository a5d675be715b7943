/*
 * Measures the status bar and navigation bar in pixels from framework dimension resources, and
 * reports whether a navigation bar exists or is shown by comparing real display size with usable
 * or visible size. Default contexts and activities come from AppManagerKoz. BarToolsKoz re-exposes
 * each function as a JvmStatic method.
 */
@file:JvmName("BarToolsKozExt")

package com.dalmelor.raz.lib.tools

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.res.Configuration
import android.content.res.Resources
import android.graphics.Point
import android.graphics.Rect
import android.os.Build
import android.view.KeyCharacterMap
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.view.Window
import android.view.WindowManager
import com.dalmelor.raz.lib.tools.manager.AppManagerKoz
import com.orhanobut.logger.Logger
import kotlin.jvm.JvmOverloads
import kotlin.math.roundToInt

/**
 * 状态栏高度
 */
@JvmOverloads
fun getStatusBarHeightKoz(context: Context = AppManagerKoz.getContextKoz()): Int {
    var result = 0
    try {
        val res = Resources.getSystem()
        // The framework dimen is looked up by name. An id of 0 means it is not defined, and result
        // stays 0.
        val resourceId = res.getIdentifier("status_bar_height", "dimen", "android")
        if (resourceId > 0) {
            val frameworkHeight = res.getDimensionPixelSize(resourceId)
            // The same id is resolved through the app's resources, whose density can differ from
            // the system's.
            val appHeight = context.resources.getDimensionPixelSize(resourceId)
            // When the framework value is at least the app value, the framework value is used as
            // is.
            result = if (frameworkHeight >= appHeight) {
                //情况1
                frameworkHeight
            } else {
                //情况2
                val appDensity = context.resources.displayMetrics.density
                val frameworkDensity = res.displayMetrics.density
                // Otherwise the app value is scaled by frameworkDensity / appDensity. With
                // appHeight 72, framework density 3 and app density 2, this gives 108.0; the added
                // 0.5 gives 108.5, which roundToInt makes 109.
                val frameworkHeightTransformToAppDensity = appHeight * frameworkDensity / appDensity
                (if (frameworkHeightTransformToAppDensity >= 0f) frameworkHeightTransformToAppDensity + 0.5f
                else frameworkHeightTransformToAppDensity - 0.5f).roundToInt()
            }
        }
    } catch (e: Throwable) {
        // Any failure is logged under tag "Bar", and the function returns 0.
        Logger.t("Bar").e("getStatusBarHeight--$e")
    }
    return result
}

/**
 * 底部导航栏高度
 */
fun getNavigationBarHeightKoz(): Int {
    val res = Resources.getSystem()
    // This value comes from system resources whether or not a bar is actually shown, and it is 0
    // only when the dimen is undefined.
    val resourceId = res.getIdentifier("navigation_bar_height", "dimen", "android")
    return (if (resourceId != 0) {
        res.getDimensionPixelSize(resourceId)
    } else 0)
}

/**
 * 是否支持导航栏
 */
@JvmOverloads
@SuppressLint("ObsoleteSdkInt")
fun isSupportNavigationBarKoz(context: Context = AppManagerKoz.getContextKoz()): Boolean {
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
        val wm = context.getSystemService(Context.WINDOW_SERVICE) as WindowManager
        val display = wm.defaultDisplay
        val size = Point()
        val realSize = Point()
        display.getSize(size)
        display.getRealSize(realSize)
        // A bar is assumed to exist when the real display size differs from the usable size in
        // either axis.
        return realSize.y != size.y || realSize.x != size.x
    } else {
        // Before API 17, a bar is assumed when the device has neither a permanent menu key nor a
        // hardware back key.
        val menu = ViewConfiguration.get(context).hasPermanentMenuKey()
        val back = KeyCharacterMap.deviceHasKey(KeyEvent.KEYCODE_BACK)
        return !menu && !back
    }
}

/**
 * 导航栏是否显示
 */
fun isNavigationBarVisibleKoz(activity: Activity = AppManagerKoz.peekActivityKoz()!!): Boolean {
    // The default argument throws NullPointerException when peekActivityKoz returns null.
    val display = activity.window.windowManager.defaultDisplay

    val point = Point()
    display.getRealSize(point)
    val decorView = activity.window.decorView
    val conf = activity.resources.configuration
    val isLandscape = Configuration.ORIENTATION_LANDSCAPE == conf.orientation

    // In landscape, the real width is compared with the content view's width, which is 0 before
    // layout and makes the result true. In portrait, the visible frame's bottom is compared with
    // the real height.
    return if (isLandscape) {
        val contentView = decorView.findViewById<View>(Window.ID_ANDROID_CONTENT)
        point.x != contentView.width
    } else {
        val rect = Rect()
        decorView.getWindowVisibleDisplayFrame(rect)
        rect.bottom != point.y
    }
}

object BarToolsKoz {
    @JvmStatic
    @JvmOverloads
    fun getStatusBarHeightKoz(context: Context = AppManagerKoz.getContextKoz()): Int =
        com.dalmelor.raz.lib.tools.getStatusBarHeightKoz(context)

    @JvmStatic
    fun getNavigationBarHeightKoz(): Int = com.dalmelor.raz.lib.tools.getNavigationBarHeightKoz()

    @JvmStatic
    @JvmOverloads
    fun isSupportNavigationBarKoz(context: Context = AppManagerKoz.getContextKoz()): Boolean =
        com.dalmelor.raz.lib.tools.isSupportNavigationBarKoz(context)

    @JvmStatic
    @JvmOverloads
    fun isNavigationBarVisibleKoz(activity: Activity = AppManagerKoz.peekActivityKoz()!!): Boolean =
        com.dalmelor.raz.lib.tools.isNavigationBarVisibleKoz(activity)
}
