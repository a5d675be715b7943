/*
 * Draws a chat message that reports the outcome of a video call, inside the base message provider.
 * That provider uses this class for any content that isMessageViewType accepts. bindMessageContent
 * shows the bubble on the right for sent messages and on the left for received ones. It then picks
 * the label from the call status: the duration for a picked-up call, otherwise a fixed string.
 */
package com.dalmelor.raz.kozi.view.adapter.provider

import android.view.View

import com.dalmelor.raz.kozi.R
import com.dalmelor.raz.kozi.databinding.KozMessageItemVideoChatBinding
import com.dalmelor.raz.kozi.model.entity.ConversationEntityKoz
import com.dalmelor.raz.kozi.model.message.VideoCallStatusMsgKoz
import com.dalmelor.raz.lib.tools.ext.ResIdExtKoz

import io.rong.imlib.model.Message
import io.rong.imlib.model.MessageContent

class VideoCallStatusMsgProviderKoz : BaseMsgProviderKoz<KozMessageItemVideoChatBinding, VideoCallStatusMsgKoz>() {
    override val layoutResID: Int
        get() = R.layout.koz_message_item_video_chat

    override fun isMessageViewType(messageContent: MessageContent): Boolean {
        return messageContent is VideoCallStatusMsgKoz
    }
    override fun bindMessageContent(
        binding: KozMessageItemVideoChatBinding,
        messageContent: VideoCallStatusMsgKoz,
        conversationItemBean: ConversationEntityKoz,
        position: Int,
        list: List<ConversationEntityKoz>
    ) {
        // A message counts as sent by the local user only when its direction is SEND, and that
        // puts it on the right side.
        val isSender =
            conversationItemBean.message.messageDirection == Message.MessageDirection.SEND
        val tvStatus = if (isSender) binding.tvRight else binding.tvLeft
        // Each bind sets all four views, so no side keeps its visibility from an earlier bind.
        binding.tvLeft.visibility = if (isSender) View.GONE else View.VISIBLE
        binding.tvRight.visibility = if (isSender) View.VISIBLE else View.GONE
        binding.ivLeft.visibility = if (isSender) View.GONE else View.VISIBLE
        binding.ivRight.visibility = if (isSender) View.VISIBLE else View.GONE
        if (isSender) {
            // Sent calls have only two outcomes: a picked-up call shows its stored duration text,
            // and any other status shows the cancelled string.
            if (VideoCallStatusMsgKoz.Status.PICK_UP.status == messageContent.callStatus) {
                tvStatus.text = messageContent.duration
            } else {
                tvStatus.text = ResIdExtKoz.getString(R.string.koz_call_cancelled)
            }
        } else {
            // Received calls have three outcomes. A picked-up call shows the duration,
            // OTHER_HANG_UP shows the rejected string, and every other status counts as a missed
            // call.
            if (VideoCallStatusMsgKoz.Status.PICK_UP.status == messageContent.callStatus) {
                tvStatus.text = messageContent.duration
            } else if (VideoCallStatusMsgKoz.Status.OTHER_HANG_UP.status == messageContent.callStatus) {
                tvStatus.text = ResIdExtKoz.getString(R.string.koz_rejected)
            } else {
                tvStatus.text = ResIdExtKoz.getString(R.string.koz_miss_call)
            }
        }
    }
}
