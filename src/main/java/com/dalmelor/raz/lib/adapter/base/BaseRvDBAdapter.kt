/*
 * Rows are made in onCreateDataViewHolder: DB is inflated from layoutResID, its width optionally
 * forced, and VH built by reflection. convert and convertNoData set viewModel on the row's binding
 * at every bind, so the notifyDataSetChanged in setViewModel carries a new view model to rows
 * already shown.
 */
package com.dalmelor.raz.lib.adapter.base

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.dalmelor.raz.lib.BR
import com.dalmelor.raz.lib.adapter.holder.BaseRvDBViewHolder
import com.dalmelor.raz.lib.adapter.holder.BaseRvViewHolder
import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type

/**
 * @description RV single type Adapter DataBinding extension.
 * Rows inflate layoutResID; the holder class is the first type argument (VH), built through
 * its constructor that takes the binding. Every row gets the adapter's viewModel as its
 * `viewModel` variable before its item is bound.
 */
abstract class BaseRvDBAdapter<VH : BaseRvViewHolder<E>, DB : ViewDataBinding, VM, E> : BaseRvAdapter<E>() {

    abstract val layoutResID: Int

    /**
     * Row width in px; 0 keeps the layout's own width.
     */
    abstract val itemWidth: Int

    var viewModel: VM? = null

    @JvmName("bindViewModelKoz")
    fun setViewModel(vm: VM?) {
        viewModel = vm
        notifyDataSetChanged()
    }

    /**
     * Type arguments of the concrete adapter's generic superclass (VH, DB, VM, E).
     */
    val actualTypeList: List<Type>
        get() = (javaClass.genericSuperclass as ParameterizedType).actualTypeArguments.toList()

    /**
     * Works only for a class that extends BaseRvDBAdapter directly with concrete type arguments;
     * otherwise genericSuperclass is not parameterized or argument 0 is not a Class, and the cast
     * throws.
     */
    @Suppress("UNCHECKED_CAST")
    open fun getViewHolderClass(): Class<BaseRvViewHolder<E>> = actualTypeList[0] as Class<BaseRvViewHolder<E>>

    override fun onCreateDataViewHolder(parent: ViewGroup, viewType: Int): BaseRvViewHolder<E> {
        val binding = DataBindingUtil.inflate<DB>(LayoutInflater.from(parent.context), layoutResID, parent, false)
        if (itemWidth > 0) {
            // Passing parent to inflate gives the root its XML layout params; only their width is
            // replaced.
            binding.root.layoutParams?.width = itemWidth
        }
        // Picks the first public one-argument constructor that accepts this binding; without one,
        // first throws NoSuchElementException.
        val constructor = getViewHolderClass().constructors.first {
            it.parameterTypes.size == 1 && it.parameterTypes[0].isAssignableFrom(binding.javaClass)
        }
        @Suppress("UNCHECKED_CAST")
        return constructor.newInstance(binding) as BaseRvViewHolder<E>
    }

    override fun convert(holder: BaseRvViewHolder<E>, entity: E) {
        // Set before bindData so the item's bindings already see the view model.
        bindViewModel(holder)
        super.convert(holder, entity)
    }

    override fun convertNoData(holder: BaseRvViewHolder<E>) {
        bindViewModel(holder)
        (holder as? BaseRvDBViewHolder<*, *>)?.mBinding?.executePendingBindings()
    }

    private fun bindViewModel(holder: BaseRvViewHolder<E>) {
        (holder as? BaseRvDBViewHolder<*, *>)?.mBinding?.setVariable(BR.viewModel, viewModel)
    }
}
