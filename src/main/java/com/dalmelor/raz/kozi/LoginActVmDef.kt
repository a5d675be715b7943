/*
 * Koin-style definition function that builds a LoginActVmKoz from the user and common
 * repositories, both resolved from the calling scope at creation time.
 */
package com.dalmelor.raz.kozi

import com.dalmelor.raz.kozi.net.repository.CommonRepositoryKoz
import com.dalmelor.raz.kozi.net.repository.UserRepositoryKoz
import com.dalmelor.raz.kozi.view.vm.LoginActVmKoz
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object LoginActVmDef : Function2<Scope, ParametersHolder, LoginActVmKoz> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): LoginActVmKoz {
        // The argument order follows the constructor: the user repository comes before the common
        // repository.
        return LoginActVmKoz(
            scope.get(UserRepositoryKoz::class),
            scope.get(CommonRepositoryKoz::class)
        )
    }
}
