/*
 * Koin-style definition function that builds a new BaseCallVmKoz with no arguments, ignoring both
 * the scope and the parameters it receives.
 */
package com.dalmelor.raz.kozi

import com.dalmelor.raz.kozi.view.act.videochat.vm.BaseCallVmKoz
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object BaseCallVmDef : Function2<Scope, ParametersHolder, BaseCallVmKoz> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): BaseCallVmKoz {
        return BaseCallVmKoz(

        )
    }
}
