/*
 * Shows a short waiting screen before an AI video call. It stores the invitation from the
 * launching intent and fills a row with heart views. Three lifecycleScope coroutines, started with
 * launchWhenResumed, then do the work: one cycles a tip text every second, one plays a
 * filling-hearts animation every second, and one opens VideoChatAiActKoz with the same invitation
 * after three seconds. They are suspended while the screen is not resumed. close() is overridden
 * as a no-op, so this screen ends through viewModel.close() after the call screen starts.
 */
package com.dalmelor.raz.kozi.view.act.videochat.aia

import android.app.Activity
import android.content.Intent
import android.widget.LinearLayout
import androidx.annotation.LayoutRes
import androidx.lifecycle.lifecycleScope
import com.dalmelor.raz.kozi.R
import com.dalmelor.raz.kozi.base.BaseRtcActKoz
import com.dalmelor.raz.kozi.databinding.KozActOverAiaBinding
import com.dalmelor.raz.kozi.model.JumpToVideoChatKoz
import com.dalmelor.raz.kozi.view.act.videochat.aia.vm.OverAiaVmKoz
import com.dalmelor.raz.lib.tools.ext.getDefaultOptions
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import org.koin.androidx.viewmodel.ext.android.viewModel

class OverAiaActKoz(@LayoutRes override val layoutResId: Int = R.layout.koz_act_over_aia) :
    BaseRtcActKoz<OverAiaVmKoz, KozActOverAiaBinding>() {

    override fun close() {
        // Intentionally does nothing on this screen
    }

    override val viewModel: OverAiaVmKoz by viewModel()

    override fun initView() {
        if (intent != null) {
            val parcelableExtra =
                intent.getParcelableExtra<JumpToVideoChatKoz>("action_event_param_koz")
            if (parcelableExtra != null) {
                viewModel.invitationEntity.value = parcelableExtra
            }
        }

        // Adds hearts until the row holds five, so any children already in the layout count toward
        // the five.
        while (mBinding.over.ll.childCount < 5) {
            val inflate =
                layoutInflater.inflate(R.layout.koz_over_heart, null)
            val params = LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.WRAP_CONTENT,
                LinearLayout.LayoutParams.WRAP_CONTENT
            )
            // setMargins takes raw pixel values, here 3 on the left and right.
            params.setMargins(3, 0, 3, 0)
            inflate.layoutParams = params
            mBinding.over.ll.addView(inflate)
        }
    }

    override fun initObserve() {
        super.initObserve()
        lifecycleScope.launchWhenResumed {
            var i = 0
            while (isActive) {
                // The index wraps modulo connect.size, so tips repeat in order; with three entries
                // it runs 0, 1, 2, 0, and so on.
                viewModel.tip.set(connect[i % connect.size])
                delay(1000)
                i++
            }
        }
        lifecycleScope.launchWhenResumed {
            var i = 0
            while (isActive) {
                for (index in 0 until mBinding.over.ll.childCount) {
                    // A heart is selected when its index is at most i % childCount. With five
                    // hearts, tick 0 selects one, tick 4 selects all five and tick 5 drops back to
                    // one, giving a looping fill.
                    mBinding.over.ll.getChildAt(index).isSelected =
                        (i % mBinding.over.ll.childCount) >= index
                }
                delay(1000)
                i++
            }
        }

        lifecycleScope.launchWhenResumed {
            // Because the block is launched when resumed, it is held back while the screen is
            // paused and resumes only when the screen is resumed again.
            delay(3000)
            if (isActive) {
                val context = mContext
                val data = viewModel.invitationEntity.value
                val opt = getDefaultOptions(mContext)
                val intent = Intent(context, VideoChatAiActKoz::class.java).apply {
                    // FLAG_ACTIVITY_NEW_TASK is added only when mContext is not an Activity,
                    // because starting an activity from a non-Activity context requires a new
                    // task.
                    if (context !is Activity) addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    if (data != null) {
                        putExtra("action_event_param_koz", data)
                    }
                }
                context.startActivity(intent, opt)
                // Closing goes through the view model right after the call screen is launched.
                viewModel.close()
            }
        }
    }
}
