/*
 * Date checks on epoch-millisecond times against the current clock, plus a mapping from Calendar
 * day-of-week numbers to localized day names. The day checks compare the strings produced by
 * dateFormatKoz, and isYesterdayKoz parses those strings back with paresDateKoz to measure the
 * gap. The week, weekday and year checks read fields from US-locale Calendar instances in the
 * device's default time zone.
 */
package com.dalmelor.raz.kozi.tools

import com.dalmelor.raz.kozi.R
import com.dalmelor.raz.lib.tools.ext.dateFormatKoz
import com.dalmelor.raz.lib.tools.ext.getString
import com.dalmelor.raz.lib.tools.ext.paresDateKoz
import java.text.ParseException
import java.util.Calendar
import java.util.Locale

object TimeToolsKoz {
/**
 * True when both times format to the same string, so the result depends on what dateFormatKoz
 * keeps.
 */
fun isTodayKoz(time: Long): Boolean {
    val today = System.currentTimeMillis().dateFormatKoz()
    val day = time.dateFormatKoz()
    return today == day
}

fun isYesterdayKoz(time: Long): Boolean {
    val today = System.currentTimeMillis().dateFormatKoz()
    val day = time.dateFormatKoz()
    try {
        val today1 = today.paresDateKoz()
        val day1 = day.paresDateKoz()
        val isYesterday = today1.time - day1.time
        // Accepts a positive gap of at most one day: parsed values exactly one day apart give
        // 86400000 and pass, while the same formatted day gives 0 and fails.
        return isYesterday in 1..<86400001L
    } catch (e: ParseException) {
        e.printStackTrace()
    }
    return false
}

fun isInWeekKoz(time: Long): Boolean {
    // Locale.US makes weeks start on Sunday when WEEK_OF_YEAR is computed.
    val instance = Calendar.getInstance(Locale.US)
    val today = Calendar.getInstance(Locale.US)
    instance.timeInMillis = System.currentTimeMillis()
    today.timeInMillis = time
    // Equal week numbers only mean the same week when the two times are less than 8 days apart.
    return instance.get(Calendar.WEEK_OF_YEAR) == today.get(Calendar.WEEK_OF_YEAR) &&
        Math.abs(instance.timeInMillis - today.timeInMillis) < 8 * 86400000L
}

fun getWeekDayKoz(time: Long): Int {
    val today = Calendar.getInstance(Locale.US)
    today.timeInMillis = time
    return today.get(Calendar.DAY_OF_WEEK)
}

fun isInYearKoz(time: Long): Boolean {
    val instance = Calendar.getInstance(Locale.US)
    val today = Calendar.getInstance(Locale.US)
    instance.timeInMillis = System.currentTimeMillis()
    today.timeInMillis = time
    return instance.get(Calendar.YEAR) == today.get(Calendar.YEAR)
}

/**
 * Takes Calendar.SUNDAY to Calendar.SATURDAY (1 to 7); any other number yields an empty string.
 */
fun getWeekDayKoz(week: Int): String {
    return when (week) {
        Calendar.SUNDAY -> R.string.koz_time_sunday.getString()
        Calendar.MONDAY -> R.string.koz_time_monday.getString()
        Calendar.TUESDAY -> R.string.koz_time_tuesday.getString()
        Calendar.WEDNESDAY -> R.string.koz_time_wednesday.getString()
        Calendar.THURSDAY -> R.string.koz_time_thursday.getString()
        Calendar.FRIDAY -> R.string.koz_time_friday.getString()
        Calendar.SATURDAY -> R.string.koz_time_saturday.getString()
        else -> ""
    }
}
}
