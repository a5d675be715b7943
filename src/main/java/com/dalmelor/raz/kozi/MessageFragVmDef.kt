/*
 * Koin-style definition function that returns a MessageFragVmKoz built with no arguments; neither
 * the scope nor the parameters are used.
 */
package com.dalmelor.raz.kozi

import com.dalmelor.raz.kozi.view.frag.vm.MessageFragVmKoz
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object MessageFragVmDef : Function2<Scope, ParametersHolder, MessageFragVmKoz> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): MessageFragVmKoz {
        return MessageFragVmKoz(

        )
    }
}
