/*
 * Serializable wrapper around a list of RankingEntityKoz entries; an omitted list decodes as
 * empty.
 */
package com.dalmelor.raz.kozi.model.entity

import kotlinx.serialization.Contextual
import kotlinx.serialization.Serializable

@Serializable
data class RankingsEntityKoz(
    @Contextual
    val userShows: ArrayList<RankingEntityKoz> = arrayListOf()
)
