/*
 * Koin-style definition function that creates a PhotoActVmKoz with no arguments, ignoring the
 * scope and parameters it is handed.
 */
package com.dalmelor.raz.kozi

import com.dalmelor.raz.kozi.view.act.common.vm.PhotoActVmKoz
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object PhotoActVmDef : Function2<Scope, ParametersHolder, PhotoActVmKoz> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): PhotoActVmKoz {
        return PhotoActVmKoz(

        )
    }
}
