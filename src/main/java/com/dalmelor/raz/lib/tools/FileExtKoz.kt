package com.dalmelor.raz.lib.tools

/** Full path of this file name in the download cache, "" when absent (see isExistKoz). */
fun String.isExistKoz(): String = isExistKoz(this)
