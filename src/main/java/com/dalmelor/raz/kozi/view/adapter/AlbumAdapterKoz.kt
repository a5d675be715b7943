/*
 * Lays out album grid items whose size follows the device screen width. Each time an item is
 * bound, its root view is given a fixed width, a height 1.171 times that width, and side and
 * bottom margins taken as fractions of the screen width.
 */
package com.dalmelor.raz.kozi.view.adapter

import android.view.ViewGroup

import com.dalmelor.raz.kozi.R
import com.dalmelor.raz.kozi.databinding.KozItemAnchorAlbumBinding
import com.dalmelor.raz.kozi.model.entity.MediaEntityKoz
import com.dalmelor.raz.kozi.view.act.common.vm.PhotoListActVmKoz
import com.dalmelor.raz.lib.adapter.base.BaseRvDBAdapter
import com.dalmelor.raz.lib.adapter.holder.BaseRvDBViewHolder
import com.dalmelor.raz.lib.adapter.holder.BaseRvViewHolder
import com.dalmelor.raz.lib.tools.getDeviceScreenWidthKoz

class AlbumAdapterKoz(
    override val itemWidth: Int = (getDeviceScreenWidthKoz() * 0.296).toInt()
) : BaseRvDBAdapter<AlbumAdapterKoz.ViewHolder, KozItemAnchorAlbumBinding, PhotoListActVmKoz, MediaEntityKoz>() {

    override val layoutResID: Int = R.layout.koz_item_anchor_album

    override fun convert(holder: BaseRvViewHolder<MediaEntityKoz>, entity: MediaEntityKoz) {
        super.convert(holder, entity)
        (holder as BaseRvDBViewHolder<KozItemAnchorAlbumBinding, MediaEntityKoz>).mBinding.root.layoutParams.apply {
            width = itemWidth
            // The height keeps a fixed aspect ratio; for example, 319 × 1.171 = 373.5, which
            // truncates to 373.
            height = (itemWidth * 1.171).toInt()
            (this as ViewGroup.MarginLayoutParams).run {
                val margin = (getDeviceScreenWidthKoz() * 0.008).toInt()
                // With a 1080 screen width, each side margin is 8 and the bottom margin is 25
                // (25.92 truncated); the top margin stays 0.
                setMargins(margin, 0, margin, (getDeviceScreenWidthKoz() * 0.024).toInt())
            }
        }
    }

    class ViewHolder(binding: KozItemAnchorAlbumBinding) :
        BaseRvDBViewHolder<KozItemAnchorAlbumBinding, MediaEntityKoz>(binding)
}
