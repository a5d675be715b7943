/*
 * Shows the followed list in a recycler view whose contents come from the view model's listLive.
 * Each listLive emission is filtered against the blacklist, saved to a local cache and passed to
 * the adapter. Two bus events rewrite listLive: one drops a blocked uid, the other reloads the
 * cached list. Each pageId change triggers a fetch for that page, and noMoreDataLive adds or
 * clears an end footer.
 */
package com.dalmelor.raz.kozi.view.act.user

import androidx.databinding.DataBindingUtil
import com.jeremyliao.liveeventbus.LiveEventBus
import com.dalmelor.raz.kozi.R
import com.dalmelor.raz.kozi.base.BaseRtcActKoz
import com.dalmelor.raz.kozi.databinding.KozActFollowingBinding
import com.dalmelor.raz.kozi.databinding.KozLayoutEmptyBinding
import com.dalmelor.raz.kozi.model.entity.AnchorEntityKoz
import com.dalmelor.raz.kozi.tools.CommonToolsKoz
import com.dalmelor.raz.kozi.view.act.user.vm.FollowingActVmKoz
import com.dalmelor.raz.lib.adapter.simple.SimpleRvAdapterKoz
import com.dalmelor.raz.lib.databinding.SmartRefreshState
import com.dalmelor.raz.lib.databinding.WrapContentLinearLayoutManager
import com.dalmelor.raz.lib.tools.ext.decodeStringKoz
import com.dalmelor.raz.lib.tools.ext.encodeKoz
import com.dalmelor.raz.lib.tools.ext.jsonDefault
import com.dalmelor.raz.lib.tools.ext.common.copy
import com.dalmelor.raz.lib.tools.ext.common.getCondition
import kotlinx.serialization.decodeFromString
import kotlinx.serialization.encodeToString
import org.koin.androidx.viewmodel.ext.android.viewModel

class FollowingActKoz(override val layoutResId: Int = R.layout.koz_act_following) :
    BaseRtcActKoz<FollowingActVmKoz, KozActFollowingBinding>() {

    override val viewModel by viewModel<FollowingActVmKoz>()

    private val adapter = SimpleRvAdapterKoz<AnchorEntityKoz>(
        R.layout.koz_item_following
    )

    override fun initView() {
        mBinding.rv.layoutManager = WrapContentLinearLayoutManager()
        mBinding.rv.adapter = adapter.also {
            it.viewModel = viewModel
        }
    }

    override fun onResume() {
        super.onResume()
        // A refresh is requested on resume only while the inherited firstLoad flag is set.
        if (firstLoad) {
            viewModel.refreshing.value = SmartRefreshState(true)
        }
    }

    override fun initObserve() {
        super.initObserve()
        LiveEventBus.get("event_add_blacklist_refresh_koz", String::class.java)
            .observe(this) {
                // Replaces listLive with the current list minus entries whose uid equals the event
                // payload, which reruns the listLive observer below.
                viewModel.listLive.value = viewModel.listLive.value.copy(
                    viewModel.listLive.value?.filter { item -> item.uid != it },
                    true
                )
            }

        LiveEventBus.get("event_follow_change_koz", Int::class.java)
            .observe(this) {
                // Restore the list from the local cache
                val cache = "data_cache_follow_list_koz".decodeStringKoz()
                // A missing or blank cache gives null, which the listLive observer turns into an
                // empty list and the empty view.
                val list = if (cache.isNullOrBlank()) {
                    null
                } else {
                    jsonDefault.decodeFromString<List<AnchorEntityKoz>?>(cache)
                }
                viewModel.listLive.value = viewModel.listLive.value.copy(list, true)
            }

        viewModel.listLive.observe(this) {
            // A null list becomes empty, and any uid blocked by the blacklist check is removed
            // before caching and display.
            val temp = it?.filter { item -> !CommonToolsKoz.blacklistBlockingKoz(item.uid) } ?: emptyList()
            if (temp.isEmpty()) {
                val binding =
                    DataBindingUtil.inflate<KozLayoutEmptyBinding>(
                        layoutInflater,
                        R.layout.koz_layout_empty,
                        null,
                        false
                    )
                // The empty view is only set when nothing remains after filtering.
                adapter.setEmptyView(binding.root)
            }
            "data_cache_follow_list_koz".encodeKoz(jsonDefault.encodeToString(temp))
            // The cache keeps the filtered list with duplicates, while the adapter gets a
            // deduplicated copy; for example, [a, a, b] is cached as is but shown as [a, b].
            adapter.setData(temp.distinct())
        }

        viewModel.pageId.observe(this) {
            viewModel.getFollowListKoz(it)
        }

        viewModel.noMoreDataLive.observe(this) {
            if (it.getCondition()) {
                val footer = layoutInflater.inflate(R.layout.koz_end, null)
                // Runs whenever noMoreDataLive emits, so the footer is added on each emission
                // whose condition holds.
                adapter.addFooterView(footer, adapter.itemCount - 1)
            } else {
                adapter.clearFooterView()
            }
        }
    }
}
