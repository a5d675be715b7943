/*
 * User tab fragment: every entry opens its screen by writing a UiNavModelKoz into
 * viewModel.uiNavLive, and user info is fetched again each time the tab becomes visible. Eight
 * entries that need no arguments share one view-to-screen map; the moments entry is set apart
 * because it passes an AnchorEntityKoz built from the current uid in UserInfoLiveKoz.
 */
package com.dalmelor.raz.kozi.view.frag

import com.dalmelor.raz.kozi.R
import com.dalmelor.raz.kozi.base.BaseFragKoz
import com.dalmelor.raz.kozi.databinding.KozFragUserBinding
import com.dalmelor.raz.kozi.model.UiNavModelKoz
import com.dalmelor.raz.kozi.model.entity.AnchorEntityKoz
import com.dalmelor.raz.kozi.tools.live.UserInfoLiveKoz
import com.dalmelor.raz.kozi.view.act.common.LuckyBoxActKoz
import com.dalmelor.raz.kozi.view.act.user.BlackListActKoz
import com.dalmelor.raz.kozi.view.act.user.CallHistoryActKoz
import com.dalmelor.raz.kozi.view.act.user.EditActKoz
import com.dalmelor.raz.kozi.view.act.user.FollowingActKoz
import com.dalmelor.raz.kozi.view.act.user.MomentActKoz
import com.dalmelor.raz.kozi.view.act.user.ProductShopActKoz
import com.dalmelor.raz.kozi.view.act.user.SettingActKoz
import com.dalmelor.raz.kozi.view.act.user.VipActKoz
import com.dalmelor.raz.kozi.view.frag.vm.UserFragVmKoz
import com.dalmelor.raz.lib.tools.ext.setOnThrottleClickListener
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * Tab 4: the user centre. The binding shows avatar, name, id, balance, VIP state and the
 * do-not-disturb switch (its click goes to the view model); each entry row opens its screen.
 */
class UserFragKoz(override val layoutResId: Int = R.layout.koz_frag_user) :
    BaseFragKoz<UserFragVmKoz, KozFragUserBinding>() {

    override val viewModel: UserFragVmKoz by viewModel()

    override fun initView() {
        // A new entry that opens a screen without arguments only needs a pair here; each pair gets
        // its own throttled listener.
        mapOf(
            mBinding.ivEdit to EditActKoz::class.java,
            mBinding.ivSetting to SettingActKoz::class.java,
            mBinding.clProduct to ProductShopActKoz::class.java,
            mBinding.clVip to VipActKoz::class.java,
            mBinding.tvLuckyBox to LuckyBoxActKoz::class.java,
            mBinding.tvLike to FollowingActKoz::class.java,
            mBinding.tvCallHistory to CallHistoryActKoz::class.java,
            mBinding.tvBlackList to BlackListActKoz::class.java,
        ).forEach { (view, clazz) ->
            view.setOnThrottleClickListener { viewModel.uiNavLive.value = UiNavModelKoz(clazz) }
        }
        // The moments row lists the user's own moments.
        mBinding.tvMoment.setOnThrottleClickListener {
            // With no user info yet, the uid falls back to an empty string rather than null.
            viewModel.uiNavLive.value =
                UiNavModelKoz(MomentActKoz::class.java, AnchorEntityKoz(UserInfoLiveKoz.value?.uid ?: ""))
        }
    }

    override fun onResume() {
        super.onResume()
        // Balance and VIP change on other screens; they are fetched again whenever the tab shows.
        viewModel.getUserInfoKoz()
    }

    /**
     * Showing a hidden fragment through show/hide does not call onResume, so this path fetches
     * too; a tab that is both resumed and unhidden fetches twice.
     */
    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        if (!hidden) viewModel.getUserInfoKoz()
    }
}
