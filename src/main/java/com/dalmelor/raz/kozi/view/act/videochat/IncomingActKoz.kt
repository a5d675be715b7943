/*
 * Incoming-call screen that plays a ring, requests microphone and camera permission, and keeps the
 * answer button disabled until permission is granted. Answering either shows a recharge dialog or
 * cancels the auto-hang-up job and answers through the view model, while hanging up disables
 * answering and cancels that job. A 30-second job started in initObserve hangs up unless
 * answering, hanging up or finish cancels it first. RTM invitation callbacks pass an accepted
 * invitation to the view model and close the screen when the caller cancels.
 */
package com.dalmelor.raz.kozi.view.act.videochat

import android.Manifest
import androidx.core.view.isVisible
import androidx.lifecycle.lifecycleScope
import com.dalmelor.raz.kozi.R
import com.dalmelor.raz.kozi.base.BaseRtcActKoz
import com.dalmelor.raz.kozi.databinding.KozActIncomingBinding
import com.dalmelor.raz.kozi.model.DialogModelKoz
import com.dalmelor.raz.kozi.tools.live.UserInfoLiveKoz
import com.dalmelor.raz.kozi.view.act.videochat.vm.IncomingVmKoz
import com.dalmelor.raz.lib.R as LibR
import com.dalmelor.raz.lib.tools.ext.ResIdExtKoz
import com.dalmelor.raz.lib.tools.ext.common.orElse
import com.dalmelor.raz.lib.tools.manager.RingManagerKoz
import io.agora.rtm.RemoteInvitation
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * @Describe 来电页
 * */
internal class IncomingActKoz(
    override val layoutResId: Int = R.layout.koz_act_incoming
) : BaseRtcActKoz<IncomingVmKoz, KozActIncomingBinding>() {
    override val viewModel: IncomingVmKoz by viewModel()

    override fun onPermissionGranted() {
        super.onPermissionGranted()
        with(mBinding) {
            // Re-enables the answer button that initView disables before requesting permission.
            incoming.lavAnswer.isEnabled = true
        }
    }

    override fun setPermissions(): List<String> {
        return listOf(Manifest.permission.RECORD_AUDIO, Manifest.permission.CAMERA)
    }

    override fun setUnGrantedHint(): String =
        ResIdExtKoz.getString(R.string.koz_un_granted_record_camera_permission)

    private var job: Job? = null

    override fun initView() {
        RingManagerKoz.getInstance().playRingKoz()
        with(mBinding) {
            incoming.lavAnswer.isEnabled = false
        }
        // Runs after the answer button is disabled, so answering stays blocked until
        // onPermissionGranted.
        requestPermission()
        with(mBinding) {
            // Clicks within 1s of the last handled click are ignored
            incoming.lavAnswer.setOnClickListener { view ->
                val lastClickTime = view.getTag(LibR.id.koz_view_click_tag) as? Long ?: 0L
                val currentTime = System.currentTimeMillis()
                if (currentTime - lastClickTime > 1000L) {
                    incoming.ivHangUp.isEnabled = false
                    // A missing user counts as balance 0, so a balance of 59 shows the recharge
                    // dialog and 60 answers; the dialog branch leaves the 30-second hang-up job
                    // running.
                    if (UserInfoLiveKoz.value?.balance.orElse(0L) < 60L) {
                        this@IncomingActKoz.viewModel.showDialogLive.value = DialogModelKoz("dialog_recharge_koz")
                    } else {
                        job?.cancel()
                        this@IncomingActKoz.viewModel.answerCall()
                    }

                    // Hang-up stays disabled for 300 ms after an answer click; the lifecycle scope
                    // drops this step if the activity is destroyed first.
                    lifecycleScope.launch {
                        delay(300)
                        if (isActive) {
                            incoming.ivHangUp.isEnabled = true
                        }
                    }
                    // The time is stored only for handled clicks, so ignored clicks do not extend
                    // the one-second window.
                    view.setTag(LibR.id.koz_view_click_tag, currentTime)
                }
            }
            incoming.tvFree.isVisible = false
            incoming.ivHangUp.setOnClickListener { view ->
                val lastClickTime = view.getTag(LibR.id.koz_view_click_tag) as? Long ?: 0L
                val currentTime = System.currentTimeMillis()
                if (currentTime - lastClickTime > 1000L) {
                    incoming.lavAnswer.isEnabled = false
                    job?.cancel()
                    this@IncomingActKoz.viewModel.hangUpKoz()
                    view.setTag(LibR.id.koz_view_click_tag, currentTime)
                }
            }
        }
    }

    override fun initObserve() {
        super.initObserve()
        lifecycleScope.launchWhenResumed {
            var index = 0
            while (isActive) {
                // The index wraps by modulo, so with three tips the sequence is 0, 1, 2, 0;
                // launchWhenResumed pauses the loop while the screen is not resumed.
                viewModel.tip.set(incoming[index % incoming.size])
                delay(1000)
                index++
            }
        }
        // Kept in job so the answer path, hang-up and finish can cancel the timeout.
        job = lifecycleScope.launch {
            delay(30000)
            if (isActive) {
                viewModel.hangUpKoz()
            }
        }
    }

    override fun onRemoteInvitationAccepted(remoteInvitation: RemoteInvitation) {
        viewModel.acceptCallKoz(remoteInvitation)
    }

    override fun onRemoteInvitationCanceled(remoteInvitation: RemoteInvitation) {
        super.onRemoteInvitationCanceled(remoteInvitation)
        viewModel.close()
    }

    override fun finish() {
        super.finish()
        // Also stops a pending timeout once the screen is finishing, so hangUpKoz is not called
        // afterward.
        job?.cancel()
    }

    override fun close() {}
}
