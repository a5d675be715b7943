/*
 * Holds the parameters for jumping to a video as a JumpParam that can be both parcelled and
 * serialized.
 */
package com.dalmelor.raz.kozi.model

import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

/**
 * Every field has a default, so JumpToVideoKoz() is valid.
 */
@Parcelize
@Serializable
data class JumpToVideoKoz(
    val url: String = "",//视频链接
    val uid: String = "", //发布作品的用户
    var width: Int = 0, //背景视频的宽度
    var height: Int = 0,//背景视频的高度
    val avatar: String = "",//作者头像
) : JumpParam()
