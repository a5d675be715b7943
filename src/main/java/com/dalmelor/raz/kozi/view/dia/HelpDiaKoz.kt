/*
 * A help dialog whose three rows and background each turn a tap into one action. The first two
 * rows send a DialogModelKoz request through the view model's showDialogLive. The second of these
 * also carries a JumpToRechargeDiaKoz. The third row posts to the event bus and then closes the
 * host activity. A tap on the background sets uiCloseLive. Every listener shares one throttle that
 * accepts at most one tap per second for each view.
 */
package com.dalmelor.raz.kozi.view.dia

import android.view.View
import androidx.fragment.app.FragmentActivity
import com.jeremyliao.liveeventbus.LiveEventBus
import com.dalmelor.raz.kozi.R
import com.dalmelor.raz.kozi.base.BaseDiaKoz
import com.dalmelor.raz.kozi.base.vm.BaseDiaVmKoz
import com.dalmelor.raz.kozi.databinding.KozDiaHelpBinding
import com.dalmelor.raz.kozi.model.DialogModelKoz
import com.dalmelor.raz.kozi.model.JumpToRechargeDiaKoz
import com.dalmelor.raz.kozi.model.UiCloseModelKoz
import org.koin.androidx.viewmodel.ext.android.viewModel
import com.dalmelor.raz.lib.R as LibR

class HelpDiaKoz(override val layoutResId: Int = R.layout.koz_dia_help) :
    BaseDiaKoz<BaseDiaVmKoz, KozDiaHelpBinding>() {

    companion object {
        /**
         * Creates a fresh instance, shows it on the activity's fragment manager under the class
         * name as its tag, and returns it.
         */
        fun actionShow(activity: FragmentActivity) = HelpDiaKoz().apply {
            this.show(activity.supportFragmentManager, HelpDiaKoz::class.java.name)
        }
    }

    override val viewModel: BaseDiaVmKoz by viewModel()

    override fun initView() {
        mBinding.cl1.setOnThrottleClickListener(1000L) {
            viewModel.showDialogLive.value = DialogModelKoz("dialog_recharge_koz")
        }

        mBinding.cl2.setOnThrottleClickListener(1000L) {
            viewModel.showDialogLive.value = DialogModelKoz("dialog_vip_koz", JumpToRechargeDiaKoz())
        }

        mBinding.cl3.setOnThrottleClickListener(1000L) {
            // The "home" event is posted before finish(), so it goes out while the activity is
            // still alive.
            LiveEventBus.get<Int>("home").post(0)
            mContext.finish()
        }

        mBinding.root.setOnThrottleClickListener(1000L) {
            viewModel.uiCloseLive.value = UiCloseModelKoz()
        }
    }

    // Ignores clicks that come within [interval] ms of the last accepted one; the time is kept in a view tag.
    private inline fun View.setOnThrottleClickListener(interval: Long, crossinline onClick: () -> Unit) {
        setOnClickListener {
            if (interval > 0L) {
                // With no tag stored yet, lastClick is 0, so the first tap passes. Example: a tap
                // accepted at 5000 followed by one at 5800 gives 800, which is not above 1000, so
                // the second is ignored.
                val lastClick = getTag(LibR.id.koz_view_click_tag) as? Long ?: 0L
                val now = System.currentTimeMillis()
                if (now - lastClick > interval) {
                    onClick()
                    // Only accepted taps store their time, so ignored taps never lengthen the
                    // wait.
                    setTag(LibR.id.koz_view_click_tag, now)
                }
            } else {
                onClick()
            }
        }
    }

}
