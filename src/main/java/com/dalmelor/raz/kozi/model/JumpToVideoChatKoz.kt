/*
 * Bundles the parameters for opening a video chat as a JumpParam that can be serialized and passed
 * as a Parcelable.
 */
package com.dalmelor.raz.kozi.model

import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Contextual
import kotlinx.serialization.Serializable

@Serializable
@Parcelize
data class JumpToVideoChatKoz(
    val uid: String = "",
    val channelId: String = "",
    val token: String = "",

    @Contextual val content: InvitationContentKoz = InvitationContentKoz(),

    val isCaller: Boolean = false,
    val callType: Int = 0,
    val playVoice: Boolean = true,

    val extra: MessageExtraKoz? = null
): JumpParam()
