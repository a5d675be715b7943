/*
 * Parcelable, serializable JumpParam carrying one integer type, defaulting to 0.
 */
package com.dalmelor.raz.kozi.model

import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

@Serializable
@Parcelize
data class JumpToRechargeDiaKoz(
    val type: Int = 0,
) : JumpParam()
