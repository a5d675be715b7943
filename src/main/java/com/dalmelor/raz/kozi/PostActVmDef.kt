/*
 * Koin-style definition function that builds a PostActVmKoz around the moment repository, which is
 * resolved from the calling scope.
 */
package com.dalmelor.raz.kozi

import com.dalmelor.raz.kozi.net.repository.MomentRepositoryKoz
import com.dalmelor.raz.kozi.view.act.common.vm.PostActVmKoz
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object PostActVmDef : Function2<Scope, ParametersHolder, PostActVmKoz> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): PostActVmKoz {
        // The parameters holder goes unused; the moment repository is the only input.
        return PostActVmKoz(
            scope.get(MomentRepositoryKoz::class)
        )
    }
}
