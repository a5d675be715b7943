/*
 * Serializable holder for a mutable list of AnchorEntityKoz, empty by default.
 */
package com.dalmelor.raz.kozi.model.entity

import kotlinx.serialization.Contextual
import kotlinx.serialization.Serializable

@Serializable
data class UserShowsEntityKoz(
    @Contextual
    val userShows: MutableList<AnchorEntityKoz> = mutableListOf()
)
