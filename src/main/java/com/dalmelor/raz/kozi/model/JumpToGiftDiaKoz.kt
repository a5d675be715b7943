/*
 * Jump parameter carrying a receiver id (default 0) and an optional channel id, both parcelable
 * and serializable.
 */
package com.dalmelor.raz.kozi.model

import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

@Serializable
@Parcelize
data class JumpToGiftDiaKoz(
    val recvId : Long = 0L,
    val channelId : Long? = null,
): JumpParam()
