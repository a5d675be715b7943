/*
 * Call-style extensions on a resource id that return the Int properties string, stringArr, color
 * and drawable.
 */
package com.dalmelor.raz.lib.tools.ext

import android.graphics.drawable.Drawable

// Extension-function forms of Int.string / stringArr / color / drawable

fun Int.getString(): String = string

fun Int.getStringArr(): Array<String> = stringArr

fun Int.getColor(): Int = color

fun Int.getDrawable(): Drawable? = drawable
