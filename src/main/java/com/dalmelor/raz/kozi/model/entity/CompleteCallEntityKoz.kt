/*
 * Holds a finished call's duration, diamond amounts kept as strings, and balance, both
 * serializable and parcelable for passing as a JumpParam.
 */
package com.dalmelor.raz.kozi.model.entity

import com.dalmelor.raz.kozi.model.JumpParam
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

@Serializable
@Parcelize
data class CompleteCallEntityKoz(
    val duration: Int = 0,
    val callDiamond: String = "0",
    val giftDiamond: String = "0",
    val balance: Long = 0,
) : JumpParam()
