/*
 * Koin-style definition function that creates a MatchOverVmKoz with the call repository, which is
 * resolved from the scope it is invoked with.
 */
package com.dalmelor.raz.kozi

import com.dalmelor.raz.kozi.net.repository.CallRepositoryKoz
import com.dalmelor.raz.kozi.view.act.match.vm.MatchOverVmKoz
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object MatchOverVmDef : Function2<Scope, ParametersHolder, MatchOverVmKoz> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): MatchOverVmKoz {
        // The parameters holder plays no part here; the only dependency comes from the scope.
        return MatchOverVmKoz(
            scope.get(CallRepositoryKoz::class)
        )
    }
}
