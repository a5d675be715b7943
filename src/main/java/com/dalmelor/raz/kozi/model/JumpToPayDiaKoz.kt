/*
 * A JumpParam subtype carrying product and display values, passable via Parcel or kotlinx
 * serialization.
 */
package com.dalmelor.raz.kozi.model

import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

/**
 * Every property has a default, so decoding tolerates missing fields.
 */
@Serializable
@Parcelize
data class JumpToPayDiaKoz(
    val productId: String = "",
    val type: Int = 0,
    val icon: Int = 0,
    val product: String = "",
    val title: String = ""
) : JumpParam()
