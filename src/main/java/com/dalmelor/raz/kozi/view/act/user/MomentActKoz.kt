/*
 * Shows a paged list of moments for the user whose uid arrives in the launching intent, and keeps
 * it in step with app-wide events. The view model owns the uid and the list state, and the
 * injected adapter gets that same view model. The adapter redraws whenever listLive changes, and
 * the end footer follows noMoreDataLive. A like event updates matching moments in place and then
 * reassigns listLive. A blacklist event for this uid closes the screen.
 */
package com.dalmelor.raz.kozi.view.act.user

import androidx.lifecycle.lifecycleScope
import com.jeremyliao.liveeventbus.LiveEventBus
import com.dalmelor.raz.kozi.R
import com.dalmelor.raz.kozi.base.BaseRtcActKoz
import com.dalmelor.raz.kozi.databinding.KozActMomentBinding
import com.dalmelor.raz.kozi.model.UiCloseModelKoz
import com.dalmelor.raz.kozi.model.entity.AnchorEntityKoz
import com.dalmelor.raz.kozi.view.act.user.vm.MomentActVmKoz
import com.dalmelor.raz.kozi.view.adapter.MomentAdapterKoz
import com.dalmelor.raz.lib.databinding.SmartRefreshState
import com.dalmelor.raz.lib.databinding.WrapContentLinearLayoutManager
import com.dalmelor.raz.lib.tools.ext.common.copy
import com.dalmelor.raz.lib.tools.ext.common.getCondition
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

class MomentActKoz(override val layoutResId: Int = R.layout.koz_act_moment) :
    BaseRtcActKoz<MomentActVmKoz, KozActMomentBinding>() {

    override val viewModel by viewModel<MomentActVmKoz>()
    private val adapter by inject<MomentAdapterKoz>()
    override fun initView() {
        super.initView()
        // Without the extra, the uid is left as the view model holds it and the list is loaded
        // with that value.
        intent.getParcelableExtra<AnchorEntityKoz>("action_event_param_koz")?.let {
            viewModel.uid.set(it.uid)
        }
        mBinding.rv.layoutManager = WrapContentLinearLayoutManager()
        // The adapter is handed the same view model so its item views can act on this screen's
        // state.
        mBinding.rv.adapter = adapter.also {
            it.viewModel = viewModel
        }
        // Puts the refresh control in its refreshing state as soon as the screen is built.
        viewModel.refreshing.value = SmartRefreshState(true)
    }

    override fun initObserve() {
        super.initObserve()
        LiveEventBus.get("event_add_blacklist_refresh_koz", String::class.java).observe(this) {
            // Only a blacklist event carrying this screen's uid closes it; other uids are ignored.
            if (it == viewModel.uid.get()) {
                lifecycleScope.launch {
                    // The close is posted after 300 ms rather than at once.
                    delay(300)
                    viewModel.uiCloseLive.value = UiCloseModelKoz()
                }
            }
        }
        LiveEventBus.get("event_like_moment_successful_koz", Long::class.java)
            .observe(this) {
                // Matching moments are changed in place, so every item whose id equals the liked
                // id gets one more like and its liked flag set.
                val copy = viewModel.listLive.value
                copy?.forEach { mom ->
                    if (it != null && mom.id == it) {
                        mom.likedTimes += 1
                        mom.like.set(true)
                    }
                }
                // The changed list is assigned back to listLive so observers, including the
                // adapter, see the new counts.
                viewModel.listLive.value =
                    viewModel.listLive.value.copy(copy, true)
            }

        viewModel.listLive.observe(this) {
            if (it.isNullOrEmpty()) {
                adapter.setEmptyView(R.layout.koz_layout_empty)
            }
            // A null list becomes empty, and distinct drops items that compare equal before they
            // reach the adapter.
            adapter.setData(it.orEmpty().distinct())
        }
        viewModel.noMoreDataLive.observe(this) {
            if (it.getCondition()) {
                // The end footer is placed at itemCount - 1; with 10 items that is position 9.
                adapter.addFooterView(
                    layoutInflater.inflate(
                        R.layout.koz_end,
                        null
                    ), adapter.itemCount - 1
                )
            } else {
                if (adapter.hasFooter()) adapter.clearFooterView()
            }
        }
    }

}
