/*
 * A kotlinx-serializable order request whose mutable fields default to an empty string or zero, so
 * it can be built empty and filled in later.
 */
package com.dalmelor.raz.kozi.model

import kotlinx.serialization.Serializable

@Serializable
data class OrderReqKoz(
    var country: String = "",
    var productId: String = "",
    var channelId: String = "",
    var methodCode: String = "",
    var platform: Int = 0,
)
