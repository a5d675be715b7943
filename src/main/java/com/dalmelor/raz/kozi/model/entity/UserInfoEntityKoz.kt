/*
 * Serializable user profile and account record, where any field missing from the input falls back
 * to its default.
 */
package com.dalmelor.raz.kozi.model.entity

import com.dalmelor.raz.kozi.R
import com.dalmelor.raz.lib.tools.ext.ResIdExtKoz
import kotlinx.serialization.Serializable

/**
 * The intro default is a string resource lookup, which runs whenever intro is missing, including
 * during deserialization.
 */
@Serializable
data class UserInfoEntityKoz(
	var avatar: String = "",
	val uid: String = "",
	val gender: Int = 0,
	val role: Int = 0,
	var balance: Long = 0,
	val country: String = "",
	val region: String = "",
	val rating: String = "",
	var intro: String = ResIdExtKoz.getString(R.string.koz_intro_empty),
	val age: String = "",
	val token: String = "",
	var nickName: String = "",
	var vipExpiredDate: Long = 0L,
	var vipMember: Boolean = false,
	var birthday: Long? = null,
	val avatarFrameId: String = "",
	val platform: String = "",
	var totalCost: Int = 0
)
