/*
 * Jump parameter holding a nullable username and password plus a non-null uid, each defaulting to
 * an empty string.
 */
package com.dalmelor.raz.kozi.model

import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

@Serializable
@Parcelize
data class JumpToRegisterKoz(
    val username: String? = "",
    val password: String? = "",
    val uid: String = "",
) : JumpParam()
