package com.dalmelor.raz.lib.tools.ext.common

/** The value, or default when it is null. */
infix fun <T> T?.orElse(default: T): T = this ?: default
