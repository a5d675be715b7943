/*
 * Media item with a resource URL, uid and avatar, passed as a JumpParam through serialization or a
 * Parcel.
 */
package com.dalmelor.raz.kozi.model.entity

import androidx.databinding.ObservableBoolean
import com.dalmelor.raz.kozi.model.JumpParam
import kotlinx.parcelize.IgnoredOnParcel
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable
import kotlinx.serialization.Transient

@Serializable
@Parcelize
data class MediaEntityKoz(
    val resUrl: String = "",
    var uid: String = "",
    var avatar: String = ""
) : JumpParam() {
    /**
     * This flag is left out of serialization and parceling, so every decoded or unparcelled copy
     * starts unselected; data binding can observe it.
     */
    @Transient
    @IgnoredOnParcel
    val selected = ObservableBoolean(false)
}
