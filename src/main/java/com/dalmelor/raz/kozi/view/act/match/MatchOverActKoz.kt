package com.dalmelor.raz.kozi.view.act.match

import android.app.Activity
import android.content.Intent
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.view.View
import androidx.lifecycle.lifecycleScope
import com.jeremyliao.liveeventbus.LiveEventBus
import com.dalmelor.raz.kozi.R
import com.dalmelor.raz.kozi.base.BaseRtcActKoz
import com.dalmelor.raz.kozi.databinding.KozActMatchOverBinding
import com.dalmelor.raz.kozi.model.InvitationContentKoz
import com.dalmelor.raz.kozi.model.JumpToVideoChatKoz
import com.dalmelor.raz.kozi.tools.manager.AgoraManagerKoz
import com.dalmelor.raz.kozi.view.act.match.vm.MatchOverVmKoz
import com.dalmelor.raz.kozi.view.act.videochat.VideoChatActKoz
import com.dalmelor.raz.lib.tools.ThreadToolsKoz
import com.dalmelor.raz.lib.tools.ext.common.condition
import com.dalmelor.raz.lib.tools.ext.common.orElse
import com.dalmelor.raz.lib.tools.ext.getColor
import com.dalmelor.raz.lib.tools.ext.getDefaultOptions
import com.dalmelor.raz.lib.tools.ext.jsonDefault
import com.dalmelor.raz.lib.tools.manager.RingManagerKoz
import io.agora.rtm.LocalInvitation
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.serialization.decodeFromString
import org.koin.androidx.viewmodel.ext.android.viewModel
import com.dalmelor.raz.lib.R as LibR

class MatchOverActKoz(override val layoutResId: Int = R.layout.koz_act_match_over) :
    BaseRtcActKoz<MatchOverVmKoz, KozActMatchOverBinding>() {
    override val viewModel: MatchOverVmKoz by viewModel()

    override fun initView() {
        super.initView()
        intent?.getParcelableExtra<JumpToVideoChatKoz>("action_event_param_koz")?.let {
            RingManagerKoz.getInstance().playRingKoz()
            viewModel.invitationEntity.value = it
            // The name is padded with spaces so indexOf finds it inside the formatted title, and
            // the colour span covers exactly the padded name.
            val name = " ${it.content.nickName} "
            val pair =
                SpannableString(getString(R.string.koz_match_over, name))
            val nameIndex = pair.indexOf(name)
            pair.setSpan(
                ForegroundColorSpan(R.color.koz_ff6abb.getColor()),
                nameIndex,
                nameIndex + name.length,
                Spannable.SPAN_EXCLUSIVE_INCLUSIVE
            )
            mBinding.tvTitle.text = pair
        }
        viewModel.createCallKoz()
        //防止快速点击
        val tvCancel = mBinding.tvCancel
        tvCancel.setOnClickListener {
            val lastClickTime = tvCancel.getTag(LibR.id.koz_view_click_tag) as? Long ?: 0L
            val now = System.currentTimeMillis()
            // Taps less than 1000 ms after the last handled one, whose time is kept in the view
            // tag, are ignored.
            if (now - lastClickTime > 1000L) {
                // The first accepted tap cancels the pending invitation and sets canCancel, and a
                // later tap closes the screen.
                if (viewModel.canCancel.get().condition)
                    viewModel.close()
                else {
                    viewModel.canCancel.set(true)
                    cancelLocalInvitationKoz()
                }
                tvCancel.setTag(LibR.id.koz_view_click_tag, now)
            }
        }
    }

    //发起呼叫被拒绝回调
    override fun onLocalInvitationRefused(localInvitation: LocalInvitation, response: String) {
        super.onLocalInvitationRefused(localInvitation, response)
        // View model state is only changed on the main thread.
        ThreadToolsKoz.runOnMainThreadKoz({
            viewModel.failCallKoz()
        })
    }

    //发起呼叫被取消回调
    override fun onLocalInvitationCanceled(localInvitation: LocalInvitation) {
        super.onLocalInvitationCanceled(localInvitation)
        ThreadToolsKoz.runOnMainThreadKoz({
            viewModel.cancelCallKoz(localInvitation)
            viewModel.failCallKoz()
        })
    }

    //发起呼叫接通回调
    override fun onLocalInvitationAccepted(localInvitation: LocalInvitation, response: String) {
        super.onLocalInvitationAccepted(localInvitation, response)
        val content = localInvitation.content
        val json = jsonDefault
        val decoded: InvitationContentKoz? =
            if (content.isNullOrBlank()) null else json.decodeFromString<InvitationContentKoz?>(content)
        val invitationContentKoz: InvitationContentKoz = decoded.orElse(InvitationContentKoz())
        val jumpToVideoChatKoz = JumpToVideoChatKoz(
            localInvitation.calleeId,
            localInvitation.channelId,
            invitationContentKoz.callerToken,
            InvitationContentKoz(
                viewModel.invitationEntity.value?.content?.nickName ?: "",
                viewModel.invitationEntity.value?.content?.avatar ?: "",
                "",
                "",
                viewModel.invitationEntity.value?.content?.age.orElse(24)
            ),
            false,
            viewModel.invitationEntity.value?.callType.orElse(0)
        )
        val context = mContext
        val options = getDefaultOptions(context)
        val chatIntent = Intent(context, VideoChatActKoz::class.java)
        // Starting an activity from a non-Activity context needs FLAG_ACTIVITY_NEW_TASK.
        if (context !is Activity) {
            chatIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        }
        chatIntent.putExtra("action_event_param_koz", jumpToVideoChatKoz)
        context.startActivity(chatIntent, options)
        viewModel.close()
    }

    override fun initObserve() {
        super.initObserve()
        lifecycleScope.launchWhenResumed {
            // Tips rotate once a second. With three entries, index 4 shows entry 1. The loop
            // pauses while the screen is not resumed.
            var index = 0
            while (isActive) {
                viewModel.tip.set(connect[index % connect.size])
                delay(1000)
                index++
            }
        }
        lifecycleScope.launch {
            // The cancel button stays hidden for the first 3 seconds.
            delay(3000)
            if (isActive)
                mBinding.tvCancel.visibility = View.VISIBLE
        }
        lifecycleScope.launch {
            // An invitation still pending after 45 seconds is cancelled.
            delay(45_000)
            if (isActive)
                cancelLocalInvitationKoz()
        }
        // An incoming call closes this screen.
        LiveEventBus.get("event_incoming_call_koz", String::class.java).observe(this) {
            viewModel.close()
        }
    }

    fun cancelLocalInvitationKoz() {
        // The invitation is cancelled through RTM only when its channelId is non-empty and not
        // "gl". Otherwise the screen just closes.
        if (!(AgoraManagerKoz.getInstance() as AgoraManagerKoz).localInvitation?.channelId.isNullOrEmpty() && (AgoraManagerKoz.getInstance() as AgoraManagerKoz).localInvitation?.channelId != "gl")
            (AgoraManagerKoz.getInstance() as AgoraManagerKoz).mRtmClient?.rtmCallManager?.cancelLocalInvitation((AgoraManagerKoz.getInstance() as AgoraManagerKoz).localInvitation, resultCallback)
        else
            viewModel.close()
    }

    override fun close() {

    }

    override fun finish() {
        // This stops the ring started in initView.
        super.finish()
        RingManagerKoz.getInstance().stopSoundKoz()
    }
}
