/*
 * Wraps MMKV storage so that every access first passes through initKoz, which initializes MMKV for
 * the current Application before the default or encrypted instance is returned. encodeKoz picks
 * the typed encode overload from the value's runtime type, and the decode methods return a default
 * for absent keys. The top-level members forward to the object.
 */
package com.dalmelor.raz.lib.tools.ext

import android.content.Context
import android.os.Parcelable
import com.dalmelor.raz.lib.constants.MMKV_ID_ENCRYPTION_KOZ
import com.dalmelor.raz.lib.net.normalKey
import com.dalmelor.raz.lib.tools.manager.AppManagerKoz
import com.tencent.mmkv.MMKV

/**
 * MMKV 缓存. Nothing in the app calls MMKV.initialize, so it runs on use (again for a new
 * Application).
 */
object MmKvExtKoz {
    /**
     * Holds the Application that MMKV was last initialized for, compared by identity.
     */
    private var initializedFor: Context? = null

    private val defaultKv: MMKV
        get() {
            initKoz()
            return MMKV.defaultMMKV()
        }

    /** Encrypted instance for account data. */
    @JvmStatic
    val safeMMKV: MMKV
        get() {
            initKoz()
            // The same ID and crypt key must be used on every open to read the stored values.
            return MMKV.mmkvWithID(MMKV_ID_ENCRYPTION_KOZ, MMKV.SINGLE_PROCESS_MODE, normalKey())
        }

    /**
     * Synchronized so that threads seeing a new Application at the same time initialize MMKV only
     * once.
     */
    @Synchronized
    private fun initKoz() {
        val app = AppManagerKoz.getApplicationKoz()
        if (app !== initializedFor) {
            MMKV.initialize(app)
            initializedFor = app
        }
    }

    @JvmStatic
    fun getMmKvKoz(): MMKV = defaultKv

    /** Stores by the value's type; null removes the key. */
    @JvmStatic
    fun encodeKoz(key: String, value: Any?) {
        // Only these types are stored: a Float, Double or list throws, and null deletes the key
        // instead of storing anything.
        when (value) {
            null -> defaultKv.removeValueForKey(key)
            is String -> defaultKv.encode(key, value)
            is Int -> defaultKv.encode(key, value)
            is Long -> defaultKv.encode(key, value)
            is Boolean -> defaultKv.encode(key, value)
            is Parcelable -> defaultKv.encode(key, value)
            else -> throw IllegalArgumentException("MMKV cannot store ${value.javaClass.name}")
        }
    }

    @JvmStatic
    fun decodeStringKoz(key: String): String? = defaultKv.decodeString(key)

    @JvmStatic
    @JvmOverloads
    fun decodeBooleanKoz(key: String, default: Boolean = false): Boolean = defaultKv.decodeBool(key, default)

    /**
     * Example: decodeIntKoz("n") gives 0 until "n" is stored.
     */
    @JvmStatic
    @JvmOverloads
    fun decodeIntKoz(key: String, default: Int = 0): Int = defaultKv.decodeInt(key, default)

    @JvmStatic
    @JvmOverloads
    fun decodeLongKoz(key: String, default: Long = 0L): Long = defaultKv.decodeLong(key, default)
}

val mmKvKoz: MMKV
    get() = MmKvExtKoz.getMmKvKoz()

val safeMMKV: MMKV
    get() = MmKvExtKoz.safeMMKV

fun encodeKoz(key: String, value: Any?) = MmKvExtKoz.encodeKoz(key, value)

/** "" when the key is absent: lib callers pass it on as a non-null String. */
fun decodeStringKoz(key: String): String = MmKvExtKoz.decodeStringKoz(key).orEmpty()

fun decodeBooleanKoz(key: String, default: Boolean = false): Boolean = MmKvExtKoz.decodeBooleanKoz(key, default)

fun decodeLongKoz(key: String, default: Long = 0L): Long = MmKvExtKoz.decodeLongKoz(key, default)
