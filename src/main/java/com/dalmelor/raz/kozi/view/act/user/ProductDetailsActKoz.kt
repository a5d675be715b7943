/*
 * Shows a paged product-flow list in a plain adapter that binds each item to one layout. Loading
 * follows the view model: each new pageId value fetches that page, listLive replaces the adapter
 * data, and noMoreDataLive shows or clears an end footer.
 */
package com.dalmelor.raz.kozi.view.act.user

import com.dalmelor.raz.kozi.R
import com.dalmelor.raz.kozi.base.BaseRtcActKoz
import com.dalmelor.raz.kozi.databinding.KozActProductDetailsBinding
import com.dalmelor.raz.kozi.model.entity.ProductFlowEntityKoz
import com.dalmelor.raz.kozi.view.act.user.vm.ProductDetailsActVmKoz
import com.dalmelor.raz.lib.adapter.simple.SimpleRvAdapterKoz
import com.dalmelor.raz.lib.databinding.SmartRefreshState
import com.dalmelor.raz.lib.databinding.WrapContentLinearLayoutManager
import com.dalmelor.raz.lib.tools.ext.common.getCondition
import org.koin.androidx.viewmodel.ext.android.viewModel

class ProductDetailsActKoz(override val layoutResId: Int = R.layout.koz_act_product_details) :
    BaseRtcActKoz<ProductDetailsActVmKoz, KozActProductDetailsBinding>() {

    override val viewModel by viewModel<ProductDetailsActVmKoz>()

    /**
     * The adapter binds each product-flow entity to the product details item layout.
     */
    val adapter = SimpleRvAdapterKoz<ProductFlowEntityKoz>(R.layout.koz_item_product_details)


    override fun initView() {
        mBinding.rv.layoutManager = WrapContentLinearLayoutManager()
        mBinding.rv.adapter = adapter
        viewModel.refreshing.value = SmartRefreshState(true)
    }

    override fun initObserve() {
        super.initObserve()
        viewModel.listLive.observe(this) {
            // A null or empty list shows the empty layout, and the adapter still gets the value as
            // it is.
            if (it.isNullOrEmpty()) {
                adapter.setEmptyView(R.layout.koz_layout_empty)
            }
            adapter.setData(it)
        }
        // Every pageId value, including repeats, starts a fetch for that page.
        viewModel.pageId.observe(this) {
            viewModel.getProductFlowKoz(it)
        }
        viewModel.noMoreDataLive.observe(this) {
            if (it.getCondition()) {
                // The end footer goes at itemCount - 1, the same slot used by the moments list.
                adapter.addFooterView(
                    layoutInflater.inflate(
                        R.layout.koz_end,
                        null
                    ), adapter.itemCount - 1
                )
            } else {
                adapter.clearFooterView()
            }
        }
    }

}
