/*
 * Renders an image chat message: isMessageViewType claims ImageMessage content, and
 * bindMessageContent loads the remote URI into the item's image view and attaches a debounced
 * click handler. A handled click posts a navigation model to the chat view model's uiNavLive,
 * carrying the single image URL plus the chat partner's uid and avatar, so the photo screen opens
 * on that one picture.
 */
package com.dalmelor.raz.kozi.view.adapter.provider

import android.view.View
import com.dalmelor.raz.kozi.R
import com.dalmelor.raz.kozi.databinding.KozMessageItemImageBinding
import com.dalmelor.raz.kozi.model.JumpToPhotoKoz
import com.dalmelor.raz.kozi.model.UiNavModelKoz
import com.dalmelor.raz.kozi.model.entity.ConversationEntityKoz
import com.dalmelor.raz.kozi.model.entity.StringEntityKoz
import com.dalmelor.raz.kozi.tools.manager.ImageLoaderManagerKoz
import com.dalmelor.raz.kozi.view.act.chat.vm.ChatActVmKoz
import com.dalmelor.raz.kozi.view.act.common.PhotoActKoz
import com.dalmelor.raz.lib.R as LibR
import io.rong.imlib.model.Message
import io.rong.imlib.model.MessageContent
import io.rong.message.ImageMessage

/**
 * 图片消息展示
 */
class ImageMsgProviderKoz : BaseMsgProviderKoz<KozMessageItemImageBinding, ImageMessage>() {

    override val layoutResID: Int = R.layout.koz_message_item_image

    override fun isMessageViewType(messageContent: MessageContent): Boolean {
        return messageContent is ImageMessage
    }

    override fun bindMessageContent(
        binding: KozMessageItemImageBinding,
        messageContent: ImageMessage,
        conversationItemBean: ConversationEntityKoz,
        position: Int,
        list: List<ConversationEntityKoz>
    ) {
        // Computed once per bind and captured by the click lambda, so the photo screen is told
        // whether this image was sent or received.
        val isSender: Boolean = conversationItemBean.message.messageDirection == Message.MessageDirection.SEND
        ImageLoaderManagerKoz.getInstance().loadImgKoz(binding.iv,messageContent.remoteUri.toString())
        val clickView: View = binding.iv
        clickView.setOnClickListener {
            // ignore clicks that come within one second of the last handled one
            val lastClickTime = clickView.getTag(LibR.id.koz_view_click_tag) as? Long ?: 0L
            val currentTimeMillis = System.currentTimeMillis()
            // The tag starts absent and reads as 0, so the first click passes; after a handled
            // click at 5000 ms a click at 5800 ms is dropped, since only handled clicks store a
            // new time.
            if (currentTimeMillis - lastClickTime > 1000L) {
                (viewModel as ChatActVmKoz?)?.uiNavLive?.value = UiNavModelKoz(PhotoActKoz::class.java,
                    JumpToPhotoKoz(0, mutableListOf(StringEntityKoz("${messageContent.remoteUri}")), (viewModel as ChatActVmKoz?)?.chatData?.get()?.uid ?: "", (viewModel as ChatActVmKoz?)?.chatData?.get()?.avatar ?: "", isSender))
                // The viewer opens at index 0 of a one-item list, with a missing uid or avatar
                // sent as an empty string; a null view model posts nothing, yet the time is still
                // stored.
                clickView.setTag(LibR.id.koz_view_click_tag, currentTimeMillis)
            }
        }
    }
}
