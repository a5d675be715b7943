/*
 * Serializable wrapper holding a list of channels, empty when the field is absent.
 */
package com.dalmelor.raz.kozi.model.entity

import kotlinx.serialization.Contextual
import kotlinx.serialization.Serializable

@Serializable
data class ChannelsEntityKoz(
    @Contextual
    val channels: List<ChannelEntityKoz> = ArrayList()
)
