/*
 * Backs a one-to-one chat screen with a single remote user. It keeps the conversation as an
 * in-memory list with the newest message at index 0, and republishes that same list through
 * listLive whenever it changes. RongIMClient receive callbacks and IMManagerKoz send events are
 * registered in init and removed in onCleared. They insert or update entries only when the
 * message's target id equals the prefixed uid of chatData. History pages from loadDataKoz are
 * appended at the tail, so the tail is the oldest message, and oldestMessageId reads it to request
 * the next page. The view also drives voice playback, resend, image send, follow state, and a call
 * flow that first fetches and decrypts the partner's profile.
 */
package com.dalmelor.raz.kozi.view.act.chat.vm

import android.net.Uri
import android.util.Base64
import android.view.View
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.dalmelor.raz.kozi.R
import com.dalmelor.raz.kozi.model.ProgressModelKoz
import com.dalmelor.raz.kozi.model.SendMediaEventKoz
import com.dalmelor.raz.kozi.model.UiNavModelKoz
import com.dalmelor.raz.kozi.model.entity.AnchorEntityKoz
import com.dalmelor.raz.kozi.model.entity.ConversationEntityKoz
import com.dalmelor.raz.kozi.model.message.OtherMsgKoz
import com.dalmelor.raz.kozi.model.message.SystemVoiceMsgKoz
import com.dalmelor.raz.kozi.model.message.VideoCallStatusMsgKoz
import com.dalmelor.raz.kozi.net.repository.CommonRepositoryKoz
import com.dalmelor.raz.kozi.net.repository.UserRepositoryKoz
import com.dalmelor.raz.kozi.tools.CommonToolsKoz
import com.dalmelor.raz.kozi.tools.ext.judge
import com.dalmelor.raz.kozi.tools.ext.launch
import com.dalmelor.raz.kozi.tools.manager.AudioPlayManagerKoz
import com.dalmelor.raz.kozi.tools.manager.DbManagerKoz
import com.dalmelor.raz.kozi.tools.manager.EmojiManagerKoz
import com.dalmelor.raz.kozi.tools.manager.IAudioPlayListener
import com.dalmelor.raz.kozi.tools.manager.IMManagerKoz
import com.dalmelor.raz.kozi.tools.manager.MessageEventListener
import com.dalmelor.raz.kozi.tools.manager.MessageInterceptorKoz
import com.dalmelor.raz.kozi.view.LoginActKoz
import com.dalmelor.raz.kozi.view.act.common.AnchorDetailsActKoz
import com.dalmelor.raz.kozi.view.act.videochat.CallActKoz
import com.dalmelor.raz.kozi.view.vm.SendGiftVmKoz
import com.dalmelor.raz.lib.constants.RON_ID_PREFIX_KOZ
import com.dalmelor.raz.lib.databinding.SmartLoadDataListener
import com.dalmelor.raz.lib.databinding.SmartRefreshState
import com.dalmelor.raz.lib.databinding.ViewItemClickListener
import com.dalmelor.raz.lib.net.normalKey
import com.dalmelor.raz.lib.tools.ext.ResIdExtKoz
import com.dalmelor.raz.lib.tools.ext.TransformExtKoz
import com.dalmelor.raz.lib.tools.ext.common.BooleanExtKoz
import com.dalmelor.raz.lib.tools.ext.common.CollectionExtKoz
import com.dalmelor.raz.lib.tools.ext.common.getCondition
import com.dalmelor.raz.lib.tools.manager.AppManagerKoz
import com.orhanobut.logger.Logger
import io.rong.imlib.RongIMClient
import io.rong.imlib.model.Message
import io.rong.message.ImageMessage
import io.rong.message.VoiceMessage
import javax.crypto.Cipher
import javax.crypto.spec.SecretKeySpec
import kotlinx.coroutines.Job
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.serialization.decodeFromString

/**
 * Extends SendGiftVmKoz, which supplies showGift, showProgressLive, tipLive, uiNavLive and
 * refreshing used below, and observes user-data updates from DbManagerKoz through onUserUpdate.
 */
class ChatActVmKoz(private val userRepository: UserRepositoryKoz, private val commonRepository: CommonRepositoryKoz) :
    SendGiftVmKoz(commonRepository), DbManagerKoz.UserDataObserver {
    /**
     * Profile of the chat partner; its uid drives targetIdKoz and image sends, and its avatar is
     * copied into every new list entry.
     */
    val chatData = ObservableField<AnchorEntityKoz>()
    val expressionLive = MutableLiveData<String>("")
    val text = MutableLiveData<String>("")
    /**
     * Set from the fetched profile: true only when its online field is 0.
     */
    val online = ObservableBoolean(false)
    /**
     * True only while the last history page came back full with 10 messages.
     */
    val canRefresh = ObservableBoolean(true)
    val showReplay = MutableLiveData<Boolean>()
    val showSoftInput = MutableLiveData<Boolean>()
    val showExpression = MutableLiveData<Boolean>()
    /**
     * Always set with the same mConversationItems instance, so observers receive the live mutable
     * list rather than a snapshot.
     */
    val listLive = MutableLiveData<List<ConversationEntityKoz>>()
    val follow = ObservableBoolean(false)
    val listExpandLiveLive = MutableLiveData<List<String>>()
    /**
     * Written as 0 whenever a tap should collapse the expanded item panel.
     */
    val closeExpandLive = MutableLiveData<Int>()
    /**
     * Written as 0 after received, inserted, sent or first-loaded messages so the view can return
     * to the newest position.
     */
    val pagerLive = MutableLiveData<Int>()
    /**
     * Newest first: received, inserted and sent messages go in at index 0, while history pages are
     * appended at the end.
     */
    private val mConversationItems = mutableListOf<ConversationEntityKoz>()

    /**
     * Countdown coroutine for the voice message currently playing; the stop and complete callbacks
     * cancel it and set it back to null.
     */
    var job: Job? = null

    override fun onClick(view: View) {
        super.onClick(view)
        when (view.id) {
            // Both the header and the video-call button collapse the item panel and hide the gift
            // and emoji panels. They then start searchAnchorKoz, which either opens the call
            // screen or shows a tip.
            R.id.cl, R.id.iv_to_video_chat -> {
                closeExpandLive.value = 0
                if (showGift.value.getCondition()) {
                    showGift.value = false
                }
                if (showExpression.value.getCondition()) {
                    showExpression.value = false
                }
                searchAnchorKoz()
            }
            R.id.cl_item -> {
                closeExpandLive.value = 0
            }
            R.id.iv_gift -> {
                showGift.value = !showGift.value.getCondition()
            }
            R.id.iv_expression -> {
                showExpression.value = !showExpression.value.getCondition()
            }
            else -> {

            }
        }
    }

    /**
     * Only taps on the iv_left view react: they collapse the panel and open the details screen
     * with the current chatData.
     */
    val onItemClick = object : ViewItemClickListener<ConversationEntityKoz> {
        override fun onItemClick(view: View, t: ConversationEntityKoz) {
            if (view.id == R.id.iv_left) {
                closeExpandLive.value = 0
                uiNavLive.value =
                    UiNavModelKoz(AnchorDetailsActKoz::class.java, chatData.get())
            }
        }
    }

    /**
     * The picked emoji string is handed to the view through expressionLive.
     */
    val onItemExpressionClick = object : ViewItemClickListener<String> {
        override fun onItemClick(view: View, t: String) {
            expressionLive.value = t
        }
    }

    /**
     * 点击感叹号对消息进行重新发送
     */
    fun onWarnClickKoz(conversationItemBean: ConversationEntityKoz) {
        val message = conversationItemBean.message
        // The failed entry is dropped from the list first. If the resend's events later arrive
        // with an id not found in the list, the send listeners treat it as new and insert it at
        // the top.
        val findPositionByMessageIdKoz = findPositionByMessageIdKoz(message.messageId)
        if (findPositionByMessageIdKoz >= 0) {
            mConversationItems.removeAt(findPositionByMessageIdKoz)
            listLive.value = mConversationItems
        }
        reSendMessageKoz(message)
    }

    /**
     * 重新发送消息
     */
    private fun reSendMessageKoz(message: Message) {
        // Image messages are deleted by id through IMManagerKoz and then resent as images. Any
        // other content goes back through sendMessageKoz with the same Message object.
        if (message.content is ImageMessage) {
            IMManagerKoz.getInstance().deleteMessagesKoz(intArrayOf(message.messageId))
            IMManagerKoz.getInstance().reSendImageMessageKoz(message)
        } else {
            IMManagerKoz.getInstance().sendMessageKoz(message)
        }
    }

    /**
     * 搜索主播
     */
    private fun searchAnchorKoz() {
        // Shows progress here; every result branch below clears it again.
        showProgressLive.value = ProgressModelKoz()
        launch({
            // A missing uid is sent as an empty string.
            val netResult = commonRepository.searchAnchorKoz(chatData.get()?.uid ?: "")
            coroutineScope {
                // 解密并解析返回数据
                val data = netResult.data
                // The payload is Base64 text, decrypted with AES/ECB/PKCS5Padding using the UTF-8
                // bytes of normalKey() and then parsed as JSON. An empty payload or blank
                // plaintext yields null.
                netResult.realData = if (!data.isNullOrEmpty()) {
                    val cipher = Cipher.getInstance("AES/ECB/PKCS5Padding")
                    cipher.init(
                        Cipher.DECRYPT_MODE,
                        SecretKeySpec(normalKey().toByteArray(Charsets.UTF_8), "AES")
                    )
                    val content =
                        String(cipher.doFinal(Base64.decode(data, Base64.DEFAULT)), Charsets.UTF_8)
                    val json = TransformExtKoz.jsonDefault
                    if (content.isNotBlank()) {
                        json.decodeFromString<AnchorEntityKoz?>(content)
                    } else {
                        null
                    }
                } else {
                    null
                }
                Logger.t("NET").d(netResult.realData.toString())
                // Code 0 handles the profile, 5001 navigates to LoginActKoz, and any other code
                // shows the generic network error tip.
                when (netResult.code) {
                    0 -> {
                        showProgressLive.value = null
                        val realData = netResult.realData
                        if (realData == null) {
                            tipLive.value = ResIdExtKoz.getString(R.string.koz_search_no_data_hint)
                        } else {
                            // The decoded profile refreshes the shared user cache and replaces
                            // chatData, so entries mapped afterwards use its avatar.
                            CommonToolsKoz.refreshUserCacheKoz(realData)
                            chatData.set(realData)
                            // online becomes true only for value 0. A value of 1 leaves online
                            // false but still opens CallActKoz. A value of 2 shows the offline tip
                            // and sends a NOT_PICK_UP video-call status message with duration
                            // "00:00" instead of navigating.
                            online.set(realData.online == 0)
                            if (realData.online == 2) {
                                tipLive.value = ResIdExtKoz.getString(R.string.koz_user_offline)
                                IMManagerKoz.getInstance().sendVideoCallMessageKoz(
                                    realData.uid,
                                    "00:00",
                                    VideoCallStatusMsgKoz.Status.NOT_PICK_UP.status
                                )
                            } else {
                                uiNavLive.value = UiNavModelKoz(CallActKoz::class.java, realData)
                            }
                        }
                    }
                    5001 -> {
                        showProgressLive.value = null
                        uiNavLive.value =
                            UiNavModelKoz(LoginActKoz::class.java)
                    }
                    else -> {
                        showProgressLive.value = null
                        tipLive.value = ResIdExtKoz.getString(R.string.koz_net_error_failed)
                    }
                }
            }
        })
    }

    /**
     * 点击语音消息播放或暂停
     */
    fun onAudioClickKoz(conversationItemBean: ConversationEntityKoz) {
        // Taps are ignored while audio is outside normal mode and in VOIP mode.
        if (!AudioPlayManagerKoz.getInstance()
                .isInNormalModeKoz(AppManagerKoz.getContextKoz()) &&
            AudioPlayManagerKoz.getInstance().isInVOIPModeKoz()
        ) {
            return
        }
        val messageContent = conversationItemBean.message.content
        if (messageContent is SystemVoiceMsgKoz) {
            // A tap while audio plays always stops it first. If the tapped message was the one
            // playing, that stop is the whole action, so a second tap works as a toggle; otherwise
            // playback moves on to the tapped message.
            if (AudioPlayManagerKoz.getInstance().isPlaying) {
                val playingUri: Uri? = AudioPlayManagerKoz.getInstance().playingUri
                AudioPlayManagerKoz.getInstance().stopPlayKoz()
                // 点击停止播放的对象为正在播放的
                val uri = Uri.parse(messageContent.localPath)
                if (playingUri == uri) {
                    return
                }
            }
        } else if (messageContent is VoiceMessage) {
            if (AudioPlayManagerKoz.getInstance().isPlaying) {
                val playingUri: Uri? = AudioPlayManagerKoz.getInstance().playingUri

                AudioPlayManagerKoz.getInstance().stopPlayKoz()
                // 点击停止播放的对象为正在播放的
                var uri = messageContent.uri
                if (playingUri == uri) {
                    return
                }
            }
        }
        playVoiceMessageKoz(conversationItemBean)
    }

    /**
     * 播放语音
     */
    private fun playVoiceMessageKoz(conversationItemBean: ConversationEntityKoz) {
        // Both voice types reset destructTime to their duration so the countdown starts from the
        // full length. Any other content leaves uri null and nothing plays.
        val messageContent = conversationItemBean.message.content
        var uri: Uri? = null
        when (messageContent) {
            is SystemVoiceMsgKoz -> {
                uri = Uri.parse(messageContent.localPath)
                messageContent.destructTime = messageContent.duration
            }
            is VoiceMessage -> {
                uri = messageContent.uri
                messageContent.destructTime = messageContent.duration
            }
        }
        if (uri != null) {
            AudioPlayManagerKoz.getInstance().startPlayKoz(
                AppManagerKoz.getContextKoz(),
                uri,
                object : IAudioPlayListener {
                    override fun onStart(uri: Uri) {
                        conversationItemBean.isPlaying = true
                        val message = conversationItemBean.message
                        // Marks the message as listened in memory and passes that status to
                        // RongIMClient with no result callback.
                        message.receivedStatus.setListened()
                        RongIMClient.getInstance()
                            .setMessageReceivedStatus(
                                message.messageId, message.receivedStatus,
                                null
                            )
                        //开始倒计时
                        job = viewModelScope.launch {
                            while (isActive) {
                                //秒
                                if (message.content.destructTime > 0) {
                                    message.content.destructTime = message.content.destructTime - 1
                                    refreshSingleMessageKoz(conversationItemBean)
                                }
                                delay(1000)
                            }
                        }
                    }

                    // Cancels a still-active countdown, clears the playing flag and redraws the
                    // row.
                    override fun onStop(uri: Uri) {
                        //播放完成或者手动停止
                        job?.run {
                            if (isActive.getCondition()) {
                                cancel()
                                job = null
                            }
                        }
                        conversationItemBean.isPlaying = false
                        refreshSingleMessageKoz(conversationItemBean)
                    }

                    // Same cleanup as onStop, so the countdown never outlives playback reported by
                    // either callback.
                    override fun onComplete(uri: Uri) {
                        //播放停止
                        job?.run {
                            if (isActive.getCondition()) {
                                cancel()
                                job = null
                            }
                        }
                        conversationItemBean.isPlaying = false
                        refreshSingleMessageKoz(conversationItemBean)
                    }
                }
            )
        }
    }

    /**
     * Delegates to the shared player and, unlike onAudioClickKoz, performs no audio-mode check.
     */
    fun stopPlayKoz() {
        AudioPlayManagerKoz.getInstance().stopPlayKoz()
    }


    /**
     * Used for entries not yet in the list: it puts them on top and forces every row to redraw.
     */
    private fun sendMessageEventKoz(conversationItemBean: ConversationEntityKoz) {
        mConversationItems.add(0, conversationItemBean)
        refreshAllMessageKoz()
    }


    /**
     * Linear scan by message id. It returns null when the id is absent, and the send listeners
     * take that as a new message.
     */
    private fun findUIMessageKoz(messageId: Int): ConversationEntityKoz? {
        for (chatUIMessage in mConversationItems) {
            if (chatUIMessage.message.messageId == messageId) {
                return chatUIMessage
            }
        }
        return null
    }

    private val onReceiveMessageListener =
        object : RongIMClient.OnReceiveMessageWrapperListener() {
            override fun onReceived(message: Message, left: Int, hasPackage: Boolean, offline: Boolean): Boolean {
                // Messages belonging to other conversations are ignored.
                if (targetIdKoz == message.targetId) {
                    // Only stored messages with a positive id are marked read and their unread
                    // status cleared, and only while the app is in the foreground.
                    if (message.messageId > 0 && AppManagerKoz.isForegroundKoz()) {
                        message.receivedStatus.setRead()
                        IMManagerKoz.getInstance().clearMessagesUnreadStatusKoz(targetIdKoz)
                    }
                    mConversationItems.add(0, mapUIMessageKoz(message))
                    listLive.value = mConversationItems
                    pagerLive.value = 0
                }
                return false
            }
        }
    private val messageEventListener = object : MessageEventListener {
        override fun onSendMessage(event: Int, message: Message) {
            // Events count only for this conversation and for messages with a positive id.
            if (targetIdKoz == message.targetId && message.messageId > 0) {
                var chatUIMessage = findUIMessageKoz(message.messageId)
                val isNewMessage = chatUIMessage == null
                if (isNewMessage) {
                    chatUIMessage = mapUIMessageKoz(message)
                } else {
                    // An existing entry keeps its UI state but takes the newer Message object.
                    chatUIMessage?.message = message
                }
                when (event) {
                    0 -> {
                        // Events 0 and 2 shift sentTime by RongIMClient's deltaTime; for example,
                        // sentTime 10000 with deltaTime 300 becomes 9700. Event 0 also sets state
                        // 2 and calls pauseMsgKoz. Event 1 sets state 0, and event 2 sets state 1.
                        message.sentTime = message.sentTime - RongIMClient.getInstance().deltaTime
                        chatUIMessage?.state = 2
                        pauseMsgKoz()
                    }
                    1 -> {
                        chatUIMessage?.state = 0
                    }
                    2 -> {
                        message.sentTime = message.sentTime - RongIMClient.getInstance().deltaTime
                        chatUIMessage?.state = 1
                    }
                }
                // New entries go on top with a full redraw, while known ones redraw alone. Either
                // way the view returns to position 0.
                chatUIMessage?.let {
                    if (isNewMessage) {
                        sendMessageEventKoz(it)
                    } else {
                        refreshSingleMessageKoz(it)
                    }
                    pagerLive.value = 0
                }
            }
        }

        override fun onSendMediaMessage(sendMediaEvent: SendMediaEventKoz) {
            val message = sendMediaEvent.message
            if (targetIdKoz == message.targetId && message.messageId > 0) {
                var conversationItemBean = findUIMessageKoz(message.messageId)
                val isNewMessage = conversationItemBean == null
                if (isNewMessage) {
                    conversationItemBean = mapUIMessageKoz(message)
                } else {
                    conversationItemBean?.message = message
                }
                // Events 0 and 3 shift sentTime as in onSendMessage, and 0 also calls pauseMsgKoz.
                // Event 1 sets progress 100 and state 0. Event 2 sets state 2 and copies the
                // upload progress. Event 3 sets state 1, and event 4 sets state 3.
                when (sendMediaEvent.event) {
                    0 -> {
                        message.sentTime = message.sentTime - RongIMClient.getInstance().deltaTime
                        pauseMsgKoz()
                    }
                    1 -> {
                        conversationItemBean?.progress = 100
                        conversationItemBean?.state = 0
                    }
                    2 -> {
                        conversationItemBean?.state = 2
                        conversationItemBean?.progress = sendMediaEvent.progress
                    }
                    3 -> {
                        message.sentTime = message.sentTime - RongIMClient.getInstance().deltaTime
                        conversationItemBean?.state = 1
                    }
                    4 -> {
                        conversationItemBean?.state = 3
                    }
                }
                conversationItemBean?.message = message
                conversationItemBean?.let {
                    // Unlike onSendMessage, media events leave pagerLive untouched.
                    if (isNewMessage) {
                        sendMessageEventKoz(it)
                    } else {
                        refreshSingleMessageKoz(it)
                    }
                }
            }
        }

        override fun onInsertMessage(message: Message) {
            // 消息 插入成功
            if (targetIdKoz == message.targetId && message.messageId > 0) {
                // Inserted messages get the same sentTime shift and a ReceivedStatus built from
                // flag value 1.
                message.sentTime = message.sentTime - RongIMClient.getInstance().deltaTime
                message.receivedStatus = Message.ReceivedStatus(1)
                mConversationItems.add(0, mapUIMessageKoz(message))
                // Passing false republishes the list without calling change() on every entry.
                refreshAllMessageKoz(false)
                pagerLive.value = 0
            }
        }

        override fun onClearMessages(targetId: String) {
            // The list is emptied only when the cleared target is this conversation.
            if (targetId == targetIdKoz) {
                mConversationItems.clear()
                listLive.value = mConversationItems
            }
        }
    }


    /**
     * 查看位置
     */
    private fun findPositionByMessageIdKoz(messageId: Int): Int {
        // Returns the index of the first entry with that id, or -1. The result drives removal on
        // resend and lets refreshSingleMessageKoz skip entries no longer in the list.
        val size = mConversationItems.size
        for (index in 0 until size) {
            if (messageId == mConversationItems[index].message.messageId) {
                return index
            }
        }
        return -1
    }

    /**
     * 对最近一条发送消息之前收到的消息调用暂停接口
     */
    fun pauseMsgKoz() {
        // Walks from newest to oldest. The return inside forEach leaves the whole function at the
        // first sent message, so only received messages newer than the latest sent one are paused.
        // For example, with [received A, received B, sent C, received D], only A and B are paused.
        // Each paused message that has extra data starts its own pauseChatMsgKoz request with that
        // msgId and sid.
        if (CollectionExtKoz.isNotNullAndEmpty(mConversationItems)) {
            mConversationItems.forEach {
                val message = it.message
                if (message.messageDirection == Message.MessageDirection.SEND) return
                MessageInterceptorKoz.getExtraFromMessageKoz(it.message)?.let { messageExtra ->
                    launch({
                        val netResult =
                            commonRepository.pauseChatMsgKoz(messageExtra.msgId, messageExtra.sid)
                        judge(netResult)
                    })
                }
            }
        }
    }

    /**
     * 图片上传
     */
    fun sendImageMessageKoz(imgPath: String) {
        // Does nothing when chatData or its uid is null. The target is the same prefixed uid that
        // targetIdKoz builds.
        chatData.get()?.uid?.let {
            IMManagerKoz.getInstance()
                .sendImageMessageKoz(RON_ID_PREFIX_KOZ + it, imgPath)
            pauseMsgKoz()
        }
    }

    /**
     * Pull-to-load asks for messages older than the current oldest id.
     */
    val onRefresh = object : SmartLoadDataListener {
        override fun onLoadData() {
            loadDataKoz(oldestMessageId.get())
        }
    }

    /**
     * Builds a new ObservableInt on every read. The tail is the oldest entry; if it holds
     * OtherMsgKoz content, the entry before it is used, but only when more than two entries exist.
     * An empty list, or an OtherMsgKoz tail with one or two entries, yields 0, which loadDataKoz
     * treats as a first load.
     */
    val oldestMessageId: ObservableInt
        get() {
            if (CollectionExtKoz.isNotNullAndEmpty(mConversationItems)) {
                if (mConversationItems.last().content !is OtherMsgKoz) {
                    return ObservableInt(mConversationItems.last().messageId)
                } else {
                    if (mConversationItems.size > 2) {
                        return ObservableInt(mConversationItems[mConversationItems.size - 2].messageId)
                    }
                }
            }
            return ObservableInt(0)
        }

    val targetIdKoz: String
        get() {
            // Uses the same prefix as image sends; incoming and send events are matched against
            // this value.
            return RON_ID_PREFIX_KOZ + chatData.get()?.uid
        }

    /**
     * Wraps a message with the partner's current avatar, or an empty string when chatData or its
     * avatar is absent.
     */
    fun mapUIMessageKoz(message: Message): ConversationEntityKoz {
        return ConversationEntityKoz(message, chatData.get()?.avatar ?: "")
    }

    /**
     * 刷新单条消息 根据MessageId
     */
    fun refreshSingleMessageKoz(conversationItemBean: ConversationEntityKoz) {
        // Entries not in the list are skipped. postValue lets this run from the countdown
        // coroutine or player callbacks, and observers receive the update asynchronously.
        if (findPositionByMessageIdKoz(conversationItemBean.message.messageId) != -1) {
            conversationItemBean.isChange = true
            listLive.postValue(mConversationItems)
        }
    }

    /**
     * 刷新所有是数据
     */
    fun refreshAllMessageKoz(force: Boolean = true) {
        // With force, every entry's change() is called before republishing; with false, only the
        // list is set again.
        if (force) mConversationItems.forEach {
            it.change()
        }
        listLive.value = mConversationItems
    }

    /**
     * Registers the listener instances held in fields, so onCleared can remove exactly the same
     * objects.
     */
    init {
        IMManagerKoz.getInstance().addOnReceiveMessageListenerKoz(onReceiveMessageListener)
        IMManagerKoz.getInstance().addMessageEventListenerKoz(messageEventListener)
        DbManagerKoz.getInstance().addUserDataObserverKoz(this)
        // The emoji list is loaded once, when the view model is created.
        listExpandLiveLive.value = EmojiManagerKoz.getInstance().getEmojiList()
    }

    override fun onCleared() {
        super.onCleared()
        IMManagerKoz.getInstance().removeOnReceiveMessageListenerKoz(onReceiveMessageListener)
        IMManagerKoz.getInstance().removeMessageEventListenerKoz(messageEventListener)
        DbManagerKoz.getInstance().removeUserDataObserverKoz(this)
    }

    override fun onUserUpdate(userInfo: AnchorEntityKoz) {
        // Updates for other users are ignored. Each entry receives the new info before chatData is
        // replaced and the list republished.
        if (userInfo.uid == chatData.get()?.uid) {
            mConversationItems.forEach {
                it.onUserInfoUpdate(userInfo)
            }
            chatData.set(userInfo)
            refreshAllMessageKoz(false)
        }
    }

    /**
     * 加载记录
     */
    fun loadDataKoz(oldestMessageIdNormal: Int) {
        // Requests 10 messages older than the given id for targetIdKoz; an id of 0 requests the
        // first page.
        IMManagerKoz.getInstance()
            .getHistoryMessagesKoz(
                targetIdKoz,
                oldestMessageIdNormal,
                10,
                object : RongIMClient.ResultCallback<List<Message>>() {
                    override fun onError(e: RongIMClient.ErrorCode) {
                        // On error, the refresh indicator simply stops and the list is left
                        // unchanged.
                        refreshing.value = SmartRefreshState(false)
                    }

                    override fun onSuccess(list: List<Message>) {
                        refreshing.value =
                            SmartRefreshState(
                                false,
                                true,
                                list.isEmpty()
                            )
                        // A page shorter than 10 is taken as the end of history and disables
                        // further refreshes; for example, 7 results sets canRefresh to false.
                        canRefresh.set(list.size == 10)
                        // Both branches append at the tail, older than the existing entries; only
                        // the first load also moves the view to position 0.
                        if (oldestMessageIdNormal == 0) {
                            list.forEach {
                                mConversationItems.add(mapUIMessageKoz(it))
                            }
                            listLive.value = mConversationItems
                            pagerLive.value = 0
                        } else {
                            list.forEach {
                                mConversationItems.add(mapUIMessageKoz(it))
                            }
                            listLive.value = mConversationItems
                        }

                    }
                })
    }

    /**
     * 检查关注
     */
    fun checkFollowKoz() {
        // A cached follow state for the uid skips the network call. Otherwise the server result,
        // where 1 means followed, is both shown through follow and cached.
        if (CommonToolsKoz.getFollowKoz(chatData.get()?.uid ?: "") == null) {
            launch({
                val anchorUid = chatData.get()?.uid ?: ""
                val netResult = userRepository.checkFollowKoz(anchorUid)
                judge(netResult, {
                    follow.set(it == 1)
                    CommonToolsKoz.setFollowKoz(chatData.get()?.uid ?: "", it == 1)
                })
            })
        } else {
            follow.set(CommonToolsKoz.getFollowKoz(chatData.get()?.uid ?: "").getCondition())
        }
    }

    /**
     * 关注
     */
    fun followKoz(type: Int = 0) {
        // The local follow list is updated before the request, and the network result is only
        // passed to judge. Nothing happens when chatData is null.
        chatData.get()?.let {
            CommonToolsKoz.refreshFollowListKoz(it.uid, type)
            launch({
                val netResult =
                    userRepository.followKoz(it.uid, type)
                judge(netResult)
            })
        }
    }
}
