/*
 * Data binding adapter that passes the bind_dsl_drag flag straight to DragSmallLayout.setDrag.
 */
package com.dalmelor.raz.kozi.databinding

import androidx.databinding.BindingAdapter
import com.dalmelor.raz.lib.views.DragSmallLayout

@BindingAdapter("android:bind_dsl_drag")
fun setDrag(dsl: DragSmallLayout, isDrag: Boolean = true) {
    dsl.setDrag(isDrag)
}
