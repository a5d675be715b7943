/*
 * Binds one conversation-list row, choosing the avatar and row background by whether the entry's
 * uid equals the official account constant. The base adapter's convert runs first, and then the
 * holder is cast to the data-binding holder to reach the row's views.
 */
package com.dalmelor.raz.kozi.view.frag.adapter

import android.view.View
import coil.Coil
import coil.request.ImageRequest
import com.dalmelor.raz.kozi.R
import com.dalmelor.raz.kozi.databinding.KozItemChatBinding
import com.dalmelor.raz.kozi.model.entity.ConversationListEntityKoz
import com.dalmelor.raz.kozi.tools.manager.ImageLoaderManagerKoz
import com.dalmelor.raz.kozi.view.frag.vm.MessageFragVmKoz
import com.dalmelor.raz.lib.adapter.base.BaseRvDBAdapter
import com.dalmelor.raz.lib.adapter.holder.BaseRvDBViewHolder
import com.dalmelor.raz.lib.adapter.holder.BaseRvViewHolder
import com.dalmelor.raz.lib.constants.UID_OFFICIAL_KOZ
import com.dalmelor.raz.lib.tools.ext.getDrawable

class ChatAdapterKoz constructor(override val itemWidth: Int = 0) :
    BaseRvDBAdapter<ChatAdapterKoz.ViewHolder, KozItemChatBinding, MessageFragVmKoz, ConversationListEntityKoz>() {

    /**
     * 布局ID
     */
    override val layoutResID = R.layout.koz_item_chat

    override fun convert(
        holder: BaseRvViewHolder<ConversationListEntityKoz>,
        entity: ConversationListEntityKoz
    ) {
        // Runs before the view changes below, so the avatar, visibility and background set here
        // are applied after whatever the base class does to the row.
        super.convert(holder, entity)
        // This cast is unchecked and works only when holders are BaseRvDBViewHolder instances,
        // such as ViewHolder below; any other holder type throws ClassCastException.
        val binding =
            (holder as BaseRvDBViewHolder<KozItemChatBinding, ConversationListEntityKoz>).mBinding
        if (entity.uid == UID_OFFICIAL_KOZ) { // 官方消息
            // The official account shows a bundled mipmap loaded through Coil's shared loader, not
            // its portrait field.
            Coil.imageLoader(binding.iv.context).enqueue(
                ImageRequest.Builder(binding.iv.context)
                    .data(R.mipmap.koz_chat_head_official)
                    .target(binding.iv)
                    .build()
            )
            // Both branches set visibility and background because recycled rows keep their
            // previous state; without these resets, a GONE avatar ring could carry over to an
            // ordinary row.
            binding.ivAvatarBg.visibility = View.GONE
            binding.ivBg.setImageResource(R.mipmap.koz_chat_item_bg2)
        } else {
            // Other entries load their portrait URL, with the koz_anchor_empty drawable passed as
            // the third argument.
            ImageLoaderManagerKoz.getInstance().loadImgKoz(
                binding.iv,
                entity.portrait,
                R.mipmap.koz_anchor_empty.getDrawable()
            )
            binding.ivAvatarBg.visibility = View.VISIBLE
            binding.ivBg.setImageResource(R.mipmap.koz_chat_item_bg)
        }

    }

    class ViewHolder constructor(binding: KozItemChatBinding) :
        BaseRvDBViewHolder<KozItemChatBinding, ConversationListEntityKoz>(binding)

}
