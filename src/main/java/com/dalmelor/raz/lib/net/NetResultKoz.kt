package com.dalmelor.raz.lib.net

import kotlinx.serialization.Serializable

/**
 * The server's {code, msg, data} envelope; code 0 is success (see NET_RESPONSE_CODE_*_KOZ).
 */
@Serializable
data class NetResultKoz<T>(
    val code: Int = -1,
    val msg: String = "",
    val data: T? = null
)
