/*
 * Shows a dialog of recharge products in a swipeable banner, placing the cached first-recharge
 * product first when one exists. initView builds the product list from the cached JSON and the
 * live diamond list, stores it in the view model's listLive, and wires the banner, indicator dots
 * and click handlers. initObserve refills the banner and dots on each listLive update. When user
 * info changes after recharge is cached as done, it swaps in the plain diamond list. The product
 * on the selected page is kept in entity and sent with the pay dialog request.
 */
package com.dalmelor.raz.kozi.view.dia

import android.view.View
import androidx.annotation.LayoutRes
import androidx.core.os.bundleOf
import androidx.core.view.forEachIndexed
import androidx.fragment.app.FragmentActivity
import com.dalmelor.raz.kozi.R
import com.dalmelor.raz.kozi.base.BaseDiaKoz
import com.dalmelor.raz.kozi.databinding.KozDiaFirstRechargeBinding
import com.dalmelor.raz.kozi.model.DialogModelKoz
import com.dalmelor.raz.kozi.model.JumpParam
import com.dalmelor.raz.kozi.model.JumpToNormalDiaKoz
import com.dalmelor.raz.kozi.model.UiCloseModelKoz
import com.dalmelor.raz.kozi.model.entity.ProductEntityKoz
import com.dalmelor.raz.kozi.tools.live.ProductLiveKoz
import com.dalmelor.raz.kozi.tools.live.UserInfoLiveKoz
import com.dalmelor.raz.kozi.view.dia.adapter.RechargeBannerAdapter
import com.dalmelor.raz.kozi.view.dia.vm.FirstRechargeDiaVmKoz
import com.dalmelor.raz.lib.tools.ext.common.condition
import com.dalmelor.raz.lib.tools.ext.common.copy
import com.dalmelor.raz.lib.tools.ext.decodeBooleanKoz
import com.dalmelor.raz.lib.tools.ext.decodeStringKoz
import com.dalmelor.raz.lib.tools.ext.jsonDefault
import com.youth.banner.listener.OnPageChangeListener
import kotlinx.serialization.decodeFromString
import org.koin.androidx.viewmodel.ext.android.viewModel
import com.dalmelor.raz.lib.R as LibR

class FirstRechargeDiaKoz(@LayoutRes override val layoutResId: Int = R.layout.koz_dia_first_recharge) :
    BaseDiaKoz<FirstRechargeDiaVmKoz, KozDiaFirstRechargeBinding>() {

    override val viewModel: FirstRechargeDiaVmKoz by viewModel()

    /**
     * Product on the current banner page, set on page selection and on every list update; it is
     * null while the list is empty.
     */
    private var entity: ProductEntityKoz? = null

    override fun initView() {
        arguments?.apply {
            // Reads the parameter that actionShow stores under this same key, and shows its
            // content in tv when present.
            val model = getParcelable<JumpToNormalDiaKoz?>("dialog_action_event_param_koz")
            model?.apply { mBinding.tv.text = this.content }
        }

        val productStr = decodeStringKoz("data_cache_first_recharge_koz")

        // A null or blank cache means there is no first-recharge product, so the banner shows only
        // the live diamond list.
        val productEntity =
            if (productStr.isNullOrBlank()) null else jsonDefault.decodeFromString<ProductEntityKoz?>(
                productStr
            )

        // Copies display fields from the live diamond entry with the same productId onto the
        // cached product. bonusShow adds both bonuses, so a live bonus of 100 and a cached bonus
        // of 50 give 150. Without a match, the cached product keeps its own fields.
        productEntity?.let {
            ProductLiveKoz.value?.diamonds?.forEach { item ->
                if (item.productId == it.productId) {
                    it.localPrice = item.localPrice
                    it.title = item.title
                    it.bonusShow = item.bonus + it.bonus
                    it.shortTitle = item.shortTitle
                    it.subTitle = item.subTitle
                    it.iconRes = item.iconRes
                    it.off = 50
                    it.isFirst.set(true)
                }
            }
        }

        val list = ArrayList<ProductEntityKoz>()

        if (productEntity != null) {
            list.add(productEntity)
            // Skips the first live entry so the list length matches the live list: 5 diamonds give
            // the cached product plus the last 4.
            ProductLiveKoz.value?.diamonds?.let { list.addAll(it.takeLast(it.size - 1)) }
        } else {
            ProductLiveKoz.value?.diamonds?.let { list.addAll(it) }
        }

        // The list reaches the banner only through the listLive observer in initObserve.
        viewModel.listLive.value = viewModel.listLive.value.copy(list, true)

        mBinding.b.addBannerLifecycleObserver(this)
            .setUserInputEnabled(true)
            .isAutoLoop(false)
        // The adapter starts empty and gets its data from setDatas in the listLive observer.
        mBinding.b.setAdapter(object : RechargeBannerAdapter<ProductEntityKoz>(mutableListOf()) {
            override fun onBindView(
                holder: RechargeBannerHolder,
                data: ProductEntityKoz,
                position: Int,
                size: Int
            ) {
                // executePendingBindings applies the product to the page at once rather than on
                // the next frame.
                holder.mBinding.setVariable(3, data)
                holder.mBinding.executePendingBindings()
            }
        }).addOnPageChangeListener(object : OnPageChangeListener {
            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {
            }

            override fun onPageSelected(position: Int) {
                // Highlights the dot at the selected position by showing v_s and hiding v; every
                // other dot shows v.
                mBinding.ll.forEachIndexed { index, view ->
                    if (index == position) {
                        view.findViewById<View>(R.id.v).visibility = View.GONE
                        view.findViewById<View>(R.id.v_s).visibility = View.VISIBLE
                    } else {
                        view.findViewById<View>(R.id.v).visibility = View.VISIBLE
                        view.findViewById<View>(R.id.v_s).visibility = View.GONE
                    }
                }
                // Keeps entity and the view model's isFirst in step with the page the user is
                // viewing.
                entity = viewModel.listLive.value?.get(position)
                viewModel.isFirst.set(entity?.isFirst?.get().condition)
            }

            override fun onPageScrollStateChanged(state: Int) {}
        })

        // Jumps to item 1 without animation; the listLive observer repeats this jump after each
        // list update.
        mBinding.b.setCurrentItem(1, false)

        // Clicks within 1000 ms of the last handled one are ignored
        val tvRecharge = mBinding.tvRecharge
        tvRecharge.setOnClickListener {
            // The tag holds the time of the last handled click on this view; a missing tag counts
            // as 0, so the first click always passes.
            val lastClick = tvRecharge.getTag(LibR.id.koz_view_click_tag) as? Long ?: 0L
            val now = System.currentTimeMillis()
            if (now - lastClick > 1000L) {
                // Sends whichever product was selected at the moment of the click.
                viewModel.showDialogLive.value = DialogModelKoz("dialog_pay_koz", entity)
                tvRecharge.setTag(LibR.id.koz_view_click_tag, now)
            }
        }

        val root = mBinding.root
        // A tap on the root closes the dialog, with the same 1000 ms throttle as the recharge
        // button.
        root.setOnClickListener {
            val lastClick = root.getTag(LibR.id.koz_view_click_tag) as? Long ?: 0L
            val now = System.currentTimeMillis()
            if (now - lastClick > 1000L) {
                viewModel.uiCloseLive.value = UiCloseModelKoz()
                root.setTag(LibR.id.koz_view_click_tag, now)
            }
        }
    }

    override fun initObserve() {
        super.initObserve()

        // Each update resets entity to the first item and replaces the banner data. It then
        // rebuilds the dots, one per item, with the first dot highlighted.
        viewModel.listLive.observe(this) { list ->
            entity = list.firstOrNull()

            viewModel.isFirst.set(entity?.isFirst?.get().condition)

            mBinding.b.adapter.setDatas(list)
            mBinding.b.setCurrentItem(1, false)

            mBinding.ll.removeAllViews()
            list.forEachIndexed { index, _ ->
                mBinding.ll.addView(
                    layoutInflater.inflate(
                        R.layout.koz_first_recharge_point,
                        null
                    ).apply {
                        if (index == 0) {
                            findViewById<View>(R.id.v).visibility = View.GONE
                            findViewById<View>(R.id.v_s).visibility = View.VISIBLE
                        } else {
                            findViewById<View>(R.id.v).visibility = View.VISIBLE
                            findViewById<View>(R.id.v_s).visibility = View.GONE
                        }
                    })
            }
        }

        UserInfoLiveKoz.observe(this) {
            //如果首充完成
            if (decodeBooleanKoz("data_cache_is_recharge_koz", false)) {
                //如果 正确的商品是首充
                if (viewModel.listLive.value?.firstOrNull()?.isFirst?.get() == true) {
                    // Replaces the list with the live diamond list, which drops the first-recharge
                    // offer; this triggers the listLive observer again.
                    viewModel.listLive.value =
                        viewModel.listLive.value.copy(ProductLiveKoz.value?.diamonds, true)
                }
            }
        }
    }

    companion object {
        /**
         * Stores param under the key that initView reads, shows the dialog tagged with the class
         * name, and returns the instance.
         */
        fun actionShow(activity: FragmentActivity, param: JumpParam?): FirstRechargeDiaKoz {
            return FirstRechargeDiaKoz().apply {
                arguments = bundleOf("dialog_action_event_param_koz" to param)
            }.also {
                it.show(activity.supportFragmentManager, FirstRechargeDiaKoz::class.java.name)
            }
        }
    }
}
