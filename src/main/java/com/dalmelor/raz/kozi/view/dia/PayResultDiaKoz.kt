/*
 * Shows a payment-result dialog that reads an image, title and text from its arguments and reports
 * a positive action when it closes. actionShow stores the param in the arguments bundle and shows
 * the dialog; initView later reads it back under the same key. Taps on the root view or the
 * confirm view post a UiCloseModelKoz to the view model's uiCloseLive. Both onDismiss and onCancel
 * go through one flag, so onPositiveAction runs at most once per instance.
 */
package com.dalmelor.raz.kozi.view.dia

import android.content.DialogInterface
import android.view.View
import androidx.annotation.LayoutRes
import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentActivity
import com.dalmelor.raz.kozi.R
import com.dalmelor.raz.kozi.base.BaseDiaKoz
import com.dalmelor.raz.kozi.base.vm.BaseDiaVmKoz
import com.dalmelor.raz.kozi.databinding.KozDiaPayResultBinding
import com.dalmelor.raz.kozi.model.JumpParam
import com.dalmelor.raz.kozi.model.JumpToResultDiaKoz
import com.dalmelor.raz.kozi.model.UiCloseModelKoz
import org.koin.androidx.viewmodel.ext.android.viewModel

class PayResultDiaKoz(
    @LayoutRes override val layoutResId: Int = R.layout.koz_dia_pay_result
) : BaseDiaKoz<BaseDiaVmKoz, KozDiaPayResultBinding>() {

    companion object {
        fun actionShow(activity: FragmentActivity, param: JumpParam?): PayResultDiaKoz {
            return PayResultDiaKoz().apply {
                // The key must match the one initView reads, or the views keep their layout
                // defaults.
                this.arguments = bundleOf(Pair("dialog_action_event_param_koz", param))
            }.also {
                it.show(
                    activity.supportFragmentManager,
                    PayResultDiaKoz::class.java.name
                )
            }
        }
    }

    override val viewModel by viewModel<BaseDiaVmKoz>()
    /**
     * Set before onPositiveAction is called, so a later onDismiss or onCancel on the same instance
     * cannot report again.
     */
    private var positiveActionReported = false

    private fun reportPositiveActionOnce() {
        if (!positiveActionReported) {
            positiveActionReported = true
            onPositiveAction()
        }
    }

    override fun initView() {
        // The views are filled only when the argument is present; otherwise the layout's own
        // content stays.
        this.arguments?.getParcelable<JumpToResultDiaKoz>(
            "dialog_action_event_param_koz"
        )?.let {
            mBinding.iv.setImageResource(it.res)
            mBinding.tvContent.setText(it.content)
            mBinding.tvTitle.setText(it.title)
        }
        val root: View = mBinding.root
        // When the tag is unset the last time counts as 0, so the first tap passes. Example:
        // accepted at 5000 ms, a tap at 5800 gives 800, not above 1000, so it is ignored; a tap at
        // 6001 passes.
        root.setOnClickListener {
            // Ignore clicks that follow the previous one within 1000 ms
            val lastClickTime = root.getTag(com.dalmelor.raz.lib.R.id.koz_view_click_tag) as? Long ?: 0L
            val now = System.currentTimeMillis()
            if (now - lastClickTime > 1000L) {
                viewModel.uiCloseLive.value = UiCloseModelKoz()
                // The time is stored only for accepted taps, so the window runs from the last
                // accepted tap.
                root.setTag(com.dalmelor.raz.lib.R.id.koz_view_click_tag, now)
            }
        }
        val tvConfirm: View = mBinding.tvConfirm
        // This view keeps its own tag, so it is throttled apart from the root.
        tvConfirm.setOnClickListener {
            // Ignore clicks that follow the previous one within 1000 ms
            val lastClickTime = tvConfirm.getTag(com.dalmelor.raz.lib.R.id.koz_view_click_tag) as? Long ?: 0L
            val now = System.currentTimeMillis()
            if (now - lastClickTime > 1000L) {
                viewModel.uiCloseLive.value = UiCloseModelKoz()
                tvConfirm.setTag(com.dalmelor.raz.lib.R.id.koz_view_click_tag, now)
            }
        }
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // A cancel may also be followed by a dismiss; the once-guard keeps that to a single
        // report.
        reportPositiveActionOnce()
    }

    override fun onCancel(dialog: DialogInterface) {
        super.onCancel(dialog)
        reportPositiveActionOnce()
    }

}
