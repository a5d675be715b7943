/*
 * Wraps the RongCloud client as one shared instance. initKoz registers the custom message types
 * and attaches a single receive listener, and connectKoz later loads the conversation list and the
 * unread total. Each received message is offered to the interceptor and, unless it swallows it,
 * passed to every registered receive listener; either way the unread total is fetched again for
 * the observers. Sends, image sends and local inserts report to the message event listeners, while
 * clearing unread status and rebuilding userList report to the conversation event listeners.
 * Successful deletes, clears, removals and inserts also refresh the unread total through doneKoz.
 */
package com.dalmelor.raz.kozi.tools.manager

import android.net.Uri
import com.dalmelor.raz.kozi.model.SendEventKoz
import com.dalmelor.raz.kozi.model.SendMediaEventKoz
import com.dalmelor.raz.kozi.model.entity.AnchorEntityKoz
import com.dalmelor.raz.kozi.model.message.CallVideoMsgKoz
import com.dalmelor.raz.kozi.model.message.GiftMsgKoz
import com.dalmelor.raz.kozi.model.message.SystemVoiceMsgKoz
import com.dalmelor.raz.kozi.model.message.VideoCallStatusMsgKoz
import com.dalmelor.raz.kozi.tools.live.BasicLiveKoz
import com.dalmelor.raz.kozi.tools.live.UserInfoLiveKoz
import com.dalmelor.raz.lib.constants.RON_ID_PREFIX_KOZ
import com.dalmelor.raz.lib.tools.manager.AppManagerKoz
import com.dalmelor.raz.lib.tools.manager.Singleton
import com.orhanobut.logger.Logger
import io.rong.imlib.IRongCallback
import io.rong.imlib.RongIMClient
import io.rong.imlib.model.Conversation
import io.rong.imlib.model.Message
import io.rong.imlib.model.MessageContent
import io.rong.imlib.model.UserInfo
import io.rong.message.ImageMessage
import io.rong.message.TextMessage
import java.io.File
import java.util.concurrent.CopyOnWriteArrayList

/**
 * IM (RongCloud) wrapper. Every received message first goes through [MessageInterceptorKoz]; only what it
 * lets through reaches the listeners added here. Targets are IM ids ([RON_ID_PREFIX_KOZ] + uid): functions
 * taking a `targetId` expect one, those taking a `userID`/`uid` add the prefix.
 */
class IMManagerKoz private constructor() {

    /**
     * Receives the total unread count over all conversations, once when it is added and again
     * after every refresh.
     */
    interface IUnReadMessageObserver {
        fun onCountChanged(count: Int)
    }

    /**
     * Looks up the SDK instance on each access instead of holding it.
     */
    private val client get() = RongIMClient.getInstance()
    private val interceptor = MessageInterceptorKoz()
    /**
     * Copy-on-write lists let a listener remove itself during a callback, and addIfAbsent keeps
     * one entry per listener however often it is added.
     */
    private val receiveListeners = CopyOnWriteArrayList<RongIMClient.OnReceiveMessageWrapperListener>()
    private val messageEventListeners = CopyOnWriteArrayList<MessageEventListener>()
    private val conversationEventListeners = CopyOnWriteArrayList<ConversationEventListener>()
    private val unReadObservers = CopyOnWriteArrayList<IUnReadMessageObserver>()

    /** One entry per conversation of the last [updateChatListKoz]: userId is the uid (no prefix). */
    val userList = mutableListOf<UserInfo>()

    private val receiveListener = object : RongIMClient.OnReceiveMessageWrapperListener() {
        override fun onReceived(message: Message, left: Int, hasPackage: Boolean, offline: Boolean): Boolean {
            // A true result keeps the message from the listeners, yet the unread total below is
            // still refreshed.
            if (!interceptor.interceptReceivedMessage(message)) {
                receiveListeners.forEach { it.onReceived(message, left, hasPackage, offline) }
            }
            refreshUnreadCountKoz()
            return false
        }
    }

    fun initKoz(appKey: String) {
        RongIMClient.init(AppManagerKoz.getApplicationKoz(), appKey)
        RongIMClient.registerMessageType(
            listOf(CallVideoMsgKoz::class.java, GiftMsgKoz::class.java, SystemVoiceMsgKoz::class.java, VideoCallStatusMsgKoz::class.java)
        )
        // This is the only listener handed to the SDK; the ones registered through
        // addOnReceiveMessageListenerKoz are called from it.
        RongIMClient.addOnReceiveMessageListener(receiveListener)
    }

    fun setUserInfoProviderKoz(provider: UserInfoProvider) = DbManagerKoz.getInstance().setUserInfoProviderKoz(provider)

    fun getUserKoz(userId: String): AnchorEntityKoz? = DbManagerKoz.getInstance().getUserInfoKoz(userId)

    /** Connects with the IM token of the basic data; the conversation list and unread count follow. */
    fun connectKoz() {
        RongIMClient.connect(BasicLiveKoz.value?.rongCloudToken.orEmpty(), object : RongIMClient.ConnectCallback() {
            // Only a successful connect loads the chat list and unread total; a failed one is just
            // logged.
            override fun onSuccess(userId: String) {
                updateChatListKoz()
                refreshUnreadCountKoz()
            }

            override fun onError(errorCode: RongIMClient.ConnectionErrorCode) {
                Logger.t("IMManagerKoz").e("connect: ${errorCode.message}")
            }
        })
    }

    fun disconnectKoz() = client.disconnect()

    fun logoutKoz() = client.logout()

    fun addUnReadMessageCountChangedObserverKoz(observer: IUnReadMessageObserver) {
        // Refreshes at once so the new observer gets the current total without waiting for a
        // message.
        unReadObservers.addIfAbsent(observer)
        refreshUnreadCountKoz()
    }

    fun removeUnReadMessageCountChangedObserverKoz(observer: IUnReadMessageObserver) {
        unReadObservers.remove(observer)
    }

    fun addOnReceiveMessageListenerKoz(listener: RongIMClient.OnReceiveMessageWrapperListener) {
        receiveListeners.addIfAbsent(listener)
    }

    fun removeOnReceiveMessageListenerKoz(listener: RongIMClient.OnReceiveMessageWrapperListener) {
        receiveListeners.remove(listener)
    }

    fun addMessageEventListenerKoz(listener: MessageEventListener) {
        messageEventListeners.addIfAbsent(listener)
    }

    fun removeMessageEventListenerKoz(listener: MessageEventListener) {
        messageEventListeners.remove(listener)
    }

    fun addConversationEventListenerKoz(listener: ConversationEventListener) {
        conversationEventListeners.addIfAbsent(listener)
    }

    fun removeConversationEventListenerKoz(listener: ConversationEventListener) {
        conversationEventListeners.remove(listener)
    }

    private fun refreshUnreadCountKoz() {
        client.getTotalUnreadCount(object : RongIMClient.ResultCallback<Int>() {
            override fun onSuccess(count: Int) = unReadObservers.forEach { it.onCountChanged(count) }

            // Errors are ignored, so observers keep the last count they were given.
            override fun onError(e: RongIMClient.ErrorCode) {}
        })
    }

    /** Rebuilds [userList] from the conversations (user info carried by their latest message) and has the chat list reload. */
    fun updateChatListKoz() {
        getConversationListKoz(object : RongIMClient.ResultCallback<List<Conversation>>() {
            override fun onSuccess(list: List<Conversation>) {
                // Cleared and refilled inside the callback, so userList is empty until the loop
                // ends; conversations whose target lacks the prefix are left out.
                userList.clear()
                list.filter { it.targetId.contains(RON_ID_PREFIX_KOZ) }.forEach {
                    val info = it.latestMessage?.userInfo?.takeIf { u -> u.userId != UserInfoLiveKoz.value?.uid }
                    // The prefix is stripped to form userId, e.g. a target of RON_ID_PREFIX_KOZ +
                    // "57" gives "57"; name and portrait stay null when the latest message has no
                    // user info or was sent by the current user.
                    userList.add(UserInfo(it.targetId.replace(RON_ID_PREFIX_KOZ, ""), info?.name, info?.portraitUri))
                }
                // Listeners are told only after the rebuild, so they read the new userList.
                conversationEventListeners.forEach { it.onConversationListChanged() }
            }

            override fun onError(e: RongIMClient.ErrorCode) {}
        })
    }

    /**
     * Builds a callback that, on success, runs onDone first and then refreshes the unread total;
     * on error it only logs, and onDone is skipped.
     */
    private fun <T> doneKoz(onDone: (T) -> Unit = {}) = object : RongIMClient.ResultCallback<T>() {
        override fun onSuccess(t: T) {
            onDone(t)
            refreshUnreadCountKoz()
        }

        override fun onError(e: RongIMClient.ErrorCode) {
            Logger.t("IMManagerKoz").e(e.message)
        }
    }

    fun clearMessagesUnreadStatusKoz(targetId: String) {
        client.clearMessagesUnreadStatus(Conversation.ConversationType.PRIVATE, targetId, doneKoz {
            // Conversation listeners hear of the cleared state only after the SDK confirms it.
            conversationEventListeners.forEach { it.onClearedUnreadStatus(targetId) }
        })
    }

    fun deleteMessagesKoz(messageId: Int) = deleteMessagesKoz(intArrayOf(messageId))

    /**
     * No message event is sent for deletions; only the unread total is refreshed.
     */
    fun deleteMessagesKoz(messageIds: IntArray) = client.deleteMessages(messageIds, doneKoz())

    fun clearMessagesKoz(targetId: String) {
        client.clearMessages(Conversation.ConversationType.PRIVATE, targetId, doneKoz {
            messageEventListeners.forEach { it.onClearMessages(targetId) }
        })
    }

    fun removeConversationKoz(targetId: String) =
        client.removeConversation(Conversation.ConversationType.PRIVATE, targetId, doneKoz())

    fun getConversationListKoz(callback: RongIMClient.ResultCallback<List<Conversation>>) =
        client.getConversationList(callback)

    fun getHistoryMessagesKoz(
        targetId: String, oldestMessageId: Int, count: Int, callback: RongIMClient.ResultCallback<List<Message>>
    ) = client.getHistoryMessages(Conversation.ConversationType.PRIVATE, targetId, oldestMessageId, count, callback)

    /**
     * Idempotent: "57" becomes RON_ID_PREFIX_KOZ + "57", while an id that already starts with the
     * prefix is returned unchanged.
     */
    private fun targetKoz(uid: String) = if (uid.startsWith(RON_ID_PREFIX_KOZ)) uid else RON_ID_PREFIX_KOZ + uid

    /** The sender's profile travels with the content, so the receiver can show it. */
    private fun <C : MessageContent> withSenderKoz(content: C): C = content.apply {
        // Nothing is attached when no current user is loaded; the uid goes in without the prefix,
        // which is what updateChatListKoz compares against.
        UserInfoLiveKoz.value?.let { userInfo = UserInfo(it.uid, it.nickName, Uri.parse(it.avatar)) }
    }

    /**
     * targetId is used as given, so it must already carry the prefix, unlike the gift and insert
     * functions.
     */
    fun sendTextMessageKoz(targetId: String, text: String) =
        sendMessageKoz(Message.obtain(targetId, Conversation.ConversationType.PRIVATE, withSenderKoz(TextMessage.obtain(text))))

    /** Reports ATTACH, then SUCCESS or ERROR ([SendEventKoz]) to the message event listeners. */
    fun sendMessageKoz(message: Message) {
        // Each SDK callback maps to one SendEventKoz value; the error code is not passed on.
        client.sendMessage(message, null, null, object : IRongCallback.ISendMessageCallback {
            override fun onAttached(message: Message) = sendEventKoz(SendEventKoz.ATTACH, message)

            override fun onSuccess(message: Message) = sendEventKoz(SendEventKoz.SUCCESS, message)

            override fun onError(message: Message, errorCode: RongIMClient.ErrorCode) =
                sendEventKoz(SendEventKoz.ERROR, message)
        })
    }

    private fun sendEventKoz(event: Int, message: Message) = messageEventListeners.forEach { it.onSendMessage(event, message) }

    fun sendImageMessageKoz(targetId: String, localPath: String) {
        // The same file URI is passed as both arguments of ImageMessage.obtain.
        val uri = Uri.fromFile(File(localPath))
        reSendImageMessageKoz(
            Message.obtain(targetId, Conversation.ConversationType.PRIVATE, withSenderKoz(ImageMessage.obtain(uri, uri)))
        )
    }

    /** Sends (or sends again) an image message, reporting [SendMediaEventKoz] events. */
    fun reSendImageMessageKoz(message: Message) {
        // Progress, success, error and cancel each reach the listeners as separate
        // SendMediaEventKoz objects; only errors carry the error code and only progress carries
        // the progress value.
        client.sendImageMessage(message, null, null, object : IRongCallback.ISendMediaMessageCallback {
            override fun onAttached(message: Message) = mediaEventKoz(SendMediaEventKoz(SendMediaEventKoz.ATTACH, message))

            override fun onProgress(message: Message, progress: Int) =
                mediaEventKoz(SendMediaEventKoz(SendMediaEventKoz.PROGRESS, message, progress))

            override fun onSuccess(message: Message) = mediaEventKoz(SendMediaEventKoz(SendMediaEventKoz.SUCCESS, message))

            override fun onError(message: Message, errorCode: RongIMClient.ErrorCode) =
                mediaEventKoz(SendMediaEventKoz(SendMediaEventKoz.ERROR, message, errorCode))

            override fun onCanceled(message: Message) = mediaEventKoz(SendMediaEventKoz(SendMediaEventKoz.CANCEL, message))
        })
    }

    private fun mediaEventKoz(event: SendMediaEventKoz) = messageEventListeners.forEach { it.onSendMediaMessage(event) }

    fun sendGiftMessageKoz(recvId: String, giftId: String, iconUrl: String, diamond: Int, name: String) {
        // A recvId that does not parse as an integer, such as one with the prefix, is stored as 0
        // in the gift, while the target still goes through targetKoz; the timestamp is the current
        // millis as text.
        val gift = GiftMsgKoz(name, 1, giftId, name, iconUrl, diamond, recvId.toIntOrNull() ?: 0, "${System.currentTimeMillis()}")
        sendMessageKoz(Message.obtain(targetKoz(recvId), Conversation.ConversationType.PRIVATE, withSenderKoz(gift)))
    }

    /** A call record in the chat: sent to the peer when [needSendToServer], else only written into the local history. */
    fun sendVideoCallMessageKoz(userID: String, time: String, status: Int, needSendToServer: Boolean = false) {
        // The sender profile is attached on both paths.
        val content = withSenderKoz(VideoCallStatusMsgKoz(status, time))
        if (needSendToServer) {
            sendMessageKoz(Message.obtain(targetKoz(userID), Conversation.ConversationType.PRIVATE, content))
        } else {
            // Written as already SENT with the current time, and reported only through
            // onInsertMessage, with no send events.
            insertOutgoingKoz(userID, content)
        }
    }

    /** [receivedStatus] is the Message.ReceivedStatus flag: 0 leaves it unread, 1 marks it read. */
    fun insertIncomingVideoChatMessageKoz(userID: String, status: Int, time: String, receivedStatus: Int) =
        insertIncomingKoz(userID, VideoCallStatusMsgKoz(status, time), receivedStatus)

    /**
     * Inserted unread and without sender info.
     */
    fun insertIncomingTextMessageKoz(uid: String, text: String) = insertIncomingKoz(uid, TextMessage.obtain(text), 0)

    fun insertOutgoingTextMessageKoz(uid: String, text: String) = insertOutgoingKoz(uid, withSenderKoz(TextMessage.obtain(text)))

    private fun insertOutgoingKoz(uid: String, content: MessageContent) {
        client.insertOutgoingMessage(
            Conversation.ConversationType.PRIVATE, targetKoz(uid), Message.SentStatus.SENT, content,
            System.currentTimeMillis(), insertedKoz()
        )
    }

    private fun insertIncomingKoz(uid: String, content: MessageContent, receivedStatus: Int) {
        // targetKoz(uid) is used as both target and sender id, so the message shows as coming from
        // the peer.
        client.insertIncomingMessage(
            Conversation.ConversationType.PRIVATE, targetKoz(uid), targetKoz(uid), Message.ReceivedStatus(receivedStatus),
            content, System.currentTimeMillis(), insertedKoz()
        )
    }

    /**
     * On success message listeners get onInsertMessage, then the unread total is refreshed.
     */
    private fun insertedKoz() = doneKoz<Message> { message -> messageEventListeners.forEach { it.onInsertMessage(message) } }

    companion object : Singleton<IMManagerKoz>(::IMManagerKoz)
}
