/*
 * Linear layout manager that can be built with no arguments, taking its context from
 * AppManagerKoz. A layout pass that throws IndexOutOfBoundsException prints the trace and ends
 * without rethrowing.
 */
package com.dalmelor.raz.lib.databinding

import android.content.Context
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.dalmelor.raz.lib.tools.manager.AppManagerKoz

/**
 * LinearLayoutManager that needs no Context at the call site and survives the
 * "Inconsistency detected" crash when the data changes during a layout pass.
 */
open class WrapContentLinearLayoutManager @JvmOverloads constructor(
    orientation: Int = RecyclerView.VERTICAL,
    reverseLayout: Boolean = false,
    context: Context = AppManagerKoz.getContextKoz()
) : LinearLayoutManager(context, orientation, reverseLayout) {

    override fun onLayoutChildren(recycler: RecyclerView.Recycler?, state: RecyclerView.State?) {
        try {
            super.onLayoutChildren(recycler, state)
        } catch (e: IndexOutOfBoundsException) {
            e.printStackTrace()
        }
    }

    /**
     * With this false, RecyclerView skips the pre-layout pass that predictive item animations
     * need.
     */
    override fun supportsPredictiveItemAnimations(): Boolean = false
}
