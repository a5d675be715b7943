/*
 * Koin definition that assembles the app's OkHttpClient: a header interceptor built first, then a
 * disk cache, persisted cookies, retry on connection failure and 15 second connect, call, read and
 * write timeouts. Header values come in two kinds: plain strings fixed while the client is built,
 * and provider function objects handed to the interceptor.
 */
package com.dalmelor.raz.kozi

import android.provider.Settings

import com.franmontiel.persistentcookiejar.PersistentCookieJar
import com.franmontiel.persistentcookiejar.cache.SetCookieCache
import com.franmontiel.persistentcookiejar.persistence.SharedPrefsCookiePersistor
import com.dalmelor.raz.lib.net.NetInterceptorKoz
import com.dalmelor.raz.lib.net.buildCacheInterceptorKoz
import com.dalmelor.raz.lib.tools.getDirKoz
import com.dalmelor.raz.lib.tools.ext.common.orEmpty
import com.dalmelor.raz.lib.tools.manager.getApplicationKoz

import java.io.File
import java.util.concurrent.TimeUnit

import okhttp3.Cache
import okhttp3.OkHttpClient

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object OkHttpClientDefinition : Function2<Scope, ParametersHolder, OkHttpClient> {
    override fun invoke(scope: Scope, holder: ParametersHolder): OkHttpClient {
        // Dynamic headers receive the provider objects themselves rather than a computed string,
        // unlike the device ID below, which is read once while the client is built.
        val netInterceptor = NetInterceptorKoz.newBuilder()
            .addStaticHeader("Content-Type", "application/json;charset=UTF-8")
            .addStaticHeader("Accept", "application/json")
            .addStaticHeader("X-Role", "1")
            .addStaticHeader("X-Platform", "1031")
            .addDynamicHeader("X-Version", AppVersionProvider)
            .addDynamicHeader("X-Country", CountryProvider)
            .addDynamicHeader("X-Brand", BrandProvider)
            .addStaticHeader(
                "X-DeviceId",
                Settings.System.getString(
                    getApplicationKoz().contentResolver,
                    Settings.Secure.ANDROID_ID
                ).orEmpty("unknown")
            )
            .addDynamicHeader("X-Source", SourceProvider)
            .addDynamicHeader("X-Access-Token", AccessTokenProvider)
            .addDynamicHeader("X-Region", RegionProvider)
            .addDynamicHeader("X-Lang", LanguageProvider)

            .build()

        val okhttpClientBuilder = OkHttpClient.Builder()
        // Disk cache of 50 * 1024 * 1024 = 52,428,800 bytes under the directory from getDirKoz.
        val cache = Cache(File(getDirKoz(), "HttpCache"), 50 * 1024 * 1024L)
        val cookieJar = PersistentCookieJar(SetCookieCache(), SharedPrefsCookiePersistor(getApplicationKoz()))
        // Application interceptors run in the order added, so the cache interceptor wraps
        // netInterceptor and sees each request before the custom headers are attached.
        okhttpClientBuilder
            .cache(cache)
            .addInterceptor(buildCacheInterceptorKoz())
            .retryOnConnectionFailure(true)
            .cookieJar(cookieJar)
            .connectTimeout(15 * 1000L, TimeUnit.MILLISECONDS)
            .callTimeout(15 * 1000L, TimeUnit.MILLISECONDS)
            .readTimeout(15 * 1000L, TimeUnit.MILLISECONDS)
            .writeTimeout(15 * 1000L, TimeUnit.MILLISECONDS)
            .addInterceptor(netInterceptor)
        return okhttpClientBuilder.build()
    }
}
