/*
 * A non-cancelable rating dialog that records the time it was shown. Moving the rating bar below 4
 * stars reveals a text field and swaps the description text. The debounced confirm click stores an
 * answered flag, calls openGoogleMarketKoz for ratings of 4 or more, then dismisses.
 */
package com.dalmelor.raz.kozi.view.dia

import android.view.View
import androidx.fragment.app.FragmentActivity
import com.dalmelor.raz.kozi.R
import com.dalmelor.raz.kozi.base.BaseDiaKoz
import com.dalmelor.raz.kozi.base.vm.BaseDiaVmKoz
import com.dalmelor.raz.kozi.databinding.KozDiaScoreBinding
import com.dalmelor.raz.kozi.tools.CommonToolsKoz
import com.dalmelor.raz.lib.R as LibR
import com.dalmelor.raz.lib.tools.ext.MmKvExtKoz
import com.dalmelor.raz.lib.tools.ext.ResIdExtKoz
import org.koin.androidx.viewmodel.ext.android.viewModel

class ScoreDiaKoz(
    override val layoutResId: Int = R.layout.koz_dia_score
) : BaseDiaKoz<BaseDiaVmKoz, KozDiaScoreBinding>() {

    companion object {
        /**
         * Shows a fresh instance, using the class name as the fragment tag.
         */
        fun actionShow(activity: FragmentActivity) = ScoreDiaKoz().apply {
            show(activity.supportFragmentManager, ScoreDiaKoz::class.java.name)
        }
    }

    override val viewModel by viewModel<BaseDiaVmKoz>()

    override fun initView() {
        isCancelable = false
        MmKvExtKoz.encodeKoz("data_cache_dialog_score_today_koz", System.currentTimeMillis())
        val tv = mBinding.tv
        // Ignore clicks that come within 1000 ms of the last handled one
        tv.setOnClickListener {
            // A missing or non-Long tag counts as 0, so the first click always passes.
            val lastClick = tv.getTag(LibR.id.koz_view_click_tag) as? Long ?: 0L
            val now = System.currentTimeMillis()
            if (now - lastClick > 1000L) {
                MmKvExtKoz.encodeKoz("data_cache_dialog_score_koz", true)
                // Exactly 4 stars qualifies, so 4.0 opens the market and 3.5 does not.
                if (mBinding.rb.rating >= 4f) {
                    CommonToolsKoz.openGoogleMarketKoz()
                }
                dismiss()
                // The tag is updated only on handled clicks, so ignored clicks don't extend the
                // wait.
                tv.setTag(LibR.id.koz_view_click_tag, now)
            }
        }
        mBinding.rb.setOnRatingBarChangeListener { _, rating, _ ->
            if (rating < 4f) {
                mBinding.et.visibility = View.VISIBLE
                mBinding.tvDesc.text = ResIdExtKoz.getString(R.string.koz_score_desc2)
            } else {
                mBinding.et.visibility = View.GONE
                mBinding.tvDesc.text = ResIdExtKoz.getString(R.string.koz_score_desc1)
            }
        }
    }
}
