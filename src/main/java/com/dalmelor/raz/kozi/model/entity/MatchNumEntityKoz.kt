/*
 * Holds a mutable number, defaulting to 20, and its creation time in milliseconds, passed as a
 * jump parameter that can be parcelled or serialized.
 */
package com.dalmelor.raz.kozi.model.entity

import com.dalmelor.raz.kozi.model.JumpParam
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

/**
 * The time default is evaluated on each construction, so every instance built without a time gets
 * the current clock value.
 */
@Serializable
@Parcelize
data class MatchNumEntityKoz(val time:Long = System.currentTimeMillis(), var num : Int = 20) : JumpParam()
