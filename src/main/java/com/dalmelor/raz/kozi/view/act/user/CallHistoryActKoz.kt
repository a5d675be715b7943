/*
 * Paged call-history screen. initView binds a linear layout manager and an item adapter sharing
 * the view model. On the first resume a refresh state is set on the view model. Each value of
 * pageId triggers a fetch for that page, and listLive feeds the results into the adapter.
 * noMoreDataLive switches an end-of-list footer on or off.
 */
package com.dalmelor.raz.kozi.view.act.user

import com.dalmelor.raz.kozi.R
import com.dalmelor.raz.kozi.base.BaseRtcActKoz
import com.dalmelor.raz.kozi.databinding.KozActCallHistoryBinding
import com.dalmelor.raz.kozi.model.entity.CallRecordEntityKoz
import com.dalmelor.raz.kozi.view.act.user.vm.CallHistoryActVmKoz
import com.dalmelor.raz.lib.adapter.simple.SimpleRvAdapterKoz
import com.dalmelor.raz.lib.databinding.SmartRefreshState
import com.dalmelor.raz.lib.databinding.WrapContentLinearLayoutManager
import com.dalmelor.raz.lib.tools.ext.common.condition
import org.koin.androidx.viewmodel.ext.android.viewModel

class CallHistoryActKoz(
    override val layoutResId: Int = R.layout.koz_act_call_history,
) : BaseRtcActKoz<CallHistoryActVmKoz, KozActCallHistoryBinding>() {
    override val viewModel by viewModel<CallHistoryActVmKoz>()
    private val adapter = SimpleRvAdapterKoz<CallRecordEntityKoz>(R.layout.koz_item_call_history)

    override fun initView() {
        mBinding.rv.layoutManager = WrapContentLinearLayoutManager()
        mBinding.rv.adapter = adapter.apply {
            setViewModel(this@CallHistoryActKoz.viewModel)
        }
    }

    override fun onResume() {
        super.onResume()
        // The refresh state is set only while firstLoad is true, so later resumes do not set it
        // again.
        if (firstLoad) {
            viewModel.refreshing.value = SmartRefreshState(true)
        }
    }

    override fun initObserve() {
        super.initObserve()
        viewModel.listLive.observe(this) {
            if (it == null || it.isEmpty()) {
                adapter.setEmptyView(R.layout.koz_layout_empty)
            }
            adapter.setData(it)
        }
        // Fetching is driven by this observer: every new pageId value, including the value held
        // when observing starts, requests that page.
        viewModel.pageId.observe(this) {
            viewModel.getHistoryListKoz(it)
        }

        // When condition is false the footer is cleared; otherwise the koz_end view is inserted at
        // adapter.itemCount - 1, so with an itemCount of 10 it goes in at position 9.
        viewModel.noMoreDataLive.observe(this) {
            if (!it.condition) adapter.clearFooterView()
            else adapter.addFooterView(
                layoutInflater.inflate(
                    R.layout.koz_end,
                    null
                ), adapter.itemCount - 1
            )
        }
    }
}
