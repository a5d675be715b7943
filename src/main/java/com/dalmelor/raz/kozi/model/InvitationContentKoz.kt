/*
 * Carries an invitation's nickname, avatar, caller and callee tokens, intro and call type as a
 * parcelable, serializable JumpParam.
 */
package com.dalmelor.raz.kozi.model

import com.dalmelor.raz.kozi.R
import com.dalmelor.raz.lib.tools.ext.ResIdExtKoz
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable
import kotlin.random.Random

/**
 * When omitted, age is drawn anew per instance as Random.nextInt(7) + 20, giving 20 to 26, and
 * intro comes from a string resource.
 */
@Parcelize
@Serializable
data class InvitationContentKoz(
    val nickName: String = "",
    val avatar: String = "",
    val calleeToken: String = "",
    val callerToken: String = "",
    val age: Int = Random.nextInt(7) + 20,
    var intro: String = ResIdExtKoz.getString(R.string.koz_intro_empty),
    val callType: Int = 0,
) : JumpParam()
