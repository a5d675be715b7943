/*
 * Renders a plain text chat message: it matches TextMessage content, puts its text in the item's
 * text view and picks the text color by whether the message was sent or received.
 */
package com.dalmelor.raz.kozi.view.adapter.provider

import com.dalmelor.raz.kozi.R
import com.dalmelor.raz.kozi.databinding.KozMessageItemTextBinding
import com.dalmelor.raz.kozi.model.entity.ConversationEntityKoz
import com.dalmelor.raz.lib.tools.ext.ResIdExtKoz
import io.rong.imlib.model.Message
import io.rong.imlib.model.MessageContent
import io.rong.message.TextMessage

/**
 * 文本消息展示
 */
class TextMsgProviderKoz: BaseMsgProviderKoz<KozMessageItemTextBinding,TextMessage>() {
    override val layoutResID: Int = R.layout.koz_message_item_text

    override fun isMessageViewType(messageContent: MessageContent): Boolean {
        return messageContent is TextMessage
    }

    override fun bindMessageContent(
        binding: KozMessageItemTextBinding,
        messageContent: TextMessage,
        conversationItemBean: ConversationEntityKoz,
        position: Int,
        list: List<ConversationEntityKoz>
    ) {
        binding.tv.text = messageContent.content
        // Both branches set a color, so a recycled view never keeps the color of a message from
        // the other direction.
        if (conversationItemBean.message.messageDirection == Message.MessageDirection.SEND) {
            binding.tv.setTextColor(ResIdExtKoz.getColor(R.color.koz_24063f))
        } else {
            binding.tv.setTextColor(ResIdExtKoz.getColor(R.color.koz_ff))
        }
    }
}
