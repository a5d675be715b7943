package com.dalmelor.raz.kozi.view.act.videochat.aib

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.view.View
import androidx.lifecycle.lifecycleScope
import com.jeremyliao.liveeventbus.LiveEventBus
import com.dalmelor.raz.kozi.R
import com.dalmelor.raz.kozi.base.BaseRtcActKoz
import com.dalmelor.raz.kozi.databinding.KozActIncomingAibBinding
import com.dalmelor.raz.kozi.model.InvitationContentKoz
import com.dalmelor.raz.kozi.model.JumpToVideoChatKoz
import com.dalmelor.raz.kozi.model.UiCloseModelKoz
import com.dalmelor.raz.kozi.model.entity.MockCallAnchorEntityKoz
import com.dalmelor.raz.kozi.view.act.videochat.aib.vm.IncomingAibVmKoz
import com.dalmelor.raz.lib.R as LibR
import com.dalmelor.raz.lib.tools.ext.ContextExtKoz
import com.dalmelor.raz.lib.tools.ext.MmKvExtKoz
import com.dalmelor.raz.lib.tools.ext.ResIdExtKoz
import com.dalmelor.raz.lib.tools.ext.common.orElse
import com.dalmelor.raz.lib.tools.manager.RingManagerKoz
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.viewModel

// Ignores clicks that arrive within [interval] milliseconds of the last accepted one
private inline fun View.setOnThrottleClickListener(
    interval: Long = 1000L,
    crossinline action: () -> Unit,
) {
    setOnClickListener {
        if (interval > 0L) {
            val lastClickTime = getTag(LibR.id.koz_view_click_tag) as? Long ?: 0L
            val now = System.currentTimeMillis()
            // The first click always passes because a missing tag counts as 0. The time is stored
            // only when a click is accepted.
            if (now - lastClickTime > interval) {
                action()
                setTag(LibR.id.koz_view_click_tag, now)
            }
        } else {
            action()
        }
    }
}

class IncomingAibActKoz(override val layoutResId: Int = R.layout.koz_act_incoming_aib) : BaseRtcActKoz<IncomingAibVmKoz, KozActIncomingAibBinding>() {

    override val viewModel by viewModel<IncomingAibVmKoz>()

    override fun initView() {
        //播放铃声
        RingManagerKoz.instance.playRingKoz()

        intent?.getParcelableExtra<MockCallAnchorEntityKoz>("action_event_param_koz")?.let {
            viewModel.aiaEntity.set(it)
        }

        // Answering stays off until onPermissionGranted turns it on, so a call cannot start
        // without the camera and microphone.
        mBinding.incoming.lavAnswer.isEnabled = false

        requestPermission()

        mBinding.incoming.lavAnswer.setOnThrottleClickListener {
            // Cancel the timeout first so it cannot hang up a call that is being answered.
            job?.cancel()
            mBinding.incoming.ivHangUp.isEnabled = false
            answerKoz()
            lifecycleScope.launch {
                // Hang-up stays disabled for 300 ms after answering, so it cannot race the answer.
                delay(300)
                if (isActive) {
                    mBinding.incoming.ivHangUp.isEnabled = true
                }
            }
        }

        mBinding.incoming.tvFree.visibility = View.GONE

        mBinding.incoming.ivHangUp.setOnThrottleClickListener {
            job?.cancel()
            mBinding.incoming.lavAnswer.isEnabled = false
            // Each hang-up adds 30 to the stored interval, starting from 45 when unset, so it
            // grows 45 → 75 → 105. Answering resets it to 45.
            MmKvExtKoz.encodeKoz("data_cache_aib_interval_koz", MmKvExtKoz.decodeIntKoz("data_cache_aib_interval_koz", 45) + 30)
            viewModel.hangUpKoz(1)
        }
    }

    private var job: Job? = null

    override fun onPermissionGranted() {
        super.onPermissionGranted()
        mBinding.incoming.lavAnswer.isEnabled = true
    }

    override fun setPermissions(): List<String> = listOf(
            Manifest.permission.RECORD_AUDIO,
            Manifest.permission.CAMERA,
    )

    override fun setUnGrantedHint(): String = ResIdExtKoz.getString(R.string.koz_un_granted_record_camera_permission)

    @Suppress("TYPE_MISMATCH")
    fun answerKoz() {
        MmKvExtKoz.encodeKoz("data_cache_aib_interval_koz", 45)
        val context = mContext
        val userId = viewModel.aiaEntity.get()?.uid.toString()
        val userName = viewModel.aiaEntity.get()?.nickName.orEmpty()
        val avatarUrl = viewModel.aiaEntity.get()?.avatar.orEmpty()
        val age = viewModel.aiaEntity.get()?.age orElse 24
        val invitation = InvitationContentKoz(userName, avatarUrl, "", "", age)
        val jumpModel = JumpToVideoChatKoz(userId, "", "", invitation, false, 2)

        val defaultOptions = ContextExtKoz.getDefaultOptions(context)
        val intent = Intent(context, OverAibActKoz::class.java)
        // A non-Activity context needs FLAG_ACTIVITY_NEW_TASK to start an activity.
        if (context !is Activity) {
            intent.apply { addFlags(Intent.FLAG_ACTIVITY_NEW_TASK) }
        }
        intent.putExtra("action_event_param_koz", jumpModel)
        context.startActivity(intent, defaultOptions)

        viewModel.uiCloseLive.value = UiCloseModelKoz()
    }

    override fun initObserve() {
        super.initObserve()
        lifecycleScope.launchWhenResumed {
            var index = 0
            while (isActive) {
                // The tip changes every second and wraps around with the modulo. With 3 entries it
                // shows 0, 1, 2, 0 and so on.
                viewModel.tip.set(incoming[index % incoming.size])
                delay(1000)
                index++
            }
        }

        //超时挂断
        job = lifecycleScope.launch {
            // Unanswered calls end after 15 seconds. The timeout passes 0 to hangUpKoz, while a
            // user hang-up passes 1.
            delay(15_000)
            if (isActive) {
                viewModel.hangUpKoz(0)
            }
        }

        LiveEventBus.get("event_incoming_call_koz", String::class.java).observe(this) {
            viewModel.close()
        }
    }

    override fun close() {}

    override fun finish() {
        super.finish()
        // Stop the timeout so it cannot hang up after the screen is gone.
        job?.cancel()
    }
}
