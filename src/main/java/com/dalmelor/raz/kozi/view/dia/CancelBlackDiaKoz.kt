/*
 * A dialog with one text view that reports its action by setting the view model's actionLive to 1
 * when tapped, throttled through a timestamp kept in a view tag. The companion's actionShow builds
 * it and shows it with its class name as the fragment tag.
 */
package com.dalmelor.raz.kozi.view.dia

import androidx.fragment.app.FragmentManager
import com.dalmelor.raz.kozi.base.BaseDiaKoz
import com.dalmelor.raz.kozi.base.vm.BaseDiaVmKoz
import com.dalmelor.raz.kozi.databinding.KozDiaCancelBlackBinding
import com.dalmelor.raz.lib.R
import org.koin.androidx.viewmodel.ext.android.viewModel

class CancelBlackDiaKoz : BaseDiaKoz<BaseDiaVmKoz, KozDiaCancelBlackBinding>(){
    override val viewModel by viewModel<BaseDiaVmKoz>()
    override val layoutResId: Int
        get() = com.dalmelor.raz.kozi.R.layout.koz_dia_cancel_black


    override fun initView() {
        // Back presses and touches outside the dialog will not dismiss it.
        isCancelable = false
        val tv = mBinding.tv
        tv.setOnClickListener {
            // Ignore clicks that come within 1000 ms of the last accepted one
            val lastClick = tv.getTag(R.id.koz_view_click_tag) as? Long ?: 0L
            val now = System.currentTimeMillis()
            if (now - lastClick > 1000L) {
                viewModel.actionLive.value = 1
                // The time is stored only for accepted taps, so ignored taps do not extend the
                // wait.
                tv.setTag(R.id.koz_view_click_tag, now)
            }
        }
    }

    companion object{
        /**
         * The dialog is returned so the caller can reach its view model.
         */
        fun actionShow(fragmentManager: FragmentManager): CancelBlackDiaKoz {
            return CancelBlackDiaKoz().apply {
                show(fragmentManager, javaClass.name)
            }
        }
    }
}
