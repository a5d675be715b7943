/*
 * Shows a report-result dialog that posts a close request to the view model's uiCloseLive when its
 * root or text view is tapped, and calls onPositiveAction when the dialog goes away. actionShow
 * creates the dialog and shows it through the activity's fragment manager, tagged with the class
 * name. onDismiss and onCancel share the positiveActionReported flag, so whichever of them runs
 * first makes the single call.
 */
package com.dalmelor.raz.kozi.view.dia

import android.content.DialogInterface
import androidx.fragment.app.FragmentActivity
import com.dalmelor.raz.kozi.base.BaseDiaKoz
import com.dalmelor.raz.kozi.base.vm.BaseDiaVmKoz
import com.dalmelor.raz.kozi.databinding.KozDiaReportResultBinding
import com.dalmelor.raz.kozi.model.UiCloseModelKoz
import com.dalmelor.raz.lib.R
import org.koin.androidx.viewmodel.ext.android.viewModel

class ReportResultDiaKoz(
    override val layoutResId: Int = com.dalmelor.raz.kozi.R.layout.koz_dia_report_result
) : BaseDiaKoz<BaseDiaVmKoz, KozDiaReportResultBinding>() {
    companion object {
        fun actionShow(activity: FragmentActivity): ReportResultDiaKoz {
            val mDia = ReportResultDiaKoz()
            mDia.show(activity.supportFragmentManager, ReportResultDiaKoz::class.java.name)
            return mDia
        }
    }

    override val viewModel: BaseDiaVmKoz by viewModel()

    /**
     * Starts false and is set once, never reset, so this instance reports at most one positive
     * action.
     */
    private var positiveActionReported = false

    override fun initView() {
        val root = mBinding.root
        // Ignore clicks that come within 1000 ms of the last accepted one
        root.setOnClickListener {
            // A view with no stored time reads as 0L, so its first click always passes the check.
            val lastClick = root.getTag(R.id.koz_view_click_tag) as? Long ?: 0L
            val now = System.currentTimeMillis()
            if (now - lastClick > 1000L) {
                viewModel.uiCloseLive.value = UiCloseModelKoz()
                // The time is stored only for accepted clicks, so rejected taps don't extend the
                // window: with an accepted click at t, a tap at t+600 is rejected and one at
                // t+1200 passes.
                root.setTag(R.id.koz_view_click_tag, now)
            }
        }
        val tv = mBinding.tv
        tv.setOnClickListener {
            val lastClick = tv.getTag(R.id.koz_view_click_tag) as? Long ?: 0L
            val now = System.currentTimeMillis()
            if (now - lastClick > 1000L) {
                viewModel.uiCloseLive.value = UiCloseModelKoz()
                tv.setTag(R.id.koz_view_click_tag, now)
            }
        }
    }

    /**
     * Closing by any route calls onPositiveAction once, though a cancel reaches both overrides.
     */
    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        reportPositiveActionOnce()
    }

    override fun onCancel(dialog: DialogInterface) {
        super.onCancel(dialog)
        reportPositiveActionOnce()
    }

    private fun reportPositiveActionOnce() {
        if (positiveActionReported) return
        // The flag is set before the callback, so a dismiss or cancel raised from inside
        // onPositiveAction returns early.
        positiveActionReported = true
        onPositiveAction()
    }

}
