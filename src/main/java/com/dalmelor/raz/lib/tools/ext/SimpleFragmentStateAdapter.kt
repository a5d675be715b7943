/*
 * Lets ViewPager2's fragment-state adapter be configured with values instead of a subclass.
 * Callers set a page count and a page-building lambda, and the pager's getItemCount and
 * createFragment calls read them back. The constructors only choose which fragment manager and
 * lifecycle own the pages.
 */
package com.dalmelor.raz.lib.tools.ext

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter

open class SimpleFragmentStateAdapter : FragmentStateAdapter {
    /**
     * Stays 0 until count is called, so the pager shows no pages.
     */
    private var itemCount = 0
    private lateinit var createFragment: (position: Int) -> Fragment

    override fun getItemCount() = itemCount

    constructor(fragmentManager: FragmentManager, lifecycle: Lifecycle) :
            super(fragmentManager, lifecycle)

    constructor(fragment: Fragment) : this(
        fragmentManager = fragment.childFragmentManager,
        lifecycle = fragment.lifecycle,
    )

    constructor(fragment: Fragment, lifecycle: Lifecycle) : this(
        fragmentManager = fragment.childFragmentManager,
        lifecycle = lifecycle,
    )

    constructor(activity: FragmentActivity) : this(
        fragmentManager = activity.supportFragmentManager,
        lifecycle = activity.lifecycle
    )

    fun count(count: Int) {
        this.itemCount = count
    }

    override fun createFragment(position: Int): Fragment {
        return createFragment.invoke(position)
    }

    /**
     * Must run before the pager builds a page, since reading the unassigned lateinit lambda
     * throws.
     */
    fun createFragment(createFragment: (position: Int) -> Fragment) {
        this.createFragment = createFragment
    }

}
