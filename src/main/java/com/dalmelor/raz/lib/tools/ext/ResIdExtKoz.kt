/*
 * Extension properties turn numbers into dp or sp pixel values and resource ids into strings,
 * dimensions, arrays, colors, drawables and uris, each by passing the receiver to one helper
 * function. The JvmName annotation makes Java see these top-level properties under the class name
 * ResIdExtKozExt. The ResIdExtKoz object repeats some lookups as static methods for Java callers.
 */
@file:JvmName("ResIdExtKozExt")

package com.dalmelor.raz.lib.tools.ext

import android.content.ContentResolver
import android.graphics.drawable.Drawable
import android.net.Uri
import androidx.annotation.AnimRes
import androidx.annotation.ArrayRes
import androidx.annotation.ColorRes
import androidx.annotation.DimenRes
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes

import com.dalmelor.raz.lib.tools.dip2px
import com.dalmelor.raz.lib.tools.getColorByIdKoz
import com.dalmelor.raz.lib.tools.getDrawableByIdKoz
import com.dalmelor.raz.lib.tools.getFloatDimensionByIdKoz
import com.dalmelor.raz.lib.tools.getIntArrByIdKoz
import com.dalmelor.raz.lib.tools.getIntDimensionByIdKoz
import com.dalmelor.raz.lib.tools.getStringArrByIdKoz
import com.dalmelor.raz.lib.tools.getStringByIdKoz
import com.dalmelor.raz.lib.tools.manager.AppManagerKoz
import com.dalmelor.raz.lib.tools.obtainTypedArrayKoz
import com.dalmelor.raz.lib.tools.sp2px

import kotlin.math.roundToInt

val Number.dp
    inline get() = dip2px(this)

val Number.sp
    inline get() = sp2px(this)

/**
 * Rounds the dip2px result to the nearest Int, so a value of 10.4 becomes 10 and 10.6 becomes 11.
 */
val Number.dpi
    inline get() = dip2px(this).roundToInt()

val @receiver:StringRes Int.string
    inline get() = getStringByIdKoz(this)

val @receiver:DimenRes Int.intDimen
    inline get() = getIntDimensionByIdKoz(this)

val @receiver:DimenRes Int.floatDimen
    inline get() = getFloatDimensionByIdKoz(this)

val @receiver:ArrayRes Int.stringArr
    inline get() = getStringArrByIdKoz(this)

val @receiver:ArrayRes Int.intArr
    inline get() = getIntArrByIdKoz(this)

val @receiver:ArrayRes Int.typeArr
    inline get() = obtainTypedArrayKoz(this)

val @receiver:ColorRes Int.color
    inline get() = getColorByIdKoz(this)

/**
 * Both annotations let lint accept animation ids as well as drawable ids here.
 */
val @receiver:AnimRes @receiver:DrawableRes Int.drawable
    inline get() = getDrawableByIdKoz(this)

/** Builds an `android.resource://<package>/<id>` uri for this resource id. */
val @receiver:DrawableRes Int.uri: Uri
    /**
     * The uri ends in the numeric id, not the resource name, and the package name is read from the
     * application object on each access.
     */
    inline get() = Uri.parse("${ContentResolver.SCHEME_ANDROID_RESOURCE}://${AppManagerKoz.getApplicationKoz().packageName}/$this")

/**
 * Each method reads the matching extension property, so both paths give the same result.
 */
object ResIdExtKoz {
    @JvmStatic
    fun getString(@StringRes id: Int): String = id.string

    @JvmStatic
    fun getStringArr(@ArrayRes id: Int): Array<String> = id.stringArr

    @JvmStatic
    fun getColor(@ColorRes id: Int): Int = id.color

    @JvmStatic
    fun getDrawable(@DrawableRes id: Int): Drawable? = id.drawable
}
