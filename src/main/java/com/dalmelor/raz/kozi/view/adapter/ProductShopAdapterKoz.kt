/*
 * Binds product rows for a shop screen, recording each row's container layout in lls so it can be
 * looked up from outside. When the row at position 0 is bound, the adapter asks the view model to
 * load payment channels for that product.
 */
package com.dalmelor.raz.kozi.view.adapter

import android.widget.LinearLayout

import com.dalmelor.raz.kozi.R
import com.dalmelor.raz.kozi.databinding.KozItemProductShopBinding
import com.dalmelor.raz.kozi.model.entity.ProductEntityKoz
import com.dalmelor.raz.kozi.view.act.user.vm.ProductShopActVmKoz
import com.dalmelor.raz.lib.adapter.base.BaseRvDBAdapter
import com.dalmelor.raz.lib.adapter.holder.BaseRvDBViewHolder
import com.dalmelor.raz.lib.adapter.holder.BaseRvViewHolder

class ProductShopAdapterKoz(override val itemWidth: Int = 0) :
    BaseRvDBAdapter<ProductShopAdapterKoz.ViewHolder, KozItemProductShopBinding, ProductShopActVmKoz, ProductEntityKoz>() {

    override val layoutResID: Int = R.layout.koz_item_product_shop

    /**
     * Keys join the product id with the isFirst value, so entries with the same id but different
     * isFirst values get separate slots. Binding again with an existing key replaces the stored
     * layout.
     */
    val lls = HashMap<String, LinearLayout>()

    override fun convert(holder: BaseRvViewHolder<ProductEntityKoz>, entity: ProductEntityKoz) {
        super.convert(holder, entity)
        holder as BaseRvDBViewHolder<*, *>
        val mBinding = holder.mBinding as KozItemProductShopBinding
        lls[entity.productId.toString() + entity.isFirst.get()] = mBinding.ll

        // The binding's view model may be unset, in which case no channel lookup happens.
        val viewModel = mBinding.viewModel
        if (holder.layoutPosition == 0) {//只更新支付方式
            viewModel?.getPaymentChannelKoz(entity)
        }
    }

    class ViewHolder(binding: KozItemProductShopBinding) :
        BaseRvDBViewHolder<KozItemProductShopBinding, ProductEntityKoz>(binding)
}
