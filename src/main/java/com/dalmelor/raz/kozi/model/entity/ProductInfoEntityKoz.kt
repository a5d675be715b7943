/*
 * Holds two product lists and a recommended product id, all empty by default.
 */
package com.dalmelor.raz.kozi.model.entity

import kotlinx.serialization.Contextual
import kotlinx.serialization.Serializable

@Serializable
data class ProductInfoEntityKoz(
    @Contextual
    val diamonds: List<ProductEntityKoz> = ArrayList(),
    @Contextual
    val vipMembers: List<ProductEntityKoz> = ArrayList(),
    val recmdProductId: String = "",
)
