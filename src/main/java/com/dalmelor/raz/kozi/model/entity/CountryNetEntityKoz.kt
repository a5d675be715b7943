/*
 * Groups a country and region with its nested country entries for serialization.
 */
package com.dalmelor.raz.kozi.model.entity

import kotlinx.serialization.Contextual
import kotlinx.serialization.Serializable

/**
 * Fields missing from JSON decode to empty defaults.
 */
@Serializable
data class CountryNetEntityKoz(
    val country: String = "",
    val region: String = "",
    @Contextual
    val countries: List<CountryEntityKoz> = mutableListOf()
)
