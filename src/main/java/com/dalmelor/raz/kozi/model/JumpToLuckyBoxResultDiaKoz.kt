/*
 * Jump parameter carrying an integer result with title and content text; defaults let kotlinx
 * serialization decode input lacking any field.
 */
package com.dalmelor.raz.kozi.model

import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

@Serializable
@Parcelize
data class JumpToLuckyBoxResultDiaKoz(
    val res : Int = 0,
    val title : String = "",
    val content : String = ""
) : JumpParam()
