/*
 * Koin-style definition function that creates a RegisterActVmKoz from the user and common
 * repositories, each obtained from the scope when invoked.
 */
package com.dalmelor.raz.kozi

import com.dalmelor.raz.kozi.net.repository.CommonRepositoryKoz
import com.dalmelor.raz.kozi.net.repository.UserRepositoryKoz
import com.dalmelor.raz.kozi.view.vm.RegisterActVmKoz
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object RegisterActVmDef : Function2<Scope, ParametersHolder, RegisterActVmKoz> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): RegisterActVmKoz {
        // This follows the same argument order as the login definition, user repository then
        // common repository, to match the constructor's parameter positions.
        return RegisterActVmKoz(
            scope.get(UserRepositoryKoz::class),
            scope.get(CommonRepositoryKoz::class)
        )
    }
}
