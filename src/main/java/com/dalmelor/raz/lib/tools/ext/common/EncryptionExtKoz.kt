/*
 * Hashes a string with MD5. Each byte formats as two hex digits, negative bytes included, because
 * Formatter treats a Byte as unsigned for %x.
 */
package com.dalmelor.raz.lib.tools.ext.common

import java.security.MessageDigest

object EncryptionExtKoz {
    /** MD5 of the UTF-8 bytes as 32 lowercase hex digits. */
    @JvmStatic
    fun getMd5(s: String): String = MessageDigest.getInstance("MD5")
        .digest(s.toByteArray(Charsets.UTF_8))
        .joinToString("") { "%02x".format(it) }
}

fun String.getMd5(): String = EncryptionExtKoz.getMd5(this)
