/*
 * Adapts chat message view providers by casting the untyped callbacks of IDBViewProviderKoz to
 * ConversationEntityKoz and ChatActVmKoz and routing them to typed overloads.
 * onCreateViewDataBinding creates a binding and keeps it. bindData then pushes the conversation
 * content into that binding and hands the typed content to the subclass's bindMessageContent. Each
 * subclass claims rows through isMessageViewType, using the message content type.
 */
package com.dalmelor.raz.kozi.view.adapter.provider

import android.content.Context

import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModel

import com.dalmelor.raz.kozi.model.entity.ConversationEntityKoz
import com.dalmelor.raz.kozi.view.act.chat.vm.ChatActVmKoz
import com.dalmelor.raz.lib.adapter.IDBViewProviderKoz

import io.rong.imlib.model.MessageContent

abstract class BaseMsgProviderKoz<DB : ViewDataBinding, E : MessageContent> :
    IDBViewProviderKoz() {

    /**
     * Holds only the most recently created binding, and bindData does nothing until
     * onCreateViewDataBinding has run.
     */
    private var binding: DB? = null

    /**
     * Items passed here must be ConversationEntityKoz, otherwise the cast throws.
     */
    override fun isItemViewType(t: Any?): Boolean = isItemViewType(t as ConversationEntityKoz)
    override fun bindData(t: Any?, position: Int, list: List<Any?>?) {
        bindData(t as ConversationEntityKoz, position, list as List<ConversationEntityKoz>)
    }

    /**
     * Both untyped overloads lead into the ChatActVmKoz overload, so overriding that one covers
     * both paths.
     */
    override fun onCreateViewDataBinding(context: Context, model: ViewModel): ViewDataBinding {
        return onCreateViewDataBinding(context, model as ChatActVmKoz)
    }

    open fun onCreateViewDataBinding(context: Context, vm: ChatActVmKoz): ViewDataBinding {
        val binding = super.onCreateViewDataBinding(context, vm)
        this.binding = binding as DB
        return binding
    }

    override fun onCreateViewDataBinding(context: Context, m: Any?): ViewDataBinding {
        return onCreateViewDataBinding(context, m as ChatActVmKoz)
    }

    open fun bindData(entity: ConversationEntityKoz, position: Int, list: List<ConversationEntityKoz>) {
        // 3 is the data binding variable id for the message content
        binding?.setVariable(3, entity.content)
        binding?.executePendingBindings()
        // entity.content must be of the subclass's content type E. The cast is unchecked here, so
        // a mismatch surfaces only when the subclass receives the value.
        binding?.let {
            bindMessageContent(
                it,
                entity.content as E,
                entity,
                position,
                list
            )
        }
    }

    open fun isItemViewType(item: ConversationEntityKoz): Boolean {
        val content = item.message.content
        return isMessageViewType(content)
    }

    // 判断当前Provider处理的是否是当层数据的MessageContent
    abstract fun isMessageViewType(messageContent: MessageContent): Boolean

    abstract fun bindMessageContent(
        binding: DB,
        messageContent: E,
        conversationItemBean: ConversationEntityKoz,
        position: Int,
        list: List<ConversationEntityKoz>
    )
}
