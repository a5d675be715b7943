/*
 * Adds a required view model and an empty initObserve hook where subclasses register observers.
 */
package com.dalmelor.raz.lib.ui.frag

import com.dalmelor.raz.lib.ui.vm.BaseLibViewModel

/**
 * 支持ViewModel的Fragment基类
 * @param VM LibViewModel
 */
abstract class BaseMvvmLibFragment<VM : BaseLibViewModel> : BaseLibFragment() {

    abstract val viewModel: VM

    open fun initObserve() {}

}
