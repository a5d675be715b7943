/*
 * Lets kotlinx.serialization handle untyped values through JSON trees. serialize converts a Kotlin
 * value into a JsonElement recursively and writes it. deserialize reads a JsonElement and converts
 * it back into strings, numbers, booleans, maps and lists. Both sides require the Json format's
 * JsonEncoder or JsonDecoder.
 */
package com.dalmelor.raz.lib.net.serializer

import kotlinx.serialization.KSerializer
import kotlinx.serialization.SerializationException
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonDecoder
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonEncoder
import kotlinx.serialization.json.JsonNull
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.booleanOrNull
import kotlinx.serialization.json.doubleOrNull
import kotlinx.serialization.json.longOrNull

/**
 * `Any` in JSON: strings, numbers, booleans, maps and lists (a JSON null inside becomes null).
 */
object AnyKSerializer : KSerializer<Any> {
    /**
     * JsonElement's descriptor marks the data as arbitrary JSON.
     */
    override val descriptor: SerialDescriptor = JsonElement.serializer().descriptor

    override fun serialize(encoder: Encoder, value: Any) {
        val jsonEncoder = encoder as? JsonEncoder ?: throw SerializationException("AnyKSerializer needs JSON")
        jsonEncoder.encodeJsonElement(toJsonElement(value))
    }

    override fun deserialize(decoder: Decoder): Any {
        val jsonDecoder = decoder as? JsonDecoder ?: throw SerializationException("AnyKSerializer needs JSON")
        // A top-level JSON null has no Any value, so it throws; nested nulls stay as null entries.
        return fromJsonElement(jsonDecoder.decodeJsonElement())
            ?: throw SerializationException("null is not Any")
    }

    /**
     * Map keys become strings through toString, and values of unknown types are written as their
     * toString text.
     */
    private fun toJsonElement(value: Any?): JsonElement = when (value) {
        null -> JsonNull
        is JsonElement -> value
        is String -> JsonPrimitive(value)
        is Number -> JsonPrimitive(value)
        is Boolean -> JsonPrimitive(value)
        is Map<*, *> -> JsonObject(value.entries.associate { (k, v) -> k.toString() to toJsonElement(v) })
        is Iterable<*> -> JsonArray(value.map { toJsonElement(it) })
        is Array<*> -> JsonArray(value.map { toJsonElement(it) })
        else -> JsonPrimitive(value.toString())
    }

    /**
     * Unquoted primitives try Boolean, then Long, then Double: 3 reads as 3L, 3.5 reads as a
     * Double, "3" stays a String, and an integer beyond Long range becomes a Double.
     */
    private fun fromJsonElement(element: JsonElement): Any? = when (element) {
        JsonNull -> null
        is JsonPrimitive -> if (element.isString) element.content
        else element.booleanOrNull ?: element.longOrNull ?: element.doubleOrNull ?: element.content
        is JsonObject -> element.mapValues { fromJsonElement(it.value) }
        is JsonArray -> element.map { fromJsonElement(it) }
    }
}
