/*
 * Checks NetInterceptorKoz's headers in a plain JVM test. A second interceptor records each
 * request it receives and answers with a canned 200 without calling proceed, so nothing reaches
 * the network. The dynamic header's lambda reads token on every request, so changing token between
 * calls changes the header.
 */
package com.dalmelor.raz.lib

import com.dalmelor.raz.lib.net.NetInterceptorKoz
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.Protocol
import okhttp3.Request
import okhttp3.Response
import okhttp3.ResponseBody.Companion.toResponseBody
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test

class NetInterceptorKozTest {
    @Test
    fun staticAndDynamicHeadersAreAddedPerRequestAndEmptyDynamicOnesLeftOut() {
        // Empty at first, so the dynamic header is expected to be left off the first request.
        var token = ""
        val seen = mutableListOf<Request>()
        val client = OkHttpClient.Builder()
            .addInterceptor(
                NetInterceptorKoz.newBuilder()
                    .addStaticHeader("X-Platform", "1031")
                    .addDynamicHeader("X-Access-Token") { token }
                    .build()
            )
            .addInterceptor(Interceptor { chain ->
                seen += chain.request()
                Response.Builder().request(chain.request()).protocol(Protocol.HTTP_1_1).code(200).message("OK")
                    .body("{}".toResponseBody()).build()
            })
            .build()
        val request = Request.Builder().url("http://127.0.0.1/any").build()

        // close() releases the canned response body.
        client.newCall(request).execute().close()
        token = "t1"
        client.newCall(request).execute().close()

        assertEquals("1031", seen[0].header("X-Platform"))
        assertNull(seen[0].header("X-Access-Token"))
        assertEquals("t1", seen[1].header("X-Access-Token"))
    }
}
