package com.dalmelor.raz.kozi.model

import kotlinx.serialization.Serializable

/**
 * Every field has a default, so decoding accepts missing keys.
 */
@Serializable
data class LoginReqKoz(
    val osInfo: String = "",
    val openId: String = "",
    val source: Int = 0,
    val token: String = "",
    val lang: String = "",
    val uid: Long = 0,
    val nickName: String = "",
    val password: String = "",
    val optType: Int = 0,
)
