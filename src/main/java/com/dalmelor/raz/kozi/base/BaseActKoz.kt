/*
 * Supplies shared behaviour for data-bound activities. Back presses are routed into an overridable
 * close(). Subclasses can declare runtime permissions and receive a granted or denied callback.
 * observeData turns the view model's LiveData streams into UI actions: progress, toast, gift
 * download, dialogs, closing and navigation. The close and navigation streams are observed forever
 * rather than with this lifecycle, so their observers are held in fields and removed in finish and
 * onDestroy. The progress, recharge and first-recharge dialogs are kept in fields so that a new
 * event replaces the one already showing.
 */
package com.dalmelor.raz.kozi.base

import android.os.Bundle
import android.widget.Toast
import androidx.activity.addCallback
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.Observer
import com.dalmelor.raz.kozi.R
import com.dalmelor.raz.kozi.base.vm.BaseVMKoz
import com.dalmelor.raz.kozi.model.JumpParam
import com.dalmelor.raz.kozi.model.UiCloseModelKoz
import com.dalmelor.raz.kozi.model.UiNavModelKoz
import com.dalmelor.raz.kozi.tools.CommonToolsKoz
import com.dalmelor.raz.kozi.tools.service.GiftAnimDownloadServiceKoz
import com.dalmelor.raz.kozi.view.dia.AccDiaKoz
import com.dalmelor.raz.kozi.view.dia.DeleteAccDiaKoz
import com.dalmelor.raz.kozi.view.dia.FirstRechargeDiaKoz
import com.dalmelor.raz.kozi.view.dia.GiftDiaKoz
import com.dalmelor.raz.kozi.view.dia.GiftProductDiaKoz
import com.dalmelor.raz.kozi.view.dia.MoreDiaKoz
import com.dalmelor.raz.kozi.view.dia.NormalDiaKoz
import com.dalmelor.raz.kozi.view.dia.PayDiaKoz
import com.dalmelor.raz.kozi.view.dia.ProgressDiaKoz
import com.dalmelor.raz.kozi.view.dia.RechargeDiaKoz
import com.dalmelor.raz.kozi.view.dia.RetainDiaKoz
import com.dalmelor.raz.kozi.view.dia.ScoreDiaKoz
import com.dalmelor.raz.kozi.view.dia.VipDiaKoz
import com.dalmelor.raz.lib.tools.ext.ResIdExtKoz
import com.dalmelor.raz.lib.tools.ext.common.BooleanExtKoz
import com.dalmelor.raz.lib.tools.ext.common.CharSequenceExtKoz
import com.dalmelor.raz.lib.ui.act.BaseBindingLibActivity
import com.permissionx.guolindev.PermissionX

/**
 * BaseAct基类
 */
abstract class BaseActKoz<VM : BaseVMKoz, DB : ViewDataBinding> : BaseBindingLibActivity<VM, DB>() {

    /**
     * Only these three dialogs are remembered, so a repeated event dismisses the old instance
     * before a new one is shown; the other dialogs in observeData are shown and not tracked.
     */
    private var firstRecharge: FirstRechargeDiaKoz? = null
    private var progress: ProgressDiaKoz? = null
    private var recharge: RechargeDiaKoz? = null
    /**
     * Kept so the same instances passed to observeForever can be removed later; they are assigned
     * only inside observeData.
     */
    private lateinit var observerClose: Observer<UiCloseModelKoz>
    private lateinit var observerNav: Observer<UiNavModelKoz>

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registered with this activity as owner, so every back press goes through close() instead
        // of the default handling; a subclass that overrides close decides whether the screen
        // leaves.
        onBackPressedDispatcher.addCallback(this) {
            close()
        }
    }

    open fun close() {
        mContext.finish()
    }

    /**
     * Subclasses return the runtime permissions that requestPermission asks for; the default asks
     * for none.
     */
    open fun setPermissions(): List<String> {
        return emptyList()
    }

    /**
     * Used only in the rationale dialog; the forward-to-settings dialog always shows the fixed
     * koz_need_permissions text.
     */
    open fun setUnGrantedHint(): String {
        return ResIdExtKoz.getString(R.string.koz_need_permissions)
    }

    open fun onPermissionGranted() {

    }

    open fun onPermissionDenied() {

    }

    /**
     * Nothing in this class calls it, so a subclass must trigger it; when the PermissionX request
     * completes, exactly one of onPermissionGranted or onPermissionDenied runs.
     */
    open fun requestPermission() {
        PermissionX.init(mContext).permissions(setPermissions())
            .onExplainRequestReason { scope, deniedList ->
                scope.showRequestReasonDialog(
                    deniedList,
                    setUnGrantedHint(),
                    ResIdExtKoz.getString(R.string.koz_confirm)
                )
            }
            .onForwardToSettings { scope, deniedList ->
                scope.showForwardToSettingsDialog(
                    deniedList, ResIdExtKoz.getString(R.string.koz_need_permissions),
                    ResIdExtKoz.getString(R.string.koz_confirm)
                )
            }
            .request { allGranted, grantedList, deniedList ->
                if (allGranted) {
                    onPermissionGranted()
                } else {
                    // Any denial is reported through onPermissionDenied.
                    onPermissionDenied()
                }
            }
    }

    override fun observeData() {
        viewModel.showGift.observe(this) {
            // BooleanExtKoz decides whether the emitted value counts as true, and only then is the
            // gift animation download service started.
            if (BooleanExtKoz.getCondition(it)) {
                GiftAnimDownloadServiceKoz.startKoz()
            }
        }
        viewModel.showProgressLive.observe(this) {
            // The previous progress dialog is always closed first, so a null value just hides it,
            // and any non-null value replaces it with a fresh dialog instead of stacking another
            // one.
            progress?.dismiss()
            progress = null
            it?.let {
                progress = ProgressDiaKoz.actionShow(mContext)
            }
        }

        viewModel.tipLive.observe(this) {
            // Null or empty tips are skipped, so no blank toast appears.
            if (CharSequenceExtKoz.isNotNullAndEmpty(it)) {
                Toast.makeText(mContext, it, Toast.LENGTH_SHORT).show()
            }
        }

        // The emitted value is ignored: any emission finishes the activity.
        observerClose = Observer {
            mContext.finish()
        }

        // observeForever keeps delivering even while the activity is stopped, which is why this
        // observer has to be removed by hand.
        viewModel.uiCloseLive.observeForever(observerClose)

        observerNav = Observer {
            // A null model is ignored; otherwise the target class and both parameter fields are
            // handed to CommonToolsKoz.toActivityKoz.
            it?.let {
                CommonToolsKoz.toActivityKoz(mContext, it.actClazz, it.param, it.params)
            }
        }

        viewModel.uiNavLive.observeForever(observerNav)

        viewModel.showDialogLive.observe(this) {
            // Dispatches on the path string, and a path not listed here shows nothing. Branches
            // that cast param to JumpParam without a question mark require a non-null JumpParam,
            // or the cast throws; only the recharge and first-recharge branches accept null.
            when (it.path) {
                "dialog_recharge_koz" -> {
                    // Dismissing and clearing the field first means two quick recharge events
                    // leave only the second dialog visible.
                    recharge?.dismiss()
                    recharge = null
                    recharge =
                        RechargeDiaKoz.actionShow(mContext, it.param as JumpParam?)
                            .apply {
                                setNegativeAction(it.onNegativeAction)
                                setPositiveAction(it.onPositiveAction)
                            }
                }

                "dialog_score_koz" -> {
                    ScoreDiaKoz.actionShow(mContext)
                }

                "dialog_acc_koz" -> {
                    // These two dialogs are built directly and given their callbacks before show;
                    // several other branches set callbacks on the instance that actionShow
                    // returns.
                    AccDiaKoz().apply {
                        setPositiveAction(it.onPositiveAction)
                        setNegativeAction(it.onNegativeAction)
                    }.show(mContext)
                }

                "dialog_delete_acc_koz" -> {
                    DeleteAccDiaKoz().apply {
                        setPositiveAction(it.onPositiveAction)
                        setNegativeAction(it.onNegativeAction)
                    }.show(mContext)
                }

                "dialog_product_gift_koz" -> {
                    GiftProductDiaKoz.actionShow(mContext.supportFragmentManager)
                }

                "dialog_pay_koz" -> {
                    PayDiaKoz.actionShow(mContext.supportFragmentManager, it.param as JumpParam)
                }

                "dialog_normal_koz" -> {
                    NormalDiaKoz.actionShow(mContext.supportFragmentManager, it.param as JumpParam)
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

                "dialog_retain_koz" -> {
                    RetainDiaKoz.actionShow(mContext, it.param as JumpParam)
                        .setPositiveAction(it.onPositiveAction)
                        .setNegativeAction(it.onNegativeAction)
                }

                "dialog_first_recharge_koz" -> {
                    // Follows the same replace-before-show rule as the recharge branch; here no
                    // positive or negative action from the event is attached.
                    firstRecharge?.dismiss()
                    firstRecharge = null
                    firstRecharge =
                        FirstRechargeDiaKoz.actionShow(mContext, it.param as JumpParam?)

                }

                "dialog_gift_koz" -> {
                    GiftDiaKoz.actionShow(mContext, it.param as JumpParam)
                }
            }
        }
    }

    /**
     * The observers are removed as soon as finish is requested, so a close or navigation event
     * posted while the activity is tearing down is not acted on.
     */
    override fun finish() {
        super.finish()
        viewModel.uiCloseLive.removeObserver(observerClose)
        viewModel.uiNavLive.removeObserver(observerNav)
    }

    override fun onDestroy() {
        // Repeated here because onDestroy can be reached without finish, for example on a
        // configuration change; removing an observer that LiveData no longer holds has no effect.
        viewModel.uiCloseLive.removeObserver(observerClose)
        viewModel.uiNavLive.removeObserver(observerNav)
        super.onDestroy()
    }

    companion object {
        val TAG: String = javaClass.simpleName
    }
}
