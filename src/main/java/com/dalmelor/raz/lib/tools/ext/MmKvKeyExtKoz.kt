/*
 * Offers the MMKV helpers with the key as receiver. Unlike the top-level decodeStringKoz,
 * String.decodeStringKoz keeps null for an absent key.
 */
package com.dalmelor.raz.lib.tools.ext

import com.tencent.mmkv.MMKV

// Key-receiver forms of the MmKvExtKoz.kt functions (apart from them: same JVM signatures)

fun getSafeMMKV(): MMKV = MmKvExtKoz.safeMMKV

fun String.encodeKoz(value: Any?) = MmKvExtKoz.encodeKoz(this, value)

fun String.decodeStringKoz(): String? = MmKvExtKoz.decodeStringKoz(this)

fun String.decodeBooleanKoz(default: Boolean = false): Boolean = MmKvExtKoz.decodeBooleanKoz(this, default)

fun String.decodeLongKoz(default: Long = 0L): Long = MmKvExtKoz.decodeLongKoz(this, default)
