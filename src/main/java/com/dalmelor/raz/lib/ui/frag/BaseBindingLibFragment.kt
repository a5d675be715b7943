/*
 * Base fragment that inflates its layout through data binding, binds the subclass's view model to
 * the layout's viewModel variable and styles the status bar with ImmersionBar. The status bar is
 * set up in onCreate. onCreateView then inflates layoutResId, stores the root in rootView, and
 * calls initView before initObserve, so observers can use views already set up.
 */
package com.dalmelor.raz.lib.ui.frag

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.gyf.immersionbar.ImmersionBar
import com.dalmelor.raz.lib.BR
import com.dalmelor.raz.lib.R
import com.dalmelor.raz.lib.ui.vm.BaseLibViewModel

/**
 * 支持ViewModel和DataBinding的Fragment基类
 * @param VM LibViewModel
 * @param DB ViewDataBinding
 */
abstract class BaseBindingLibFragment<VM : BaseLibViewModel, DB : ViewDataBinding> :
    BaseMvvmLibFragment<VM>() {

    lateinit var mBinding: DB

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initImmersionBar()
        mContext = requireActivity()
    }

    /**
     * This hook runs after the default color, dark-font and fitsSystemWindows settings, so
     * overrides win. The default here makes the bar transparent and turns fitsSystemWindows back
     * off.
     */
    open fun initImmersionBar(immersionBar: ImmersionBar) {
        immersionBar.transparentStatusBar()
        immersionBar.fitsSystemWindows(false)
    }

    private fun initImmersionBar() {
        ImmersionBar.with(this, false).apply {
            statusBarColor(R.color.koz_00_a0)
            statusBarDarkFont(false)
            fitsSystemWindows(true)
            initImmersionBar(this)

            addTag(javaClass.simpleName)
            init()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {

        mBinding = DataBindingUtil.inflate(inflater, layoutResId, container, false)
        // Ties binding updates to the view's lifecycle rather than the fragment's.
        mBinding.lifecycleOwner = viewLifecycleOwner

        mBinding.setVariable(BR.viewModel, viewModel)
        rootView = mBinding.root

        initView()
        initObserve()

        return rootView
    }

    abstract fun initView()

}
