/*
 * Property form of the MD5 hash: 32 lowercase hex digits.
 */
package com.dalmelor.raz.lib.tools.ext.common

val String.md5: String
    get() = EncryptionExtKoz.getMd5(this)
