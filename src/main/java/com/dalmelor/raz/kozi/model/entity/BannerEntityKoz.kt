/*
 * Describes one serializable banner record; empty-string defaults let decoding succeed when the
 * input omits fields.
 */
package com.dalmelor.raz.kozi.model.entity

import kotlinx.serialization.Serializable

@Serializable
data class BannerEntityKoz(
    val id: String = "",
    val resUrl: String = "",
    val content: String = "",
    val title: String = "",
    val type: String = "",
    val pageUrl: String = ""
)
