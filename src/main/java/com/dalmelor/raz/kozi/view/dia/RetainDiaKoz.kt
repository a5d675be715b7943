/*
 * Shows a two-button dialog that can't be cancelled, fills its text and button labels from a
 * JumpToRetainDiaKoz in its arguments, and reports the user's choice through the view model's
 * actionLive. actionShow stores the param under a fixed key and shows the dialog through the
 * activity's fragment manager. initView reads the param back by that same key, so the two strings
 * must match. The negative button posts 0 and the positive button posts 1.
 */
package com.dalmelor.raz.kozi.view.dia

import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentActivity
import com.dalmelor.raz.kozi.base.BaseDiaKoz
import com.dalmelor.raz.kozi.base.vm.BaseDiaVmKoz
import com.dalmelor.raz.kozi.databinding.KozDiaRetainBinding
import com.dalmelor.raz.kozi.model.JumpParam
import com.dalmelor.raz.kozi.model.JumpToRetainDiaKoz
import com.dalmelor.raz.lib.R
import org.koin.androidx.viewmodel.ext.android.viewModel

class RetainDiaKoz(
    override val layoutResId: Int = com.dalmelor.raz.kozi.R.layout.koz_dia_retain
) : BaseDiaKoz<BaseDiaVmKoz, KozDiaRetainBinding>() {
    companion object {
        fun actionShow(activity: FragmentActivity, param: JumpParam?): RetainDiaKoz {
            val mDia = RetainDiaKoz()
            mDia.arguments = bundleOf("dialog_action_event_param_koz" to param)
            mDia.show(activity.supportFragmentManager, RetainDiaKoz::class.java.name)
            return mDia
        }
    }

    override val viewModel: BaseDiaVmKoz by viewModel()

    override fun initView() {
        // This runs before the early returns, so back presses and outside touches are ignored
        // whether or not a param is found.
        isCancelable = false
        // With no arguments or no stored param, initView stops here, so the views keep what the
        // layout gave them and no click handlers are bound.
        val arguments = arguments ?: return
        val param =
            arguments.getParcelable<JumpToRetainDiaKoz>("dialog_action_event_param_koz") ?: return
        mBinding.apply {
            tv.text = param.content
            tvNegative.text = param.negativeStr
            tvPositive.text = param.positiveStr
            // Ignore clicks that come within 1000 ms of the last accepted one
            tvNegative.setOnClickListener {
                val lastClick = tvNegative.getTag(R.id.koz_view_click_tag) as? Long ?: 0L
                val now = System.currentTimeMillis()
                if (now - lastClick > 1000L) {
                    // The label picks the fragment's viewModel rather than any member of the
                    // binding, which is the receiver inside apply.
                    this@RetainDiaKoz.viewModel.actionLive.value = 0
                    tvNegative.setTag(R.id.koz_view_click_tag, now)
                }
            }
            tvPositive.setOnClickListener {
                val lastClick = tvPositive.getTag(R.id.koz_view_click_tag) as? Long ?: 0L
                val now = System.currentTimeMillis()
                if (now - lastClick > 1000L) {
                    // Each button keeps its own click time in its own tag, so a tap on one button
                    // never blocks the other.
                    this@RetainDiaKoz.viewModel.actionLive.value = 1
                    tvPositive.setTag(R.id.koz_view_click_tag, now)
                }
            }
        }
    }
}
