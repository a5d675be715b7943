/*
 * Plain-argument forms of isNotNullAndEmpty and orElse that forward to the extension functions.
 */
package com.dalmelor.raz.lib.tools.ext.common

// Plain-argument forms of the extensions (apart from them: same JVM signatures)

fun isNotNullAndEmpty(s: CharSequence?): Boolean = s.isNotNullAndEmpty()

fun isNotNullAndEmpty(list: Collection<*>?): Boolean = list.isNotNullAndEmpty()

fun <T> orElse(value: T?, default: T): T = value.orElse(default)
