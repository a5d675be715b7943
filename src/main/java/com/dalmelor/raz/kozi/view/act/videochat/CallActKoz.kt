package com.dalmelor.raz.kozi.view.act.videochat

import android.Manifest
import android.app.Activity
import android.content.Intent
import androidx.lifecycle.lifecycleScope
import com.dalmelor.raz.kozi.R
import com.dalmelor.raz.kozi.base.BaseRtcActKoz
import com.dalmelor.raz.kozi.databinding.KozActCallBinding
import com.dalmelor.raz.kozi.model.InvitationContentKoz
import com.dalmelor.raz.kozi.model.JumpToVideoChatKoz
import com.dalmelor.raz.kozi.model.entity.AnchorEntityKoz
import com.dalmelor.raz.kozi.model.message.VideoCallStatusMsgKoz
import com.dalmelor.raz.kozi.tools.manager.AgoraManagerKoz
import com.dalmelor.raz.kozi.tools.manager.IMManagerKoz
import com.dalmelor.raz.kozi.view.act.videochat.vm.CallVmKoz
import com.dalmelor.raz.lib.tools.ext.common.orElse
import com.dalmelor.raz.lib.tools.ext.getDefaultOptions
import com.dalmelor.raz.lib.tools.ext.getString
import com.dalmelor.raz.lib.tools.ext.jsonDefault
import com.dalmelor.raz.lib.tools.manager.RingManagerKoz
import io.agora.rtm.LocalInvitation
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.viewModel
import kotlinx.serialization.decodeFromString

class CallActKoz(override val layoutResId: Int = R.layout.koz_act_call) : BaseRtcActKoz<CallVmKoz, KozActCallBinding>() {

    override val viewModel: CallVmKoz by viewModel()

    var job: Job? = null

    override fun initView() {
        intent?.getParcelableExtra<AnchorEntityKoz>("action_event_param_koz")?.also {
            viewModel.anchorEntity.set(it)
            mBinding.item = it
        }

        RingManagerKoz.instance.playRingKoz()

        requestPermission()

        val iv = mBinding.iv
        iv.setOnClickListener {
            // Ignore clicks that come within 1s of the last handled one
            val lastClick = iv.getTag(com.dalmelor.raz.lib.R.id.koz_view_click_tag) as? Long ?: 0L
            val now = System.currentTimeMillis()
            if (now - lastClick > 1000L) {
                job?.cancel()
                cancelLocalInvitationKoz()
                iv.setTag(com.dalmelor.raz.lib.R.id.koz_view_click_tag, now)
            }
        }
    }

    override fun setPermissions() = listOf(Manifest.permission.RECORD_AUDIO, Manifest.permission.CAMERA)

    override fun setUnGrantedHint() = R.string.koz_un_granted_record_camera_permission.getString()

    override fun onPermissionGranted() {
        super.onPermissionGranted()
        viewModel.canCancel.set(false)
        viewModel.createCallKoz()
    }

    override fun onPermissionDenied() {
        viewModel.close()
    }

    override fun initObserve() {
        super.initObserve()

        lifecycleScope.launchWhenResumed {
            var index = 0
            while (isActive) {
                viewModel.tip.set(call[index++ % call.size])
                delay(1000L)
            }
        }

        job = lifecycleScope.launch { //主动取消呼叫超过30s 默认主播没接受邀请 也不回
            delay(30000L)
            if (isActive) {
                cancelLocalInvitationKoz()
            }
        }
    }

    /**
     * 取消通话请求
     */
    fun cancelLocalInvitationKoz() {
        with(AgoraManagerKoz.instance) {
            if (localInvitation?.channelId.isNullOrEmpty()
                || localInvitation?.channelId == "gl"
            ) {
                viewModel.close()
                return@with
            }

            this.mRtmClient?.rtmCallManager?.cancelLocalInvitation(this.localInvitation, resultCallback)
        }
    }

    /**
     * 用户拒绝了通话请求
     */
    override fun onLocalInvitationRefused(localInvitation: LocalInvitation, response: String) {
        super.onLocalInvitationRefused(localInvitation, response)
        job?.cancel()

        IMManagerKoz.instance.sendVideoCallMessageKoz(
            viewModel.anchorEntity.get()?.uid.orEmpty(),
            "00:00", VideoCallStatusMsgKoz.Status.OTHER_HANG_UP.status
        )

        viewModel.toEndKoz()
    }

    /**
     * 用户取消了通话请求
     */
    override fun onLocalInvitationCanceled(localInvitation: LocalInvitation) {
        super.onLocalInvitationCanceled(localInvitation)
        job?.cancel()

        viewModel.cancelCallKoz(localInvitation)
    }

    /**
     * 用户接受了通话请求
     */
    override fun onLocalInvitationAccepted(localInvitation: LocalInvitation, response: String) {
        super.onLocalInvitationAccepted(localInvitation, response)
        val contentJson = localInvitation.content
        val content = (if (contentJson.isNullOrBlank()) null
        else jsonDefault.decodeFromString<InvitationContentKoz?>(contentJson))
            .orElse(InvitationContentKoz())
        job?.cancel()

        viewModel
            .anchorEntity
            .get()
            ?.also { anchor ->
                JumpToVideoChatKoz(
                    localInvitation.calleeId,
                    localInvitation.channelId,
                    content.callerToken,
                    InvitationContentKoz(anchor.nickName, anchor.avatar, "", "", anchor.age),
                    true
                )
                    .apply {
                        val context = mContext
                        val options = getDefaultOptions(context)
                        val intent = Intent(context, VideoChatActKoz::class.java)
                        if (context !is Activity) {
                            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                        }
                        intent.putExtra("action_event_param_koz", this)
                        context.startActivity(intent, options)
                    }
            }

        viewModel.close()
    }

    override fun finish() {
        super.finish()
        job?.cancel()
    }

    override fun close() {
    }
}
