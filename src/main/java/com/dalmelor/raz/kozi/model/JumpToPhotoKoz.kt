/*
 * Bundles photo-jump parameters as a Parcelable, serializable JumpParam with defaults.
 */
package com.dalmelor.raz.kozi.model

import com.dalmelor.raz.kozi.model.entity.StringEntityKoz
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Contextual
import kotlinx.serialization.Serializable

/**
 * Serializing imgList needs a contextual serializer registered for it.
 */
@Serializable
@Parcelize
data class JumpToPhotoKoz(
    val index: Int = -1,
    @Contextual val imgList: MutableList<StringEntityKoz> = mutableListOf(),
    val uid: String = "",
    val avatar: String = "",
    val isMine: Boolean = false,
) : JumpParam()
