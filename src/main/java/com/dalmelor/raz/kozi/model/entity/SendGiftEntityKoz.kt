/*
 * Serializable record of a sent gift; missing fields decode as an empty id or zero.
 */
package com.dalmelor.raz.kozi.model.entity

import kotlinx.serialization.Serializable

@Serializable
data class SendGiftEntityKoz(
    val giftId: String = "",
    val anchorIncome: Int = 0,
    val userConsumed: Int = 0,
)
