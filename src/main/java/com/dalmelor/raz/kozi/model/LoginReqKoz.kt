/*
 * Carries a login request's fields as a serializable data class; every field defaults to an empty
 * string or zero, so callers set only the fields a given login uses.
 */
package com.dalmelor.raz.kozi.model

import kotlinx.serialization.Serializable

/**
 * Because every property has a default, keys missing from decoded input take these values.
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
    val username: String = "",
    val email: String = "",
    val loginChannel: Int = 0,
    val loginType: Int = 0,
    val type: Int = 0,
    val appName: String = "",
    val packagename: String = "",
    val deviceLanguage: String = "",
)
