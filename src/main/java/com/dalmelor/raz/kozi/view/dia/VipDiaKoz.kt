/*
 * Shows a VIP dialog with a banner of privilege images, a row of indicator dots, a text for the
 * current privilege and a list of products. initView wires a debounced tap-to-close on the root,
 * adds one dot per image, fills the banner, and keeps the dots and text in step through
 * setSelectKoz on each page change. The product list is filled once from the current
 * ProductLiveKoz value. actionShow puts a JumpParam in the arguments under the key that initView
 * reads back to choose the starting page.
 */
package com.dalmelor.raz.kozi.view.dia

import android.view.View
import android.widget.ImageView
import androidx.core.os.bundleOf
import androidx.core.view.forEach
import androidx.core.view.isVisible
import androidx.fragment.app.FragmentActivity
import com.dalmelor.raz.kozi.R
import com.dalmelor.raz.kozi.base.BaseDiaKoz
import com.dalmelor.raz.kozi.databinding.KozDiaVipBinding
import com.dalmelor.raz.kozi.model.JumpParam
import com.dalmelor.raz.kozi.model.JumpToRechargeDiaKoz
import com.dalmelor.raz.kozi.model.UiCloseModelKoz
import com.dalmelor.raz.kozi.model.entity.ProductEntityKoz
import com.dalmelor.raz.kozi.tools.live.ProductLiveKoz
import com.dalmelor.raz.kozi.view.dia.vm.VipDiaVmKoz
import com.dalmelor.raz.lib.R as LibR
import com.dalmelor.raz.lib.adapter.simple.SimpleRvAdapterKoz
import com.dalmelor.raz.lib.databinding.WrapContentLinearLayoutManager
import com.dalmelor.raz.lib.tools.ext.ResIdExtKoz
import com.youth.banner.adapter.BannerImageAdapter
import com.youth.banner.holder.BannerImageHolder
import com.youth.banner.listener.OnPageChangeListener
import org.koin.androidx.viewmodel.ext.android.viewModel

class VipDiaKoz(override val layoutResId: Int = R.layout.koz_dia_vip) :
    BaseDiaKoz<VipDiaVmKoz, KozDiaVipBinding>() {

    /**
     * The dot count comes from this list, and setSelectKoz uses the same position for the dot and
     * the koz_privilege string array, so that array needs at least as many entries as there are
     * images.
     */
    private val imgArr = mutableListOf(
        R.mipmap.koz_privilege1,
        R.mipmap.koz_privilege2,
        R.mipmap.koz_privilege3,
        R.mipmap.koz_privilege4,
    )
    private lateinit var privilege:  Array<String>
    private val adapter: SimpleRvAdapterKoz<ProductEntityKoz> =
        SimpleRvAdapterKoz(R.layout.koz_item_dia_vip)

    override fun initView() {
        val root = mBinding.root
        val interval = 1000L
        // Close the dialog on tap, ignoring repeated taps within the interval
        root.setOnClickListener {
            if (interval > 0L) {
                // The view tag holds the time of the last accepted tap, and a missing tag counts
                // as 0, so the first tap always closes. Example: an accepted tap at 5000 ms
                // followed by one at 5800 ms gives a gap of 800, which is not above 1000, so the
                // second tap is ignored.
                val lastClick = root.getTag(LibR.id.koz_view_click_tag) as? Long ?: 0L
                val now = System.currentTimeMillis()
                if (now - lastClick > interval) {
                    viewModel.uiCloseLive.value = UiCloseModelKoz()
                    root.setTag(LibR.id.koz_view_click_tag, now)
                }
            } else {
                viewModel.uiCloseLive.value = UiCloseModelKoz()
            }
        }
        privilege = ResIdExtKoz.getStringArr(R.array.koz_privilege)
        // Dots are added in image order, so child index i of ll matches privilege i.
        for (i in imgArr.indices) mBinding.ll.addView(
            layoutInflater.inflate(
                R.layout.koz_point,
                null
            )
        )
        mBinding.b.addBannerLifecycleObserver(

            this@VipDiaKoz
        )
            .setAdapter(object :
                BannerImageAdapter<Int>(imgArr) {
                override fun onBindView(
                    holder: BannerImageHolder,
                    data: Int,
                    position: Int,
                    size: Int
                ) {
                    // -1 is MATCH_PARENT, so each image fills its page.
                    holder.imageView.layoutParams.width = -1
                    holder.imageView.layoutParams.height = -1
                    holder.imageView.scaleType = ImageView.ScaleType.CENTER_INSIDE
                    holder.imageView.setImageResource(data)
                }
            }).addOnPageChangeListener(object : OnPageChangeListener {
                override fun onPageSelected(position: Int) {
                    setSelectKoz(position)
                }

                override fun onPageScrollStateChanged(state: Int) = Unit
                override fun onPageScrolled(
                    position: Int, positionOffset: Float, positionOffsetPixels: Int,
                ) = Unit
            })
        arguments?.let {
            it.getParcelable<JumpToRechargeDiaKoz>("dialog_action_event_param_koz")?.let {
                // The banner item is set to type + 1 with no animation, while setSelectKoz gets
                // the plain type. Example: type 2 moves the banner to item 3 and marks dot 2 and
                // privilege 2.
                mBinding.b.setCurrentItem(it.type + 1, false)
                setSelectKoz(it.type)
            }
        }
        mBinding.rv.layoutManager = WrapContentLinearLayoutManager()
        mBinding.rv.adapter = adapter.apply {
            setViewModel(this@VipDiaKoz.viewModel)
        }
        // Takes the current value once and does not observe it, and a null value or vipMembers is
        // passed on as it is.
        adapter.setData(ProductLiveKoz.value?.vipMembers)

    }

    /**
     * First marks every dot as not selected, then swaps in the selected view for the dot at
     * position, which must be a valid index of both ll and privilege.
     */
    private fun setSelectKoz(position: Int) {
        mBinding.tvPrivilege.text = privilege[position]
        mBinding.ll.forEach {
            it.findViewById<View>(R.id.v).isVisible = true
            it.findViewById<View>(R.id.v_s).isVisible = false
        }
        mBinding.ll.getChildAt(position).findViewById<View>(R.id.v).isVisible = false
        mBinding.ll.getChildAt(position).findViewById<View>(R.id.v_s).isVisible = true
    }

    override val viewModel: VipDiaVmKoz by viewModel()

    companion object {
        // The bundle key must match the one read in initView, and the class name is used as the
        // fragment tag.
        fun actionShow(activity: FragmentActivity, param: JumpParam?): VipDiaKoz {
            val dialog = VipDiaKoz()
            dialog.arguments = bundleOf(
                "dialog_action_event_param_koz" to param
            )
            dialog.show(activity.supportFragmentManager, VipDiaKoz::class.java.name)
            return dialog
        }
    }
}
