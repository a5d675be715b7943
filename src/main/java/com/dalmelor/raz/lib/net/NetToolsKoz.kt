/*
 * Holds the response decryption key and an OkHttp interceptor that reads only from the HTTP cache
 * while the device is offline.
 */
package com.dalmelor.raz.lib.net

import com.dalmelor.raz.lib.tools.isNetworkConnectedKoz
import okhttp3.CacheControl
import okhttp3.Interceptor

/**
 * AES key (AES/ECB/PKCS5Padding, UTF-8 bytes) of the Base64 `data` of `strong/` responses.
 */
fun normalKey(): String = "koz_normal_key_0"

/**
 * Offline, requests are answered from the HTTP cache only; online they go out as they are.
 */
fun buildCacheInterceptorKoz(): Interceptor = Interceptor { chain ->
    val request = chain.request()
    if (isNetworkConnectedKoz()) {
        chain.proceed(request)
    } else {
        // With FORCE_CACHE and no cached copy, OkHttp returns a 504 response instead of going to
        // the network.
        chain.proceed(request.newBuilder().cacheControl(CacheControl.FORCE_CACHE).build())
    }
}
