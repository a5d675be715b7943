/*
 * Shows a dialog whose title, content, tip and button texts come from a parcelable argument, and
 * reports the user's choice by setting the view model's actionLive to 1 for positive or 0 for
 * negative. actionShow stores the param in the arguments under a key and shows the dialog, and
 * initView reads it back under the same key. Every click goes through a throttle that keeps the
 * last handled time in a view tag.
 */
package com.dalmelor.raz.kozi.view.dia

import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentManager
import com.dalmelor.raz.kozi.base.BaseDiaKoz
import com.dalmelor.raz.kozi.base.vm.BaseDiaVmKoz
import com.dalmelor.raz.kozi.databinding.KozDiaNormalBinding
import com.dalmelor.raz.kozi.model.JumpParam
import com.dalmelor.raz.kozi.model.JumpToNormalDiaKoz
import com.dalmelor.raz.lib.R
import com.dalmelor.raz.lib.tools.ext.common.isNotNullAndEmpty
import org.koin.androidx.viewmodel.ext.android.viewModel

class NormalDiaKoz(
    override val layoutResId: Int = com.dalmelor.raz.kozi.R.layout.koz_dia_normal
) : BaseDiaKoz<BaseDiaVmKoz, KozDiaNormalBinding>() {

    override val viewModel: BaseDiaVmKoz by viewModel()

    override fun initView() {
        // If the argument is missing, no text is bound and no listeners are set.
        arguments?.getParcelable<JumpToNormalDiaKoz>("dialog_action_event_param_koz")?.let { param ->
            mBinding.tvContentTip.visibility = if (param.contentTip.isNotNullAndEmpty()) View.VISIBLE else View.GONE
            mBinding.tvContentTip.text = param.contentTip
            isCancelable = param.isCancelable
            mBinding.tvTitle.text = param.title
            mBinding.tvTitle.visibility = if (param.title.isNotNullAndEmpty()) View.VISIBLE else View.GONE
            mBinding.tvContent.text = param.content
            mBinding.tvContent.visibility = if (param.content.isNotNullAndEmpty()) View.VISIBLE else View.GONE
            mBinding.tvNegative.text = param.negativeStr
            mBinding.tvNegative.visibility = if (param.showCancel) View.VISIBLE else View.GONE
            mBinding.tvPositive.text = param.positiveStr
            // This reads isCancelable after it was set from the param, so a tap outside the
            // content counts as negative only for cancelable dialogs.
            if (isCancelable) {
                mBinding.root.setOnThrottleClickListener(1000L) {
                    viewModel.actionLive.value = 0
                }
            }
            // Swallows clicks on the content so they don't reach the root
            mBinding.cl.setOnThrottleClickListener(1000L) {

            }
            mBinding.tvNegative.setOnThrottleClickListener(1000L) {
                viewModel.actionLive.value = 0
            }
            mBinding.tvPositive.setOnThrottleClickListener(1000L) {
                viewModel.actionLive.value = 1
            }
        }
    }

    companion object {
        fun actionShow(fragmentManager: FragmentManager, param: JumpParam?): NormalDiaKoz {
            return NormalDiaKoz().apply {
                // The key must match the one initView reads.
                this.arguments = bundleOf("dialog_action_event_param_koz" to param)
                show(fragmentManager, NormalDiaKoz::class.java.name)
            }
        }
    }
}

// Ignores clicks that come within [interval] ms of the last handled one
private inline fun View.setOnThrottleClickListener(interval: Long, crossinline action: () -> Unit) {
    setOnClickListener {
        if (interval > 0L) {
            // A missing tag counts as 0, so the first click runs. With interval 1000 and a last
            // click at 5000, a click at 5800 is ignored and one at 6001 runs.
            val lastClick = getTag(R.id.koz_view_click_tag) as? Long ?: 0L
            val now = System.currentTimeMillis()
            if (now - lastClick > interval) {
                action()
                // Only handled clicks update the stamp, so ignored clicks don't extend the window.
                setTag(R.id.koz_view_click_tag, now)
            }
        } else {
            // An interval of zero or less turns throttling off.
            action()
        }
    }
}
