/*
 * Serializable wrapper for a list of moments, which defaults to empty when no feeds are given.
 */
package com.dalmelor.raz.kozi.model.entity

import kotlinx.serialization.Contextual
import kotlinx.serialization.Serializable

@Serializable
data class FeedsEntityKoz(
    @Contextual
    val feeds: List<MomentEntityKoz> = mutableListOf()
)
