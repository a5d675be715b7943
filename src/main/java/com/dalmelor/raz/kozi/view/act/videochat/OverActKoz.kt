/*
 * Shows a waiting screen before a video chat, then hands off to it. initView stores the
 * JumpToVideoChatKoz extra in the view model and fills the heart row. initObserve starts three
 * coroutines tied to the resumed state: one rotates tip text, one lights hearts, and one starts
 * VideoChatActKoz after three seconds, passing on the stored extra and asking the view model to
 * close this screen.
 */
package com.dalmelor.raz.kozi.view.act.videochat

import android.app.Activity
import android.content.Intent
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.lifecycle.lifecycleScope
import com.dalmelor.raz.kozi.R
import com.dalmelor.raz.kozi.base.BaseRtcActKoz
import com.dalmelor.raz.kozi.databinding.KozActOverBinding
import com.dalmelor.raz.kozi.model.JumpToVideoChatKoz
import com.dalmelor.raz.kozi.view.act.videochat.vm.OverVmKoz
import com.dalmelor.raz.lib.tools.ext.getDefaultOptions
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import org.koin.androidx.viewmodel.ext.android.viewModel

class OverActKoz constructor(override val layoutResId: Int = R.layout.koz_act_over) : BaseRtcActKoz<OverVmKoz, KozActOverBinding>() {

    override val viewModel: OverVmKoz by viewModel()

    override fun initView() {
        intent?.apply {
            getParcelableExtra<JumpToVideoChatKoz>("action_event_param_koz")?.let {
                viewModel.invitationEntity.value = it
            }
        }
        // Tops the row up to five hearts, so hearts already in the layout count toward the five
        // rather than five more being added.
        while (mBinding.over.ll.childCount < 5) {
            mBinding.over.ll.addView(layoutInflater.inflate(R.layout.koz_over_heart, null).apply {
                layoutParams = LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT).apply {
                    setMargins(3, 0, 3, 0)
                }
            })
        }
    }

    override fun initObserve() {
        super.initObserve()
        //提示语
        lifecycleScope.launchWhenResumed {
            var i = 0
            while (isActive) {
                // The modulo wraps the index, cycling through the tips once per second.
                viewModel.tip.set(connect[i++ % connect.size])
                delay(1000)
            }
        }
        //小心心
        lifecycleScope.launchWhenResumed {
            var i = 0
            while (isActive) {
                mBinding.over.ll.run {
                    (0 until childCount).forEach { index ->
                        getChildAt(index).isSelected = i % mBinding.over.ll.childCount >= index
                    }
                }
                delay(1000)
                i++
            }
        }

        //跳转视频页面
        lifecycleScope.launchWhenResumed {
            // launchWhenResumed holds the coroutine while the activity is not resumed, so the
            // handoff only fires from a resumed screen.
            delay(3000)
            if (isActive) {
                mContext.apply {
                    val entity = viewModel.invitationEntity.value
                    val option = getDefaultOptions.invoke(this)
                    val intent = Intent(this, VideoChatActKoz::class.java)
                    // Starting from a non-activity context needs a new task
                    if (this !is Activity) {
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    }
                    // With no extra, the video chat screen starts without an invitation.
                    entity?.let {
                        intent.putExtra("action_event_param_koz", it)
                    }
                    startActivity(intent, option)
                    //关闭本界面
                    viewModel.close()
                }
            }
        }
    }

    override fun close() {
    }
}
