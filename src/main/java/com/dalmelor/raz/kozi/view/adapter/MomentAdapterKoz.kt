/*
 * Binds each moment entity in a RecyclerView to a data-binding item row and builds that row's
 * photo grid. convert turns the entity's "#"-separated resource string into a list of photo
 * entries, sizes the FrameLayout ll as fractions of the device screen width, inflates a grid
 * layout chosen by photo count and loads each URL into the matching ImageView. A tap on a photo
 * posts a navigation model to the bound view model's uiNavLive, carrying the tapped index and the
 * whole list, so the photo screen can open on that photo. Because holders are reused, every call
 * clears and rebuilds the grid.
 */
package com.dalmelor.raz.kozi.view.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.get
import androidx.databinding.DataBindingUtil
import com.dalmelor.raz.kozi.R
import com.dalmelor.raz.kozi.databinding.KozItemMomentBinding
import com.dalmelor.raz.kozi.databinding.KozMomentPhoto1Binding
import com.dalmelor.raz.kozi.databinding.KozMomentPhoto2Binding
import com.dalmelor.raz.kozi.databinding.KozMomentPhoto5Binding
import com.dalmelor.raz.kozi.databinding.KozMomentPhoto6Binding
import com.dalmelor.raz.kozi.model.JumpToPhotoKoz
import com.dalmelor.raz.kozi.model.UiNavModelKoz
import com.dalmelor.raz.kozi.model.entity.MomentEntityKoz
import com.dalmelor.raz.kozi.model.entity.StringEntityKoz
import com.dalmelor.raz.kozi.tools.manager.ImageLoaderManagerKoz
import com.dalmelor.raz.kozi.view.act.common.PhotoActKoz
import com.dalmelor.raz.kozi.view.act.user.vm.MomentActVmKoz
import com.dalmelor.raz.lib.adapter.base.BaseRvDBAdapter
import com.dalmelor.raz.lib.adapter.holder.BaseRvDBViewHolder
import com.dalmelor.raz.lib.adapter.holder.BaseRvViewHolder
import com.dalmelor.raz.lib.tools.DensityToolsKoz
import com.dalmelor.raz.lib.tools.ext.common.condition

/**
 * Data-binding adapter whose rows inflate koz_item_moment; itemWidth defaults to 0 and is passed
 * up to the base adapter unchanged.
 */
class MomentAdapterKoz(override val itemWidth: Int = 0) : BaseRvDBAdapter<MomentAdapterKoz.ViewHolder, KozItemMomentBinding, MomentActVmKoz, MomentEntityKoz>() {
    override val layoutResID = R.layout.koz_item_moment

    /**
     * Holder type with no members of its own; the binding it wraps is read back through mBinding
     * in convert.
     */
    class ViewHolder(binding: KozItemMomentBinding) : BaseRvDBViewHolder<KozItemMomentBinding, MomentEntityKoz>(binding)

    /**
     * Runs the base binding first, then lays out the divider, the left margin and the photo grid
     * for this entity.
     */
    override fun convert(holder: BaseRvViewHolder<MomentEntityKoz>, entity: MomentEntityKoz) {
        super.convert(holder, entity)
        /**
         * These casts only hold because every holder this adapter creates is a data-binding holder
         * over KozItemMomentBinding.
         */
        val dbViewHolder: BaseRvDBViewHolder<*, *> = holder as BaseRvDBViewHolder<*, *>
        val binding: KozItemMomentBinding = dbViewHolder.mBinding as KozItemMomentBinding
        /**
         * The divider view v shows on every row except the last one in mData, so with 5 moments
         * only position 4 hides it.
         */
        binding.v.visibility = if (dbViewHolder.getLayoutPosition() != mData.size - 1) View.VISIBLE else View.GONE

        // 获取图片列表
        val list: MutableList<StringEntityKoz> = ArrayList<StringEntityKoz>()
        /**
         * Empty pieces are dropped, so "a#b##" gives two photos and an empty resUrl gives none,
         * which selects the 0 branch below.
         */
        for (s in entity.resUrl.split("#").toTypedArray()) {
            if (s.isNotEmpty()) {
                list.add(StringEntityKoz(s))
            }
        }

        // 调整根布局距离左侧距离
        val params: ConstraintLayout.LayoutParams = binding.ll.getLayoutParams() as ConstraintLayout.LayoutParams
        /**
         * Left margin is 3.2% of screen width: on a 1080 px screen 34.56 truncates to 34.
         */
        params.marginStart = (DensityToolsKoz.getDeviceScreenWidthKoz() * 0.032).toInt()

        // 根据图片数设置不同宫格
        binding.ll.removeAllViews()
        /**
         * The grid was emptied just above because a reused holder still holds the previous
         * moment's grid, and addView would stack a second one on top. Cases are tried in order, so
         * the first matching count wins.
         */
        when (list.size) {
            1 -> {
                // 更改根布局宽高
                val params: ConstraintLayout.LayoutParams = binding.ll.getLayoutParams() as ConstraintLayout.LayoutParams
                // This params shadows the outer one but reads the same LayoutParams object from
                // ll, so these writes change the same settings.
                params.width = ConstraintLayout.LayoutParams.WRAP_CONTENT
                params.height = ConstraintLayout.LayoutParams.WRAP_CONTENT
                val parent: FrameLayout = binding.ll
                // Inflated without a parent; the root is attached to ll only after all children
                // are set up.
                val layout: KozMomentPhoto1Binding = DataBindingUtil.inflate(LayoutInflater.from(holder.itemView.getContext()), R.layout.koz_moment_photo1, null, false)
                for ((i, photo) in list.withIndex()) {
                    // Children are taken by index from the layout's cl container, so that
                    // container must hold at least as many children as there are photos, or get
                    // throws.
                    val child: ImageView = layout.cl[i] as ImageView
                    val childParams: ViewGroup.LayoutParams = child.getLayoutParams()
                    // A single photo is 44.27% of screen width with height 1.325 times that: 1080
                    // px gives 478 wide and 633 tall.
                    childParams.height = (DensityToolsKoz.getDeviceScreenWidthKoz() * 0.4427 * 1.325).toInt()
                    childParams.width = (DensityToolsKoz.getDeviceScreenWidthKoz() * 0.4427).toInt()
                    ImageLoaderManagerKoz.getInstance().loadImgKoz(child, photo.string)
                    child.setOnClickListener {
                        // 忽略 1 秒内的重复点击
                        val lastClickTime = child.getTag(com.dalmelor.raz.lib.R.id.koz_view_click_tag) as? Long ?: 0L
                        val currentTime = System.currentTimeMillis()
                        // Taps within 1000 ms of the last accepted tap are ignored; the time is
                        // saved only when a tap is accepted, so a stream of fast taps opens the
                        // photo screen once.
                        if (currentTime - lastClickTime > 1000L) {
                            val viewModel = binding.getViewModel()
                            // Passes the tapped index i and the full photo list; uid and avatar
                            // fall back to an empty string when the binding has no item, and
                            // nothing is posted if no view model is bound.
                            viewModel?.uiNavLive?.setValue(UiNavModelKoz(PhotoActKoz::class.java, JumpToPhotoKoz(i, list, binding.getItem()?.uid ?: "", binding.getItem()?.avatar ?: "", entity.isMine.get().condition)))
                            child.setTag(com.dalmelor.raz.lib.R.id.koz_view_click_tag, currentTime)
                        }
                    }
                }
                parent.addView(layout.getRoot())
            }
            2 -> {
                // 更改根布局宽高
                val params: ConstraintLayout.LayoutParams = binding.ll.getLayoutParams() as ConstraintLayout.LayoutParams
                // Two photos share a container 80.53% of screen width (869 px at 1080) with a
                // taller-than-wide cell per photo.
                params.width = (DensityToolsKoz.getDeviceScreenWidthKoz() * 0.8053).toInt()
                params.height = ConstraintLayout.LayoutParams.WRAP_CONTENT
                val parent: FrameLayout = binding.ll
                val layout: KozMomentPhoto2Binding = DataBindingUtil.inflate(LayoutInflater.from(holder.itemView.getContext()), R.layout.koz_moment_photo2, null, false)
                for ((i, photo) in list.withIndex()) {
                    val child: ImageView = layout.cl[i] as ImageView
                    val childParams: ViewGroup.LayoutParams = child.getLayoutParams()
                    // Each of the two cells is 39.47% of screen width, height 1.121 times that:
                    // 1080 px gives 426 by 477.
                    childParams.height = (DensityToolsKoz.getDeviceScreenWidthKoz() * 0.3947 * 1.121).toInt()
                    childParams.width = (DensityToolsKoz.getDeviceScreenWidthKoz() * 0.3947).toInt()
                    ImageLoaderManagerKoz.getInstance().loadImgKoz(child, photo.string)
                    child.setOnClickListener {
                        // 忽略 1 秒内的重复点击
                        val lastClickTime = child.getTag(com.dalmelor.raz.lib.R.id.koz_view_click_tag) as? Long ?: 0L
                        val currentTime = System.currentTimeMillis()
                        if (currentTime - lastClickTime > 1000L) {
                            val viewModel = binding.getViewModel()
                            viewModel?.uiNavLive?.setValue(UiNavModelKoz(PhotoActKoz::class.java, JumpToPhotoKoz(i, list, binding.getItem()?.uid ?: "", binding.getItem()?.avatar ?: "", entity.isMine.get().condition)))
                            child.setTag(com.dalmelor.raz.lib.R.id.koz_view_click_tag, currentTime)
                        }
                    }
                }
                parent.addView(layout.getRoot())
            }
            // Three photos use the koz_moment_photo5 grid, but the container keeps wrap-content
            // height since only one row is filled.
            3 -> {
                // 更改根布局宽高
                val params: ConstraintLayout.LayoutParams = binding.ll.getLayoutParams() as ConstraintLayout.LayoutParams
                params.width = (DensityToolsKoz.getDeviceScreenWidthKoz() * 0.904).toInt()
                params.height = ConstraintLayout.LayoutParams.WRAP_CONTENT
                val parent: FrameLayout = binding.ll
                val layout: KozMomentPhoto5Binding = DataBindingUtil.inflate(LayoutInflater.from(holder.itemView.getContext()), R.layout.koz_moment_photo5, null, false)
                for ((i, photo) in list.withIndex()) {
                    val child: ImageView = layout.cl[i] as ImageView
                    val childParams: ViewGroup.LayoutParams = child.getLayoutParams()
                    // Grid cells for three or more photos are square at 28.53% of screen width,
                    // 308 px on a 1080 px screen.
                    childParams.height = (DensityToolsKoz.getDeviceScreenWidthKoz() * 0.2853).toInt()
                    childParams.width = (DensityToolsKoz.getDeviceScreenWidthKoz() * 0.2853).toInt()
                    ImageLoaderManagerKoz.getInstance().loadImgKoz(child, photo.string)
                    child.setOnClickListener {
                        // 忽略 1 秒内的重复点击
                        val lastClickTime = child.getTag(com.dalmelor.raz.lib.R.id.koz_view_click_tag) as? Long ?: 0L
                        val currentTime = System.currentTimeMillis()
                        if (currentTime - lastClickTime > 1000L) {
                            val viewModel = binding.getViewModel()
                            viewModel?.uiNavLive?.setValue(UiNavModelKoz(PhotoActKoz::class.java, JumpToPhotoKoz(i, list, binding.getItem()?.uid ?: "", binding.getItem()?.avatar ?: "", entity.isMine.get().condition)))
                            child.setTag(com.dalmelor.raz.lib.R.id.koz_view_click_tag, currentTime)
                        }
                    }
                }
                parent.addView(layout.getRoot())
            }
            in 3..6 -> {
                // 更改根布局宽高
                val params: ConstraintLayout.LayoutParams = binding.ll.getLayoutParams() as ConstraintLayout.LayoutParams
                // Count 3 is already caught by the branch above, so this branch only serves 4 to 6
                // photos, sizing a container 976 by 650 px at 1080 px width.
                params.width = (DensityToolsKoz.getDeviceScreenWidthKoz() * 0.904).toInt()
                params.height = (DensityToolsKoz.getDeviceScreenWidthKoz() * 0.6026).toInt()
                val parent: FrameLayout = binding.ll
                val layout: KozMomentPhoto5Binding = DataBindingUtil.inflate(LayoutInflater.from(holder.itemView.getContext()), R.layout.koz_moment_photo5, null, false)
                for ((i, photo) in list.withIndex()) {
                    val child: ImageView = layout.cl[i] as ImageView
                    val childParams: ViewGroup.LayoutParams = child.getLayoutParams()
                    childParams.height = (DensityToolsKoz.getDeviceScreenWidthKoz() * 0.2853).toInt()
                    childParams.width = (DensityToolsKoz.getDeviceScreenWidthKoz() * 0.2853).toInt()
                    ImageLoaderManagerKoz.getInstance().loadImgKoz(child, photo.string)
                    child.setOnClickListener {
                        // 忽略 1 秒内的重复点击
                        val lastClickTime = child.getTag(com.dalmelor.raz.lib.R.id.koz_view_click_tag) as? Long ?: 0L
                        val currentTime = System.currentTimeMillis()
                        if (currentTime - lastClickTime > 1000L) {
                            val viewModel = binding.getViewModel()
                            viewModel?.uiNavLive?.setValue(UiNavModelKoz(PhotoActKoz::class.java, JumpToPhotoKoz(i, list, binding.getItem()?.uid ?: "", binding.getItem()?.avatar ?: "", entity.isMine.get().condition)))
                            child.setTag(com.dalmelor.raz.lib.R.id.koz_view_click_tag, currentTime)
                        }
                    }
                }
                parent.addView(layout.getRoot())
            }
            0 -> {
                // 无图片时不占用图片区域
                params.width = ConstraintLayout.LayoutParams.WRAP_CONTENT
                params.height = ConstraintLayout.LayoutParams.WRAP_CONTENT
            }
            else -> {
                // 更改根布局宽高
                val params: ConstraintLayout.LayoutParams = binding.ll.getLayoutParams() as ConstraintLayout.LayoutParams
                // More than six photos get a square container, 90.4% of screen width on both
                // sides, with the koz_moment_photo6 grid inside.
                params.width = (DensityToolsKoz.getDeviceScreenWidthKoz() * 0.904).toInt()
                params.height = (DensityToolsKoz.getDeviceScreenWidthKoz() * 0.904).toInt()
                val parent: FrameLayout = binding.ll
                val layout: KozMomentPhoto6Binding = DataBindingUtil.inflate(LayoutInflater.from(holder.itemView.getContext()), R.layout.koz_moment_photo6, null, false)
                for ((i, photo) in list.withIndex()) {
                    val child: ImageView = layout.cl[i] as ImageView
                    val childParams: ViewGroup.LayoutParams = child.getLayoutParams()
                    childParams.height = (DensityToolsKoz.getDeviceScreenWidthKoz() * 0.2853).toInt()
                    childParams.width = (DensityToolsKoz.getDeviceScreenWidthKoz() * 0.2853).toInt()
                    ImageLoaderManagerKoz.getInstance().loadImgKoz(child, photo.string)
                    child.setOnClickListener {
                        // 忽略 1 秒内的重复点击
                        val lastClickTime = child.getTag(com.dalmelor.raz.lib.R.id.koz_view_click_tag) as? Long ?: 0L
                        val currentTime = System.currentTimeMillis()
                        if (currentTime - lastClickTime > 1000L) {
                            val viewModel = binding.getViewModel()
                            viewModel?.uiNavLive?.setValue(UiNavModelKoz(PhotoActKoz::class.java, JumpToPhotoKoz(i, list, binding.getItem()?.uid ?: "", binding.getItem()?.avatar ?: "", entity.isMine.get().condition)))
                            child.setTag(com.dalmelor.raz.lib.R.id.koz_view_click_tag, currentTime)
                        }
                    }
                }
                // Attaching the root last puts the fully sized and loaded grid into ll as its only
                // child.
                parent.addView(layout.getRoot())
            }
        }
    }
}
