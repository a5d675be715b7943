/*
 * Pages gifts: each page item holds a whole list of gifts and shows it as a four-column grid in
 * the page's nested RecyclerView. The inner adapter receives this adapter's view model, so grid
 * items share it with the pages.
 */
package com.dalmelor.raz.kozi.view.adapter

import androidx.lifecycle.ViewModel
import androidx.recyclerview.widget.GridLayoutManager

import com.dalmelor.raz.kozi.R
import com.dalmelor.raz.kozi.databinding.KozItemGiftPagerBinding
import com.dalmelor.raz.kozi.model.entity.GiftEntityKoz
import com.dalmelor.raz.lib.adapter.base.BaseRvDBAdapter
import com.dalmelor.raz.lib.adapter.holder.BaseRvDBViewHolder
import com.dalmelor.raz.lib.adapter.holder.BaseRvViewHolder
import com.dalmelor.raz.lib.adapter.simple.SimpleRvAdapterKoz

class GiftPagerAdapterKoz(override val itemWidth: Int = 0) :
    BaseRvDBAdapter<GiftPagerAdapterKoz.ViewHolder, KozItemGiftPagerBinding, ViewModel, List<GiftEntityKoz>>() {

    override val layoutResID: Int = R.layout.koz_item_gift_pager

    override fun convert(holder: BaseRvViewHolder<List<GiftEntityKoz>>, entity: List<GiftEntityKoz>) {
        super.convert(holder, entity)
        // A new inner adapter is built on every bind, so a recycled page holder drops its previous
        // grid adapter and does not reuse it.
        val adapter = SimpleRvAdapterKoz<GiftEntityKoz>(R.layout.koz_item_gift)
        (holder as BaseRvDBViewHolder<KozItemGiftPagerBinding, List<GiftEntityKoz>>).mBinding.rv.apply {
            // The layout manager is also recreated on each bind; a span count of 4 means that a
            // list of 10 gifts fills rows of 4, 4 and 2.
            this.layoutManager = GridLayoutManager(holder.itemView.context, 4)
            adapter.setViewModel(viewModel)
            this.adapter = adapter
        }
        // The data is set only after the adapter is attached to the RecyclerView.
        adapter.setData(entity)
    }

    class ViewHolder(binding: KozItemGiftPagerBinding) :
        BaseRvDBViewHolder<KozItemGiftPagerBinding, List<GiftEntityKoz>>(binding)
}
