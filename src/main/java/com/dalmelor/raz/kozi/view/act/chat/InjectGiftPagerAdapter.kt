/*
 * Looks up a GiftPagerAdapterKoz in the Koin scope of the given component whenever it is invoked,
 * passing the qualifier and parameters through. As a Function0 it can serve as a lazy initializer,
 * so the lookup waits until the adapter is first needed.
 */
package com.dalmelor.raz.kozi.view.act.chat

import android.content.ComponentCallbacks
import com.dalmelor.raz.kozi.view.adapter.GiftPagerAdapterKoz
import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier
import org.koin.core.scope.Scope

class InjectGiftPagerAdapter(
    callbacks: ComponentCallbacks,
    qualifier: Qualifier?,
    parameters: ParametersDefinition?
) : Function0<GiftPagerAdapterKoz> {

    private val qualifier: Qualifier? = qualifier
    private val callbacks: ComponentCallbacks = callbacks
    private val parameters: ParametersDefinition? = parameters

    override fun invoke(): GiftPagerAdapterKoz {
        // The scope is fetched per call rather than in the constructor, so it need not exist when
        // this object is created.
        val scope: Scope = callbacks.getKoinScope()
        return scope.get(GiftPagerAdapterKoz::class, qualifier, parameters)
    }
}
