/*
 * Serializable call-creation request whose fields default to callType 0, calleeId 0 and callerRole
 * 1.
 */
package com.dalmelor.raz.kozi.model

import kotlinx.serialization.Serializable

@Serializable
data class CreateCallReqKoz(
    val callType: Int = 0,
    val calleeId: Long = 0L,
    val callerRole: Int = 1
)
