/*
 * An account deletion dialog with a title built from two string resources and two buttons that
 * report the choice through the view model's actionLive: 0 for the negative button and 1 for the
 * positive one. Each button throttles its own taps with a timestamp kept in its own view tag.
 */
package com.dalmelor.raz.kozi.view.dia

import android.annotation.SuppressLint
import com.dalmelor.raz.kozi.base.BaseDiaKoz
import com.dalmelor.raz.kozi.base.vm.BaseDiaVmKoz
import com.dalmelor.raz.kozi.databinding.KozDiaDeleteAccBinding
import com.dalmelor.raz.lib.R
import org.koin.androidx.viewmodel.ext.android.viewModel

class DeleteAccDiaKoz : BaseDiaKoz<BaseDiaVmKoz,KozDiaDeleteAccBinding>() {
    override val viewModel by viewModel<BaseDiaVmKoz>()
    override val layoutResId: Int
        get() = com.dalmelor.raz.kozi.R.layout.koz_dia_delete_acc

    @SuppressLint("SetTextI18n")
    override fun initView() {
        // The question and the text about what deleting causes are joined with one space, which is
        // why the lint warning on concatenated text is suppressed.
        mBinding.tvTitle.text = resources.getString(com.dalmelor.raz.kozi.R.string.koz_are_you_sure_that_you_want_to_delete_your_account) +
                " " +resources.getString(com.dalmelor.raz.kozi.R.string.koz_deleting_your_account_will_cause_the_following)
        val tvNegative = mBinding.tvNegative
        tvNegative.setOnClickListener {
            // Ignore clicks that come within 1000 ms of the last accepted one
            val lastClick = tvNegative.getTag(R.id.koz_view_click_tag) as? Long ?: 0L
            val now = System.currentTimeMillis()
            if (now - lastClick > 1000L) {
                // The value 0 tells observers of actionLive that the user declined.
                viewModel.actionLive.value = 0
                tvNegative.setTag(R.id.koz_view_click_tag, now)
            }
        }
        val tvPositive = mBinding.tvPositive
        tvPositive.setOnClickListener {
            // This timestamp lives in the positive button's own tag, so a recent tap on the
            // negative button does not block a quick tap here.
            val lastClick = tvPositive.getTag(R.id.koz_view_click_tag) as? Long ?: 0L
            val now = System.currentTimeMillis()
            if (now - lastClick > 1000L) {
                // The value 1 means confirmation, the same value the cancel dialog posts.
                viewModel.actionLive.value = 1
                // The time is recorded only after an accepted tap, so a burst of taps yields one
                // action.
                tvPositive.setTag(R.id.koz_view_click_tag, now)
            }
        }
    }
}
