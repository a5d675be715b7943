/*
 * Serializable token pair plus an error code; every field has a default.
 */
package com.dalmelor.raz.kozi.model.entity

import kotlinx.serialization.Serializable

@Serializable
data class TokenEntityKoz(
    val accessToken: String = "",
    val refreshToken: String = "",
    val errorCode: Int = 0
)
