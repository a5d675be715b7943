/*
 * Koin-style definition function that assembles a MainActVmKoz from three repositories, each
 * fetched from the scope on every invocation, while the parameters go unused.
 */
package com.dalmelor.raz.kozi

import com.dalmelor.raz.kozi.net.repository.CallRepositoryKoz
import com.dalmelor.raz.kozi.net.repository.CommonRepositoryKoz
import com.dalmelor.raz.kozi.net.repository.UserRepositoryKoz
import com.dalmelor.raz.kozi.view.vm.MainActVmKoz
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object MainActVmDef : Function2<Scope, ParametersHolder, MainActVmKoz> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): MainActVmKoz {
        // The repositories are passed in constructor order, common, then user, then call, and
        // creation fails if the scope cannot resolve any of them.
        return MainActVmKoz(
            scope.get(CommonRepositoryKoz::class),
            scope.get(UserRepositoryKoz::class),
            scope.get(CallRepositoryKoz::class)
        )
    }
}
