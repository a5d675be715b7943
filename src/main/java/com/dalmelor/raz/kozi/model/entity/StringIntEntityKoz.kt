/*
 * Pair of a string and an integer with no serialization, defaulting to empty and zero.
 */
package com.dalmelor.raz.kozi.model.entity

data class StringIntEntityKoz(
    val string: String = "",
    val res: Int = 0,
)
