/*
 * Koin-style definition function that builds a MatchingActVmKoz using the common repository, which
 * is looked up in the scope passed to invoke.
 */
package com.dalmelor.raz.kozi

import com.dalmelor.raz.kozi.net.repository.CommonRepositoryKoz
import com.dalmelor.raz.kozi.view.act.match.vm.MatchingActVmKoz
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object MatchingActVmDef : Function2<Scope, ParametersHolder, MatchingActVmKoz> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): MatchingActVmKoz {
        // No runtime parameters are read, so each instance depends only on the scope's
        // definitions.
        return MatchingActVmKoz(
            scope.get(CommonRepositoryKoz::class)
        )
    }
}
