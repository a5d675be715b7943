/*
 * Carries a balance, amount and award id as a JumpParam that kotlinx serialization and Android
 * parcels can both handle.
 */
package com.dalmelor.raz.kozi.model.entity

import android.os.Parcelable
import com.dalmelor.raz.kozi.model.JumpParam
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

/**
 * Every property has a default, so kotlinx decoding accepts input that omits any of them.
 */
@Serializable
@Parcelize
data class LuckyBoxEntityKoz(
    val balance: Long = 0,
    val amount: Int = 0,
    val awardId: String = ""
): JumpParam(), Parcelable
