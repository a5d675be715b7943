// Stands in for the app's HTTP backend (UrlApi.BASE_URL + the "shana/kozi/..." paths of kozi/net/*ServiceKoz.kt),
// for the Aliyun OSS bucket and STS endpoint, and for the pages and media files the app loads. Test-side code:
// tests and the start command run it on 127.0.0.1; its state lives in StandInState, seeded from stubs/server/seed.json.
package com.dalmelor.raz.stubs.server

import com.dalmelor.raz.lib.net.normalKey
import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import org.json.JSONObject
import java.io.File
import java.io.IOException
import java.net.InetSocketAddress
import java.net.URLDecoder
import java.util.Base64
import javax.crypto.Cipher
import javax.crypto.spec.SecretKeySpec

object BackendStandIn {
    /** The system property UrlApi.BASE_URL reads. */
    const val PROPERTY = "kozi.base.url"
    private const val API = "shana/kozi/"
    private var server: HttpServer? = null
    private var port = 0

    @Volatile
    var url: String = ""
        private set

    /** The running server's state; start() replaces it with a freshly seeded one. */
    @Volatile
    lateinit var state: StandInState
        private set

    /**
     * Starts the server (once per JVM, on the port it had before if still free, so values the app derived
     * from UrlApi stay valid), reseeds the state and points UrlApi.BASE_URL at it. Returns the base URL.
     */
    @Synchronized
    fun start(): String {
        if (server == null) {
            val s = try {
                HttpServer.create(InetSocketAddress("127.0.0.1", port), 0)
            } catch (e: IOException) {
                HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)
            }
            s.createContext("/") { handle(it) }
            s.start()
            server = s
            port = s.address.port
            url = "http://127.0.0.1:$port/"
        }
        state = StandInState(url, File(System.getProperty("kozi.seed") ?: "stubs/server/seed.json").readText())
        System.setProperty(PROPERTY, url)
        return url
    }

    @Synchronized
    fun stop() {
        server?.stop(0)
        server = null
        System.clearProperty(PROPERTY)
    }

    /** Logs the seeded account in and returns its access token (for tests that start past the login screen). */
    fun accountToken(): String = synchronized(this) { state.tokenFor(state.account) }

    private fun handle(ex: HttpExchange) = synchronized(this) {
        try {
            val path = URLDecoder.decode(ex.requestURI.rawPath.trimStart('/'), "UTF-8")
            when {
                path.startsWith(API) -> api(ex, path.removePrefix(API))
                path.startsWith("oss/") -> oss(ex, path.removePrefix("oss/"))
                path.startsWith("files/") -> send(ex, 200, placeholder(path), mime(path))
                path.startsWith("chat/") || path.startsWith("pay/") ->
                    send(ex, 200, "<html><body><h1>${path.substringAfterLast('/')}</h1></body></html>".toByteArray(), "text/html")
                else -> send(ex, 404, "not found".toByteArray(), "text/plain")
            }
        } catch (e: Exception) {
            e.printStackTrace()
            send(ex, 500, e.toString().toByteArray(), "text/plain")
        } finally {
            ex.close()
        }
    }

    private fun api(ex: HttpExchange, path: String) {
        if (path == "common/aliyun-oss/token") {
            // Every call returns the same fixed credentials with a far-off expiry, whereas Aliyun
            // STS issues temporary credentials that differ per request and expire.
            val sts = JSONObject().put("StatusCode", 200).put("AccessKeyId", "standin").put("AccessKeySecret", "standin")
                .put("SecurityToken", "standin").put("Expiration", "2099-01-01T00:00:00Z")
            return send(ex, 200, sts.toString().toByteArray(), "application/json")
        }
        val query = (ex.requestURI.rawQuery ?: "").split('&').filter { it.contains('=') }.associate {
            URLDecoder.decode(it.substringBefore('='), "UTF-8") to URLDecoder.decode(it.substringAfter('='), "UTF-8")
        }
        val text = ex.requestBody.readBytes().toString(Charsets.UTF_8)
        val request = StandInState.Request(
            path, query, if (text.isBlank()) JSONObject() else JSONObject(text),
            ex.requestHeaders.getFirst("X-Access-Token").orEmpty(), ex.requestHeaders.getFirst("X-DeviceId").orEmpty()
        )
        val strong = path.startsWith("strong/")
        val envelope = try {
            val data = state.serve(request) ?: return send(ex, 404, "no such endpoint".toByteArray(), "text/plain")
            JSONObject().put("code", 0).put("msg", "success")
                .put("data", if (strong) data.takeIf { it != JSONObject.NULL }?.let { encrypt(it.toString()) } ?: JSONObject.NULL else data)
        } catch (e: StandInState.Failure) {
            JSONObject().put("code", e.code).put("msg", e.message).put("data", JSONObject.NULL)
        }
        send(ex, 200, envelope.toString().toByteArray(), "application/json;charset=UTF-8")
    }

    /** Base64(AES/ECB/PKCS5Padding(UTF-8 JSON)) with the app's own key, as the app's judge() decodes it. */
    fun encrypt(json: String): String = Cipher.getInstance("AES/ECB/PKCS5Padding").run {
        init(Cipher.ENCRYPT_MODE, SecretKeySpec(normalKey().toByteArray(Charsets.UTF_8), "AES"))
        Base64.getEncoder().encodeToString(doFinal(json.toByteArray(Charsets.UTF_8)))
    }

    private fun oss(ex: HttpExchange, key: String) {
        // Every method other than PUT and POST reads the object, so DELETE returns the object and
        // keeps it where OSS would delete it. A missing key gets a 404 with an empty body rather
        // than OSS's NoSuchKey XML error.
        when (ex.requestMethod) {
            "PUT", "POST" -> {
                // PUT and POST both store the raw request body. OSS PostObject would instead
                // extract the file part from a multipart form, so a POST here keeps the form
                // encoding in the stored bytes.
                state.objects[key] = ex.requestBody.readBytes()
                send(ex, 200, ByteArray(0), "text/plain")
            }
            else -> state.objects[key]?.let { send(ex, 200, it, mime(key)) } ?: send(ex, 404, ByteArray(0), "text/plain")
        }
    }

    private fun mime(path: String) = when (path.substringAfterLast('.').lowercase()) {
        "png", "jpg", "jpeg" -> "image/png"
        "mp4" -> "video/mp4"
        else -> "application/octet-stream"
    }

    /** Images are a 1x1 PNG; every other file is a few placeholder bytes. */
    private fun placeholder(path: String): ByteArray = if (mime(path) == "image/png") Base64.getDecoder().decode(
        "iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAYAAAAfFcSJAAAADUlEQVR42mP8z8DwHwAFBQIAX8jx0gAAAABJRU5ErkJggg=="
    ) else "placeholder:$path".toByteArray()

    private fun send(ex: HttpExchange, status: Int, body: ByteArray, type: String) {
        ex.responseHeaders.add("Content-Type", type)
        ex.responseHeaders.add("Cache-Control", "no-store")
        ex.sendResponseHeaders(status, if (body.isEmpty()) -1 else body.size.toLong())
        if (body.isNotEmpty()) ex.responseBody.write(body)
    }
}
