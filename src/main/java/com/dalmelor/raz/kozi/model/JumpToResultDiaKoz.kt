/*
 * Jump parameter holding an integer res that defaults to 0, plus title and content strings that
 * default to empty.
 */
package com.dalmelor.raz.kozi.model

import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

@Serializable
@Parcelize
data class JumpToResultDiaKoz(
    val res: Int = 0,
    val title: String = "",
    val content: String = "",
) : JumpParam()
