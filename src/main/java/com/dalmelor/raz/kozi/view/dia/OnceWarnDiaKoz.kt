/*
 * A dialog fragment that clears a stored one-time-warning flag as soon as its view is set up, then
 * asks to close when either its root view or its text view is tapped. Each tap posts a new
 * UiCloseModelKoz to the view model's uiCloseLive, and a per-view timestamp tag drops repeat taps.
 */
package com.dalmelor.raz.kozi.view.dia

import androidx.fragment.app.FragmentActivity
import com.dalmelor.raz.kozi.base.BaseDiaKoz
import com.dalmelor.raz.kozi.base.vm.BaseDiaVmKoz
import com.dalmelor.raz.kozi.databinding.KozDiaOnceWarnBinding
import com.dalmelor.raz.kozi.model.UiCloseModelKoz
import com.dalmelor.raz.lib.R
import com.dalmelor.raz.lib.tools.ext.MmKvExtKoz
import org.koin.androidx.viewmodel.ext.android.viewModel

class OnceWarnDiaKoz(override val layoutResId: Int = com.dalmelor.raz.kozi.R.layout.koz_dia_once_warn) :
    BaseDiaKoz<BaseDiaVmKoz, KozDiaOnceWarnBinding>() {
    companion object {
        /**
         * Each call builds a fresh instance and shows it tagged with the class name.
         */
        fun actionShow(activity: FragmentActivity) = OnceWarnDiaKoz().apply {
            show(activity.supportFragmentManager, OnceWarnDiaKoz::class.java.name)
        }
    }

    override val viewModel by viewModel<BaseDiaVmKoz>()

    override fun initView() {
        // This runs on setup, so the flag is false even if the user never taps.
        MmKvExtKoz.encodeKoz("data_cache_key_show_once_warn_koz", false)
        val root = mBinding.root
        root.setOnClickListener {
            // Ignore clicks within 1000 ms of the last handled one
            val lastClick = root.getTag(R.id.koz_view_click_tag) as? Long ?: 0L
            val now = System.currentTimeMillis()
            if (now - lastClick > 1000L) {
                viewModel.uiCloseLive.value = UiCloseModelKoz()
                root.setTag(R.id.koz_view_click_tag, now)
            }
        }
        val tv = mBinding.tv
        tv.setOnClickListener {
            // Ignore clicks within 1000 ms of the last handled one
            val lastClick = tv.getTag(R.id.koz_view_click_tag) as? Long ?: 0L
            val now = System.currentTimeMillis()
            if (now - lastClick > 1000L) {
                viewModel.uiCloseLive.value = UiCloseModelKoz()
                tv.setTag(R.id.koz_view_click_tag, now)
            }
        }
    }
}
