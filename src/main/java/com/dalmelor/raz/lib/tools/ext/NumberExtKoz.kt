/*
 * Converts values of unknown type to Int, Long or Double without throwing, with extensions
 * forwarding to the object, and formats numbers with a fixed pattern.
 */
package com.dalmelor.raz.lib.tools.ext

import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.util.Locale

/**
 * 数字转换: a Number converts, a String is parsed ("12.7" gives 12 as Int), anything else is 0.
 */
object NumberExtKoz {
    /**
     * Text is trimmed, tried as a whole number, then as a decimal cut toward zero: " -3.9 " gives
     * -3, and "1e10" gives Int.MAX_VALUE because Double.toInt clamps.
     */
    @JvmStatic
    fun toIntOrZero(value: Any?): Int = when (value) {
        is Number -> value.toInt()
        is CharSequence -> value.toString().trim().let { it.toIntOrNull() ?: it.toDoubleOrNull()?.toInt() } ?: 0
        else -> 0
    }

    @JvmStatic
    fun toLongOrZero(value: Any?): Long = when (value) {
        is Number -> value.toLong()
        is CharSequence -> value.toString().trim().let { it.toLongOrNull() ?: it.toDoubleOrNull()?.toLong() } ?: 0L
        else -> 0L
    }

    /**
     * Blank or unparsable text gives 0.0.
     */
    @JvmStatic
    fun toDoubleOrZero(value: Any?): Double = when (value) {
        is Number -> value.toDouble()
        is CharSequence -> value.toString().trim().toDoubleOrNull() ?: 0.0
        else -> 0.0
    }
}

fun Any?.toIntOrZero(): Int = NumberExtKoz.toIntOrZero(this)

fun Any?.toLongOrZero(): Long = NumberExtKoz.toLongOrZero(this)

fun Any?.toDoubleOrZero(): Double = NumberExtKoz.toDoubleOrZero(this)

/** Prices: "0.00" by default, always with a '.' separator. */
fun Number.decimalFormatKoz(pattern: String = "0.00"): String =
    DecimalFormat(pattern, DecimalFormatSymbols(Locale.US)).format(this)
