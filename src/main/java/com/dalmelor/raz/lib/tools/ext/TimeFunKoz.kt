/*
 * Forwards to the receiver extensions that format timestamps and dates and parse text, using
 * DATE_FORMAT_DEFAULT as the default pattern.
 */
package com.dalmelor.raz.lib.tools.ext

import java.util.Date

// Two-argument forms of the TimeExtKoz.kt extensions

fun dateFormatKoz(time: Number, format: String = DATE_FORMAT_DEFAULT): String = time.dateFormatKoz(format)

fun dateFormatKoz(date: Date, format: String = DATE_FORMAT_DEFAULT): String = date.dateFormatKoz(format)

fun paresDateKoz(text: String, format: String = DATE_FORMAT_DEFAULT): Date = text.paresDateKoz(format)
