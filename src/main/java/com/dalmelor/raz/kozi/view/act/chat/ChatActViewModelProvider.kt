/*
 * Resolves the chat screen's view model through Koin each time it is invoked, so it can act as the
 * initializer of a lazy property. The activity's ViewModelStore, creation extras and Koin scope
 * are read at call time, not when the provider is built.
 */
package com.dalmelor.raz.kozi.view.act.chat

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.viewmodel.CreationExtras
import com.dalmelor.raz.kozi.view.act.chat.vm.ChatActVmKoz
import org.koin.android.ext.android.getKoinScope
import org.koin.androidx.viewmodel.resolveViewModel
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier
import org.koin.core.scope.Scope

class ChatActViewModelProvider(
    activity: ComponentActivity,
    qualifier: Qualifier?,
    extrasProducer: (() -> CreationExtras)?,
    parameters: ParametersDefinition?
) : Function0<ChatActVmKoz> {

    private val activity: ComponentActivity = activity
    private val qualifier: Qualifier? = qualifier
    private val extrasProducer: (() -> CreationExtras)? = extrasProducer
    private val parameters: ParametersDefinition? = parameters

    override fun invoke(): ChatActVmKoz {
        val vmStore: ViewModelStore = activity.viewModelStore
        val extras =
            extrasProducer?.invoke() ?: activity.defaultViewModelCreationExtras
        val scope: Scope = activity.getKoinScope()

        // The view model is kept in the activity's own ViewModelStore, so later calls get the
        // instance already stored there instead of a new one.
        return resolveViewModel(
            ChatActVmKoz::class,
            vmStore,
            extras = extras,
            qualifier = qualifier,
            scope = scope,
            parameters = parameters
        )
    }
}
