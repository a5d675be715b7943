/*
 * Base DialogFragment for DataBinding dialogs. onCreate records the host activity and sets the
 * title-less style. onCreateView inflates the layout, binds the view model and runs initView, then
 * initObserve.
 */
package com.dalmelor.raz.lib.ui.dia

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import com.dalmelor.raz.lib.BR
import com.dalmelor.raz.lib.ui.vm.BaseLibViewModel

/**
 * 支持ViewModel和DataBinding的弹窗基类
 * @param VM LibViewModel
 * @param DB ViewDataBinding
 */
abstract class BaseBindingLibDialog<VM : BaseLibViewModel, DB : ViewDataBinding> : DialogFragment() {

    /**
     * The host activity, set in onCreate.
     */
    lateinit var mContext: FragmentActivity

    lateinit var mBinding: DB

    abstract val layoutResId: Int

    abstract val viewModel: VM

    /**
     * Style resource for the dialog window; 0 keeps the default dialog theme.
     */
    open val dialogTheme: Int = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mContext = requireActivity()
        // setStyle only takes effect before the dialog is built, and that happens after onCreate.
        setStyle(STYLE_NO_TITLE, dialogTheme)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        // attachToParent is false because the fragment system adds the returned root itself.
        mBinding = DataBindingUtil.inflate(inflater, layoutResId, container, false)
        // Uses viewLifecycleOwner rather than the fragment, so binding observers stop when the
        // view is destroyed even while the fragment lives on.
        mBinding.lifecycleOwner = viewLifecycleOwner
        mBinding.setVariable(BR.viewModel, viewModel)
        initView()
        initObserve()
        return mBinding.root
    }

    abstract fun initView()

    /**
     * Empty by default. Called from onCreateView once the binding exists.
     */
    open fun initObserve() {}
}
