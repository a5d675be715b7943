/*
 * Serializable wrapper around a media list that is empty by default and has its serializer
 * resolved contextually.
 */
package com.dalmelor.raz.kozi.model.entity

import kotlinx.serialization.Contextual
import kotlinx.serialization.Serializable

@Serializable
data class MediasEntityKoz(
    @Contextual
    val media: ArrayList<MediaEntityKoz> = arrayListOf()
)
