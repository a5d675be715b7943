/*
 * Fills a data-binding row by setting the entity as its item variable and applying the binding
 * right away.
 */
package com.dalmelor.raz.lib.adapter.holder

import android.view.View
import androidx.databinding.ViewDataBinding
import com.dalmelor.raz.lib.BR

/**
 * @description RV single type ViewHolder DataBinding extension
 */

open class BaseRvDBViewHolder<DB : ViewDataBinding, E> : BaseRvViewHolder<E> {
    /**
     * Only the binding constructor sets this. A holder built from a View alone throws on bindData.
     */
    lateinit var mBinding: DB

    constructor(binding: DB) : this(binding.root) {
        mBinding = binding
    }

    constructor(view: View) : super(view)

    override fun bindData(entity: E) {
        mBinding.setVariable(BR.item, entity)
        // This applies the new value now instead of on the next frame, so a reused row does not
        // briefly show old data.
        mBinding.executePendingBindings()
    }

}
