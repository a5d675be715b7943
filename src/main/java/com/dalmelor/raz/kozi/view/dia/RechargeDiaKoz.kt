/*
 * A recharge dialog that lists purchasable products, lets the user pick a region from a dropdown
 * popup, and shows payment channel rows under each product. The view model's live values are
 * observed in initObserve and pushed into the product adapter, the region adapter, the popup or
 * the billing manager. The product adapter's lls map and the channel map share one key per
 * product, which ties decoded channel rows to the right row layout. The popup is lateinit and
 * built in initView, so it must exist before showRegion first emits.
 */
package com.dalmelor.raz.kozi.view.dia

import android.view.View
import android.widget.LinearLayout
import android.widget.PopupWindow
import androidx.core.os.bundleOf
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentActivity
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexWrap
import com.google.android.flexbox.FlexboxLayoutManager
import com.google.android.flexbox.JustifyContent
import com.dalmelor.raz.kozi.R
import com.dalmelor.raz.kozi.base.BaseDiaKoz
import com.dalmelor.raz.kozi.databinding.KozDiaRechargeBinding
import com.dalmelor.raz.kozi.databinding.KozItemRechargePayBinding
import com.dalmelor.raz.kozi.databinding.KozPopupShopPayRegionBinding
import com.dalmelor.raz.kozi.model.JumpParam
import com.dalmelor.raz.kozi.model.JumpToNormalDiaKoz
import com.dalmelor.raz.kozi.model.UiCloseModelKoz
import com.dalmelor.raz.kozi.model.entity.ChannelEntityKoz
import com.dalmelor.raz.kozi.model.entity.CountryEntityKoz
import com.dalmelor.raz.kozi.tools.live.ProductLiveKoz
import com.dalmelor.raz.kozi.tools.live.UserInfoLiveKoz
import com.dalmelor.raz.kozi.tools.manager.GooglePayManagerKoz
import com.dalmelor.raz.kozi.view.dia.adapter.RechargeAdapterKoz
import com.dalmelor.raz.kozi.view.dia.vm.RechargeDiaVmKoz
import com.dalmelor.raz.lib.adapter.simple.SimpleRvAdapterKoz
import com.dalmelor.raz.lib.constants.PRODUCT_NAME_PREFIX_KOZ
import com.dalmelor.raz.lib.databinding.WrapContentLinearLayoutManager
import com.dalmelor.raz.lib.tools.ext.common.getCondition
import com.dalmelor.raz.lib.tools.ext.common.isNotNullAndEmpty
import com.dalmelor.raz.lib.tools.ext.decodeBooleanKoz
import com.dalmelor.raz.lib.tools.ext.jsonDefault
import kotlinx.serialization.decodeFromString
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import com.dalmelor.raz.lib.R as LibR

class RechargeDiaKoz(override val layoutResId: Int = R.layout.koz_dia_recharge) :
    BaseDiaKoz<RechargeDiaVmKoz, KozDiaRechargeBinding>() {

    companion object {
        /**
         * Stores param under the same key that initView reads back, where only its content is
         * used, and uses the class name as the fragment tag.
         */
        fun actionShow(activity: FragmentActivity, param: JumpParam?): RechargeDiaKoz {
            val dia = RechargeDiaKoz()
            dia.arguments = bundleOf("dialog_action_event_param_koz" to param)
            dia.show(activity.supportFragmentManager, RechargeDiaKoz::class.java.name)
            return dia
        }
    }

    override val viewModel: RechargeDiaVmKoz by viewModel()

    /**
     * Its lls map holds one row container per product, under the same key that channelListLive
     * uses.
     */
    private val adapter: RechargeAdapterKoz by inject()

    private lateinit var popup: PopupWindow

    private val countryAdapter = SimpleRvAdapterKoz<CountryEntityKoz>(R.layout.koz_item_recharge_region)

    // Ignores clicks that arrive within [interval] ms of the last handled one.
    private fun View.setOnThrottleClickListener(interval: Long = 1000L, action: () -> Unit) {
        setOnClickListener {
            if (interval > 0L) {
                // The last handled time is kept in a view tag, and a missing tag counts as 0, so
                // the first click passes. With interval 1000, clicks at t and t+400 run once, and
                // a click at t+1200 runs again. Only handled clicks update the tag, so ignored
                // taps do not extend the window.
                val lastClick = getTag(LibR.id.koz_view_click_tag) as? Long ?: 0L
                val now = System.currentTimeMillis()
                if (now - lastClick > interval) {
                    action()
                    setTag(LibR.id.koz_view_click_tag, now)
                }
            } else {
                action()
            }
        }
    }

    override fun initView() {
        // Back and outside taps cannot dismiss the dialog, so ivX is the only close path set here.
        this.isCancelable = false
        arguments?.getParcelable<JumpToNormalDiaKoz>("dialog_action_event_param_koz")?.let {
            mBinding.tvTip.text = it.content
        }

        mBinding.rv.layoutManager = WrapContentLinearLayoutManager()
        mBinding.rv.adapter = adapter.apply {
            setViewModel(this@RechargeDiaKoz.viewModel)
        }


        mBinding.v.setOnThrottleClickListener {
            viewModel.showRegion.value = false
        }

        // With interval 0, every tap flips the dropdown, and the showRegion observer shows or
        // dismisses the popup.
        mBinding.cvRegion.setOnThrottleClickListener(0L) {
            viewModel.showRegion.value = !viewModel.showRegion.value.getCondition()
        }

        // Inflated with no parent and not attached, because the view is handed to the PopupWindow
        // below.
        val binding =
            DataBindingUtil.inflate<KozPopupShopPayRegionBinding>(
                layoutInflater,
                R.layout.koz_popup_shop_pay_region,
                null,
                false
            )
        binding?.rvRegion?.adapter = countryAdapter.apply {
            setViewModel(this@RechargeDiaKoz.viewModel)
        }
        // Region items flow left to right and wrap onto new lines instead of scrolling.
        binding?.rvRegion?.layoutManager =
            FlexboxLayoutManager(mContext).apply {
                flexDirection = FlexDirection.ROW
                flexWrap = FlexWrap.WRAP
                justifyContent = JustifyContent.FLEX_START
            }
        // -1 and -2 are MATCH_PARENT width and WRAP_CONTENT height.
        popup = PopupWindow(binding.root, -1, -2)

        // Posts a close model to the view model before running the base negative action.
        mBinding.ivX.setOnThrottleClickListener {
            viewModel.uiCloseLive.value = UiCloseModelKoz()
            onNegativeAction()
        }
    }

    override fun initObserve() {
        super.initObserve()
        UserInfoLiveKoz.observe(this) {
            if (it != null) {
                // Runs on each non-null user info update. The list is replaced with ProductLiveKoz
                // diamonds only when the cached flag is true and the current first product is
                // flagged isFirst.
                if (decodeBooleanKoz("data_cache_is_recharge_koz", false)) {
                    val isFirstProduct = viewModel.listLive.value?.firstOrNull()?.isFirst?.get()
                    if (isFirstProduct.getCondition()) {
                        viewModel.listLive.value = ProductLiveKoz.value?.diamonds?.toMutableList()
                    }
                }
            }
        }
        viewModel.regionLive.observe(this) {
            countryAdapter.setData(it)
        }
        viewModel.showRegion.observe(this) {
            if (it) popup.showAsDropDown(mBinding.cvRegion)
            else popup.dismiss()
        }

        viewModel.channelListLive.observe(this) { productChannel ->
            viewModel.listLive.value?.forEach { product ->
                val channelJson = productChannel[product.productId + product.isFirst.get()]
                // Products without channel JSON are left unselected and unchanged.
                if (channelJson.isNotNullAndEmpty()) {
                    product.selected.set(true)
                    val json = jsonDefault
                    val data: List<ChannelEntityKoz>? =
                        if (channelJson.isNullOrBlank()) null
                        else json.decodeFromString<List<ChannelEntityKoz>?>(channelJson)
                    // This is null when the adapter holds no container for this key, and then the
                    // decoded rows are dropped.
                    val renderLayout =
                        adapter.lls[product.productId + product.isFirst.get()] as LinearLayout?

                    renderLayout?.removeAllViews()

                    data?.forEach {
                        val binding = DataBindingUtil.inflate<KozItemRechargePayBinding>(
                            layoutInflater,
                            R.layout.koz_item_recharge_pay,
                            null,
                            false
                        )
                        binding.viewModel = viewModel
                        binding.item = it
                        renderLayout?.addView(binding.root)
                    }
                }
            }
        }
        viewModel.listLive.observe(this) {
            adapter.setData(it)
        }
        // Starts the in-app purchase with the prefixed product id, passing an empty uid when no
        // user is loaded. It then closes the dialog right away without waiting for the purchase
        // result.
        viewModel.googlePayLive.observe(this) {
            GooglePayManagerKoz.instance.purchaseInAppKoz(
                mContext.supportFragmentManager,
                PRODUCT_NAME_PREFIX_KOZ + it.productId, it.orderId, UserInfoLiveKoz.value?.uid?:""
            )
            viewModel.uiCloseLive.value = UiCloseModelKoz()
        }
    }

}
