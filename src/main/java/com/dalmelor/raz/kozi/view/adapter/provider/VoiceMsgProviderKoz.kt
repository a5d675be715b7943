/*
 * Draws a voice message as a bubble with a seconds label and a play icon, and sends taps on the
 * bubble to the chat view model. The conversation item's isPlaying flag chooses both the label
 * value and whether the icon animates. Clicks are throttled with a timestamp stored in a tag on
 * the tapped view.
 */
package com.dalmelor.raz.kozi.view.adapter.provider

import android.graphics.drawable.AnimationDrawable
import android.view.View

import androidx.core.text.TextUtilsCompat

import com.dalmelor.raz.kozi.R
import com.dalmelor.raz.kozi.databinding.KozMessageItemVoiceBinding
import com.dalmelor.raz.kozi.model.entity.ConversationEntityKoz
import com.dalmelor.raz.kozi.view.act.chat.vm.ChatActVmKoz
import com.dalmelor.raz.lib.tools.ext.ResIdExtKoz

import io.rong.imlib.model.MessageContent
import io.rong.message.VoiceMessage

import java.util.Locale

class VoiceMsgProviderKoz : BaseMsgProviderKoz<KozMessageItemVoiceBinding, VoiceMessage>() {
    override val layoutResID: Int
        get() = R.layout.koz_message_item_voice

    override fun isMessageViewType(messageContent: MessageContent): Boolean {
        return messageContent is VoiceMessage
    }

    override fun bindMessageContent(
        binding: KozMessageItemVoiceBinding,
        messageContent: VoiceMessage,
        conversationItemBean: ConversationEntityKoz,
        position: Int,
        list: List<ConversationEntityKoz>
    ) {
        // While playing, the label shows destructTime converted to Int instead of the message
        // duration.
        val tv = if (conversationItemBean.isPlaying) messageContent.destructTime.toInt() else messageContent.duration
        // The quote mark goes on the side that reads last. A value of 5 shows as 5" in
        // left-to-right locales and as "5 in right-to-left ones.
        if (TextUtilsCompat.getLayoutDirectionFromLocale(Locale.getDefault()) == View.LAYOUT_DIRECTION_RTL) {
            binding.tv.text = String.format("\"%s", tv)
        } else {
            binding.tv.text = String.format("%s\"", tv)
        }
        val animationDrawable = ResIdExtKoz.getDrawable(R.drawable.koz_an_voice) as AnimationDrawable
        // The animation starts only while playing. Otherwise a static frame replaces the animated
        // drawable.
        if (conversationItemBean.isPlaying) {
            binding.iv.setImageDrawable(animationDrawable)
            animationDrawable.start()
        } else {
            binding.iv.setImageResource(R.drawable.koz_voice_play3)
        }
        val ll = binding.ll
        // Throttled click: ignore clicks within the interval since the last handled one
        ll.setOnClickListener {
            val interval = 1000L
            if (interval > 0L) {
                // With no tag yet, the last time counts as 0, so the first tap passes. For
                // example, a tap handled at 10000 ms causes one at 10800 to be ignored (800 is not
                // over 1000), and one at 11001 to be handled.
                val lastClickTime = ll.getTag(com.dalmelor.raz.lib.R.id.koz_view_click_tag) as? Long ?: 0L
                val currentTimeMillis = System.currentTimeMillis()
                if (currentTimeMillis - lastClickTime > interval) {
                    (viewModel as ChatActVmKoz?)?.onAudioClickKoz(conversationItemBean)
                    // The stamp is updated only for handled taps, so ignored taps do not extend
                    // the quiet window.
                    ll.setTag(com.dalmelor.raz.lib.R.id.koz_view_click_tag, currentTimeMillis)
                }
            } else {
                (viewModel as ChatActVmKoz?)?.onAudioClickKoz(conversationItemBean)
            }
        }
    }
}
