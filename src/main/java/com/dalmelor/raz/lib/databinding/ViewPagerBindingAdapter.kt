/*
 * Two-way binding of a ViewPager's current page plus optional listener lambdas. When a page is
 * selected attrChanged fires, data binding reads currentItem through the inverse adapter into the
 * bound field, and the setter skips that value since the pager already shows it.
 */
package com.dalmelor.raz.lib.databinding

import androidx.databinding.BindingAdapter
import androidx.databinding.InverseBindingAdapter
import androidx.databinding.InverseBindingListener
import androidx.viewpager.widget.ViewPager

/**
 * Null or the page already shown leaves the pager alone, so the two-way binding does not loop.
 */
@BindingAdapter("android:bind_vp_currentItem", "android:bind_vp_smoothScroll", requireAll = false)
fun setViewPagerCurrentItemKoz(vp: ViewPager, item: Int?, smoothScroll: Boolean?) {
    if (item == null || item == vp.currentItem) return
    // smoothScroll defaults to true when the attribute is absent.
    vp.setCurrentItem(item, smoothScroll ?: true)
}

/**
 * Called after attrChanged to refresh the bound field.
 */
@InverseBindingAdapter(attribute = "android:bind_vp_currentItem")
fun getViewPagerCurrentItemKoz(vp: ViewPager): Int = vp.currentItem

/**
 * attrChanged fires on every page selection, after onPageSelected.
 */
@BindingAdapter(
    "android:bind_vp_onPageScrolled",
    "android:bind_vp_onPageSelected",
    "android:bind_vp_onPageScrollStateChanged",
    "android:bind_vp_currentItemAttrChanged",
    requireAll = false
)
fun setViewPagerPageChangeListenerKoz(
    vp: ViewPager,
    onPageScrolled: ((Int, Float, Int) -> Unit)?,
    onPageSelected: ((Int) -> Unit)?,
    onPageScrollStateChanged: ((Int) -> Unit)?,
    attrChanged: InverseBindingListener?
) {
    // addOnPageChangeListener keeps earlier listeners, so each call adds one more.
    vp.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
        override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
            onPageScrolled?.invoke(position, positionOffset, positionOffsetPixels)
        }

        override fun onPageSelected(position: Int) {
            onPageSelected?.invoke(position)
            attrChanged?.onChange()
        }

        override fun onPageScrollStateChanged(state: Int) {
            // State changes only pass through to the lambda and never touch the binding.
            onPageScrollStateChanged?.invoke(state)
        }
    })
}
