/*
 * Shows a failed-call screen: the activity reads a StringEntityKoz extra, loads its string as an
 * image into both the foreground and background image views, and turns a throttled tap on the text
 * view into a close event posted through the view model's uiCloseLive.
 */
package com.dalmelor.raz.kozi.view.act.videochat.aib

import androidx.annotation.LayoutRes
import com.dalmelor.raz.kozi.R
import com.dalmelor.raz.kozi.base.BaseRtcActKoz
import com.dalmelor.raz.kozi.databinding.KozActFailBinding
import com.dalmelor.raz.kozi.model.UiCloseModelKoz
import com.dalmelor.raz.kozi.model.entity.StringEntityKoz
import com.dalmelor.raz.kozi.tools.manager.ImageLoaderManagerKoz
import com.dalmelor.raz.kozi.view.act.videochat.vm.BaseCallVmKoz
import com.dalmelor.raz.lib.tools.ext.setOnThrottleClickListener
import org.koin.androidx.viewmodel.ext.android.viewModel

class OverFailActKoz(@LayoutRes override val layoutResId: Int = R.layout.koz_act_fail) : BaseRtcActKoz<BaseCallVmKoz, KozActFailBinding>() {

    override val viewModel: BaseCallVmKoz by viewModel()

    override fun initView() {
        super.initView()
        // When the extra is absent, entity is null and both image views keep whatever the layout
        // gives them.
        val entity: StringEntityKoz? = intent?.getParcelableExtra("action_event_param_koz")
        entity?.let {
            ImageLoaderManagerKoz.instance.loadImgKoz(mBinding.iv, it.string)
            ImageLoaderManagerKoz.instance.loadImgKoz(mBinding.ivBg, it.string)
        }

        mBinding.tv.setOnThrottleClickListener {
            // Each tap publishes a fresh UiCloseModelKoz, so observers of uiCloseLive decide how
            // the screen closes.
            viewModel.uiCloseLive.value = UiCloseModelKoz()
        }
    }
}
