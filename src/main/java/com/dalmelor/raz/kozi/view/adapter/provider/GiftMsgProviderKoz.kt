/*
 * Handles chat rows whose message content is a GiftMsgKoz and inflates the gift item layout for
 * them.
 */
package com.dalmelor.raz.kozi.view.adapter.provider

import com.dalmelor.raz.kozi.R
import com.dalmelor.raz.kozi.databinding.KozMessageItemGiftBinding
import com.dalmelor.raz.kozi.model.entity.ConversationEntityKoz
import com.dalmelor.raz.kozi.model.message.GiftMsgKoz

import io.rong.imlib.model.MessageContent

class GiftMsgProviderKoz : BaseMsgProviderKoz<KozMessageItemGiftBinding, GiftMsgKoz>() {

    override val layoutResID: Int = R.layout.koz_message_item_gift

    override fun isMessageViewType(messageContent: MessageContent): Boolean {
        return messageContent is GiftMsgKoz
    }

    /**
     * Does no extra work, so a gift row shows only what the base class's variable binding in
     * bindData produces.
     */
    override fun bindMessageContent(
        binding: KozMessageItemGiftBinding,
        messageContent: GiftMsgKoz,
        conversationItemBean: ConversationEntityKoz,
        position: Int,
        list: List<ConversationEntityKoz>
    ) {
    }

}
