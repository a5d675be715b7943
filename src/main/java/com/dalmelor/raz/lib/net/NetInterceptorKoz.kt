/*
 * OkHttp interceptor made only through newBuilder: build copies the Builder's maps, so later
 * Builder calls leave a built interceptor unchanged. Each request is rebuilt with the static
 * headers first, then the non-empty dynamic values, and passed on down the chain.
 */
package com.dalmelor.raz.lib.net

import okhttp3.Interceptor
import okhttp3.Response

/**
 * Puts the static headers and, read again on every request, the dynamic ones on each request.
 * A dynamic header whose provider gives "" is left out.
 */
class NetInterceptorKoz private constructor(
    private val staticHeaders: Map<String, String>,
    private val dynamicHeaders: Map<String, () -> String>
) : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        val builder = chain.request().newBuilder()
        // header replaces a value of the same name, so a dynamic header overrides a static one
        // with that name.
        staticHeaders.forEach { (name, value) -> builder.header(name, value) }
        dynamicHeaders.forEach { (name, provider) ->
            provider().takeIf { it.isNotEmpty() }?.let { builder.header(name, it) }
        }
        return chain.proceed(builder.build())
    }

    class Builder {
        private val staticHeaders = LinkedHashMap<String, String>()
        private val dynamicHeaders = LinkedHashMap<String, () -> String>()

        /**
         * The same name twice keeps the last value.
         */
        fun addStaticHeader(name: String, value: String) = apply { staticHeaders[name] = value }

        fun addDynamicHeader(name: String, provider: () -> String) = apply { dynamicHeaders[name] = provider }

        fun build() = NetInterceptorKoz(LinkedHashMap(staticHeaders), LinkedHashMap(dynamicHeaders))
    }

    companion object {
        @JvmStatic
        fun newBuilder() = Builder()
    }
}
