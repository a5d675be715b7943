/*
 * Shows a payment dialog for a single product and lets the user pick a payment channel and a
 * region. initView reads the product from the arguments into the view model, sets up both lists
 * and the region popup, and asks for payment channels once the first layout has finished.
 * initObserve then reacts to the view model's LiveData: it fills the lists, shifts the app bar,
 * shows or hides the popup, and starts the in-app purchase. The popup is a lateinit field set in
 * initView, so it must be assigned before showRegion emits.
 */
package com.dalmelor.raz.kozi.view.dia

import android.content.DialogInterface
import android.view.KeyEvent
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.widget.PopupWindow

import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.os.bundleOf
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentManager

import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexWrap
import com.google.android.flexbox.FlexboxLayoutManager
import com.google.android.flexbox.JustifyContent
import com.google.android.material.appbar.AppBarLayout
import com.dalmelor.raz.kozi.R
import com.dalmelor.raz.kozi.base.BaseDiaKoz
import com.dalmelor.raz.kozi.databinding.KozDiaPayBinding
import com.dalmelor.raz.kozi.databinding.KozPopupPayRegionBinding
import com.dalmelor.raz.kozi.model.JumpParam
import com.dalmelor.raz.kozi.model.UiCloseModelKoz
import com.dalmelor.raz.kozi.model.entity.ChannelEntityKoz
import com.dalmelor.raz.kozi.model.entity.CountryEntityKoz
import com.dalmelor.raz.kozi.model.entity.ProductEntityKoz
import com.dalmelor.raz.kozi.tools.live.UserInfoLiveKoz
import com.dalmelor.raz.kozi.tools.manager.GooglePayManagerKoz
import com.dalmelor.raz.kozi.view.dia.vm.PayDiaVmKoz
import com.dalmelor.raz.lib.adapter.simple.SimpleRvAdapterKoz
import com.dalmelor.raz.lib.constants.PRODUCT_NAME_PREFIX_KOZ
import com.dalmelor.raz.lib.databinding.AppBarStateChangeListener
import com.dalmelor.raz.lib.databinding.WrapContentLinearLayoutManager
import com.dalmelor.raz.lib.tools.DensityToolsKoz
import com.dalmelor.raz.lib.tools.ext.common.getCondition
import com.dalmelor.raz.lib.tools.manager.AppManagerKoz

import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * 直接支付彈窗
 */
class PayDiaKoz(
    override val layoutResId: Int = R.layout.koz_dia_pay,
) : BaseDiaKoz<PayDiaVmKoz, KozDiaPayBinding>() {
    /**
     * Channel adapter bound to the same view model as the dialog, so item bindings can reach it.
     */
    private val payAdapter = SimpleRvAdapterKoz<ChannelEntityKoz>(R.layout.koz_item_pay)

    override val viewModel: PayDiaVmKoz by viewModel()
    override fun initView() {
        // Same key actionShow uses; if the argument is missing, neither the entity nor initDataKoz
        // is set, and getPayList later requests nothing.
        arguments?.getParcelable<ProductEntityKoz>("dialog_action_event_param_koz")?.let {
            viewModel.entity.set(it)
            // Type 0 gets the product image; any other type gets the VIP image.
            if (it.type == 0) mBinding.iv.setImageResource(R.mipmap.koz_list_product)
            else mBinding.iv.setImageResource(R.mipmap.koz_help_vip)
            viewModel.initDataKoz()
        }

        // On back key-up, an open region popup is closed first and the event is consumed;
        // returning false lets the dialog handle back as usual.
        dialog?.setOnKeyListener { _, keyCode, event ->
            if (event.action == KeyEvent.ACTION_UP && keyCode == KeyEvent.KEYCODE_BACK) {
                if (viewModel.showRegion.value.getCondition()) {
                    viewModel.showRegion.value = false
                    return@setOnKeyListener true
                }
            }
            return@setOnKeyListener false
        }

        (mBinding.abl.layoutParams as CoordinatorLayout.LayoutParams).apply {
            // An explicit behavior is set here so the listLive observer can cast it and call
            // setTopAndBottomOffset.
            behavior = AppBarLayout.Behavior()
        }
        // Spacer is 60% of screen height; for example, a 2000 px screen gives 1200 px.
        mBinding.v.layoutParams.height = (DensityToolsKoz.getDeviceScreenHeightKoz() * 0.6).toInt()
        mBinding.rv.adapter = payAdapter.apply {
            setViewModel(this@PayDiaKoz.viewModel)
        }
        mBinding.rv.layoutManager = WrapContentLinearLayoutManager()
        //地区
        var mRegionBind: KozPopupPayRegionBinding? =
            DataBindingUtil.inflate(layoutInflater, R.layout.koz_popup_pay_region, null, false)
        // Region panel is 22.17% of screen height; for example, 2000 * 0.2217 = 443.4, truncated
        // to 443 px.
        mRegionBind?.ll?.layoutParams?.height =
            (DensityToolsKoz.getDeviceScreenHeightKoz() * 0.2217).toInt()
        mRegionBind?.rvRegion?.run {
            adapter = countryAdapter.apply {
                setViewModel(this@PayDiaKoz.viewModel)
            }
        }
        mRegionBind?.rvRegion?.run {
            // Row direction with wrapping lays region items left to right and flows them onto new
            // lines.
            val layoutManager = FlexboxLayoutManager(mContext)
            layoutManager.flexDirection = FlexDirection.ROW
            layoutManager.flexWrap = FlexWrap.WRAP
            layoutManager.justifyContent = JustifyContent.FLEX_START
            setLayoutManager(layoutManager)
        }
        // Inflated without a parent, the binding root becomes the popup's content, full width and
        // wrap height.
        val popupView = mRegionBind!!.root
        //地区内容显示框
        popup = PopupWindow(popupView, ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT)
        /**
         * 监听AppBarLayout滚动
         */
        mBinding.abl.addOnOffsetChangedListener(object : AppBarStateChangeListener() {
            override fun onStateChanged(appBarLayout: AppBarLayout, state: State?) {
                if (state != State.COLLAPSED) {
                    if (state == State.EXPANDED) {

                    } else {

                    }
                } else {

                }
            }

            // Any scroll offset change hides the region popup, so it does not float over moved
            // content.
            override fun onOffsetChanged(appBarLayout: AppBarLayout) {
                //当内容滚动时 隐藏地区列表
                viewModel.showRegion.value = false
            }

        })
        /**
         * 监听rootView生成完成。
         */
        mBinding.root.viewTreeObserver.addOnGlobalLayoutListener(object :
            ViewTreeObserver.OnGlobalLayoutListener {
            // Runs after the first layout pass and then unregisters itself, so channels are
            // requested only once.
            override fun onGlobalLayout() {
                //显示支付列表
                getPayList()

                mBinding.root.viewTreeObserver.removeOnGlobalLayoutListener(this)
            }

        })
    }

    private fun getPayList() {
        viewModel.entity.get()?.let {
            viewModel.getPaymentChannelKoz(it)
        }
    }

    override fun onResume() {
        super.onResume()
        // Records this dialog's class name as the current dialog while it is in front.
        AppManagerKoz.setDialog(PayDiaKoz::class.java.name)
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        close()
    }

    override fun onCancel(dialog: DialogInterface) {
        super.onCancel(dialog)
        close()
    }

    /**
     * Called from both onDismiss and onCancel; setting showRegion to false also dismisses the
     * popup through its observer.
     */
    private fun close() {
        viewModel.showRegion.value = false
        AppManagerKoz.setDialog("")
    }

    private lateinit var popup: PopupWindow
    private val countryAdapter =
        SimpleRvAdapterKoz<CountryEntityKoz>(R.layout.koz_item_pay_region)

    override fun initObserve() {
        // True shows the popup anchored below cvRegion; false dismisses it.
        viewModel.showRegion.observe(this) {
            if (it) {
                popup.showAsDropDown(mBinding.cvRegion)
            } else popup.dismiss()
        }

        viewModel.listLive.observe(this) {
            payAdapter.setData(it)
            // The offset depends on list size. If cl's y is 400: 12 items give -400, 8 items give
            // -200, and 5 items move the bar down by the spacer height.
            if (mBinding.abl.layoutParams != null && (mBinding.abl.layoutParams as CoordinatorLayout.LayoutParams).behavior != null) {
                val params = mBinding.abl.layoutParams as CoordinatorLayout.LayoutParams
                val behavior = (params.behavior as AppBarLayout.Behavior)
                if (it.size > 10) {
                    behavior.setTopAndBottomOffset(-mBinding.cl.getY().toInt())
                } else if (it.size in 6..10) {
                    behavior.setTopAndBottomOffset(-(mBinding.cl.getY() / 2).toInt())
                } else {
                    behavior.setTopAndBottomOffset(mBinding.v.layoutParams.height)
                }
            }

        }
        viewModel.regionLive.observe(this) {
            countryAdapter.setData(it)
        }
        // The purchase uses the prefixed product id, the order id and the user's uid, or an empty
        // string if there is none; then closing is signalled through uiCloseLive.
        viewModel.googlePayLive.observe(this) {
            GooglePayManagerKoz.getInstance()
                .purchaseInAppKoz(parentFragmentManager,
                    PRODUCT_NAME_PREFIX_KOZ + it.productId, it.orderId, UserInfoLiveKoz.value?.uid ?: "")
            viewModel.uiCloseLive.value = UiCloseModelKoz()
        }
    }

    companion object {
        /**
         * Creates the dialog, stores param under the key initView reads, and shows it tagged with
         * the class name.
         */
        fun actionShow(
            fragmentManager: FragmentManager,
            param: JumpParam?,
        ): PayDiaKoz {
            return PayDiaKoz().apply {
                arguments = bundleOf("dialog_action_event_param_koz" to param)
            }.apply {
                show(fragmentManager, PayDiaKoz::class.java.name)
            }
        }

    }
}
