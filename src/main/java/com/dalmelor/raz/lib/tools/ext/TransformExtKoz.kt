/*
 * Holds one shared Json configuration and the extension functions that use it to decode strings to
 * objects and encode objects to strings. Both paths use a serializer passed in by the caller if
 * there is one. Otherwise they look one up by the reified type in the configuration's module, so
 * the contextual Cookie and Any serializers apply.
 */
@file:JvmName("TransformExtKozExt")

package com.dalmelor.raz.lib.tools.ext

import com.dalmelor.raz.lib.net.serializer.AnyKSerializer
import com.dalmelor.raz.lib.net.serializer.CookieKSerializer
import kotlinx.serialization.DeserializationStrategy
import kotlinx.serialization.SerializationStrategy
import kotlinx.serialization.json.Json
import kotlinx.serialization.modules.SerializersModule
import kotlinx.serialization.serializer
import okhttp3.Cookie

/**
 * Unknown keys are skipped, and invalid or null values for non-null fields fall back to their
 * defaults. Default values are written when encoding.
 */
val jsonDefault = Json {
    encodeDefaults = true
    ignoreUnknownKeys = true
    isLenient = true
    allowStructuredMapKeys = false
    prettyPrint = false
    coerceInputValues = true
    useArrayPolymorphism = false
    allowSpecialFloatingPointValues = false
    serializersModule = SerializersModule {
        contextual(Cookie::class, CookieKSerializer)
        contextual(Any::class, AnyKSerializer)
    }
}

inline fun <reified T> String?.toTypeEntityKoz(
    json: Json = jsonDefault,
    deserializer: DeserializationStrategy<T>? = null,
): T? = if (isNullOrBlank()) null else {
    if (deserializer != null) {
        json.decodeFromString(deserializer, this)
    } else {
        json.decodeFromString(json.serializersModule.serializer<T?>(), this)
    }
}

inline fun <reified T> T.toJsonStringKoz(
    json: Json = jsonDefault,
    serializer: SerializationStrategy<in T>? = null,
): String = if (this == null) "" else {
    if (serializer != null) {
        json.encodeToString(serializer, this)
    } else {
        json.encodeToString(json.serializersModule.serializer<T>(), this)
    }
}

object TransformExtKoz {
    @JvmStatic
    @get:JvmName("jsonDefaultKoz")
    val jsonDefault: Json
        get() = com.dalmelor.raz.lib.tools.ext.jsonDefault

    @JvmStatic
    fun getJsonDefault(): Json = jsonDefault
}
