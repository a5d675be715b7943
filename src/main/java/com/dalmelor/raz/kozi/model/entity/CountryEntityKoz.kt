/*
 * Describes one serializable country entry along with a selection flag that data binding can
 * observe.
 */
package com.dalmelor.raz.kozi.model.entity

import androidx.databinding.ObservableBoolean
import kotlinx.serialization.Serializable
import kotlinx.serialization.Transient

/**
 * Transient keeps selected out of JSON, so decoded entries start unselected.
 */
@Serializable
data class CountryEntityKoz(
    val name: String = "",
    val nameStr: String = "",
    val iconUrl: String = "",
    @Transient
    val selected: ObservableBoolean = ObservableBoolean(false),
)
