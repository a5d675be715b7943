/*
 * A dialog fragment with two tap targets: tapping the root posts a fresh UiCloseModelKoz to
 * uiCloseLive, and tapping tv posts 1 to actionLive. Whatever observes those LiveData decides the
 * outcome. actionShow builds the dialog and shows it through the activity's fragment manager.
 */
package com.dalmelor.raz.kozi.view.dia

import androidx.annotation.LayoutRes
import androidx.fragment.app.FragmentActivity
import com.dalmelor.raz.kozi.R
import com.dalmelor.raz.kozi.base.BaseDiaKoz
import com.dalmelor.raz.kozi.base.vm.BaseDiaVmKoz
import com.dalmelor.raz.kozi.databinding.KozDiaPullBlackBinding
import com.dalmelor.raz.kozi.model.UiCloseModelKoz
import org.koin.androidx.viewmodel.ext.android.viewModel
import com.dalmelor.raz.lib.R as LibR

class PullBlackDiaKoz(@LayoutRes override val layoutResId: Int = R.layout.koz_dia_pull_black) :
    BaseDiaKoz<BaseDiaVmKoz, KozDiaPullBlackBinding>() {

    companion object {
        fun actionShow(activity: FragmentActivity): PullBlackDiaKoz {
            val kozi = PullBlackDiaKoz()
            // The class name is the fragment tag, so this dialog can be looked up in the fragment
            // manager by that name.
            kozi.show(activity.supportFragmentManager, PullBlackDiaKoz::class.java.name)
            return kozi
        }
    }

    override val viewModel: BaseDiaVmKoz by viewModel()

    override fun initView() {
        val root = mBinding.root
        root.setOnClickListener {
            // Ignore clicks that come within a second of the last accepted one
            val lastClick = root.getTag(LibR.id.koz_view_click_tag) as? Long ?: 0L
            val now = System.currentTimeMillis()
            // The test is strictly greater: clicks at 5000 and 5800 ms accept only the first, and
            // a click at exactly 6000 ms is still ignored.
            if (now - lastClick > 1000L) {
                viewModel.uiCloseLive.value = UiCloseModelKoz()
                root.setTag(LibR.id.koz_view_click_tag, now)
            }
        }
        val tv = mBinding.tv
        tv.setOnClickListener {
            val lastClick = tv.getTag(LibR.id.koz_view_click_tag) as? Long ?: 0L
            val now = System.currentTimeMillis()
            if (now - lastClick > 1000L) {
                viewModel.actionLive.value = 1
                tv.setTag(LibR.id.koz_view_click_tag, now)
            }
        }
    }
}
