/*
 * Serializable heartbeat request payload carrying an integer online value.
 */
package com.dalmelor.raz.kozi.model

import kotlinx.serialization.Serializable

/**
 * Missing appInfo or role decode to empty string and 1.
 */
@Serializable
data class HeartbeatReqKoz(
    val online: Int,
    val appInfo: String = "",
    val role: Int = 1,
)
