/*
 * Holds one ranking entry's user data, which kotlinx.serialization can encode and Android can pass
 * as a Parcelable.
 */
package com.dalmelor.raz.kozi.model.entity

import com.dalmelor.raz.kozi.model.JumpParam
import kotlin.random.Random
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

/**
 * Each instance made without an age gets Random.nextInt(7) + 20, so a value from 20 to 26 that
 * differs between instances.
 */
@Serializable
@Parcelize
data class RankingEntityKoz(
    val uid: String = "",
    var nickName: String = "",
    var avatar: String = "",
    val age: Int = Random.nextInt(7) + 20,
    val balance: String = "",
    val online: Int = 1,
    var rank: Int = 0,
) : JumpParam()
