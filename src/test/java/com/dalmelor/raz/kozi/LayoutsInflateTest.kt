/*
 * Inflates every koz_ layout under the app theme and collects each failure into one list. A single
 * run therefore reports every broken layout instead of stopping at the first.
 */
package com.dalmelor.raz.kozi

import android.app.Application
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.appcompat.view.ContextThemeWrapper
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import java.lang.reflect.Modifier

/** Every layout inflates; the data-binding ones through their binding, which finds all its views and takes a first pass. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class LayoutsInflateTest {
    @Test
    fun everyLayoutInflatesAndBindsItsViews() {
        // The theme wrapper lets theme attributes referenced by the layouts resolve during
        // inflation.
        val context = ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.koz_app_theme)
        val inflater = LayoutInflater.from(context)
        val failures = mutableListOf<String>()
        // Layout ids are read by reflection over R.layout, and the koz_ prefix limits the run to
        // the app's own layouts.
        for (field in R.layout::class.java.fields.filter { it.name.startsWith("koz_") }) {
            try {
                // DataBindingUtil.inflate returns null for a layout without a data-binding root;
                // those layouts fall back to plain inflation on the next line.
                val binding: ViewDataBinding? = DataBindingUtil.inflate(inflater, field.getInt(null), FrameLayout(context), false)
                if (binding == null) inflater.inflate(field.getInt(null), FrameLayout(context), false)
                // A null public instance field of the binding means a view it expects was not
                // found; fields named from m are left out of the check.
                binding?.javaClass?.fields?.filter { !Modifier.isStatic(it.modifiers) && !it.name.startsWith("m") && it.get(binding) == null }
                    ?.forEach { failures += "${field.name}: ${it.name} not bound" }
                // Runs the first binding pass now, so binding expressions that throw are caught
                // and recorded here.
                binding?.executePendingBindings()
            } catch (e: Throwable) {
                failures += "${field.name}: $e"
            }
        }
        // Comparing with an empty list prints every collected failure in the assertion message.
        assertEquals(emptyList<String>(), failures)
    }
}
