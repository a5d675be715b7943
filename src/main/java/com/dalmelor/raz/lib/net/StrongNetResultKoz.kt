/*
 * Holds a server reply's code, message and raw data text, plus typed realData.
 */
package com.dalmelor.raz.lib.net

import kotlinx.serialization.Serializable

@Serializable
data class StrongNetResultKoz<T>(
    val code : Int = -1,
    val msg : String = "",
    val data: String ?= null
) {
    var realData : T ?= null
}
