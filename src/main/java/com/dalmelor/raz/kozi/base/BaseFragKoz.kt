/*
 * Base fragment that reacts to view model LiveData much as the base dialog does: toasts, a
 * replaceable progress dialog, navigation to activities and opening dialogs by path name. It also
 * handles a gift signal that starts a download service. Observers are registered in onCreate with
 * the fragment as lifecycle owner. firstLoad lets subclasses tell the first display apart from
 * later returns.
 */
package com.dalmelor.raz.kozi.base

import android.os.Bundle
import android.widget.Toast
import androidx.databinding.ViewDataBinding
import com.dalmelor.raz.kozi.base.vm.BaseVMKoz
import com.dalmelor.raz.kozi.model.JumpParam
import com.dalmelor.raz.kozi.tools.CommonToolsKoz
import com.dalmelor.raz.kozi.tools.service.GiftAnimDownloadServiceKoz
import com.dalmelor.raz.kozi.view.dia.GiftDiaKoz
import com.dalmelor.raz.kozi.view.dia.MoreDiaKoz
import com.dalmelor.raz.kozi.view.dia.NormalDiaKoz
import com.dalmelor.raz.kozi.view.dia.ProgressDiaKoz
import com.dalmelor.raz.kozi.view.dia.RechargeDiaKoz
import com.dalmelor.raz.kozi.view.dia.VipDiaKoz
import com.dalmelor.raz.lib.tools.ext.common.getCondition
import com.dalmelor.raz.lib.tools.ext.common.isNotNullAndEmpty
import com.dalmelor.raz.lib.ui.frag.BaseBindingLibFragment

/***
 * 基础碎片
 * */
abstract class BaseFragKoz<VM : BaseVMKoz, DB : ViewDataBinding> : BaseBindingLibFragment<VM, DB>() {

    /****
     * 是否第次页面加载
     */
    private var _firstLoad = true
    /**
     * True until the first onPause, then false for the rest of this instance's life; e.g. after
     * leaving and returning it reads false.
     */
    val firstLoad: Boolean
        get() = _firstLoad

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        observeData()
    }


    override fun onPause() {
        super.onPause()
        // Cleared on pause rather than on resume, so code running during the first resume still
        // sees true.
        _firstLoad = false
    }

    private var progress: ProgressDiaKoz? = null
    private var recharge: RechargeDiaKoz? = null

    private fun observeData() {
        // Starts the gift animation download service only when getCondition() is true for the
        // emitted value.
        viewModel.showGift.observe(this) {
            if (it.getCondition()) {
                GiftAnimDownloadServiceKoz.startKoz()
            }
        }
        // Each emission hides the tracked progress dialog; only a non-null value shows a fresh
        // one.
        viewModel.showProgressLive.observe(this) {
            progress?.dismiss()
            progress = null
            if (it != null) {
                progress = ProgressDiaKoz.actionShow(mContext)
            }
        }
        viewModel.uiNavLive.observe(this) {
            if (it != null) {
                CommonToolsKoz.toActivityKoz(mContext, it.actClazz, it.param, it.params)
            }
        }
        viewModel.tipLive.observe(this) {
            var s = it
            if (s.isNotNullAndEmpty()) {
                Toast.makeText(mContext, s, Toast.LENGTH_SHORT).show()
            }
        }
        // Handles fewer paths than the dialog base, adds the gift dialog, and ignores unknown
        // paths. The normal dialog attaches to this fragment's child manager.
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
                "dialog_gift_koz" -> {
                    GiftDiaKoz.actionShow(mContext, it.param as JumpParam)
                }
            }
        }
    }


}
