/*
 * Match tab fragment: the view model's live ranking list feeds the looping banner, and the same
 * list is handed to the loading screen. Navigation is only requested here, by writing a
 * UiNavModelKoz into viewModel.uiNavLive.
 */
package com.dalmelor.raz.kozi.view.frag

import com.dalmelor.raz.kozi.R
import com.dalmelor.raz.kozi.base.BaseFragKoz
import com.dalmelor.raz.kozi.databinding.KozFragMatchBinding
import com.dalmelor.raz.kozi.model.UiNavModelKoz
import com.dalmelor.raz.kozi.model.entity.RankingEntityKoz
import com.dalmelor.raz.kozi.tools.manager.ImageLoaderManagerKoz
import com.dalmelor.raz.kozi.view.act.common.LuckyBoxActKoz
import com.dalmelor.raz.kozi.view.act.match.MatchLoadingActKoz
import com.dalmelor.raz.kozi.view.frag.adapter.MatchBannerImageAdapter
import com.dalmelor.raz.kozi.view.frag.vm.MatchFragVmKoz
import com.dalmelor.raz.lib.tools.ext.getString
import com.dalmelor.raz.lib.tools.ext.setOnThrottleClickListener
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * Tab 1: random matching. The banner cycles the ranking avatars the view model loads; the start
 * button hands them to MatchLoadingActKoz, which shows them while it looks for a match.
 */
class MatchFragKoz(override val layoutResId: Int = R.layout.koz_frag_match) :
    BaseFragKoz<MatchFragVmKoz, KozFragMatchBinding>() {

    override val viewModel: MatchFragVmKoz by viewModel()

    /**
     * Starts empty and is filled only by the observer in initObserve; each page loads its entity's
     * avatar into the holder's image view.
     */
    private val adapter = object : MatchBannerImageAdapter<RankingEntityKoz>(arrayListOf()) {
        override fun onBindView(holder: MatchBannerImageHolder, data: RankingEntityKoz, position: Int, size: Int) {
            ImageLoaderManagerKoz.instance.loadImgKoz(holder.imageView, data.avatar)
        }
    }

    override fun initView() {
        mBinding.b.setLoopTime(3000)
        mBinding.b.addBannerLifecycleObserver(this).setAdapter(adapter)
        mBinding.tv.text = R.string.koz_matching_tip1.getString()
        mBinding.tv.setOnThrottleClickListener {
            // live.value is read at click time; before the first emission the loading screen gets
            // an empty list, never null.
            viewModel.uiNavLive.value =
                UiNavModelKoz(MatchLoadingActKoz::class.java, params = viewModel.live.value ?: arrayListOf())
        }
        mBinding.lavToBox.setOnThrottleClickListener {
            viewModel.uiNavLive.value = UiNavModelKoz(LuckyBoxActKoz::class.java)
        }
    }

    override fun initObserve() {
        super.initObserve()
        // Each emission replaces all banner pages.
        viewModel.live.observe(this) { adapter.setDatas(it) }
    }
}
