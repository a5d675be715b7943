/*
 * Holds a video message's ids, media link, sender profile and timing as a data class that can be
 * parcelled and serialized, and is a JumpParam subtype.
 */
package com.dalmelor.raz.kozi.model

import com.dalmelor.raz.kozi.R
import com.dalmelor.raz.lib.tools.ext.string
import kotlin.random.Random
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

/**
 * When age is left out, each instance draws a new value: nextInt(7) gives 0 to 6, so age falls
 * between 20 and 26; intro defaults to a string resource and can be reassigned.
 */
@Parcelize
@Serializable
data class MockVideoMessageKoz(
    val uid: String = "",
    val resUrl: String = "",
    val playVoice: Int = -1,
    val extra: String = "",
    var intro: String = R.string.koz_intro_empty.string,
    val age: Int = Random.nextInt(7) + 20,
    val avatar: String = "",
    val nickName: String = "",
    val gender: String = "",
    val sid: Long = 0L,
    val duration: Double = 0.0,
) : JumpParam()
