/*
 * Formats and parses dates with SimpleDateFormat under a fixed US locale, with day-first default
 * patterns. Failed parses fall back to the current time instead of throwing. The TimeExtKoz object
 * exposes the formatters as static methods for Java callers.
 */
@file:JvmName("TimeExtKozExt")

package com.dalmelor.raz.lib.tools.ext

import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

const val DATE_FORMAT_D_M = "dd/MM"
const val DATE_FORMAT_H_M = "HH:mm"
const val DATE_FORMAT_M_S = "mm:ss"

const val DATE_FORMAT_H_M_S = "HH:mm:ss"

const val DATE_FORMAT_D_M_Y = "dd/MM/yyyy"
const val DATE_FORMAT_DEFAULT = DATE_FORMAT_D_M_Y
const val DATE_FORMAT_D_M_Y_H_M = "dd/MM/yyyy HH:mm"
const val DATE_FORMAT_Y_M_D = DATE_FORMAT_D_M_Y_H_M

@JvmOverloads
fun <N : Number> N.dateFormatKoz(format: String = DATE_FORMAT_DEFAULT): String {
    return try {
        SimpleDateFormat(format, Locale.US).format(this)
    } catch (ignore: ParseException) {
        ""
    }
}

@JvmOverloads
fun Date.dateFormatKoz(format: String = DATE_FORMAT_DEFAULT): String {
    return try {
        SimpleDateFormat(format, Locale.US).format(this)
    } catch (ignore: ParseException) {
        ""
    }
}

@JvmOverloads
fun String.paresDateKoz(format: String = DATE_FORMAT_DEFAULT): Date {
    return try {
        SimpleDateFormat(format, Locale.US).parse(this)
    } catch (ignore: ParseException) {
        Date()
    }
}

/**
 * 将年月日时分秒的时间格式转换成long类型的
 */
@JvmOverloads
fun String?.toLongTimeKoz(format: String = DATE_FORMAT_DEFAULT): Long {
    // Null or empty input also yields the current epoch milliseconds.
    return if (null == this || isEmpty()) {
        Date().time
    } else {
        try {
            SimpleDateFormat(format, Locale.US).parse(this).time
        } catch (e: ParseException) {
            Date().time
        }
    }
}

object TimeExtKoz {
    @JvmStatic
    @JvmOverloads
    fun dateFormatKoz(time: Number, format: String = DATE_FORMAT_DEFAULT): String = time.dateFormatKoz(format)

    @JvmStatic
    @JvmOverloads
    fun dateFormatKoz(date: Date, format: String = DATE_FORMAT_DEFAULT): String = date.dateFormatKoz(format)
}
