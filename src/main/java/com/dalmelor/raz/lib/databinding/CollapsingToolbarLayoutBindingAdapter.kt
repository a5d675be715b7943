/*
 * Data-binding adapters for CollapsingToolbarLayout. The title colors are applied only when a
 * non-null value is bound. An offset lambda is bridged to the layout's parent AppBarLayout
 * together with that parent's scroll range.
 */
package com.dalmelor.raz.lib.databinding

import androidx.annotation.ColorInt
import androidx.databinding.BindingAdapter
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.appbar.CollapsingToolbarLayout

@BindingAdapter("android:bind_ctl_collapsedTitleTextColor")
fun setCollapsedTitleTextColor(ctl: CollapsingToolbarLayout, @ColorInt color: Int?) {
    // A null binding leaves the color the layout already has.
    if (color == null) {
        return
    }
    ctl.setCollapsedTitleTextColor(color)
}

@BindingAdapter("android:bind_ctl_expandedTitleColor")
fun setExpandedTitleColor(ctl: CollapsingToolbarLayout, @ColorInt color: Int?) {
    if (color == null) {
        return
    }
    ctl.setExpandedTitleColor(color)
}

@BindingAdapter("android:bind_ctl_onOffsetChanged")
fun addOnOffsetChangedListener(
    ctl: CollapsingToolbarLayout,
    onChanged: ((verticalOffset: Int, scrollRange: Int) -> Unit)?
) {
    if (onChanged == null) {
        return
    }
    val parent = ctl.parent
    // This works only when the direct parent is an AppBarLayout; with any other parent the lambda
    // is silently ignored.
    if (parent is AppBarLayout) {
        // totalScrollRange is read at each callback, not at binding time, so changes in layout are
        // reflected.
        parent.addOnOffsetChangedListener(AppBarLayout.OnOffsetChangedListener { _, verticalOffset ->
            onChanged(verticalOffset, parent.totalScrollRange)
        })
    }
}
