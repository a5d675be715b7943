/*
 * Koin-style definition function that creates a FollowingActVmKoz, taking its single dependency,
 * the anchor repository, from the scope it is called with.
 */
package com.dalmelor.raz.kozi

import com.dalmelor.raz.kozi.net.repository.AnchorRepositoryKoz
import com.dalmelor.raz.kozi.view.act.user.vm.FollowingActVmKoz
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object FollowingActVmDef : Function2<Scope, ParametersHolder, FollowingActVmKoz> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): FollowingActVmKoz {
        // The parameters holder is unused, so only the scope's registered definitions shape the
        // result.
        return FollowingActVmKoz(
            scope.get(AnchorRepositoryKoz::class)
        )
    }
}
