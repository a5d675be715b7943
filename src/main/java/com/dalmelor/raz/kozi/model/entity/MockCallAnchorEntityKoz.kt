/*
 * Holds a mock call anchor's profile as a mutable data class that kotlinx serialization and
 * Parcelize can both handle, and that extends JumpParam.
 */
package com.dalmelor.raz.kozi.model.entity

import com.dalmelor.raz.kozi.R
import com.dalmelor.raz.kozi.model.JumpParam
import com.dalmelor.raz.lib.tools.ext.ResIdExtKoz
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable
import kotlin.random.Random

/**
 * The age default is drawn per instance: nextInt(7) yields 0 to 6, so age falls between 20 and 26
 * inclusive.
 */
@Serializable
@Parcelize
data class MockCallAnchorEntityKoz(
    var gender: Int = 0,
    var age: Int = Random.nextInt(7) + 20,
    var uid: Long = 0L,
    var avatar: String = "",
    var nickName: String = "",
    var intro: String = ResIdExtKoz.getString(R.string.koz_intro_empty),
) : JumpParam()
