/*
 * Koin definition building the UserServiceKoz API proxy from the Retrofit instance resolved in the
 * same scope.
 */
package com.dalmelor.raz.kozi

import com.dalmelor.raz.kozi.net.UserServiceKoz

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

import retrofit2.Retrofit

object UserServiceDefinition : Function2<Scope, ParametersHolder, UserServiceKoz> {
    override fun invoke(scope: Scope, holder: ParametersHolder): UserServiceKoz {
        return scope.get<Retrofit>().create(UserServiceKoz::class.java)
    }
}
