/*
 * Lays out the photos of one moment as a grid inside a list row, sized from the device screen
 * width. Each bind splits the entity's "#"-joined URL string into a list, picks a photo layout by
 * how many URLs there are, sizes the container and each image slot, and loads each URL into its
 * slot. Tapping a slot posts a navigation request to PhotoActKoz through the bound view model's
 * uiNavLive. Repeated taps within one second are dropped using a timestamp stored as a view tag.
 */
package com.dalmelor.raz.kozi.view.adapter

import android.view.LayoutInflater
import android.widget.ImageView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.get
import androidx.databinding.DataBindingUtil

import com.dalmelor.raz.kozi.R
import com.dalmelor.raz.kozi.databinding.KozItemDetailsMomentBinding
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
import com.dalmelor.raz.kozi.view.act.common.vm.AnchorDetailsActVmKoz
import com.dalmelor.raz.lib.R as LibR
import com.dalmelor.raz.lib.adapter.base.BaseRvDBAdapter
import com.dalmelor.raz.lib.adapter.holder.BaseRvDBViewHolder
import com.dalmelor.raz.lib.adapter.holder.BaseRvViewHolder
import com.dalmelor.raz.lib.tools.DensityToolsKoz
import com.dalmelor.raz.lib.tools.ext.common.condition

/**
 * Adapter for moment rows bound with KozItemDetailsMomentBinding and AnchorDetailsActVmKoz;
 * itemWidth defaults to 0 and is only passed on as the base-class override.
 */
class DetailsMomentAdapterKoz(override val itemWidth: Int = 0) :
    BaseRvDBAdapter<DetailsMomentAdapterKoz.ViewHolder,
            KozItemDetailsMomentBinding, AnchorDetailsActVmKoz, MomentEntityKoz>() {
    override val layoutResID = R.layout.koz_item_details_moment

    /**
     * Adds no members of its own; it exists to fix the binding and entity type parameters for the
     * base holder.
     */
    class ViewHolder(binding: KozItemDetailsMomentBinding) : BaseRvDBViewHolder<KozItemDetailsMomentBinding,
            MomentEntityKoz>(binding)

    /**
     * Rebuilds the whole photo grid on every bind, so nothing from a recycled row's earlier item
     * carries over into the new one.
     */
    override fun convert(holder: BaseRvViewHolder<MomentEntityKoz>, entity: MomentEntityKoz) {
        /**
         * Runs the base binding first; the click handlers below read item and viewModel from this
         * same binding.
         */
        super.convert(holder, entity)
        /**
         * Assumes every holder passed in is a data-binding holder for this row layout; any other
         * holder throws ClassCastException here.
         */
        val mBinding = (holder as BaseRvDBViewHolder<*, *>).mBinding as KozItemDetailsMomentBinding
        val sourceList = mutableListOf<String>()
        /**
         * Empty pieces are dropped, so "a#b##c#" splits to a, b, "", c, "" and keeps three URLs,
         * which selects the three-photo branch.
         */
        entity.resUrl.split("#").forEach {
            if (it.isNotEmpty()) {
                sourceList.add(it)
            }
        }
        /**
         * One list instance is shared by every slot's click handler, so each navigation request
         * carries all URLs of the moment.
         */
        var listUrl: MutableList<StringEntityKoz> = mutableListOf()
        sourceList.forEach {
            listUrl.add(StringEntityKoz(it))
        }
        (mBinding.ll.layoutParams as ConstraintLayout.LayoutParams).marginStart =
            (DensityToolsKoz.getDeviceScreenWidthKoz() * 0.032).toInt()
        /**
         * The start margin set above is 3.2% of screen width, e.g. 34 px on a 1080 px screen.
         * Clearing is needed because a recycled row still holds the previous grid, and without it
         * the grids would stack.
         */
        mBinding.ll.removeAllViews()
        /**
         * The first matching branch wins. A count of 3 takes the 3 branch, so the range branch
         * only sees 4 to 6, and else receives both 0 and anything above 6.
         */
        when (listUrl.size) {
            // A single photo lets the container wrap the one enlarged slot.
            1 -> {
                //占一行
                (mBinding.ll.layoutParams as ConstraintLayout.LayoutParams).width =
                    ConstraintLayout.LayoutParams.WRAP_CONTENT
                (mBinding.ll.layoutParams as ConstraintLayout.LayoutParams).height =
                    ConstraintLayout.LayoutParams.WRAP_CONTENT
                // Inflated with no parent and not attached, so the root is added to ll by hand
                // once all slots are set up.
                val mViewBinding = DataBindingUtil.inflate<KozMomentPhoto1Binding>(
                    LayoutInflater.from(holder.itemView.context),
                    R.layout.koz_moment_photo1,
                    null,
                    false
                )
                // Slot i is the i-th child of cl, so the child order in the layout decides where
                // each URL lands.
                for (i in listUrl.indices) {
                    val imageView: ImageView = mViewBinding.cl[i] as ImageView
                    // On a 1080 px screen: 1080 × 0.4427 = 478.1, so the width is 478 px.
                    imageView.layoutParams.width =
                        (DensityToolsKoz.getDeviceScreenWidthKoz() * 0.4427).toInt()
                    // Height is rounded once from the full product: 1080 × 0.4427 × 1.325 = 633.5,
                    // giving 633 px, not 478 × 1.325.
                    imageView.layoutParams.height = (DensityToolsKoz.getDeviceScreenWidthKoz() * 0.4427 * 1.325).toInt()
                    ImageLoaderManagerKoz.instance
                        .loadImgKoz(imageView, listUrl[i].string)
                    // The last accepted tap time lives in a tag on the ImageView itself. A fresh
                    // ImageView is inflated on each bind, so this one-second window does not
                    // survive a rebind.
                    imageView.setOnClickListener {
                        // ignore repeated clicks within one second
                        val lastClickTime = imageView.getTag(LibR.id.koz_view_click_tag) as? Long ?: 0L
                        // With no tag yet the last time reads as 0, so the first tap always passes
                        // the check.
                        val currentTimeMillis = System.currentTimeMillis()
                        if (currentTimeMillis - lastClickTime > 1000L) {
                            // Sends the tapped index i with the full URL list, the bound item's
                            // uid and avatar (empty string when item is null) and the entity's
                            // isMine value. If viewModel is null, no request is posted.
                            mBinding.viewModel?.uiNavLive?.value = UiNavModelKoz(
                                PhotoActKoz::class.java,
                                JumpToPhotoKoz(
                                    i, listUrl,
                                    mBinding.item?.uid ?: "",
                                    mBinding.item?.avatar ?: "",
                                    entity.isMine.get().condition
                                )
                            )
                            // Only accepted taps are stamped, so the window counts from the last
                            // tap that got through, not from the last tap made.
                            imageView.setTag(LibR.id.koz_view_click_tag, currentTimeMillis)
                        }
                    }
                }
                // Added last, after every slot has its size, image and listener.
                mBinding.ll.addView(mViewBinding.root)
            }

            // Two photos: the container is 80.53% of screen width, 869 px on a 1080 px screen.
            2 -> {
                //占一行
                (mBinding.ll.layoutParams as ConstraintLayout.LayoutParams).width =
                    (DensityToolsKoz.getDeviceScreenWidthKoz() * 0.8053).toInt()
                (mBinding.ll.layoutParams as ConstraintLayout.LayoutParams).height =
                    ConstraintLayout.LayoutParams.WRAP_CONTENT

                val mViewBinding = DataBindingUtil.inflate<KozMomentPhoto2Binding>(
                    LayoutInflater.from(holder.itemView.context),
                    R.layout.koz_moment_photo2,
                    null,
                    false
                )
                for (i in listUrl.indices) {
                    val imageView: ImageView = mViewBinding.cl[i] as ImageView
                    // 1080 × 0.3947 = 426.3, so each slot is 426 px wide.
                    imageView.layoutParams.width =
                        (DensityToolsKoz.getDeviceScreenWidthKoz() * 0.3947).toInt()
                    // 1080 × 0.3947 × 1.121 = 477.9, so the height is 477 px.
                    imageView.layoutParams.height = (DensityToolsKoz.getDeviceScreenWidthKoz() * 0.3947 * 1.121).toInt()
                    ImageLoaderManagerKoz.instance
                        .loadImgKoz(imageView, listUrl[i].string)
                    // Same one-second tap filter and navigation request as the single-photo
                    // branch.
                    imageView.setOnClickListener {
                        // ignore repeated clicks within one second
                        val lastClickTime = imageView.getTag(LibR.id.koz_view_click_tag) as? Long ?: 0L
                        val currentTimeMillis = System.currentTimeMillis()
                        if (currentTimeMillis - lastClickTime > 1000L) {
                            mBinding.viewModel?.uiNavLive?.value = UiNavModelKoz(
                                PhotoActKoz::class.java,
                                JumpToPhotoKoz(
                                    i, listUrl,
                                    mBinding.item?.uid ?: "",
                                    mBinding.item?.avatar ?: "",
                                    entity.isMine.get().condition
                                )
                            )
                            imageView.setTag(LibR.id.koz_view_click_tag, currentTimeMillis)
                        }
                    }

                }
                mBinding.ll.addView(mViewBinding.root)
            }

            // Three photos fill one row. The container is 976 px wide on a 1080 px screen and its
            // height wraps the row.
            3 -> {
                //占一行
                (mBinding.ll.layoutParams as ConstraintLayout.LayoutParams).width = (DensityToolsKoz
                    .getDeviceScreenWidthKoz() * 0.9040).toInt()
                (mBinding.ll.layoutParams as ConstraintLayout.LayoutParams).height =
                    ConstraintLayout.LayoutParams.WRAP_CONTENT

                // Uses the same photo5 layout as the 4–6 branch; the two branches differ only in
                // the container height.
                val mViewBinding = DataBindingUtil.inflate<KozMomentPhoto5Binding>(
                    LayoutInflater.from(holder.itemView.context),
                    R.layout.koz_moment_photo5,
                    null,
                    false
                )
                for (i in listUrl.indices) {
                    val imageView: ImageView = mViewBinding.cl[i] as ImageView
                    imageView.layoutParams.width =
                        (DensityToolsKoz.getDeviceScreenWidthKoz() * 0.2853).toInt()
                    // Slots are square: 1080 × 0.2853 = 308.1, so 308 px each. Three of them take
                    // 924 of the 976 px container width.
                    imageView.layoutParams.height = (DensityToolsKoz.getDeviceScreenWidthKoz() * 0.2853).toInt()
                    ImageLoaderManagerKoz.instance
                        .loadImgKoz(imageView, listUrl[i].string)
                    // Same tap filter and navigation request as above; i is still the slot's
                    // position in the full list.
                    imageView.setOnClickListener {
                        // ignore repeated clicks within one second
                        val lastClickTime = imageView.getTag(LibR.id.koz_view_click_tag) as? Long ?: 0L
                        val currentTimeMillis = System.currentTimeMillis()
                        if (currentTimeMillis - lastClickTime > 1000L) {
                            mBinding.viewModel?.uiNavLive?.value = UiNavModelKoz(
                                PhotoActKoz::class.java,
                                JumpToPhotoKoz(i, listUrl,
                                    mBinding.item?.uid ?: "",
                                    mBinding.item?.avatar ?: "",
                                    entity.isMine.get().condition)
                            )
                            imageView.setTag(LibR.id.koz_view_click_tag, currentTimeMillis)
                        }
                    }
                }
                mBinding.ll.addView(mViewBinding.root)
            }
            in 3..6 -> {
                //占两行
                (mBinding.ll.layoutParams as ConstraintLayout.LayoutParams).width = (DensityToolsKoz
                    .getDeviceScreenWidthKoz() * 0.9040).toInt()
                (mBinding.ll.layoutParams as ConstraintLayout.LayoutParams).height = (DensityToolsKoz
                    .getDeviceScreenWidthKoz() * 0.6026).toInt()
                // Four to six photos span two rows. The container height is fixed at 60.26% of
                // width, 650 px on 1080, which holds two 308 px rows.
                val mViewBinding = DataBindingUtil.inflate<KozMomentPhoto5Binding>(
                    LayoutInflater.from(holder.itemView.context),
                    R.layout.koz_moment_photo5,
                    null,
                    false
                )
                for (i in listUrl.indices) {
                    val imageView: ImageView = mViewBinding.cl[i] as ImageView
                    imageView.layoutParams.width =
                        (DensityToolsKoz.getDeviceScreenWidthKoz() * 0.2853).toInt()
                    imageView.layoutParams.height = (DensityToolsKoz.getDeviceScreenWidthKoz() * 0.2853).toInt()
                    ImageLoaderManagerKoz.instance
                        .loadImgKoz(imageView, listUrl[i].string)
                    // Same one-second filter; the stamp is written only when a request goes out.
                    imageView.setOnClickListener {
                        // ignore repeated clicks within one second
                        val lastClickTime = imageView.getTag(LibR.id.koz_view_click_tag) as? Long ?: 0L
                        val currentTimeMillis = System.currentTimeMillis()
                        if (currentTimeMillis - lastClickTime > 1000L) {
                            mBinding.viewModel?.uiNavLive?.value = UiNavModelKoz(
                                PhotoActKoz::class.java,
                                JumpToPhotoKoz(i, listUrl,
                                    mBinding.item?.uid ?: "",
                                    mBinding.item?.avatar ?: "",
                                    entity.isMine.get().condition)
                            )
                            imageView.setTag(LibR.id.koz_view_click_tag, currentTimeMillis)
                        }
                    }
                }
                mBinding.ll.addView(mViewBinding.root)
            }
            else -> {
                //占三行
                (mBinding.ll.layoutParams as ConstraintLayout.LayoutParams).width =
                    (DensityToolsKoz.getDeviceScreenWidthKoz() * 0.9040).toInt()
                (mBinding.ll.layoutParams as ConstraintLayout.LayoutParams).height =
                    (DensityToolsKoz.getDeviceScreenWidthKoz() * 0.9040).toInt()
                // Here the container is a 976 × 976 px square on a 1080 px screen. With zero URLs
                // the loop below never runs and an empty photo6 grid is still added.
                val mViewBinding = DataBindingUtil.inflate<KozMomentPhoto6Binding>(
                    LayoutInflater.from(holder.itemView.context),
                    R.layout.koz_moment_photo6,
                    null,
                    false
                )
                // Slots use the same 308 px square size as the three-to-six-photo branches.
                for (i in listUrl.indices) {
                    val imageView: ImageView = mViewBinding.cl[i] as ImageView
                    imageView.layoutParams.width =
                        (DensityToolsKoz.getDeviceScreenWidthKoz() * 0.2853).toInt()
                    imageView.layoutParams.height = (DensityToolsKoz.getDeviceScreenWidthKoz() * 0.2853).toInt()
                    ImageLoaderManagerKoz.instance
                        .loadImgKoz(imageView, listUrl[i].string)
                    // Same tap filter and navigation request as the other branches.
                    imageView.setOnClickListener {
                        // ignore repeated clicks within one second
                        val lastClickTime = imageView.getTag(LibR.id.koz_view_click_tag) as? Long ?: 0L
                        val currentTimeMillis = System.currentTimeMillis()
                        if (currentTimeMillis - lastClickTime > 1000L) {
                            mBinding.viewModel?.uiNavLive?.value = UiNavModelKoz(
                                PhotoActKoz::class.java,
                                JumpToPhotoKoz(i, listUrl,
                                    mBinding.item?.uid ?: "",
                                    mBinding.item?.avatar ?: "",
                                    entity.isMine.get().condition)
                            )
                            imageView.setTag(LibR.id.koz_view_click_tag, currentTimeMillis)
                        }
                    }
                }
                // Added after the slots are filled, exactly as in every other branch.
                mBinding.ll.addView(mViewBinding.root)
            }
        }
    }
}
