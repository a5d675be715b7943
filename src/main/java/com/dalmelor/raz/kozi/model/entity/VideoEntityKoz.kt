/*
 * Holds one video's URLs, size and uploader fields as a serializable, parcelable JumpParam.
 */
package com.dalmelor.raz.kozi.model.entity

import com.dalmelor.raz.kozi.model.JumpParam
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

/**
 * Defaults fill fields absent from serialized input; only nickName cannot be reassigned.
 */
@Serializable
@Parcelize
data class VideoEntityKoz(
    val nickName: String = "",
    var videoUrl: String = "",
    var coverUrl: String = "",
    var width: Int = 0,
    var height: Int = 0,
    var avatar: String = "",
    var uid: String = "",
    var locked: Boolean = false,
) : JumpParam()
