/*
 * Shows the gift list passed in the launching intent in a four-column grid.
 */
package com.dalmelor.raz.kozi.view.act.common

import androidx.recyclerview.widget.GridLayoutManager
import com.dalmelor.raz.kozi.R
import com.dalmelor.raz.kozi.base.BaseRtcActKoz
import com.dalmelor.raz.kozi.base.vm.BaseVMKoz
import com.dalmelor.raz.kozi.databinding.KozActGiftListBinding
import com.dalmelor.raz.kozi.model.entity.GiftEntityKoz
import com.dalmelor.raz.kozi.view.act.common.vm.PhotoListActVmKoz
import com.dalmelor.raz.lib.adapter.simple.SimpleRvAdapterKoz
import org.koin.androidx.viewmodel.ext.android.viewModel

class GiftListActKoz(override val layoutResId: Int = R.layout.koz_act_gift_list) :
    BaseRtcActKoz<BaseVMKoz, KozActGiftListBinding>() {

    override val viewModel: PhotoListActVmKoz by viewModel()
    private val giftAdapter = SimpleRvAdapterKoz<GiftEntityKoz>(R.layout.koz_item_anchor_gift)

    override fun initView() {
        // With no list under this key, the grid gets no layout manager or adapter and stays empty.
        val inlist = intent?.getParcelableArrayListExtra<GiftEntityKoz>("action_event_params_koz")
        if (inlist != null) {
            mBinding.rv.layoutManager = GridLayoutManager(mContext,4)
            mBinding.rv.adapter = giftAdapter
            // distinct keeps the first of any entries that are equal by equals, in their original
            // order.
            giftAdapter.setData(inlist.distinct())
        }
    }
}
