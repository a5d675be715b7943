/*
 * Serializable, parcelable pair of strings, passed around as a JumpParam.
 */
package com.dalmelor.raz.kozi.model.entity

import androidx.databinding.ObservableBoolean
import com.dalmelor.raz.kozi.model.JumpParam
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable
import kotlinx.serialization.Transient

@Serializable
@Parcelize
data class StringEntityKoz(
    val string: String = "",
    val string2: String = "",
) : JumpParam() {
    /**
     * As a body property it is neither serialized nor parcelled, so it starts again as false after
     * decoding or unparcelling.
     */
    @Transient
    val selected = ObservableBoolean(false)
}
