/*
 * Defines a JumpParam subtype that can be serialized and passed as an Android Parcelable.
 */
package com.dalmelor.raz.kozi.model

import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

/**
 * Every field has a default, so a no-argument call gives empty strings and isRecharge true.
 */
@Serializable
@Parcelize
data class JumpToRetainDiaKoz(
    val content: String = "",
    val positiveStr: String = "",
    val negativeStr: String = "",
    val isRecharge: Boolean = true,
) : JumpParam()
