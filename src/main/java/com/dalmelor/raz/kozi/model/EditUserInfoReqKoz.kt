/*
 * Serializable user-info edit request; each of its four fields is nullable and defaults to null.
 */
package com.dalmelor.raz.kozi.model

import kotlinx.serialization.Serializable

@Serializable
data class EditUserInfoReqKoz(
    val nickName: String? = null,
    val intro: String? = null,
    val avatar: String? = null,
    val birthday: Long? = null,
)
