/*
 * Persists OkHttp cookies with kotlinx.serialization: encoding copies the fields into a private
 * serializable surrogate, and decoding rebuilds the Cookie with Cookie.Builder.
 */
package com.dalmelor.raz.lib.net.serializer

import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import okhttp3.Cookie

/**
 * okhttp3.Cookie through a plain surrogate of its fields.
 */
object CookieKSerializer : KSerializer<Cookie> {
    @Serializable
    private data class CookieSurrogate(
        val name: String,
        val value: String,
        val expiresAt: Long,
        val domain: String,
        val path: String,
        val secure: Boolean,
        val httpOnly: Boolean,
        val hostOnly: Boolean,
    )

    /**
     * The stored shape is the surrogate's, so renaming its fields changes the stored keys.
     */
    override val descriptor: SerialDescriptor = CookieSurrogate.serializer().descriptor

    override fun serialize(encoder: Encoder, value: Cookie) {
        encoder.encodeSerializableValue(
            CookieSurrogate.serializer(),
            CookieSurrogate(
                value.name, value.value, value.expiresAt, value.domain, value.path,
                value.secure, value.httpOnly, value.hostOnly
            )
        )
    }

    override fun deserialize(decoder: Decoder): Cookie {
        val s = decoder.decodeSerializableValue(CookieSurrogate.serializer())
        return Cookie.Builder().name(s.name).value(s.value).expiresAt(s.expiresAt).path(s.path).apply {
            // hostOnly picks the builder call, which restores whether the cookie matches only its
            // exact host or its subdomains too.
            if (s.hostOnly) hostOnlyDomain(s.domain) else domain(s.domain)
            // Flags are only switched on, because a new builder starts with secure and httpOnly
            // off.
            if (s.secure) secure()
            if (s.httpOnly) httpOnly()
        }.build()
    }
}
