/*
 * Shows a looping banner of four privilege images, with a matching row of indicator dots and a
 * caption, above a list of VIP products. initView must run first: it loads the privilege captions
 * and inflates one dot per image, and setSelectKoz later indexes both by page position. Page
 * changes from the banner and an optional launch parameter both go through setSelectKoz. The
 * product list is filled once from the shared product live data.
 */
package com.dalmelor.raz.kozi.view.act.user

import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

import androidx.core.view.children

import com.dalmelor.raz.kozi.R
import com.dalmelor.raz.kozi.base.BaseRtcActKoz
import com.dalmelor.raz.kozi.databinding.KozActVipBinding
import com.dalmelor.raz.kozi.model.JumpToRechargeDiaKoz
import com.dalmelor.raz.kozi.model.entity.ProductEntityKoz
import com.dalmelor.raz.kozi.tools.live.ProductLiveKoz
import com.dalmelor.raz.kozi.view.act.user.vm.VipActVmKoz
import com.dalmelor.raz.lib.adapter.simple.SimpleRvAdapterKoz
import com.dalmelor.raz.lib.databinding.WrapContentLinearLayoutManager
import com.dalmelor.raz.lib.tools.ext.ResIdExtKoz
import com.youth.banner.adapter.BannerImageAdapter
import com.youth.banner.holder.BannerImageHolder
import com.youth.banner.listener.OnPageChangeListener

import org.koin.androidx.viewmodel.ext.android.viewModel

class VipActKoz(override val layoutResId: Int = R.layout.koz_act_vip) :
    BaseRtcActKoz<VipActVmKoz, KozActVipBinding>() {

    /**
     * Its size sets both the banner page count and the number of dots, so the koz_privilege string
     * array needs at least as many entries.
     */
    private val imgArr =
        mutableListOf(R.mipmap.koz_privilege1, R.mipmap.koz_privilege2, R.mipmap.koz_privilege3, R.mipmap.koz_privilege4)
    private lateinit var privilege: Array<String>
    override val viewModel: VipActVmKoz by viewModel()

    private val adapter = SimpleRvAdapterKoz<ProductEntityKoz>(R.layout.koz_item_vip)
    override fun initView() {
        super.initView()
        privilege = ResIdExtKoz.getStringArr(R.array.koz_privilege)
        // One dot view per image, so child index i of ll matches data position i.
        imgArr.forEach { _ ->
            mBinding.ll.addView(layoutInflater.inflate(R.layout.koz_point, null))
        }
        mBinding.b
            .addBannerLifecycleObserver(this)
            .setAdapter(object : BannerImageAdapter<Int>(imgArr) {
                override fun onBindView(holder: BannerImageHolder, data: Int, pos: Int, size: Int) {
                    // Makes each image fill its holder and scale down to fit without cropping.
                    holder.imageView.layoutParams.apply {
                        width = ViewGroup.LayoutParams.MATCH_PARENT
                        height = ViewGroup.LayoutParams.MATCH_PARENT
                        holder.imageView.scaleType = ImageView.ScaleType.CENTER_INSIDE
                        holder.imageView.setImageResource(data)
                    }
                }
            })
            .addOnPageChangeListener(object : OnPageChangeListener {
                override fun onPageScrollStateChanged(state: Int) {}
                override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {}
                override fun onPageSelected(position: Int) {
                    setSelectKoz(position)
                }
            })
        // The banner item is set one ahead of the dot index: type 2 selects banner item 3 and dot
        // 2, with no page animation.
        intent?.getParcelableExtra<JumpToRechargeDiaKoz>("action_event_param_koz")?.apply {
            mBinding.b.setCurrentItem(type + 1, false)
            setSelectKoz(type)
        }
        mBinding.rv.layoutManager =
            WrapContentLinearLayoutManager()
        mBinding.rv.adapter = adapter.apply {
            setViewModel(this@VipActKoz.viewModel)
        }
        // This is read once at start and is not observed here, so a null value or later product
        // changes leave the list as set.
        adapter.setData(ProductLiveKoz.value?.vipMembers)
    }

    /**
     * Resets every dot to its plain view, then swaps the chosen one to its selected view; position
     * must be below both the dot count and the caption count, or the lookups fail.
     */
    private fun setSelectKoz(position: Int) {
        mBinding.tvPrivilege.text = privilege[position]
        mBinding.ll.children.forEach {
            it.findViewById<View>(R.id.v).visibility = View.VISIBLE
            it.findViewById<View>(R.id.v_s).visibility = View.GONE
        }
        mBinding.ll.getChildAt(position).findViewById<View>(R.id.v).visibility = View.GONE
        mBinding.ll.getChildAt(position).findViewById<View>(R.id.v_s).visibility = View.VISIBLE
    }

}
