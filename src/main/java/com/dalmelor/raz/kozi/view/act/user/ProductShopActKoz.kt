/*
 * Shows a shop screen: a product list, a pop-up region picker, and per-product payment channel
 * rows, all driven by LiveData on the view model. initView sets up the list adapter, click
 * handlers and the region popup. initObserve then keeps the UI in step with the view model: region
 * data fills the popup, showRegion opens or closes it, listLive refills the product list, and
 * channelListLive adds channel rows to containers the product adapter keeps in its lls map. A
 * googlePayLive emission starts an in-app purchase and then posts a close signal.
 */
package com.dalmelor.raz.kozi.view.act.user

import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.PopupWindow
import androidx.databinding.DataBindingUtil
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexWrap
import com.google.android.flexbox.FlexboxLayoutManager
import com.google.android.flexbox.JustifyContent
import com.dalmelor.raz.kozi.R
import com.dalmelor.raz.kozi.base.BaseRtcActKoz
import com.dalmelor.raz.kozi.databinding.KozActProductShopBinding
import com.dalmelor.raz.kozi.databinding.KozItemProductShopPayBinding
import com.dalmelor.raz.kozi.databinding.KozPopupShopPayRegionBinding
import com.dalmelor.raz.kozi.model.UiCloseModelKoz
import com.dalmelor.raz.kozi.model.entity.ChannelEntityKoz
import com.dalmelor.raz.kozi.model.entity.CountryEntityKoz
import com.dalmelor.raz.kozi.tools.live.ProductLiveKoz
import com.dalmelor.raz.kozi.tools.live.UserInfoLiveKoz
import com.dalmelor.raz.kozi.tools.manager.GooglePayManagerKoz
import com.dalmelor.raz.kozi.view.act.user.vm.ProductShopActVmKoz
import com.dalmelor.raz.kozi.view.adapter.ProductShopAdapterKoz
import com.dalmelor.raz.lib.R as LibR
import com.dalmelor.raz.lib.adapter.simple.SimpleRvAdapterKoz
import com.dalmelor.raz.lib.constants.PRODUCT_NAME_PREFIX_KOZ
import com.dalmelor.raz.lib.databinding.WrapContentLinearLayoutManager
import com.dalmelor.raz.lib.tools.ext.decodeBooleanKoz
import com.dalmelor.raz.lib.tools.ext.getDefaultOptions
import com.dalmelor.raz.lib.tools.ext.jsonDefault
import com.dalmelor.raz.lib.tools.ext.common.condition
import com.dalmelor.raz.lib.tools.ext.common.isNotNullAndEmpty
import kotlinx.serialization.decodeFromString
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * 商城
 */
class ProductShopActKoz(
    override val layoutResId: Int = R.layout.koz_act_product_shop
) :
    BaseRtcActKoz<ProductShopActVmKoz, KozActProductShopBinding>() {

    override val viewModel: ProductShopActVmKoz by viewModel()

    private val adapter: ProductShopAdapterKoz by inject()

    /**
     * Backs the region list inside the popup; it gets the view model so region items can call into
     * it.
     */
    private val countryAdapter: SimpleRvAdapterKoz<CountryEntityKoz> =
        SimpleRvAdapterKoz(R.layout.koz_item_shop_pay_region)
    /**
     * Assigned at the end of initView; the showRegion observer shows or dismisses it, so it must
     * exist before that observer first runs.
     */
    private lateinit var popup: PopupWindow
    override fun initView() {
        mBinding.rv.layoutManager =
            WrapContentLinearLayoutManager()
        // Product items get the activity's view model so their bindings can send actions back to
        // it.
        mBinding.rv.adapter = adapter.apply { this.setViewModel(this@ProductShopActKoz.viewModel) }
        mBinding.ivToProductFlow.setOnThrottleClick {
            val bundle = getDefaultOptions(mContext)
            val intent = Intent(mContext, ProductDetailsActKoz::class.java)
            // Starting an activity from a non-Activity context needs FLAG_ACTIVITY_NEW_TASK.
            if (mContext !is Activity) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
            mContext.startActivity(intent, bundle)
        }
        mBinding.v.setOnThrottleClick {
            viewModel.showRegion.value = false
        }
        // An interval of 0 turns throttling off, so every tap flips the popup state at once.
        mBinding.clRegion.setOnThrottleClick(0L) {
            viewModel.showRegion.value = !viewModel.showRegion.value.condition
        }
        // Inflated with no parent so the root view can be handed to the PopupWindow as its
        // content.
        val binding = DataBindingUtil.inflate<KozPopupShopPayRegionBinding>(
            layoutInflater, R.layout.koz_popup_shop_pay_region, null, false
        )
        binding?.rvRegion?.adapter = countryAdapter.apply { this.setViewModel(this@ProductShopActKoz.viewModel) }
        // Region items flow left to right and wrap onto new rows when a row fills up.
        binding?.rvRegion?.layoutManager = FlexboxLayoutManager(mContext).apply {
            flexDirection = FlexDirection.ROW
            flexWrap = FlexWrap.WRAP
            justifyContent = JustifyContent.FLEX_START
        }
        // -1 and -2 are MATCH_PARENT width and WRAP_CONTENT height.
        popup = PopupWindow(binding.root, -1, -2)
    }

    override fun initObserve() {
        super.initObserve()
        UserInfoLiveKoz.observe(this) {
            if (it != null) {
                // The list is swapped for the cached diamonds only when the stored flag is true
                // and the first shown item has isFirst set.
                if (decodeBooleanKoz("data_cache_is_recharge_koz", false)) {
                    if (viewModel.listLive.value?.first()?.isFirst?.get().condition) {
                        viewModel.listLive.value = ProductLiveKoz.value?.diamonds?.toMutableList()
                    }
                }
            }
        }
        viewModel.regionLive.observe(this) { rBean ->
            countryAdapter.setData(rBean)
        }
        viewModel.showRegion.observe(this) { show ->
            if (show) {
                popup.showAsDropDown(mBinding.clRegion)
            } else {
                popup.dismiss()
            }
        }
        viewModel.channelListLive.observe(this) { list ->
            viewModel.listLive.value?.forEach { bean ->
                val tagList = list[bean.productId + "" + (bean.isFirst.get())]
                // Only products with a non-empty channel entry are marked selected and get their
                // rows rebuilt.
                if (tagList.isNotNullAndEmpty()) {
                    bean.selected.set(true)
                    val json = jsonDefault
                    val beanList: List<ChannelEntityKoz>? =
                        if (tagList.isNullOrBlank()) null else json.decodeFromString(tagList)
                    val lls = adapter.lls["${bean.productId}${(bean.isFirst.get())}"]
                    // Old rows are cleared first, so the container does not collect duplicate rows
                    // each time this observer fires.
                    lls?.removeAllViews()
                    beanList?.forEach { item ->
                        val binding2: KozItemProductShopPayBinding =
                            DataBindingUtil.inflate(
                                layoutInflater, R.layout.koz_item_product_shop_pay, null, false
                            )
                        // Each row binds the shared view model and its own channel entry.
                        binding2.viewModel = viewModel
                        binding2.item = item
                        lls?.addView(binding2.root)
                    }
                }


            }
        }
        viewModel.listLive.observe(this) { mData ->
            adapter.setData(mData)
        }
        viewModel.googlePayLive.observe(this) { o ->
            GooglePayManagerKoz.getInstance().purchaseInAppKoz(mContext.supportFragmentManager, PRODUCT_NAME_PREFIX_KOZ+o.productId,o.orderId,UserInfoLiveKoz.value?.uid ?: "")
            // A new close model is posted right after the purchase starts.
            viewModel.uiCloseLive.value = UiCloseModelKoz()
        }
    }
}

/**
 * Runs [action] on click, ignoring clicks that come within [interval] ms of the last handled one.
 * An [interval] of 0 or less handles every click.
 */
private inline fun View.setOnThrottleClick(interval: Long = 1000L, crossinline action: () -> Unit) {
    setOnClickListener {
        if (interval > 0L) {
            // With a missing tag or a non-Long tag, lastClick is 0, so the first click always
            // passes.
            val lastClick = getTag(LibR.id.koz_view_click_tag) as? Long ?: 0L
            val now = System.currentTimeMillis()
            if (now - lastClick > interval) {
                action()
                // The time is stored only when the action runs. With the default 1000 ms, a click
                // 500 ms after a handled one is ignored, and one 1001 ms after it runs.
                setTag(LibR.id.koz_view_click_tag, now)
            }
        } else {
            action()
        }
    }
}
