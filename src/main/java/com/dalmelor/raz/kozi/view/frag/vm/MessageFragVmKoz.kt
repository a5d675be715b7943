/*
 * Keeps a list of chat conversations for a message screen and exposes it through listLive. Every
 * IM callback registered in init, and the pull-to-refresh listener, calls getDataKoz. getDataKoz
 * fetches the conversations asynchronously, keeps only prefixed target ids, maps each one to a
 * ConversationListEntityKoz and puts an official entry at the front. Long-click deletion and
 * user-profile updates edit a copy of listLive.value in place instead of reloading. chatMsgItems
 * is a scratch buffer shared by these paths, and each path clears it before use. The registrations
 * made in init must be undone in onCleared.
 */
package com.dalmelor.raz.kozi.view.frag.vm

import android.view.View
import androidx.lifecycle.MutableLiveData
import com.dalmelor.raz.kozi.R
import com.dalmelor.raz.kozi.base.vm.BaseVMKoz
import com.dalmelor.raz.kozi.model.DialogModelKoz
import com.dalmelor.raz.kozi.model.JumpToNormalDiaKoz
import com.dalmelor.raz.kozi.model.OfficialMessageKoz
import com.dalmelor.raz.kozi.model.SendMediaEventKoz
import com.dalmelor.raz.kozi.model.UiNavModelKoz
import com.dalmelor.raz.kozi.model.entity.AnchorEntityKoz
import com.dalmelor.raz.kozi.model.entity.ConversationListEntityKoz
import com.dalmelor.raz.kozi.tools.CommonToolsKoz
import com.dalmelor.raz.kozi.tools.manager.ConversationEventListener
import com.dalmelor.raz.kozi.tools.manager.DbManagerKoz
import com.dalmelor.raz.kozi.tools.manager.IMManagerKoz
import com.dalmelor.raz.kozi.tools.manager.MessageEventListener
import com.dalmelor.raz.kozi.view.act.chat.ChatActKoz
import com.dalmelor.raz.kozi.view.act.chat.OfficialActKoz
import com.dalmelor.raz.lib.constants.RON_ID_PREFIX_KOZ
import com.dalmelor.raz.lib.constants.UID_OFFICIAL_KOZ
import com.dalmelor.raz.lib.databinding.SmartLoadDataListener
import com.dalmelor.raz.lib.databinding.SmartRefreshState
import com.dalmelor.raz.lib.databinding.ViewItemClickListener
import com.dalmelor.raz.lib.tools.ext.ResIdExtKoz
import com.dalmelor.raz.lib.tools.ext.TransformExtKoz
import com.dalmelor.raz.lib.tools.ext.common.CharSequenceExtKoz
import com.dalmelor.raz.lib.tools.ext.common.CollectionExtKoz
import com.orhanobut.logger.Logger
import io.rong.imlib.RongIMClient
import io.rong.imlib.model.Conversation
import io.rong.imlib.model.Message
import kotlinx.serialization.decodeFromString

class MessageFragVmKoz : BaseVMKoz(), DbManagerKoz.UserDataObserver {
    /**
     * Shared working buffer, not what observers see. getDataKoz, the delete action and
     * onUserUpdate each clear and refill it, then publish a copy through listLive.
     */
    val chatMsgItems = mutableListOf<ConversationListEntityKoz>()
    val listLive = MutableLiveData<List<ConversationListEntityKoz>>()
    /**
     * A pull-to-refresh only starts a reload. The refreshing state is reset later, in the
     * getDataKoz callback.
     */
    val onRefresh = object : SmartLoadDataListener {
        override fun onLoadData() {
            getDataKoz()
        }
    }
    val onItemClick = object : ViewItemClickListener<ConversationListEntityKoz> {
        override fun onItemClick(v: View, item: ConversationListEntityKoz) {
            item.also {
                // getDataKoz strips RON_ID_PREFIX_KOZ from uid, so the official screen gets the
                // prefix added back. Other chats get the bare uid plus the name and portrait
                // already on the row.
                if (it.uid == UID_OFFICIAL_KOZ) {
                    uiNavLive.value = UiNavModelKoz(
                        OfficialActKoz::class.java, AnchorEntityKoz(uid = RON_ID_PREFIX_KOZ + it.uid)
                    )
                } else {
                    uiNavLive.value = UiNavModelKoz(
                        ChatActKoz::class.java,
                        AnchorEntityKoz(uid = it.uid, nickName = it.nickName, avatar = it.portrait)
                    )
                }
            }
        }
    }
    /**
     * Always returns true to consume the long click. The official conversation gets no dialog, so
     * it cannot be deleted here.
     */
    val onItemLongClick: ((item: ConversationListEntityKoz) -> Boolean) = { item ->
        if (item.uid != UID_OFFICIAL_KOZ) {
            // On confirm, the conversation's unread state, messages and the conversation itself
            // are cleared on the IM side. The visible list is then rebuilt locally from
            // listLive.value without that row, rather than waiting for a fresh fetch.
            showDialogLive.value = DialogModelKoz(
                "dialog_normal_koz",
                JumpToNormalDiaKoz(
                    content = String.format(ResIdExtKoz.getString(R.string.koz_conversation_deleted), item.nickName),
                    positiveStr = ResIdExtKoz.getString(R.string.koz_confirm)
                ), onPositiveAction = {
                    IMManagerKoz.getInstance().clearMessagesUnreadStatusKoz(item.targetId)
                    IMManagerKoz.getInstance().clearMessagesKoz(item.targetId)
                    IMManagerKoz.getInstance().removeConversationKoz(item.targetId)
                    chatMsgItems.clear()
                    chatMsgItems.addAll(listLive.value ?: emptyList())
                    val list = mutableListOf<ConversationListEntityKoz>()
                    chatMsgItems.forEach { koz ->
                        if (koz.targetId != item.targetId) {
                            // The filter is by targetId, so every row sharing the deleted targetId
                            // is dropped, not just the one pressed.
                            list.add(koz)
                        }
                    }
                    listLive.value = CollectionExtKoz.copy(listLive.value, list, true)
                }
            )
        }
        true
    }
    /**
     * Clearing unread status changes the badge counts, so the whole list is refetched.
     */
    private val conversationEventListener = object : ConversationEventListener {
        override fun onClearedUnreadStatus(targetId: String) {
            getDataKoz()
        }
    }
    private val messageEventListener = object : MessageEventListener {
        override fun onClearMessages(targetId: String) {
            getDataKoz()
        }

        override fun onInsertMessage(message: Message) {
            getDataKoz()
        }

        override fun onSendMediaMessage(event: SendMediaEventKoz) {
            // Every media send event reloads the list except those whose event code is 2.
            if (event.event != 2) {
                getDataKoz()
            }
        }

        override fun onSendMessage(event: Int, message: Message) {
            getDataKoz()
        }

    }
    /**
     * Each received message triggers a full reload so previews, times and unread counts stay
     * current.
     */
    private val onReceiveMessageListener = object : RongIMClient.OnReceiveMessageWrapperListener() {
        override fun onReceived(message: Message, left: Int, hasPackage: Boolean, offline: Boolean): Boolean {
            getDataKoz()
            return false
        }
    }

    /**
     * These four registrations are on singleton managers and are paired one-for-one with the
     * removals in onCleared. Without those removals the managers would keep calling into this
     * object after it is cleared.
     */
    init {
        DbManagerKoz.getInstance().addUserDataObserverKoz(this)
        IMManagerKoz.getInstance().addOnReceiveMessageListenerKoz(onReceiveMessageListener)
        IMManagerKoz.getInstance().addConversationEventListenerKoz(conversationEventListener)
        IMManagerKoz.getInstance().addMessageEventListenerKoz(messageEventListener)
    }

    /**
     * Replaces the list with a freshly built one once the IM conversation fetch returns. The
     * result arrives in the callback, not on return.
     */
    fun getDataKoz() {
        IMManagerKoz.getInstance()
            .getConversationListKoz(object : RongIMClient.ResultCallback<List<Conversation>>() {
                override fun onSuccess(list: List<Conversation>?) {

                    chatMsgItems.clear()
                    // A null result is treated as empty, which leaves only the placeholder
                    // official row.
                    val conversationList = list ?: emptyList()
                    var isSetOfficial = false
                    conversationList.forEach {
                        // Conversations whose targetId lacks RON_ID_PREFIX_KOZ are skipped
                        // entirely.
                        if (!it.targetId.contains(RON_ID_PREFIX_KOZ)) {
                            return@forEach
                        }
                        val listModel = ConversationListEntityKoz()
                        // replace removes every occurrence of the prefix, so a targetId of prefix
                        // plus "123" yields uid "123".
                        val uid = it.targetId.replace(RON_ID_PREFIX_KOZ, "")
                        listModel.uid = uid
                        listModel.unreadMessageCount = it.unreadMessageCount
                        listModel.sendTime = it.sentTime
                        listModel.targetId = it.targetId
                        listModel.message = CommonToolsKoz.buildMessageContentKoz(
                            it.latestMessage, uid
                        )
                        listModel.latestMessageId = it.latestMessageId
                        if (UID_OFFICIAL_KOZ == uid) {
                            isSetOfficial = true
                            listModel.nickName = ResIdExtKoz.getString(R.string.koz_official)
                            // The official conversation's preview is JSON. When it decodes, the
                            // row shows its str text, or an empty string if the text is blank or
                            // absent. When decoding throws, the row falls back to the placeholder
                            // text with a send time and unread count of 0.
                            try {
                                val message = listModel.message
                                val jsonDefault = TransformExtKoz.jsonDefault
                                val officialMessageKoz: OfficialMessageKoz? =
                                    if (message.isNullOrBlank()) null
                                    else jsonDefault.decodeFromString<OfficialMessageKoz?>(message)
                                listModel.message = officialMessageKoz?.str?.get() ?: ""
                            } catch (e: Exception) {
                                listModel.message =
                                    ResIdExtKoz.getString(R.string.koz_official_empty_coins)
                                listModel.sendTime = 0L
                                listModel.unreadMessageCount = 0
                                listModel.nickName =
                                    ResIdExtKoz.getString(R.string.koz_official)
                            }
                            // The official row is inserted at index 0, while other rows are
                            // appended, so it sits ahead of everything added before or after it.
                            chatMsgItems.add(0, listModel)
                        } else if (CharSequenceExtKoz.isNotNullAndEmpty(uid)) {
                            // Name and avatar come from the IM manager's user lookup. If it
                            // returns null, the row keeps its default name and portrait.
                            val anchor = IMManagerKoz.getInstance().getUserKoz(uid)
                            if (anchor != null) {
                                listModel.nickName = anchor.nickName
                                listModel.portrait = anchor.avatar
                            }
                            // A row is shown only when its uid is not blocked and its built
                            // preview text is non-empty.
                            if (!CommonToolsKoz.blacklistBlockingKoz(listModel.uid) && CharSequenceExtKoz
                                    .isNotNullAndEmpty(listModel.message)
                            ) {
                                chatMsgItems.add(listModel)
                            }
                        }
                    }
                    // The official conversation is always shown first, with a placeholder if none exists yet
                    if (!isSetOfficial) {
                        // With no official conversation in the result, a placeholder row is
                        // created at the front with zero time and unread count.
                        val listModel = ConversationListEntityKoz()
                        listModel.uid = UID_OFFICIAL_KOZ
                        listModel.message =
                            ResIdExtKoz.getString(R.string.koz_official_empty_coins)
                        listModel.sendTime = 0L
                        listModel.unreadMessageCount = 0
                        listModel.nickName = ResIdExtKoz.getString(R.string.koz_official)
                        chatMsgItems.add(0, listModel)
                    }
                    // Success and error both end the refresh indicator. On error, listLive keeps
                    // its previous contents.
                    refreshing.value = SmartRefreshState(false, finish = true)
                    listLive.postValue(
                        CollectionExtKoz.copy(
                            listLive.value, chatMsgItems, true
                        )
                    )
                }

                override fun onError(e: RongIMClient.ErrorCode) {
                    refreshing.value = SmartRefreshState(false, finish = true)
                    Logger.e(e.message)
                }
            })
    }

    /**
     * Undoes exactly the four registrations made in init.
     */
    override fun onCleared() {
        super.onCleared()
        DbManagerKoz.getInstance().removeUserDataObserverKoz(this)
        IMManagerKoz.getInstance().removeOnReceiveMessageListenerKoz(onReceiveMessageListener)
        IMManagerKoz.getInstance().removeMessageEventListenerKoz(messageEventListener)
        IMManagerKoz.getInstance().removeConversationEventListenerKoz(conversationEventListener)
    }

    /**
     * Patches names and avatars in the current list without refetching.
     */
    override fun onUserUpdate(user: AnchorEntityKoz) {
        chatMsgItems.clear()
        chatMsgItems.addAll(listLive.value ?: emptyList())
        chatMsgItems.forEach {
            // Matching is by substring, so an update for uid "12" also rewrites a row whose uid is
            // "123".
            if (it.uid.contains(user.uid)) {
                it.nickName = user.nickName
                it.portrait = user.avatar
            }
        }
        listLive.value = CollectionExtKoz.copy(listLive.value, chatMsgItems, true)
    }
}
