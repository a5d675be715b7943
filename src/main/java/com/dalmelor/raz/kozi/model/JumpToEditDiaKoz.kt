/*
 * Holds an int type code, four strings and a cancel flag as a JumpParam that can be parcelled or
 * serialized.
 */
package com.dalmelor.raz.kozi.model

import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

/**
 * Each field has a default, so any can be omitted; isCancelable starts true.
 */
@Serializable
@Parcelize
data class JumpToEditDiaKoz(
    val type: Int = 0,
    val title: String = "",
    val content: String = "",
    val hint: String = "",
    val submitStr: String = "",
    val isCancelable:Boolean = true

) : JumpParam()
