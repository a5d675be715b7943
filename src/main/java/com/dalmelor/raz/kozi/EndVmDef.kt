/*
 * Koin-style definition function that builds an EndVmKoz from two repositories looked up in the
 * scope it is invoked with; the parameters holder is ignored.
 */
package com.dalmelor.raz.kozi

import com.dalmelor.raz.kozi.net.repository.AnchorRepositoryKoz
import com.dalmelor.raz.kozi.net.repository.UserRepositoryKoz
import com.dalmelor.raz.kozi.view.act.videochat.vm.EndVmKoz
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object EndVmDef : Function2<Scope, ParametersHolder, EndVmKoz> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): EndVmKoz {
        // The arguments follow the constructor's order: the anchor repository first, then the user
        // repository.
        return EndVmKoz(
            scope.get(AnchorRepositoryKoz::class),
            scope.get(UserRepositoryKoz::class)
        )
    }
}
