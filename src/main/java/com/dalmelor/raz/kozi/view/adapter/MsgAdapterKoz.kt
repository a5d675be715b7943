/*
 * Binds chat message rows. For each entity, providerManager picks a provider that inflates a
 * content view, binds the message data and decides the item view type. Content of type OtherMsgKoz
 * replaces the whole item container and skips the bubble, avatar, time and status handling. Every
 * other message goes into a bubble aligned by direction (sent or received), with avatars, a time
 * label and, for sent messages only, a state indicator. When viewModel is null, no content view is
 * attached, but the row styling and the provider's bindData still run.
 */
package com.dalmelor.raz.kozi.view.adapter

import android.view.View

import androidx.constraintlayout.widget.ConstraintLayout

import com.dalmelor.raz.kozi.R
import com.dalmelor.raz.kozi.databinding.KozMessageItemBinding
import com.dalmelor.raz.kozi.model.entity.ConversationEntityKoz
import com.dalmelor.raz.kozi.model.message.GiftMsgKoz
import com.dalmelor.raz.kozi.model.message.OtherMsgKoz
import com.dalmelor.raz.kozi.tools.TimeToolsKoz
import com.dalmelor.raz.kozi.tools.live.UserInfoLiveKoz
import com.dalmelor.raz.kozi.tools.manager.ImageLoaderManagerKoz
import com.dalmelor.raz.kozi.view.act.chat.vm.ChatActVmKoz
import com.dalmelor.raz.lib.adapter.ProviderManagerKoz
import com.dalmelor.raz.lib.adapter.base.BaseRvDBAdapter
import com.dalmelor.raz.lib.adapter.holder.BaseRvDBViewHolder
import com.dalmelor.raz.lib.adapter.holder.BaseRvViewHolder
import com.dalmelor.raz.lib.tools.ext.dateFormatKoz
import com.dalmelor.raz.lib.tools.ext.string

import io.rong.imlib.model.Message
import io.rong.message.ImageMessage

class MsgAdapterKoz(
    private val providerManager: ProviderManagerKoz<ChatActVmKoz, ConversationEntityKoz>,
    override val layoutResID: Int = R.layout.koz_message_item,
    override val itemWidth: Int = 0
) : BaseRvDBAdapter<MsgAdapterKoz.ViewHolder, KozMessageItemBinding, ChatActVmKoz, ConversationEntityKoz>() {
    override fun convert(holder: BaseRvViewHolder<ConversationEntityKoz>, entity: ConversationEntityKoz) {
        super.convert(holder, entity)
        viewModel?.apply {
            val binding = (holder as BaseRvDBViewHolder<KozMessageItemBinding, ConversationEntityKoz>).mBinding
            // getProvider is called again at the end of convert, so the provider is looked up
            // twice per bind.
            val binder = providerManager.getProvider(entity)
                ?.onCreateViewDataBinding(holder.itemView.context, this)
            // binding variable id 6 receives the item's view model
            binder?.setVariable(6, binding.viewModel)
            binder?.run {
                if (entity.content is OtherMsgKoz) {
                    // Holders are recycled, so the container is cleared first; without this, the
                    // previous message's view would stay next to the new one.
                    binding.clItem.removeAllViews()
                    root.layoutParams = ConstraintLayout.LayoutParams(
                        ConstraintLayout.LayoutParams.MATCH_PARENT,
                        ConstraintLayout.LayoutParams.MATCH_PARENT
                    )
                    binding.clItem.addView(root)
                } else {
                    binding.llContent.removeAllViews()
                    // All other content goes inside the llContent bubble and is placed by the
                    // constraint logic below.
                    binding.llContent.addView(root)
                }
            }
        }

        if (entity.content !is OtherMsgKoz) {
            (holder as BaseRvDBViewHolder<KozMessageItemBinding, ConversationEntityKoz>).mBinding.apply {
                val sender = entity.message.messageDirection == Message.MessageDirection.SEND
                // Only content other than ImageMessage and GiftMsgKoz gets a bubble background
                // here; the resource differs for sent and received messages.
                if (entity.content !is ImageMessage && entity.content !is GiftMsgKoz) {
                    llContent.setBackgroundResource(
                        if (sender) R.drawable.koz_shape_r22_f291ff else
                            R.drawable.koz_shape_r22_c288dd_a20
                    )
                }
                (llContent.layoutParams as ConstraintLayout.LayoutParams).apply {
                    if (sender) {
                        // Sent bubbles are anchored to the end of R.id.ll and received ones to the
                        // start. The opposite side is set to UNSET so that a constraint left by a
                        // recycled binding in the other direction does not pull the bubble back.
                        this.startToStart = ConstraintLayout.LayoutParams.UNSET
                        this.endToEnd = R.id.ll
                    } else {
                        this.startToStart = R.id.ll
                        this.endToEnd = ConstraintLayout.LayoutParams.UNSET
                    }
                }
                initUserInfoKoz(this, entity, sender)
                // The position comes from mData.indexOf(entity), not from the holder's adapter
                // position.
                initTimeKoz(this, mData.indexOf(entity), mData, entity.message)
                initStatusKoz(this, entity, sender)
            }
        }
        // Provider data binding runs last, after the content view has been placed and the row has
        // been styled.
        providerManager.getProvider(entity)?.bindData(entity, mData.indexOf(entity), mData)
    }

    /**
     * Builds the time label, choosing the format by how recent sentTime is: today shows only
     * HH:mm; yesterday shows a localized word plus HH:mm; within the week shows a weekday plus
     * HH:mm; within the year shows dd/MM HH:mm; anything older uses dateFormatKoz's default
     * pattern.
     */
    private fun initTimeKoz(
        binding: KozMessageItemBinding,
        position: Int,
        list: MutableList<ConversationEntityKoz>,
        message: Message
    ) {
        // A sentTime of 0 or less produces an empty label.
        binding.tv.text = if (message.sentTime > 0) {
            if (TimeToolsKoz.isTodayKoz(message.sentTime)) {
                message.sentTime.dateFormatKoz("HH:mm")
            } else if (TimeToolsKoz.isYesterdayKoz(message.sentTime)) {
                "${R.string.koz_time_yesterday.string} ${message.sentTime.dateFormatKoz("HH:mm")}"
            } else if (TimeToolsKoz.isInWeekKoz(message.sentTime)) {
                "${TimeToolsKoz.getWeekDayKoz(TimeToolsKoz.getWeekDayKoz(message.sentTime))} ${message.sentTime.dateFormatKoz("HH:mm")}"
            } else if (TimeToolsKoz.isInYearKoz(message.sentTime)) {
                "${message.sentTime.dateFormatKoz("dd/MM")} ${message.sentTime.dateFormatKoz("HH:mm")}"
            } else {
                message.sentTime.dateFormatKoz()
            }
        } else ""
        // The label is hidden when the next item in the list was sent within 120000 ms (2 minutes)
        // of this one, in either direction. For example, 10:00:00 followed by 10:01:30 is a 90 s
        // gap, so the label is hidden. The last item always shows its label.
        if (position != list.size - 1) {
            val nextContext = list[position + 1]
            binding.tv.visibility =
                if (message.sentTime - nextContext.message.sentTime <= 1000 * 120 && message.sentTime - nextContext.message.sentTime >= -1000 * 120)
                    View.GONE
                else View.VISIBLE
        } else {
            binding.tv.visibility = View.VISIBLE
        }
    }

    /**
     * Sent rows show the right-hand avatar and background, and received rows show the left-hand
     * ones. Both images are loaded on every bind: the right one from UserInfoLiveKoz's current
     * avatar and the left one from the entity's avatar.
     */
    private fun initUserInfoKoz(binding: KozMessageItemBinding, entity: ConversationEntityKoz, sender: Boolean) {
        binding.ivLeft.visibility = if (sender) View.GONE else View.VISIBLE
        binding.ivRight.visibility = if (sender) View.VISIBLE else View.GONE
        binding.ivBgLeft.visibility = if (sender) View.GONE else View.VISIBLE
        binding.ivBgRight.visibility = if (sender) View.VISIBLE else View.GONE
        ImageLoaderManagerKoz.instance.loadImgKoz(binding.ivRight, UserInfoLiveKoz.value?.avatar)
        ImageLoaderManagerKoz.instance.loadImgKoz(binding.ivLeft, entity.avatar)
    }

    /**
     * The indicators are set only for sent messages: state 1 shows ivWarning with a click handler,
     * state 2 shows lav, and any other state hides both. Received messages always hide both.
     */
    private fun initStatusKoz(binding: KozMessageItemBinding, conversationItemBean: ConversationEntityKoz, sender: Boolean) {
        if (sender) {
            when (conversationItemBean.state) {
                1 -> {
                    binding.lav.visibility = View.GONE
                    binding.ivWarning.visibility = View.VISIBLE
                    val warningView = binding.ivWarning
                    warningView.setOnClickListener {
                        // ignore clicks that come within 1000 ms of the last handled one
                        val lastClick = warningView.getTag(com.dalmelor.raz.lib.R.id.koz_view_click_tag) as? Long ?: 0L
                        val now = System.currentTimeMillis()
                        if (now - lastClick > 1000L) {
                            viewModel?.onWarnClickKoz(conversationItemBean)
                            warningView.setTag(com.dalmelor.raz.lib.R.id.koz_view_click_tag, now)
                        }
                    }
                }

                2 -> {
                    binding.lav.visibility = View.VISIBLE
                    binding.ivWarning.visibility = View.GONE
                }

                else -> {
                    binding.lav.visibility = View.GONE
                    binding.ivWarning.visibility = View.GONE
                }
            }
        } else {
            binding.lav.visibility = View.GONE
            binding.ivWarning.visibility = View.GONE
        }
    }

    override fun getItemViewType(position: Int): Int {
        // The view type comes from the provider manager for the entity at that position, so every
        // provider decides its own row type.
        return providerManager.getItemViewType(mData[position])
    }

    class ViewHolder(binding: KozMessageItemBinding) :
        BaseRvDBViewHolder<KozMessageItemBinding, ConversationEntityKoz>(binding)
}
