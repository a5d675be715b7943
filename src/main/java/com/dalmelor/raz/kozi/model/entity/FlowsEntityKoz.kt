/*
 * Serializable holder for a mutable list of product flows, empty by default.
 */
package com.dalmelor.raz.kozi.model.entity

import kotlinx.serialization.Contextual
import kotlinx.serialization.Serializable

@Serializable
data class FlowsEntityKoz(
    @Contextual
    val flows: MutableList<ProductFlowEntityKoz> = mutableListOf(),
)
