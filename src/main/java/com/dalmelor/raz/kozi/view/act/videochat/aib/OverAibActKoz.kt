/*
 * Runs the waiting screen for an outgoing call. The call data passed in the intent goes into the
 * view model, and then the call is created. While the screen waits it cycles status tips, animates
 * a row of five heart views, shows the cancel button after 3 s and cancels the invitation by
 * itself after 15 s. RTM invitation callbacks from the base class decide the result: a refusal or
 * cancellation fails the call through the view model, and an acceptance opens VideoChatActKoz and
 * closes this screen. The cancel button works in two steps through canCancel: the first tap
 * cancels the invitation and the next one closes.
 */
package com.dalmelor.raz.kozi.view.act.videochat.aib

import android.app.Activity
import android.content.Intent
import android.widget.LinearLayout
import androidx.core.view.isVisible
import androidx.lifecycle.lifecycleScope
import com.dalmelor.raz.kozi.R
import com.dalmelor.raz.kozi.base.BaseRtcActKoz
import com.dalmelor.raz.kozi.databinding.KozActOverAibBinding
import com.dalmelor.raz.kozi.model.InvitationContentKoz
import com.dalmelor.raz.kozi.model.JumpToVideoChatKoz
import com.dalmelor.raz.kozi.tools.manager.AgoraManagerKoz
import com.dalmelor.raz.kozi.view.act.videochat.VideoChatActKoz
import com.dalmelor.raz.kozi.view.act.videochat.aib.vm.OverAibVmKoz
import com.dalmelor.raz.lib.tools.runOnMainThreadKoz
import com.dalmelor.raz.lib.tools.ext.getDefaultOptions
import com.dalmelor.raz.lib.tools.ext.jsonDefault
import com.dalmelor.raz.lib.tools.ext.common.getCondition
import com.dalmelor.raz.lib.tools.ext.common.orElse
import io.agora.rtm.LocalInvitation
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.serialization.decodeFromString
import org.koin.androidx.viewmodel.ext.android.viewModel
import com.dalmelor.raz.lib.R as LibR

class OverAibActKoz(
    override val layoutResId: Int = R.layout.koz_act_over_aib
) : BaseRtcActKoz<OverAibVmKoz, KozActOverAibBinding>() {
    override val viewModel: OverAibVmKoz by viewModel()

    override fun initView() {
        intent?.apply {
            getParcelableExtra<JumpToVideoChatKoz>("action_event_param_koz")
                ?.let {
                    viewModel.invitationEntity.value = it
                }
        }
        // The call is created only after any intent extra has been stored in invitationEntity.
        viewModel.createCallKoz()
        val tvCancel = mBinding.over.tvCancel
        tvCancel.setOnClickListener {
            // The last accepted click time is kept in the view's tag, and a missing tag reads as
            // 0, so the first tap always passes. For example, taps at 5000 and 5600 ms are 600 ms
            // apart, so the second is ignored and the tag keeps 5000.
            val lastClickTime = tvCancel.getTag(LibR.id.koz_view_click_tag) as? Long ?: 0L
            val currentTime = System.currentTimeMillis()
            // ignore clicks that come within 1000 ms of the previous one
            if (currentTime - lastClickTime > 1000L) {
                // Once canCancel holds true, a later tap only closes the screen.
                if (viewModel.canCancel.get()?.getCondition() == true) {
                    viewModel.close()
                } else {
                    viewModel.canCancel.set(true)
                    // 点击取消，取消呼叫
                    cancelLocalInvitationKoz()
                }
                tvCancel.setTag(LibR.id.koz_view_click_tag, currentTime)
            }
        }
        // Hearts are inflated only until the row holds five children, so a layout that already has
        // two gets three more.
        while (mBinding.over.ll.childCount < 5) {
            val v = layoutInflater.inflate(R.layout.koz_over_heart, null)
            val layoutParams = LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.WRAP_CONTENT,
                LinearLayout.LayoutParams.WRAP_CONTENT
            )
            layoutParams.setMargins(3, 0, 3, 0) //4个参数按顺序分别是左上右下
            v.layoutParams = layoutParams
            mBinding.over.ll.addView(v)
        }
    }

    private fun cancelLocalInvitationKoz() {
        // If there is no invitation channel, or the channel is "gl", nothing is sent over RTM and
        // the screen just closes.
        if (AgoraManagerKoz.instance.localInvitation?.channelId.isNullOrEmpty() || AgoraManagerKoz.instance.localInvitation?.channelId == "gl") {
            viewModel.close()
            return
        }
        // When the RTM client or call manager is null, this safe call does nothing and the screen
        // stays open until a callback arrives.
        AgoraManagerKoz.instance.mRtmClient?.rtmCallManager?.cancelLocalInvitation(
            AgoraManagerKoz.instance.localInvitation,
            resultCallback
        )
    }

    override fun close() {

    }

    override fun onLocalInvitationRefused(localInvitation: LocalInvitation, response: String) {
        super.onLocalInvitationRefused(localInvitation, response)
        // The RTM callback may run off the main thread, so the view model update is posted to it.
        runOnMainThreadKoz {
            viewModel.failCallKoz()
        }
    }

    override fun onLocalInvitationCanceled(localInvitation: LocalInvitation) {
        super.onLocalInvitationCanceled(localInvitation)
        runOnMainThreadKoz {
            viewModel.cancelCallKoz(localInvitation)
            viewModel.failCallKoz()
        }
    }

    override fun onLocalInvitationAccepted(localInvitation: LocalInvitation, response: String) {
        super.onLocalInvitationAccepted(localInvitation, response)
        val content = localInvitation.content
        // Blank content skips decoding and falls back to an empty InvitationContentKoz, so
        // callerToken then comes from that default.
        val decodedContent: InvitationContentKoz? =
            if (content.isNullOrBlank()) null else jsonDefault.decodeFromString<InvitationContentKoz?>(content)
        val beInvitedContent = decodedContent.orElse(InvitationContentKoz())

        // The callee and channel come from the accepted invitation and the token from its content,
        // while the display data comes from the intent entity with age defaulting to 24 and
        // callType to 0.
        val jumpToVideoChat = JumpToVideoChatKoz(
            localInvitation.calleeId,
            localInvitation.channelId,
            beInvitedContent.callerToken,
            InvitationContentKoz(
                viewModel.invitationEntity.value?.content?.nickName.orEmpty(),
                viewModel.invitationEntity.value?.content?.avatar.orEmpty(),
                "",
                "",
                viewModel.invitationEntity.value?.content?.age.orElse(24),
            ),
            false,
            viewModel.invitationEntity.value?.callType.orElse(0)
        )

        val activityOptionsCompat = getDefaultOptions(mContext)
        val intent = Intent(mContext, VideoChatActKoz::class.java)
        // A non-Activity context can only start an activity with FLAG_ACTIVITY_NEW_TASK.
        if (mContext !is Activity) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        }
        intent.putExtra("action_event_param_koz", jumpToVideoChat)
        mContext.startActivity(intent, activityOptionsCompat)
        viewModel.close()
    }

    override fun initObserve() {
        super.initObserve()
        lifecycleScope.launchWhenResumed {
            // The tip index wraps around connect, so with three entries it shows 0, 1, 2, 0, and
            // so on, one per second, pausing while the activity is not resumed.
            var tip = 0
            while (isActive) {
                val index = tip % connect.size
                viewModel.tip.set(connect[index])
                delay(1000L)
                tip++
            }
        }

        lifecycleScope.launchWhenResumed {
            var animalIndex = 0
            while (isActive) {
                val childCount: Int = mBinding.over.ll.childCount
                for (i in 0 until childCount) {
                    // Child i is selected while the step modulo the child count is at least i.
                    // With five children, step 2 lights 0 to 2, step 4 lights all and step 5
                    // lights only 0 again.
                    mBinding.over.ll.getChildAt(i).isSelected =
                        animalIndex % mBinding.over.ll.childCount >= i
                }
                delay(1000L)
                animalIndex++
            }
        }

        lifecycleScope.launch {
            delay(3000L)
            if (isActive) {
                mBinding.over.tvCancel.isVisible = true
            }
        }

        // This timeout cancels the invitation after 15 s unless the activity's scope ends first.
        lifecycleScope.launch {
            delay(15000L)
            if (isActive) {
                cancelLocalInvitationKoz()
            }
        }
    }

}
