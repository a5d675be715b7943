/*
 * Holds one user's profile fields as a data object that can be written to an Android Parcel or
 * encoded with kotlinx.serialization, and is also a JumpParam.
 */
package com.dalmelor.raz.kozi.model.entity

import com.dalmelor.raz.kozi.R
import com.dalmelor.raz.kozi.model.JumpParam
import com.dalmelor.raz.lib.tools.ext.ResIdExtKoz
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable
import kotlin.random.Random

/**
 * Every property has a default, so an instance can be built with no arguments. The age and intro
 * defaults are computed again at each construction: age is random, and intro is looked up through
 * ResIdExtKoz.
 */
@Parcelize
@Serializable
data class MatchOneEntityKoz(
    val uid: String = "",
    var nickName: String = "",
    var avatar: String = "",
    var gender: Int = 0,
    /**
     * Defaults to a random age between 20 and 26
     */
    val age: Int = Random.nextInt(7) + 20,
    val online: Int = 1,
    val duration: Int = 1,
    var birthday: Long = 0,
    /**
     * 个人简介
     */
    var intro: String = ResIdExtKoz.getString(R.string.koz_intro_empty),
    var region: String = "",
    val videoUrl: String = ""
) : JumpParam()
