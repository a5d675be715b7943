/*
 * Adds null-aware emptiness and blankness checks whose contracts let the compiler smart-cast the
 * receiver to non-null after a true result. Also adds a String fallback for null or empty values.
 */
@file:OptIn(ExperimentalContracts::class)

package com.dalmelor.raz.lib.tools.ext.common

import kotlin.contracts.ExperimentalContracts
import kotlin.contracts.contract

object CharSequenceExtKoz {
    @JvmStatic
    fun isNotNullAndEmpty(s: CharSequence?): Boolean = s.isNotNullAndEmpty()
}

fun CharSequence?.isNotNullAndEmpty(): Boolean {
    contract { returns(true) implies (this@isNotNullAndEmpty != null) }
    return !isNullOrEmpty()
}

fun CharSequence?.isNotNullAndBlank(): Boolean {
    contract { returns(true) implies (this@isNotNullAndBlank != null) }
    // Blank also covers whitespace only, so " " gives false here.
    return !isNullOrBlank()
}

/** null or empty gives the default (stdlib's orEmpty() stays for the no-argument form). */
fun String?.orEmpty(default: String): String = if (isNullOrEmpty()) default else this
