/*
 * Backs a photo grid for a post in which each item is a photo, and while fewer than nine are
 * present one extra trailing cell acts as an add button. getDataCount sets how many cells the list
 * shows, getItemViewType marks the trailing cell, and convert switches the add icon, delete icon
 * and photo background by that type.
 */
package com.dalmelor.raz.kozi.view.adapter

import android.view.View

import com.dalmelor.raz.kozi.R
import com.dalmelor.raz.kozi.databinding.KozItemPostPhotoBinding
import com.dalmelor.raz.kozi.model.entity.StringEntityKoz
import com.dalmelor.raz.kozi.view.act.common.vm.PostActVmKoz
import com.dalmelor.raz.lib.adapter.base.BaseRvDBAdapter
import com.dalmelor.raz.lib.adapter.holder.BaseRvDBViewHolder
import com.dalmelor.raz.lib.adapter.holder.BaseRvViewHolder

class PostPhotoAdapterKoz(override val itemWidth: Int = 0) :
    BaseRvDBAdapter<PostPhotoAdapterKoz.ViewHolder, KozItemPostPhotoBinding, PostActVmKoz, StringEntityKoz>() {

    override val layoutResID: Int = R.layout.koz_item_post_photo
    private val typeAdd = 1
    private val typePic = 2
    /**
     * Cap on the number of cells; once mData reaches it, no add cell is offered.
     */
    private val maxSize = 9

    override fun convert(holder: BaseRvViewHolder<StringEntityKoz>, entity: StringEntityKoz) {
        super.convert(holder, entity)
        holder as BaseRvDBViewHolder<*, *>
        val mBinding = holder.mBinding as KozItemPostPhotoBinding
        if (holder.bindingAdapterPosition > maxSize) {
            mBinding.ivAdd.visibility = View.GONE
            mBinding.ivDel.visibility = View.GONE
            mBinding.ivBg.visibility = View.GONE
        } else {
            mBinding.ivDel.visibility = View.VISIBLE
            mBinding.ivBg.visibility = View.VISIBLE
        }
        // The add cell shows only the add icon, while photo cells show the delete icon and
        // background instead. Both branches set all three views because view holders are reused
        // and may still carry the other type's state.
        if (getItemViewType(holder.bindingAdapterPosition) == typeAdd) {
            mBinding.ivAdd.visibility = View.VISIBLE
            mBinding.ivDel.visibility = View.GONE
            mBinding.ivBg.visibility = View.GONE
        } else {
            mBinding.ivAdd.visibility = View.GONE
            mBinding.ivDel.visibility = View.VISIBLE
            mBinding.ivBg.visibility = View.VISIBLE
        }
    }

    // One extra "add" slot while fewer than maxSize photos are present
    override fun getDataCount(): Int {
        // For example, 5 photos give 6 cells, and any count of 9 or more is capped at exactly 9
        // with no add cell.
        return if (mData.size < maxSize) {
            mData.size + 1
        } else {
            maxSize
        }
    }

    /**
     * The last position is the add slot only while fewer than maxSize photos are present. For example, 3
     * photos give a count of 4, so position 3 is typeAdd and positions 0 to 2 are typePic.
     */
    override fun getItemViewType(position: Int): Int {
        return if (position == getDataCount() - 1) {
            // With 9 or more photos the last cell holds a real photo, so it stays typePic.
            if (mData.size >= maxSize) {
                typePic
            } else {
                typeAdd
            }
        } else {
            typePic
        }
    }

    class ViewHolder(binding: KozItemPostPhotoBinding) :
        BaseRvDBViewHolder<KozItemPostPhotoBinding, StringEntityKoz>(binding)
}
