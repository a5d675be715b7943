/*
 * Base for dialogs that turn a view model's LiveData signals into UI effects: toasts, a progress
 * dialog, closing, navigation, positive or negative callbacks, and opening further dialogs by path
 * name. observeData runs in onCreate, so the view model supplied by the parent class must exist by
 * then. The status bar is configured in onCreateView once the parent has built the view. Callers
 * chain setPositiveAction and setNegativeAction on a shown instance, and each stored callback
 * fires at most once before it is cleared.
 */
package com.dalmelor.raz.kozi.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.lifecycleScope
import com.gyf.immersionbar.ImmersionBar
import com.dalmelor.raz.kozi.R
import com.dalmelor.raz.kozi.base.vm.BaseDiaVmKoz
import com.dalmelor.raz.kozi.model.JumpParam
import com.dalmelor.raz.kozi.tools.CommonToolsKoz
import com.dalmelor.raz.kozi.view.dia.MoreDiaKoz
import com.dalmelor.raz.kozi.view.dia.NormalDiaKoz
import com.dalmelor.raz.kozi.view.dia.PayDiaKoz
import com.dalmelor.raz.kozi.view.dia.ProgressDiaKoz
import com.dalmelor.raz.kozi.view.dia.PullBlackDiaKoz
import com.dalmelor.raz.kozi.view.dia.RechargeDiaKoz
import com.dalmelor.raz.kozi.view.dia.ReportDiaKoz
import com.dalmelor.raz.kozi.view.dia.ReportResultDiaKoz
import com.dalmelor.raz.kozi.view.dia.VipDiaKoz
import com.dalmelor.raz.lib.tools.ext.common.isNotNullAndEmpty
import com.dalmelor.raz.lib.ui.dia.BaseBindingLibDialog
import androidx.databinding.ViewDataBinding

/**
 * 基础弹窗
 * */
abstract class BaseDiaKoz<VM : BaseDiaVmKoz, DB : ViewDataBinding> : BaseBindingLibDialog<VM, DB>() {

    /**
     * Public, so callers and subclasses can read or replace it directly; the default
     * onPositiveAction passes it an empty string.
     */
    var onPositiveAction: ((String) -> Unit)? = null
    private var onNegativeAction: (() -> Unit)? = null


    /**
     * Overrides the parent's theme with the bottom dialog style resource.
     */
    override val dialogTheme: Int = R.style.koz_bottom_dialog

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Observers are registered before any view exists, with the dialog itself as lifecycle
        // owner.
        observeData()
    }


    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val result = super.onCreateView(inflater, container, savedInstanceState)
        // Runs after the parent has created the view, so the status bar settings apply to a dialog
        // whose content already exists.
        initImmersionBar()
        return result
    }

    //肯定 点击
    fun setPositiveAction(onPositiveAction: (String) -> Unit): BaseDiaKoz<VM, DB> {
        this.onPositiveAction = onPositiveAction
        // Returns this so calls can be chained, as the show helpers' results are in observeData.
        return this
    }

    //否定 点击
    fun setNegativeAction(onNegativeAction: () -> Unit): BaseDiaKoz<VM, DB> {
        this.onNegativeAction = onNegativeAction
        return this
    }

    /**
     * Kept so a new progress signal can dismiss the progress dialog this class showed earlier
     * before showing another.
     */
    private var progress: ProgressDiaKoz? = null
    private var recharge: RechargeDiaKoz? = null
    private fun observeData() {

        // Only non-null, non-empty strings produce a toast.
        viewModel.tipLive.observe(this) {
            var s = it
            if (s.isNotNullAndEmpty()) {
                Toast.makeText(mContext, s, Toast.LENGTH_SHORT).show()
            }
        }
        viewModel.uiCloseLive.observe(this) {
            if (it != null) {
                // launchWhenResumed holds the dismissal until the dialog is resumed, so a close
                // signal posted while it is stopped takes effect when it comes back.
                lifecycleScope.launchWhenResumed {
                    dismiss()
                }
            }
        }
        // Every emission hides the current progress dialog; a non-null value then shows a new one,
        // so posting null just hides it.
        viewModel.showProgressLive.observe(this) {
            progress?.dismiss()
            progress = null
            if (it != null) {
                progress = ProgressDiaKoz.actionShow(mContext)
            }
        }
        // 1 runs the positive callback and 0 the negative one; any other value, e.g. 2, runs
        // neither but still dismisses the dialog.
        viewModel.actionLive.observe(this) {
            when {
                it == 1 -> {
                    onPositiveAction()
                }
                it == 0 -> {
                    onNegativeAction()
                }
            }
            lifecycleScope.launchWhenResumed {
                dismiss()
            }
        }
        viewModel.uiNavLive.observe(this) {
            if (it != null) {
                CommonToolsKoz.toActivityKoz(mContext, it.actClazz, it.param, it.params)
            }
        }
        // Opens a further dialog chosen by the path string; paths not listed are ignored. Only the
        // recharge dialog is tracked, so a second recharge request first dismisses the earlier
        // one.
        viewModel.showDialogLive.observe(this) {
            when (it.path) {
                "dialog_recharge_koz" -> {
                    recharge?.dismiss()
                    recharge = null
                    recharge =
                        RechargeDiaKoz.actionShow(mContext, it.param as JumpParam?)
                            .apply {
                                setNegativeAction(it.onNegativeAction)
                                setPositiveAction(it.onPositiveAction)
                            }

                }
                "dialog_report_koz" -> {
                    ReportDiaKoz.actionShow(mContext)
                        .setPositiveAction(it.onPositiveAction)
                }
                "dialog_result_report_koz" -> {
                    ReportResultDiaKoz.actionShow(mContext)
                        .setPositiveAction(it.onPositiveAction)
                }
                "dialog_pull_black_koz" -> {
                    PullBlackDiaKoz.actionShow(mContext)
                        .setPositiveAction(it.onPositiveAction)
                }
                "dialog_pay_koz" -> {
                    // The pay dialog is attached to this dialog's parent fragment manager, whereas
                    // the normal dialog below uses the child manager.
                    PayDiaKoz.actionShow(parentFragmentManager, it.param as JumpParam)
                }
                "dialog_normal_koz" -> {
                    NormalDiaKoz.actionShow(childFragmentManager, it.param as JumpParam)
                        .setPositiveAction(it.onPositiveAction)
                        .setNegativeAction(it.onNegativeAction)
                }
                "dialog_vip_koz" -> {
                    VipDiaKoz.actionShow(mContext, it.param as JumpParam)
                }
                "dialog_more_koz" -> {
                    MoreDiaKoz.actionShow(mContext, it.param as JumpParam)
                        .setPositiveAction(it.onPositiveAction)
                        .setNegativeAction(it.onNegativeAction)
                }
            }
        }

    }

    //确定
    open fun onPositiveAction() {
        // Passes an empty string, then clears the callback so a later action signal does nothing
        // unless a new callback is set.
        onPositiveAction?.invoke("")
        onPositiveAction = null
    }

    open fun onNegativeAction() {
        onNegativeAction?.invoke()
        onNegativeAction = null
    }


    /**
     * Hook for subclasses, called after the defaults below so its settings take precedence. The
     * default makes the status bar transparent and turns off system-window fitting.
     */
    open fun initImmersionBar(immersionBar: ImmersionBar) {
        immersionBar
            .transparentStatusBar()
            .fitsSystemWindows(false)
    }

    private fun initImmersionBar() {
        // Defaults go first, then the hook, and init() applies the combined configuration; the tag
        // is the context class's simple name.
        ImmersionBar.with(this, false).apply {
            statusBarColor(R.color.koz_00_a0)
                .statusBarDarkFont(false)
                .fitsSystemWindows(true)
                .getTag(mContext.javaClass.simpleName)
        }.also {
            initImmersionBar(it)
        }.init()
    }


    fun show(activity: FragmentActivity) {
        // Removes this instance from the manager before showing it again, tagged with the class's
        // simple name.
        activity.supportFragmentManager.beginTransaction().remove(this).commit()
        show(activity.supportFragmentManager, javaClass.simpleName)
    }

    fun show(fragmentManager: FragmentManager) {
        fragmentManager.beginTransaction().remove(this).commit()
        show(fragmentManager, javaClass.simpleName)
    }


}
