/*
 * Shows the message history of the single conversation whose AnchorEntityKoz arrives in the
 * launching intent, with the list and paging logic held in OfficialActVmKoz. initView stores that
 * entity, opens HelpDiaKoz, gives the adapter the same view model and clears the conversation's
 * unread status. onResume starts the first page load after a half-second delay. Observers then
 * push every new list into the adapter and scroll according to pagerLive.
 */
package com.dalmelor.raz.kozi.view.act.chat

import androidx.lifecycle.lifecycleScope

import com.dalmelor.raz.kozi.R
import com.dalmelor.raz.kozi.base.BaseRtcActKoz
import com.dalmelor.raz.kozi.databinding.KozActOfficialBinding
import com.dalmelor.raz.kozi.model.entity.AnchorEntityKoz
import com.dalmelor.raz.kozi.tools.manager.IMManagerKoz
import com.dalmelor.raz.kozi.view.act.chat.vm.OfficialActVmKoz
import com.dalmelor.raz.kozi.view.adapter.OfficialAdapterKoz
import com.dalmelor.raz.kozi.view.dia.HelpDiaKoz
import com.dalmelor.raz.lib.databinding.WrapContentLinearLayoutManager
import com.dalmelor.raz.lib.tools.ext.view.scrollToBottom

import kotlinx.coroutines.delay

import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * 官方消息页
 */
class OfficialActKoz : BaseRtcActKoz<OfficialActVmKoz, KozActOfficialBinding>() {

    override val viewModel: OfficialActVmKoz by viewModel()
    override val layoutResId: Int = R.layout.koz_act_official
    private val adapter: OfficialAdapterKoz by inject()


    override fun initView() {
        intent?.run {
            (getParcelableExtra("action_event_param_koz") as AnchorEntityKoz?)
                    ?.let { viewModel.chatData.set(it) }
        }

        HelpDiaKoz.actionShow(mContext)

        mBinding.rv.layoutManager = WrapContentLinearLayoutManager()
        // The adapter shares this screen's view model instance, so its items act on the same
        // conversation state.
        mBinding.rv.adapter = adapter.apply { viewModel = this@OfficialActKoz.viewModel }

        IMManagerKoz.getInstance().clearMessagesUnreadStatusKoz(viewModel.chatData.get()?.uid.orEmpty())
    }

    override fun onResume() {
        super.onResume()
        // This runs only while firstLoad is set. The list is still empty then, so oldestMessageId
        // reads 0, which the view model treats as a first-page request.
        if (firstLoad) lifecycleScope.launchWhenResumed {
            delay(500)
            viewModel.loadDataKoz(viewModel.oldestMessageId.get())
        }
    }

    override fun initObserve() {
        super.initObserve()

        // distinct() drops repeated Message entries, judged by equals, before they are shown.
        viewModel.listLive.observe(this) { adapter.setData(it.distinct()) }
        viewModel.pagerLive.observe(this) {
            // A value of 0 means the newest messages changed, so the list jumps to the bottom. Any
            // other value is the count of older messages just prepended. After 10 are prepended,
            // scrolling to position 10 brings back the item that was at the top before.
            if (it == 0) mBinding.rv.scrollToBottom()
            else mBinding.rv.scrollToPosition(it!!)
        }
    }
}
