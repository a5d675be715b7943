/*
 * Holds web-page jump parameters as a parcelable JumpParam; title2 is optional.
 */
package com.dalmelor.raz.kozi.model

import kotlinx.parcelize.Parcelize

@Parcelize
data class JumpToWebKoz(
    val title: String,
    val url: String,
    val title2: String = ""
) : JumpParam()
