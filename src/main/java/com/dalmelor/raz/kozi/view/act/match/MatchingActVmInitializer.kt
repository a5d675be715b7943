/*
 * Acts as a zero-argument factory that yields the MatchingActVmKoz stored in the activity's
 * ViewModelStore, so it can back a lazy delegate or be called directly.
 */
package com.dalmelor.raz.kozi.view.act.match

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras
import com.dalmelor.raz.kozi.view.act.match.vm.MatchingActVmKoz
import org.koin.android.ext.android.getKoinScope
import org.koin.androidx.viewmodel.resolveViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

// Resolves the MatchingActVmKoz view model from the activity's Koin scope.
class MatchingActVmInitializer
     constructor(
    private val activity: ComponentActivity,
    private val qualifier: Qualifier?,
    private val extrasProducer: (() -> CreationExtras)?,
    private val parameters: (() -> ParametersHolder)?,
) : Function0<MatchingActVmKoz> {

    // Going through the activity's ViewModelStore means later calls get the stored instance back
    // instead of a new view model.
    override fun invoke(): MatchingActVmKoz {
        // With a null key, the custom extras producer is used if given, else the activity's
        // default extras; parameters stay an uninvoked lambda.
        return resolveViewModel(
            MatchingActVmKoz::class,
            activity.viewModelStore,
            null,
            extrasProducer?.invoke() ?: activity.defaultViewModelCreationExtras,
            qualifier,
            activity.getKoinScope(),
            parameters
        )
    }
}
