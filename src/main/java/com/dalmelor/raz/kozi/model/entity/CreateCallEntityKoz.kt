/*
 * Serializable result of creating a call: two tokens, a channel id, plus an error code and
 * message, all defaulted.
 */
package com.dalmelor.raz.kozi.model.entity

import kotlinx.serialization.Serializable

@Serializable
data class CreateCallEntityKoz(
    val calleeToken: String = "",
    val callerToken: String = "",
    val channelId: Int = 0,
    val errorCode: Int = 0,
    val message: String = ""
)
