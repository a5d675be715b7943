/*
 * PagerAdapter whose two setters store state and call notifyDataSetChanged; because
 * getItemPosition answers POSITION_NONE, the pager then destroys and rebuilds every live page with
 * the current item and viewModel. Each page's root view is its key object: instantiateItem adds
 * and returns it, isViewFromObject compares by identity and destroyItem removes it.
 */
package com.dalmelor.raz.lib.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.viewpager.widget.PagerAdapter
import com.dalmelor.raz.lib.BR

/**
 * ViewPager adapter: one page per item, each inflated from layoutResId with its `item` and the
 * shared `viewModel` bound.
 */
class SimplePagerAdapterKoz<E>(@LayoutRes val layoutResId: Int) : PagerAdapter() {

    private val data = mutableListOf<E>()
    private var viewModel: Any? = null

    fun setViewModel(vm: Any?) {
        viewModel = vm
        notifyDataSetChanged()
    }

    fun refresh(list: List<E>?) {
        // A snapshot, so later changes to the caller's list stay out of the pager; null clears it.
        val items = list?.toList().orEmpty()
        data.clear()
        data.addAll(items)
        notifyDataSetChanged()
    }

    override fun getCount(): Int = data.size

    override fun isViewFromObject(view: View, obj: Any): Boolean = view === obj

    // Pages are rebuilt on every notifyDataSetChanged, so a refresh shows the new items.
    override fun getItemPosition(obj: Any): Int = POSITION_NONE

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val binding = DataBindingUtil.inflate<ViewDataBinding>(
            LayoutInflater.from(container.context), layoutResId, container, false
        )
        binding.setVariable(BR.item, data[position])
        binding.setVariable(BR.viewModel, viewModel)
        // Bindings run at once so the page holds its values before it is added and measured.
        binding.executePendingBindings()
        container.addView(binding.root)
        return binding.root
    }

    override fun destroyItem(container: ViewGroup, position: Int, obj: Any) {
        container.removeView(obj as View)
    }
}
