/*
 * End-of-call screen that reads the finished call passed in the intent, records call-status
 * messages through IMManagerKoz, may prompt for a score, and lists recommended anchors in a
 * two-column grid. initView must store the entity in viewModel.callEntity first, because the
 * checks that follow read it back from there. The anchor list arrives later through listLive,
 * which initObserve forwards to the adapter, and follow state is rechecked on every resume.
 */
package com.dalmelor.raz.kozi.view.act.videochat

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import com.dalmelor.raz.kozi.R
import com.dalmelor.raz.kozi.base.BaseRtcActKoz
import com.dalmelor.raz.kozi.databinding.KozActEndBinding
import com.dalmelor.raz.kozi.model.DialogModelKoz
import com.dalmelor.raz.kozi.model.JumpToCallEndKoz
import com.dalmelor.raz.kozi.model.entity.AnchorEntityKoz
import com.dalmelor.raz.kozi.model.message.VideoCallStatusMsgKoz
import com.dalmelor.raz.kozi.tools.TimeToolsKoz.isTodayKoz
import com.dalmelor.raz.kozi.tools.manager.IMManagerKoz
import com.dalmelor.raz.kozi.view.act.videochat.vm.EndVmKoz
import com.dalmelor.raz.lib.adapter.simple.SimpleRvAdapterKoz
import com.dalmelor.raz.lib.tools.getDeviceScreenWidthKoz
import com.dalmelor.raz.lib.tools.ext.decodeBooleanKoz
import com.dalmelor.raz.lib.tools.ext.decodeLongKoz
import com.dalmelor.raz.lib.tools.ext.common.condition
import com.dalmelor.raz.lib.tools.ext.common.orElse
import com.dalmelor.raz.lib.tools.ext.common.orEmpty
import com.dalmelor.raz.lib.tools.manager.AppManagerKoz
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import org.koin.androidx.viewmodel.ext.android.viewModel

class EndActKoz(
    override val layoutResId: Int = R.layout.koz_act_end
) : BaseRtcActKoz<EndVmKoz, KozActEndBinding>() {

    override val viewModel: EndVmKoz by viewModel()

    /**
     * Each cell is 44.8% of the screen width, so on a 1080px screen that is 483px. Two cells plus
     * the two 27px grid margins set below take 1020px.
     */
    private val adapter = SimpleRvAdapterKoz<AnchorEntityKoz>(
        R.layout.koz_item_end_anchor,
        itemWidth = (getDeviceScreenWidthKoz() * 0.448).toInt()
    )

    override fun initView() {
        intent?.let {
            // When the extra is absent, callEntity stays unset and the duration and callType
            // checks below evaluate to false.
            val obj = it.getParcelableExtra<JumpToCallEndKoz>("action_event_param_koz")
            obj?.let { entity ->
                viewModel.callEntity.set(entity)
                viewModel.isBusy.set(entity.isBusy.condition)
            }
        }

        // The dialog needs a completed duration strictly above 50, so 50 does not qualify and 51
        // does.
        if (viewModel.callEntity.get()?.completeCall?.duration.orElse(0) > 50) {
            showScoreDiaKoz()
        }

        // For callType 2, the same PICK_UP status and duration text (falling back to "00:00") is
        // both sent with server upload and inserted locally as an incoming message.
        if (viewModel.callEntity.get()?.callType == 2) {
            IMManagerKoz.instance.sendVideoCallMessageKoz(
                userID = "${viewModel.callEntity.get()?.uid}",
                time = viewModel.callEntity.get()?.duration?.get().orEmpty("00:00"),
                status = VideoCallStatusMsgKoz.Status.PICK_UP.status,
                needSendToServer = true
            )
            IMManagerKoz.instance.insertIncomingVideoChatMessageKoz(
                userID = "${viewModel.callEntity.get()?.uid}",
                status = VideoCallStatusMsgKoz.Status.PICK_UP.status,
                time = viewModel.callEntity.get()?.duration?.get().orEmpty("00:00"),
                1
            )
        }

        viewModel.getRecommendAnchorsKoz()
        // A null completed duration also passes this check, since null != 0, so the caller still
        // sends the message.
        if (viewModel.callEntity.get()?.isCaller.condition && viewModel.callEntity.get()?.completeCall?.duration != 0) {
            IMManagerKoz.instance.sendVideoCallMessageKoz(
                userID = "${viewModel.callEntity.get()?.uid}",
                time = viewModel.callEntity.get()?.duration?.get().orEmpty("00:00"),
                status = VideoCallStatusMsgKoz.Status.PICK_UP.status,
            )
        }

        mBinding.rvAnchor.layoutManager = GridLayoutManager(mContext, 2)
        mBinding.rvAnchor.adapter = adapter.also {
            it.setViewModel(viewModel)
        }
        val layoutParams = mBinding.rvAnchor.layoutParams as ConstraintLayout.LayoutParams
        layoutParams.marginStart = (getDeviceScreenWidthKoz() * 0.0253).toInt()
        layoutParams.marginEnd = (getDeviceScreenWidthKoz() * 0.0253).toInt()
        AppManagerKoz.setDialog("")
    }

    private fun showScoreDiaKoz() {
        // The dialog is skipped when the cached flag is true or when the stored timestamp falls on
        // today.
        if ("data_cache_dialog_score_koz".decodeBooleanKoz()) return
        if (isTodayKoz("data_cache_dialog_score_today_koz".decodeLongKoz())) return
        // Shows the score dialog shortly after the screen is resumed
        lifecycleScope.launchWhenResumed {
            delay(1500)
            // isActive guards against posting the dialog if the scope was cancelled during the
            // delay.
            if (isActive) viewModel.showDialogLive.value =
                DialogModelKoz("dialog_score_koz")
        }
    }

    override fun initObserve() {
        super.initObserve()
        viewModel.listLive.observe(this) {
            adapter.setData(it)
        }
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so follow state refreshes after returning from another screen.
        viewModel.checkFollowKoz()
    }
}
