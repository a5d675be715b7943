/*
 * Shows an incoming video call screen built from a parcelable message in the intent. It plays a
 * ring, fills the view model with the call data and an optional decoded extra, and asks for
 * microphone and camera permission before the answer button works. Answering reports to the view
 * model, builds a jump parameter and starts OverAiaActKoz. Hanging up and a 30-second timeout both
 * end the call through hangUpKoz, each with its own status and codes. The shared job holds that
 * timeout, so either button or finishing cancels it.
 */
package com.dalmelor.raz.kozi.view.act.videochat.aia

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.view.View
import androidx.annotation.LayoutRes
import androidx.lifecycle.lifecycleScope
import com.jeremyliao.liveeventbus.LiveEventBus
import com.dalmelor.raz.kozi.R
import com.dalmelor.raz.kozi.base.BaseRtcActKoz
import com.dalmelor.raz.kozi.databinding.KozActIncomingAiaBinding
import com.dalmelor.raz.kozi.model.InvitationContentKoz
import com.dalmelor.raz.kozi.model.JumpToVideoChatKoz
import com.dalmelor.raz.kozi.model.MessageExtraKoz
import com.dalmelor.raz.kozi.model.MockVideoMessageKoz
import com.dalmelor.raz.kozi.model.UiCloseModelKoz
import com.dalmelor.raz.kozi.model.message.VideoCallStatusMsgKoz
import com.dalmelor.raz.kozi.view.act.videochat.aia.vm.IncomingAiaVmKoz
import com.dalmelor.raz.lib.tools.ext.common.isNotNullAndEmpty
import com.dalmelor.raz.lib.tools.ext.common.orElse
import com.dalmelor.raz.lib.tools.ext.getDefaultOptions
import com.dalmelor.raz.lib.tools.ext.getString as getResString
import com.dalmelor.raz.lib.tools.ext.jsonDefault
import com.dalmelor.raz.lib.tools.manager.RingManagerKoz
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.serialization.decodeFromString
import org.koin.androidx.viewmodel.ext.android.viewModel

class IncomingAiaActKoz(@LayoutRes override val layoutResId: Int = R.layout.koz_act_incoming_aia) :
    BaseRtcActKoz<IncomingAiaVmKoz, KozActIncomingAiaBinding>() {
    /**
     * Holds the unanswered-call timeout started in initObserve; it is cancelled on answer, hang-up
     * and finish so the no-pickup hang-up cannot fire after the user acted.
     */
    var job: Job? = null

    override val viewModel: IncomingAiaVmKoz  by viewModel ()

    override fun initView() {
        super.initView()
        RingManagerKoz.getInstance().playRingKoz()
        // Without this extra the view model fields stay unset, and answerKoz later falls back to
        // empty strings and an age of 24.
        intent?.getParcelableExtra<MockVideoMessageKoz>("action_event_param_koz")?.let { item ->
            viewModel. aiaEntity. set (item)
            if (item.extra.isNotNullAndEmpty()) {
                val extraJson = item.extra
                // A blank extra stores null; any other string is decoded as JSON into
                // MessageExtraKoz, which answerKoz passes on as the last jump parameter.
                viewModel. extra. set (
                    if (extraJson.isNullOrBlank()) null
                    else jsonDefault.decodeFromString<MessageExtraKoz?>(extraJson)
                )
            }
        }
        // Answer stays disabled until onPermissionGranted enables it, so the call cannot be
        // answered without both permissions.
        mBinding. incoming.lavAnswer.isEnabled = false
        requestPermission()
        val lavAnswer = mBinding. incoming.lavAnswer
        lavAnswer.setOnClickListener {
            // Ignore clicks that come within one second of the last handled click
            val lastClick = lavAnswer.getTag(com.dalmelor.raz.lib.R.id.koz_view_click_tag) as? Long ?: 0L
            val now = System.currentTimeMillis()
            // The tag is absent at first, so lastClick is 0 and the first click passes; after a
            // handled click at time t, a click at t+1000 is ignored and one at t+1001 passes.
            if (now - lastClick > 1000L) {
                job?.cancel()
                // Hang-up is blocked for 300 ms while the answer starts, then enabled again only
                // if the coroutine is still active.
                mBinding. incoming.ivHangUp.isEnabled = false
                answerKoz()
                lifecycleScope.launch {
                    delay(300)
                    if (isActive) {
                        mBinding. incoming.ivHangUp.isEnabled = true
                    }
                }
                lavAnswer.setTag(com.dalmelor.raz.lib.R.id.koz_view_click_tag, now)
            }
        }
        mBinding. incoming.tvFree.visibility = View.VISIBLE
        val ivHangUp = mBinding. incoming.ivHangUp
        ivHangUp.setOnClickListener {
            // Ignore clicks that come within one second of the last handled click
            val lastClick = ivHangUp.getTag(com.dalmelor.raz.lib.R.id.koz_view_click_tag) as? Long ?: 0L
            val now = System.currentTimeMillis()
            if (now - lastClick > 1000L) {
                job?.cancel()
                mBinding. incoming.lavAnswer.isEnabled = false
                // Uses MY_HANG_UP with 1 and 201, where the timeout uses NOT_PICK_UP with 0 and
                // 202; answer is disabled first so it cannot start a call during hang-up.
                viewModel. hangUpKoz(VideoCallStatusMsgKoz.Status.MY_HANG_UP.status, 1, 201)
                ivHangUp.setTag(com.dalmelor.raz.lib.R.id.koz_view_click_tag, now)
            }
        }
    }

    override fun onPermissionGranted() {
        super.onPermissionGranted()
        mBinding. incoming.lavAnswer.isEnabled = true
    }

    override fun setPermissions(): List<String> = listOf(
        Manifest.permission.RECORD_AUDIO,
        Manifest.permission.CAMERA
    )

    override fun setUnGrantedHint() = getResString(R.string.koz_un_granted_record_camera_permission)
    override fun close() {}
    private fun answerKoz() {
        viewModel. aiaEntity.get()?. sid ?.let {
            viewModel. mockCallReportKoz (it, 200)
        }
        // FLAG_ACTIVITY_NEW_TASK is added only when mContext is not an Activity, as Android
        // requires to start an activity from such a context.
        val context = mContext
        val invitation = InvitationContentKoz(
            viewModel. aiaEntity.get()?. nickName .orEmpty(),
            viewModel. aiaEntity.get()?. avatar .orEmpty(),
            "",
            "",
            viewModel. aiaEntity.get()?. age .orElse(24)
        )
        // playVoice maps to true only when it equals 1; any other value or a missing entity gives
        // false.
        val jumpParam = JumpToVideoChatKoz(
            viewModel. aiaEntity.get()?. uid .toString(),
            viewModel. aiaEntity.get()?. resUrl .orEmpty(),
            "",
            invitation,
            false,
            1,
            viewModel. aiaEntity.get()?. playVoice == 1,
            viewModel. extra.get()
        )
        val options = getDefaultOptions(context)
        val intent = Intent(context, OverAiaActKoz::class.java)
        if (context !is Activity) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        }
        intent.putExtra("action_event_param_koz", jumpParam)
        context.startActivity(intent, options)
        // Signals the view model's close live data once the next screen has been started.
        viewModel. uiCloseLive .value= UiCloseModelKoz()
    }


    override fun initObserve() {
        super.initObserve()
        // The loop pauses while the screen is not resumed; the modulo cycles the tips, so with
        // three entries the index shows 0, 1, 2, 0 and so on, one per second.
        lifecycleScope.launchWhenResumed {
            var index = 0
            while (isActive) {
                viewModel. tip .set(incoming[index % incoming.size])
                delay(1000)
                index++
            }
        }
        // Waits 30 000 ms, then reports an unanswered call unless the job was cancelled.
        job = lifecycleScope.launch {
            delay(1000 * 30)
            if (isActive) {
                viewModel. hangUpKoz(VideoCallStatusMsgKoz.Status.NOT_PICK_UP.status, 0, 202)
            }
        }
        // Any string posted under this key closes the screen through the view model.
        LiveEventBus.get("event_incoming_call_koz", String::class.java).observe(this) {
            viewModel. close ()
        }
    }

    override fun finish() {
        super.finish()
        // Cancelling here keeps the timeout from hanging up after the screen has gone.
        job?.cancel()
    }
}
