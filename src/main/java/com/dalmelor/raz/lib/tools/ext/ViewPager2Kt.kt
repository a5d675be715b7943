/*
 * Adds ViewPager2 extensions that create a SimpleFragmentStateAdapter for a fragment, a fragment
 * with a lifecycle, an activity, or a fragment manager with a lifecycle. Each runs the caller's
 * block on the adapter to set its count and page factory, then installs it as the pager's adapter.
 */
@file:JvmName("ViewPager2Kt")

package com.dalmelor.raz.lib.tools.ext

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.widget.ViewPager2

fun ViewPager2.setFragmentAdapter(
    fragment: Fragment,
    init: SimpleFragmentStateAdapter.() -> Unit
) {
    // The block runs before the adapter is assigned, so the pager's first query finds an adapter
    // that is already configured.
    adapter = SimpleFragmentStateAdapter(fragment).apply(init)
}

fun ViewPager2.setFragmentAdapter(
    fragment: Fragment,
    lifecycle: Lifecycle,
    init: SimpleFragmentStateAdapter.() -> Unit
) {
    adapter = SimpleFragmentStateAdapter(fragment, lifecycle).apply(init)
}

fun ViewPager2.setFragmentAdapter(
    activity: FragmentActivity,
    init: SimpleFragmentStateAdapter.() -> Unit
) {
    adapter = SimpleFragmentStateAdapter(activity).apply(init)
}

fun ViewPager2.setFragmentAdapter(
    fragmentManager: FragmentManager,
    lifecycle: Lifecycle,
    init: SimpleFragmentStateAdapter.() -> Unit
) {
    adapter = SimpleFragmentStateAdapter(fragmentManager, lifecycle).apply(init)
}
