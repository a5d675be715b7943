/*
 * Serializable feed publish request: content and resUrl are required, type defaults to 0 and role
 * to 1.
 */
package com.dalmelor.raz.kozi.model

import kotlinx.serialization.Serializable

@Serializable
data class FeedPubReqKoz(
    val content: String,
    val resUrl: String,
    val type: Int = 0,
    val role: Int = 1
)
