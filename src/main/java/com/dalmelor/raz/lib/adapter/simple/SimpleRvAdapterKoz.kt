/*
 * Single-layout data-binding adapter built from a layout id, an optional fixed row count and an
 * item width, using the nested ViewHolder.
 */
package com.dalmelor.raz.lib.adapter.simple

import android.view.View
import androidx.databinding.ViewDataBinding
import com.dalmelor.raz.lib.adapter.base.BaseRvDBAdapter
import com.dalmelor.raz.lib.adapter.holder.BaseRvDBViewHolder
import com.dalmelor.raz.lib.adapter.holder.BaseRvViewHolder
import java.lang.reflect.ParameterizedType

/**
 * @description Simple RV single type Adapter
 */

class SimpleRvAdapterKoz<E>(
    override val layoutResID: Int,
    val count: Int = 0,
    override val itemWidth: Int = 0
) : BaseRvDBAdapter<SimpleRvAdapterKoz.ViewHolder<E>, ViewDataBinding, Any, E>() {

    override fun getItemCount(): Int {
        // A nonzero count overrides the data size. For example, count 3 shows three rows no matter
        // how much data there is, and 0 keeps the base count.
        return if (count == 0) super.getItemCount() else count
    }

    override fun getViewHolderClass(): Class<BaseRvViewHolder<E>> {
        // The first entry of actualTypeList must be a ParameterizedType, or this cast throws. Its
        // raw class, without type arguments, is returned.
        val mClassType = actualTypeList[0] as ParameterizedType
        return mClassType.rawType as Class<BaseRvViewHolder<E>>
    }

    /**
     * Both constructors are forwarded, so a holder can be built from either a View or a binding.
     */
    class ViewHolder<E> : BaseRvDBViewHolder<ViewDataBinding, E> {
        constructor(view: View) : super(view)
        constructor(binding: ViewDataBinding) : super(binding)
    }

}
