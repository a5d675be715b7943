/*
 * Gift-send request that adds a channel id, which plays no part in the MD5 sign, so requests
 * differing only by channel share one sign.
 */
package com.dalmelor.raz.kozi.model

import com.dalmelor.raz.lib.constants.SIGN_MD5_OBFUSCATE_KOZ
import com.dalmelor.raz.lib.tools.ext.common.EncryptionExtKoz
import kotlinx.serialization.Serializable

@Serializable
data class SendGiftReqsKoz(
    val giftId: String = "",
    val recvId: Long = 0L,
    val channelId: Long = 0L
) {
    // Request signature built from the recipient id, the salt and the gift id
    val sign: String = EncryptionExtKoz.getMd5(recvId.toString() + SIGN_MD5_OBFUSCATE_KOZ + giftId)
}
