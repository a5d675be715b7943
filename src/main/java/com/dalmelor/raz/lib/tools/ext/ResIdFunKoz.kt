/*
 * Plain-function forms that take a resource id and return what Int.string and Int.stringArr give
 * for it.
 */
package com.dalmelor.raz.lib.tools.ext

import androidx.annotation.ArrayRes
import androidx.annotation.StringRes

// Function forms of Int.string / Int.stringArr (kept apart from ResIdExtKoz.kt: same JVM names)

fun getString(@StringRes id: Int): String = id.string

fun getStringArr(@ArrayRes id: Int): Array<String> = id.stringArr
