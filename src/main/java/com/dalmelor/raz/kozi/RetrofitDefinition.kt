/*
 * Koin definition building the Retrofit instance with a fixed base URL, JSON bodies converted
 * through kotlinx serialization using jsonDefault, and the OkHttpClient from the same scope.
 */
package com.dalmelor.raz.kozi

import com.jakewharton.retrofit2.converter.kotlinx.serialization.asConverterFactory
import com.dalmelor.raz.lib.constants.UrlApi
import com.dalmelor.raz.lib.tools.ext.jsonDefault

import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

import retrofit2.Retrofit

object RetrofitDefinition : Function2<Scope, ParametersHolder, Retrofit> {
    override fun invoke(scope: Scope, holder: ParametersHolder): Retrofit {
        // Each invocation builds a new Retrofit, and resolving the client from the scope requires
        // an OkHttpClient definition in the same graph.
        val builder = Retrofit.Builder()
            .baseUrl(UrlApi.BASE_URL)
            .addConverterFactory(
                jsonDefault.asConverterFactory(
                    "application/json; charset=UTF-8".toMediaType()
                )
            )
            .client(scope.get<OkHttpClient>())
        return builder.build()
    }
}
