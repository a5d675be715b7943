/*
 * Binds recharge product rows from a data-bound item layout for the recharge dialog's view model.
 * On each bind it stores the row's LinearLayout in a map and, when the row at position 0 is bound,
 * asks the view model to fetch payment channels for that row's product.
 */
package com.dalmelor.raz.kozi.view.dia.adapter

import android.widget.LinearLayout
import com.dalmelor.raz.kozi.R
import com.dalmelor.raz.kozi.databinding.KozItemRechargeBinding
import com.dalmelor.raz.kozi.model.entity.ProductEntityKoz
import com.dalmelor.raz.kozi.view.dia.vm.RechargeDiaVmKoz
import com.dalmelor.raz.lib.adapter.base.BaseRvDBAdapter
import com.dalmelor.raz.lib.adapter.holder.BaseRvDBViewHolder
import com.dalmelor.raz.lib.adapter.holder.BaseRvViewHolder

@Suppress("UNCHECKED_CAST")
class RechargeAdapterKoz(override val itemWidth: Int = 0) :
    BaseRvDBAdapter<RechargeAdapterKoz.ViewHolder, KozItemRechargeBinding, RechargeDiaVmKoz, ProductEntityKoz>() {

    override val layoutResID: Int
        get() = R.layout.koz_item_recharge

    // Item layouts keyed by product id plus first-recharge flag
    val lls = HashMap<String, LinearLayout>()

    class ViewHolder(binding: KozItemRechargeBinding) :
        BaseRvDBViewHolder<KozItemRechargeBinding, ProductEntityKoz>(binding)

    override fun convert(holder: BaseRvViewHolder<ProductEntityKoz>, entity: ProductEntityKoz) {
        super.convert(holder, entity)
        holder as BaseRvDBViewHolder<KozItemRechargeBinding, ProductEntityKoz>
        holder.mBinding.run {
            // The key is the product id string with the flag appended, e.g. "p1" and true gives
            // "p1true", so the same product as first-recharge and regular gets two entries; a
            // rebind overwrites the older layout.
            lls[entity.productId + entity.isFirst.get()] = ll
            // This runs each time the first row is bound again, not only once; nothing happens
            // while viewModel is null.
            if (holder.layoutPosition == 0)
                viewModel?.getPaymentChannelKoz(entity)
        }
    }
}
