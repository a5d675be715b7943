/*
 * ProviderManagerKoz picks a provider with isItemViewType; the list then asks it for a binding
 * through onCreateViewDataBinding and later calls bindData for each item. Both overloads share
 * inflate, so viewModel holds the model of the latest binding made.
 */
package com.dalmelor.raz.lib.adapter

import android.content.Context
import android.view.LayoutInflater
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModel
import com.dalmelor.raz.lib.BR

/**
 * One item type of a multi-type list (see ProviderManagerKoz): says whether it handles an item,
 * inflates its layout as a binding with the list's view model, and binds an item into it.
 */
abstract class IDBViewProviderKoz {

    abstract val layoutResID: Int

    /**
     * The view model given to the last onCreateViewDataBinding.
     */
    var viewModel: Any? = null

    abstract fun isItemViewType(t: Any?): Boolean

    abstract fun bindData(t: Any?, position: Int, list: List<Any?>?)

    open fun onCreateViewDataBinding(context: Context, model: ViewModel): ViewDataBinding =
        inflate(context, model)

    open fun onCreateViewDataBinding(context: Context, m: Any?): ViewDataBinding = inflate(context, m)

    private fun inflate(context: Context, model: Any?): ViewDataBinding {
        viewModel = model
        // No parent is passed, so the root is not attached and the layout params from its XML root
        // are dropped; the caller adds the view itself.
        val binding = DataBindingUtil.inflate<ViewDataBinding>(
            LayoutInflater.from(context), layoutResID, null, false
        )
        binding.setVariable(BR.viewModel, model)
        return binding
    }
}
