/*
 * Koin-style definition function that returns a new FirstRechargeDiaVmKoz on each call, built with
 * no arguments and ignoring its scope and parameters.
 */
package com.dalmelor.raz.kozi

import com.dalmelor.raz.kozi.view.dia.vm.FirstRechargeDiaVmKoz
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object FirstRechargeDiaVmDef : Function2<Scope, ParametersHolder, FirstRechargeDiaVmKoz> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): FirstRechargeDiaVmKoz {
        return FirstRechargeDiaVmKoz(

        )
    }
}
