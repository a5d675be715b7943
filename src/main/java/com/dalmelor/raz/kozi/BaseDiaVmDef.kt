/*
 * Koin-style definition function that creates a BaseDiaVmKoz with no arguments; the scope and
 * parameters passed in go unused.
 */
package com.dalmelor.raz.kozi

import com.dalmelor.raz.kozi.base.vm.BaseDiaVmKoz
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object BaseDiaVmDef : Function2<Scope, ParametersHolder, BaseDiaVmKoz> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): BaseDiaVmKoz {
        return BaseDiaVmKoz(

        )
    }
}
