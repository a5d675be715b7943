/*
 * Renders chat messages whose text content carries JSON, decoding each into an OfficialMessageKoz
 * for display and deciding per row whether to show a timestamp header. The base adapter supplies
 * the view holder, the data-bound layout and mData. convert runs once per row and reads the
 * previous row from mData to compare send times.
 */
package com.dalmelor.raz.kozi.view.adapter

import android.view.View

import com.dalmelor.raz.kozi.R
import com.dalmelor.raz.kozi.databinding.KozItemOfficialBinding
import com.dalmelor.raz.kozi.model.OfficialMessageKoz
import com.dalmelor.raz.kozi.tools.TimeToolsKoz
import com.dalmelor.raz.kozi.view.act.chat.vm.OfficialActVmKoz
import com.dalmelor.raz.lib.adapter.base.BaseRvDBAdapter
import com.dalmelor.raz.lib.adapter.holder.BaseRvDBViewHolder
import com.dalmelor.raz.lib.adapter.holder.BaseRvViewHolder
import com.dalmelor.raz.lib.tools.ext.dateFormatKoz
import com.dalmelor.raz.lib.tools.ext.jsonDefault

import io.rong.imlib.model.Message
import io.rong.message.TextMessage

import kotlinx.serialization.decodeFromString

class OfficialAdapterKoz(override val itemWidth: Int = 0) :
    BaseRvDBAdapter<OfficialAdapterKoz.ViewHolder, KozItemOfficialBinding, OfficialActVmKoz, Message>() {

    override val layoutResID: Int = R.layout.koz_item_official

    override fun convert(holder: BaseRvViewHolder<Message>, entity: Message) {
        super.convert(holder, entity)
        holder as BaseRvDBViewHolder<*, *>
        val mBinding: KozItemOfficialBinding = holder.mBinding as KozItemOfficialBinding
        // Every message in the list must carry TextMessage content, or this cast throws.
        val content: TextMessage = entity.content as TextMessage
        // Blank or null text skips decoding and yields a null bean, so the body text is set to
        // null. Non-blank text that is not valid JSON for OfficialMessageKoz makes
        // decodeFromString throw.
        val bean: OfficialMessageKoz? =
            if (content.content.isNullOrBlank()) null else jsonDefault.decodeFromString(
                content.content!!
            )
        mBinding.tvContent.text = bean?.str?.get()
        // Show the time header for the first item or after a gap of more than three minutes
        if (holder.adapterPosition == 0 ||
            entity.sentTime - mData[holder.adapterPosition - 1].sentTime > 3 * 60 * 1000L
        ) {
            // For example, rows sent at 10:00:00 and 10:04:00 differ by 240000 ms, which is above
            // 180000, so the second row shows a header. The header is the clock time alone if the
            // message was sent today, otherwise the default date format.
            if (TimeToolsKoz.isTodayKoz(entity.sentTime)) {
                mBinding.tv.text = entity.sentTime.dateFormatKoz("HH:mm")
            } else {
                mBinding.tv.text = entity.sentTime.dateFormatKoz()
            }
            mBinding.tv.visibility = View.VISIBLE
        } else {
            // GONE rather than INVISIBLE, so a reused row that was showing a header collapses its
            // space.
            mBinding.tv.visibility = View.GONE
        }
    }

    class ViewHolder(binding: KozItemOfficialBinding) :
        BaseRvDBViewHolder<KozItemOfficialBinding, Message>(binding)
}
