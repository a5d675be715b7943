/*
 * View model for the screen shown after an AI video call ends. At construction it fills listLive
 * with a few diamond products taken from ProductLiveKoz. Clicking a product in that list opens the
 * payment dialog for it. replayKoz posts the first reply option to the chat-answer event bus,
 * using the uid from the base class's callEntity.
 */
package com.dalmelor.raz.kozi.view.act.videochat.aia.vm

import android.view.View

import androidx.lifecycle.MutableLiveData

import com.jeremyliao.liveeventbus.LiveEventBus
import com.dalmelor.raz.kozi.model.DialogModelKoz
import com.dalmelor.raz.kozi.model.MessageExtraEntityKoz
import com.dalmelor.raz.kozi.model.MessageExtraKoz
import com.dalmelor.raz.kozi.model.entity.ProductEntityKoz
import com.dalmelor.raz.kozi.net.repository.UserRepositoryKoz
import com.dalmelor.raz.kozi.tools.live.ProductLiveKoz
import com.dalmelor.raz.kozi.view.act.videochat.vm.BaseEndVmKoz
import com.dalmelor.raz.lib.databinding.ViewItemClickListener

class EndAiVmKoz(userRepository: UserRepositoryKoz) : BaseEndVmKoz(userRepository) {

    /**
     * Assigned only once, in init, from the ProductLiveKoz value read at that moment. It does not
     * follow later changes to ProductLiveKoz.
     */
    val listLive: MutableLiveData<List<ProductEntityKoz>> = MutableLiveData()

    val onItemClick: ViewItemClickListener<ProductEntityKoz> =
        object : ViewItemClickListener<ProductEntityKoz> {
            override fun onItemClick(v: View, item: ProductEntityKoz) {
                // The "dialog_pay_koz" model carries the clicked product, so the dialog knows
                // which item is being bought.
                showDialogLive.value =
                    DialogModelKoz("dialog_pay_koz", item)
            }
        }

    init {
        ArrayList<ProductEntityKoz>().apply {
            // Positions to keep in the diamonds list. With 6 diamonds you get items 0, 1 and 4,
            // with 3 diamonds only 0 and 1, and with none an empty list. The loop runs over real
            // indices only, so a short list never goes out of range.
            val tageDiamond = listOf(0, 1, 4)
            val diamonds: List<ProductEntityKoz> =
                ProductLiveKoz.value?.diamonds ?: emptyList()
            for (i in diamonds.indices) {
                if (i in tageDiamond) add(
                    (ProductLiveKoz.value?.diamonds ?: emptyList())[i]
                )
            }
            listLive.value = this@apply
        }

    }

    fun replayKoz(it: MessageExtraKoz) {
        // Posts only for messages that expect an answer. It sends replyItem1, while
        // IncomingAiaVmKoz posts replyItem2.
        if (it.answerNeeded == 1) {
            LiveEventBus.get("event_chat_message_answered_koz", MessageExtraEntityKoz::class.java)
                .post(MessageExtraEntityKoz(
                    answer = it.replyItem1,
                    uid = callEntity.get()?.uid.toString(),
                    msgId = it.msgId,
                    sid = it.sid
                ))
        }
    }
}
