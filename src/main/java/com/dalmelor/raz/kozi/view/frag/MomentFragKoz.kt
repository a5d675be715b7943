/*
 * Shows a feed of user entries one page at a time in a flip view, with a gift pager and a tip
 * overlay shown until first dismissed. Each list emitted by the view model's listLive is filtered
 * against the blacklist, deduplicated and loaded into a new SubscribeIndexAdapter. Event-bus
 * messages about downloads, blacklisting and follow changes re-run that filtering or refresh the
 * adapters. The flip listener decides whether the refresh layout may refresh or load more, and
 * onResume starts the first load.
 */
package com.dalmelor.raz.kozi.view.frag

import android.annotation.SuppressLint
import android.view.View
import com.jeremyliao.liveeventbus.LiveEventBus
import com.dalmelor.raz.kozi.R
import com.dalmelor.raz.kozi.base.BaseFragKoz
import com.dalmelor.raz.kozi.databinding.KozFragMomentBinding
import com.dalmelor.raz.kozi.model.DialogModelKoz
import com.dalmelor.raz.kozi.model.JumpToRechargeDiaKoz
import com.dalmelor.raz.kozi.model.ProgressModelKoz
import com.dalmelor.raz.kozi.tools.CommonToolsKoz.blacklistBlockingKoz
import com.dalmelor.raz.kozi.tools.CommonToolsKoz.getFollowKoz
import com.dalmelor.raz.kozi.tools.CommonToolsKoz.toActivityKoz
import com.dalmelor.raz.kozi.tools.live.UserInfoLiveKoz
import com.dalmelor.raz.kozi.view.act.common.PostActKoz
import com.dalmelor.raz.kozi.view.adapter.GiftPagerAdapterKoz
import com.dalmelor.raz.kozi.view.frag.adapter.SubscribeIndexAdapter
import com.dalmelor.raz.kozi.view.frag.vm.MomentFragVmKoz
import com.dalmelor.raz.lib.R as LibR
import com.dalmelor.raz.lib.tools.ext.common.condition
import com.dalmelor.raz.lib.tools.ext.common.copy
import com.dalmelor.raz.lib.tools.ext.common.orEmpty
import com.dalmelor.raz.lib.tools.ext.decodeBooleanKoz
import com.dalmelor.raz.lib.tools.ext.encodeKoz
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

class MomentFragKoz(override val layoutResId: Int = R.layout.koz_frag_moment) :
    BaseFragKoz<MomentFragVmKoz, KozFragMomentBinding>() {

    /**
     * Injected through Koin and given the same view model as this fragment, so gift pages and the
     * page indicator below share state.
     */
    private val giftAdapter: GiftPagerAdapterKoz by inject()
    /**
     * Stays null until listLive delivers a non-empty list, and is replaced with a new adapter on
     * every such delivery.
     */
    private var adapter: SubscribeIndexAdapter? = null

    override fun initView() {
        val vp = mBinding.clSendGift.vp
        giftAdapter.setViewModel(viewModel)
        vp.adapter = giftAdapter

        mBinding.clSendGift.vp.currentItem

        // With 5 entries, page 4 allows only load-more, page 0 allows only refresh, and pages 1 to
        // 3 allow neither. With a single entry, page 0 also equals count - 1, so the load-more
        // branch wins.
        mBinding.flip.setOnFlipListener { v, position, flipDirection ->
            if (position == adapter?.count!! - 1) {
                mBinding.srl.setEnableLoadMore(true)
                mBinding.srl.setEnableRefresh(false)
            } else if (position == 0) {
                mBinding.srl.setEnableLoadMore(false)
                mBinding.srl.setEnableRefresh(true)
            } else {
                // Reaching a middle page hides the tip and stores false under the tip key, so
                // later list deliveries keep it hidden.
                mBinding.vBg.visibility = View.GONE
                mBinding.lavTip.visibility = View.GONE
                mBinding.ivX.visibility = View.GONE

                "data_cache_tip_koz".encodeKoz(false)
                mBinding.srl.setEnableLoadMore(false)
                mBinding.srl.setEnableRefresh(false)
            }
        }

        val ivX = mBinding.ivX
        ivX.setOnClickListener {
            // Ignore clicks that follow the previous one within a second
            val lastClickTime = ivX.getTag(LibR.id.koz_view_click_tag) as? Long ?: 0L
            val now = System.currentTimeMillis()
            if (now - lastClickTime > 1000L) {
                mBinding.vBg.visibility = View.GONE
                mBinding.lavTip.visibility = View.GONE
                mBinding.ivX.visibility = View.GONE
                // The timestamp is saved only for accepted clicks, so the one-second window counts
                // from the last click that acted.
                ivX.setTag(LibR.id.koz_view_click_tag, now)
            }
        }
        val ivPost = mBinding.ivPost
        ivPost.setOnClickListener {
            // Ignore clicks that follow the previous one within a second
            val lastClickTime = ivPost.getTag(LibR.id.koz_view_click_tag) as? Long ?: 0L
            val now = System.currentTimeMillis()
            if (now - lastClickTime > 1000L) {
                // Only VIP members reach the post screen; others get a dialog model posted to
                // showDialogLive.
                if (UserInfoLiveKoz.value?.vipMember.condition) {
                    toActivityKoz(mContext, PostActKoz::class.java)
                } else {
                    viewModel.showDialogLive.value =
                        DialogModelKoz("dialog_vip_koz", JumpToRechargeDiaKoz(3))
                }
                ivPost.setTag(LibR.id.koz_view_click_tag, now)
            }
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    override fun initObserve() {
        super.initObserve()
        LiveEventBus.get<Any>("event_svg_down_load_success_koz").observe(this) {
            giftAdapter.notifyDataSetChanged()
        }
        // The payload is the blacklisted uid. Entries with that uid are removed, and an empty
        // result is posted as emptyList so the list observer shows the empty view.
        LiveEventBus.get("event_add_blacklist_refresh_koz", String::class.java).observe(this) {
            val filteredList = viewModel.listLive.value?.filter { bean ->
                bean.uid != it
            }?.distinct()
            if (filteredList.isNullOrEmpty()) {
                viewModel.listLive.value = emptyList()
            } else {
                viewModel.listLive.value =
                    viewModel.listLive.value.copy(filteredList, isRepeat = true)
            }
        }
        // filter and distinct copy the list but not its elements, so setting followed here changes
        // the same objects the adapter holds, and a plain notify is enough.
        LiveEventBus.get("event_follow_change_koz", Int::class.java).observe(this) {
            val filteredList = viewModel.listLive.value
                ?.filter { blacklistBlockingKoz(it.uid).not() }
                ?.distinct()
            filteredList?.forEach {
                it.followed = if (getFollowKoz(it.uid).condition) 1 else 0
            }
            adapter?.notifyDataSetChanged()
        }
        // Every emission rebuilds the flip view from scratch and returns to page 0, so scroll
        // position is not kept across reloads.
        viewModel.listLive.observe(this) { it ->
            val filteredList = it?.filter { bean ->
                blacklistBlockingKoz(bean.uid).not()
            }?.distinct()
            mBinding.flip.removeAllViews()
            if (filteredList.isNullOrEmpty()) {
                mBinding.srl.setEnableLoadMore(false)
                mBinding.srl.setEnableRefresh(true)
                mBinding.iEmpty.root.visibility = View.VISIBLE
                mBinding.flip.visibility = View.GONE
            } else {
                // The tip key defaults to true when nothing is stored, so the overlay shows until
                // a middle page is reached or the close button is tapped.
                mBinding.vBg.visibility =
                    if ("data_cache_tip_koz".decodeBooleanKoz(true)) View.VISIBLE else View.GONE
                mBinding.lavTip.visibility =
                    if ("data_cache_tip_koz".decodeBooleanKoz(true)) View.VISIBLE else View.GONE
                mBinding.ivX.visibility =
                    if ("data_cache_tip_koz".decodeBooleanKoz(true)) View.VISIBLE else View.GONE

                mBinding.flip.visibility = View.VISIBLE
                mBinding.srl.setEnableLoadMore(false)
                mBinding.srl.setEnableRefresh(true)
                mBinding.iEmpty.root.visibility = View.GONE
                adapter = SubscribeIndexAdapter(mContext, viewModel)
                mBinding.flip.setAdapter(adapter)
                adapter?.setData(filteredList.toMutableList())
                mBinding.flip.flipTo(0)
            }

        }
        // One indicator dot is appended to ll per gift entry before the pager data is refreshed.
        // Earlier dots are not removed, so a second emission adds to them.
        viewModel.giftListLive.observe(this) { it ->
            it?.forEach {
                mBinding.clSendGift.ll.addView(
                    layoutInflater.inflate(
                        R.layout.koz_point,
                        null
                    )
                )
            }
            giftAdapter.refresh(it)
        }
        // Resets every dot to its plain view, then shows the selected view only on the current
        // page's dot. The page index must be below ll's child count, otherwise getChildAt returns
        // null.
        viewModel.giftPagerCurrentLive.observe(this) { it ->
            for (i in 0 until mBinding.clSendGift.ll.childCount) {
                val child = mBinding.clSendGift.ll.getChildAt(i)
                val drawableView = child.findViewById<View>(R.id.v)
                val drawableSView = child.findViewById<View>(R.id.v_s)
                drawableView.visibility = View.VISIBLE
                drawableSView.visibility = View.GONE
            }
            val child = mBinding.clSendGift.ll.getChildAt(it)
            val drawableView = child.findViewById<View>(R.id.v)
            drawableView.visibility = View.GONE

            val drawableSView = child.findViewById<View>(R.id.v_s)
            drawableSView.visibility = View.VISIBLE
        }
    }

    override fun onResume() {
        super.onResume()
        // firstLoad comes from the base class; when set, the progress indicator is shown before
        // the feed request starts.
        if (firstLoad) {
            viewModel.showProgressLive.value = ProgressModelKoz()
            viewModel.getFeedListKoz()
        }
    }

    /**
     * Koin's delegate creates the view model lazily on first access, so using it in initView and
     * initObserve is fine.
     */
    override val viewModel: MomentFragVmKoz by viewModel()

}
