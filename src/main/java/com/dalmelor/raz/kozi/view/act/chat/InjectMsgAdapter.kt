/*
 * Looks up a MsgAdapterKoz in the Koin scope of the given component whenever it is invoked,
 * passing the qualifier and parameters through. As a Function0 it can serve as a lazy initializer,
 * deferring the lookup until first use.
 */
package com.dalmelor.raz.kozi.view.act.chat

import android.content.ComponentCallbacks
import com.dalmelor.raz.kozi.view.adapter.MsgAdapterKoz
import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier
import org.koin.core.scope.Scope

class InjectMsgAdapter(
    callbacks: ComponentCallbacks,
    qualifier: Qualifier?,
    parameters: ParametersDefinition?
) : Function0<MsgAdapterKoz> {

    private val qualifier: Qualifier? = qualifier
    private val callbacks: ComponentCallbacks = callbacks
    private val parameters: ParametersDefinition? = parameters

    override fun invoke(): MsgAdapterKoz {
        val scope: Scope = callbacks.getKoinScope()
        return scope.get(MsgAdapterKoz::class, qualifier, parameters)
    }
}
