/*
 * Koin-style definition function that creates a LuckyBoxActVmKoz backed by the common repository,
 * which is looked up in the given scope.
 */
package com.dalmelor.raz.kozi

import com.dalmelor.raz.kozi.net.repository.CommonRepositoryKoz
import com.dalmelor.raz.kozi.view.act.common.vm.LuckyBoxActVmKoz
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object LuckyBoxActVmDef : Function2<Scope, ParametersHolder, LuckyBoxActVmKoz> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): LuckyBoxActVmKoz {
        // The parameters are ignored, so every instance gets whatever the scope resolves for that
        // repository type.
        return LuckyBoxActVmKoz(
            scope.get(CommonRepositoryKoz::class)
        )
    }
}
