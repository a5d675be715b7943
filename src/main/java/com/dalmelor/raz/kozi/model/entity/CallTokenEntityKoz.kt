/*
 * Serializable pair of a call token and its expireTs value, each taking its default when missing
 * from input.
 */
package com.dalmelor.raz.kozi.model.entity

import kotlinx.serialization.Serializable

@Serializable
data class CallTokenEntityKoz(
    val token: String = "",
    val expireTs: Int = 0
)
