/*
 * Shows an image whose URL string arrives in the launching intent, loading it into both a
 * foreground and a background view, and turns taps on a text view into a UiCloseModelKoz posted to
 * the Koin-provided view model's uiCloseLive.
 */
package com.dalmelor.raz.kozi.view.act.match

import androidx.annotation.LayoutRes
import com.dalmelor.raz.kozi.R
import com.dalmelor.raz.kozi.base.BaseRtcActKoz
import com.dalmelor.raz.kozi.databinding.KozActFailBinding
import com.dalmelor.raz.kozi.model.UiCloseModelKoz
import com.dalmelor.raz.kozi.model.entity.StringEntityKoz
import com.dalmelor.raz.kozi.tools.manager.ImageLoaderManagerKoz
import com.dalmelor.raz.kozi.view.act.videochat.vm.BaseCallVmKoz
import org.koin.androidx.viewmodel.ext.android.viewModel

class MatchOverFailActKoz(@LayoutRes override val layoutResId: Int = R.layout.koz_act_fail) : BaseRtcActKoz<BaseCallVmKoz, KozActFailBinding>() {

    override val viewModel by viewModel<BaseCallVmKoz>()


    override fun initView() {
        super.initView()
        intent?.also {
            // The key must match the one the launcher uses; if the extra is missing, nothing is
            // loaded.
            intent.getParcelableExtra<StringEntityKoz>("action_event_param_koz")?.also {
                ImageLoaderManagerKoz.getInstance().loadImgKoz(mBinding.iv, it.string)
                ImageLoaderManagerKoz.getInstance().loadImgKoz(mBinding.ivBg, it.string)
            }
        }
        val tv = mBinding.tv
        val interval = 1000L
        tv.setOnClickListener {
            if (interval > 0L) {
                // Ignore clicks that come within the interval of the last accepted one
                val tagId = com.dalmelor.raz.lib.R.id.koz_view_click_tag
                // The first tap reads 0, so it always passes; taps at 0 ms and 600 ms accept only
                // the first, since 600 is not over 1000.
                val lastClick = tv.getTag(tagId) as? Long ?: 0L
                val now = System.currentTimeMillis()
                if (now - lastClick > interval) {
                    viewModel.uiCloseLive.value = UiCloseModelKoz()
                    // Only accepted taps refresh the stored time, so the window counts from the
                    // last accepted tap.
                    tv.setTag(tagId, now)
                }
            } else {
                viewModel.uiCloseLive.value = UiCloseModelKoz()
            }
        }
    }
}
