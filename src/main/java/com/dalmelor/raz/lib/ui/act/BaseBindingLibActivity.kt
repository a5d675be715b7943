/*
 * Base activity for DataBinding screens. onCreate inflates the layout into a binding, binds the
 * subclass's view model, sets up the status bar with ImmersionBar and then calls the subclass
 * hooks in a fixed order.
 */
package com.dalmelor.raz.lib.ui.act

import android.os.Bundle
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.dalmelor.raz.lib.BR
import com.dalmelor.raz.lib.R
import com.dalmelor.raz.lib.ui.vm.BaseLibViewModel
import com.gyf.immersionbar.ImmersionBar

/**
 * 支持ViewModel和DataBinding的Activity基类
 * @param VM LibViewModel
 * @param DB ViewDataBinding
 */
abstract class BaseBindingLibActivity<VM : BaseLibViewModel, DB : ViewDataBinding> : BaseLibActivity() {

    lateinit var mBinding: DB

    /**
     * Supplied by subclasses and bound to the layout's viewModel variable.
     */
    abstract val viewModel: VM

    /**
     * Sets the layout as content view, binds viewModel with this activity as lifecycle owner, then
     * runs initView, observeData and initObserve in that order.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mBinding = DataBindingUtil.setContentView(this, layoutResId)
        // Lets LiveData used in binding expressions update the views while this activity is
        // active.
        mBinding.lifecycleOwner = this
        // viewModel is read here during onCreate, so a subclass must be able to supply it by then.
        // It is bound only if the layout declares a viewModel variable.
        mBinding.setVariable(BR.viewModel, viewModel)
        initImmersionBar()
        initView()
        observeData()
        initObserve()
    }

    /**
     * Hook called after the defaults, so its settings win. By default it makes the bar transparent
     * and turns fitsSystemWindows back off.
     */
    open fun initImmersionBar(immersionBar: ImmersionBar) {
        immersionBar.transparentStatusBar()
        immersionBar.fitsSystemWindows(false)
    }

    private fun initImmersionBar() {
        // Defaults come first, then the hook, then init(): whatever the hook sets overrides the
        // defaults, and init() applies the result.
        ImmersionBar.with(this).apply {
            statusBarColor(R.color.koz_00_a0)
            statusBarDarkFont(false)
            fitsSystemWindows(true)
            initImmersionBar(this)
            init()
        }
    }

    /**
     * Empty by default (subclasses call super.initView()); runs once the binding exists.
     */
    open fun initView() {}

    /**
     * Empty by default; for observers that every screen of a kind shares.
     */
    open fun observeData() {}

    /**
     * Empty by default; for the screen's own observers.
     */
    open fun initObserve() {}
}
