/*
 * Serializable wrapper for a list of anchor entities, which defaults to empty when the field is
 * absent.
 */
package com.dalmelor.raz.kozi.model.entity

import kotlinx.serialization.Contextual
import kotlinx.serialization.Serializable

@Serializable
data class AnchorsEntityKoz(
    @Contextual
    val anchors: List<AnchorEntityKoz> = ArrayList()
)
