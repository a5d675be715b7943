/*
 * Serializable record pairing a question and answer with uid, msgId and sid.
 */
package com.dalmelor.raz.kozi.model

import kotlinx.serialization.Serializable

/**
 * Every property has a default, so decoding accepts input that omits keys.
 */
@Serializable
data class MessageExtraEntityKoz(
    var question: String = "",
    var answer: String = "",
    var uid: String = "",
    var msgId: String = "",
    var sid: Long = 0L
)
