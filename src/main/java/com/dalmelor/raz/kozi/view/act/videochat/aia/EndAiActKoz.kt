/*
 * Shows the end screen for an AI video call. It reads the call record from the launching intent
 * into the view model and replays its extra data. It then logs a picked-up call message with the
 * call's uid and duration, and shows the view model's listLive items in a product RecyclerView.
 * The adapter holds the same view model, so item layouts can bind to it. checkFollowKoz runs on
 * resume only while the base class's firstLoad flag is true.
 */
package com.dalmelor.raz.kozi.view.act.videochat.aia

import androidx.annotation.LayoutRes
import com.dalmelor.raz.kozi.R
import com.dalmelor.raz.kozi.base.BaseRtcActKoz
import com.dalmelor.raz.kozi.databinding.KozActEndAiBinding
import com.dalmelor.raz.kozi.model.JumpToCallEndKoz
import com.dalmelor.raz.kozi.model.entity.ProductEntityKoz
import com.dalmelor.raz.kozi.model.message.VideoCallStatusMsgKoz
import com.dalmelor.raz.kozi.tools.manager.IMManagerKoz
import com.dalmelor.raz.kozi.view.act.videochat.aia.vm.EndAiVmKoz
import com.dalmelor.raz.lib.adapter.simple.SimpleRvAdapterKoz
import com.dalmelor.raz.lib.databinding.WrapContentLinearLayoutManager
import com.dalmelor.raz.lib.tools.ext.common.orEmpty
import com.dalmelor.raz.lib.tools.manager.AppManagerKoz
import org.koin.androidx.viewmodel.ext.android.viewModel

class EndAiActKoz(@LayoutRes override val layoutResId: Int = R.layout.koz_act_end_ai) :
    BaseRtcActKoz<EndAiVmKoz, KozActEndAiBinding>() {

    override val viewModel: EndAiVmKoz by viewModel()

    private val adapter = SimpleRvAdapterKoz<ProductEntityKoz>(R.layout.koz_item_end_product)

    override fun initView() {
        if (intent != null) {
            // The record arrives under the "action_event_param_koz" key; when it is absent,
            // callEntity is not set here and the message below is built from whatever callEntity
            // already holds.
            val parcelableExtra = intent.getParcelableExtra<JumpToCallEndKoz>("action_event_param_koz")
            if (parcelableExtra != null) {
                viewModel.callEntity.set(parcelableExtra)
                // replayKoz is called only when the record carries a non-null extra.
                parcelableExtra.extra?.apply {
                    viewModel.replayKoz(this)
                }
            }
        }
        // This must run after callEntity is set so the message carries this call's uid and
        // duration; "00:00" is the value handed to orEmpty for a missing duration.
        IMManagerKoz.instance.insertIncomingVideoChatMessageKoz(
            viewModel.callEntity.get()?.uid.toString(),
            VideoCallStatusMsgKoz.Status.PICK_UP.status,
            viewModel.callEntity.get()?.duration?.get().orEmpty("00:00"),
            1,
        )
        mBinding.rv.layoutManager =
            WrapContentLinearLayoutManager()
        // The adapter receives the view model before it is attached, so item bindings can reach it
        // from the first bind.
        adapter.setViewModel(viewModel)
        mBinding.rv.adapter = adapter
        AppManagerKoz.setDialog("")
    }

    override fun initObserve() {
        super.initObserve()
        viewModel.listLive.observe(this) {
            adapter.setData(it)
        }
    }

    override fun onResume() {
        super.onResume()
        if (firstLoad) {
            // firstLoad is inherited; checkFollowKoz runs only when that flag is true at resume
            // time.
            viewModel.checkFollowKoz()
        }
    }
}
