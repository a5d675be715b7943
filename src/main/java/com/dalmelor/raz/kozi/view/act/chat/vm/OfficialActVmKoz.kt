/*
 * Keeps one conversation's messages in listLive, oldest first, merging pages of history from
 * IMManagerKoz with messages that arrive live. A receive listener is registered in init and
 * removed in onCleared; it appends incoming messages for the chat's uid. loadDataKoz fetches pages
 * older than the current first item. pagerLive tells the view where to scroll: 0 means the bottom,
 * and any other value is the number of messages prepended.
 */
package com.dalmelor.raz.kozi.view.act.chat.vm

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import androidx.lifecycle.MutableLiveData

import com.dalmelor.raz.kozi.base.vm.BaseVMKoz
import com.dalmelor.raz.kozi.model.entity.AnchorEntityKoz
import com.dalmelor.raz.kozi.tools.manager.IMManagerKoz
import com.dalmelor.raz.lib.databinding.SmartLoadDataListener
import com.dalmelor.raz.lib.databinding.SmartRefreshState
import com.dalmelor.raz.lib.tools.ext.common.copy
import com.dalmelor.raz.lib.tools.ext.common.isNotNullAndEmpty
import com.dalmelor.raz.lib.tools.manager.AppManagerKoz

import io.rong.imlib.RongIMClient
import io.rong.imlib.model.Message

/**
 * 官方消息页 ViewModel
 */
class OfficialActVmKoz : BaseVMKoz() {

    val listLive = MutableLiveData<List<Message>>()
    val canRefresh = ObservableBoolean(true)
    val pagerLive = MutableLiveData<Int>()

    val chatData = ObservableField<AnchorEntityKoz>()

    /**
     * This is recomputed on every read from the first, oldest, message, or is 0 when the list is
     * null or empty. Each read returns a new ObservableInt.
     */
    val oldestMessageId: ObservableInt
        get() = if (listLive.value.isNotNullAndEmpty()) ObservableInt(listLive.value!![0].messageId) else ObservableInt(0)

    val onRefresh = object : SmartLoadDataListener {
        override fun onLoadData() = loadDataKoz(oldestMessageId.get())
    }

    private val onReceiveMessageListener = object : RongIMClient.OnReceiveMessageWrapperListener() {
        override fun onReceived(message: Message, left: Int, hasPackage: Boolean, offline: Boolean): Boolean {
            // Messages from any other target are ignored.
            if (chatData.get()?.uid == message.targetId) {
                message.run {
                    // A message is marked read only when its id is positive and the app is in the
                    // foreground.
                    if (messageId > 0 && AppManagerKoz.isForegroundKoz()) {
                        this.receivedStatus.setRead() // 当前显示在前台，设置为已读
                        IMManagerKoz.getInstance().clearMessagesUnreadStatusKoz(chatData.get()?.uid.orEmpty())
                    }
                    // A new list is built instead of mutating the current one, so LiveData
                    // receives a fresh instance.
                    listLive.value = (listLive.value?.toMutableList() ?: mutableListOf())
                            .apply { add(this@run) }
                    pagerLive.value = 0
                }
            }
            return false
        }
    }

    init {
        IMManagerKoz.getInstance().addOnReceiveMessageListenerKoz(onReceiveMessageListener)
    }


    /**
     * 分页加载历史消息，每页 10 条
     */
    fun loadDataKoz(oldestMessageIdNormal: Int) {
        IMManagerKoz.getInstance().getHistoryMessagesKoz(chatData.get()?.uid.orEmpty(), oldestMessageIdNormal, 10, object : RongIMClient.ResultCallback<List<Message>>() {
            override fun onError(errorCode: RongIMClient.ErrorCode) {
                refreshing.value = SmartRefreshState(false)
            }

            override fun onSuccess(messages: List<Message>) {
                refreshing.value = SmartRefreshState(false, true, messages.isEmpty())
                // Only a full page of 10 leaves pull-to-refresh enabled; a shorter page ends
                // further paging.
                canRefresh.set(messages.size == 10)

                if (messages.isEmpty()) return

                if (oldestMessageIdNormal == 0)
                    // The first page is reversed before it is stored, so the list runs oldest
                    // first.
                    listLive.value = listLive.value.copy(messages.reversed())
                else listLive.value = listLive.value?.toMutableList()?.apply {
                    // Inserting each result at index 0 in turn puts the page ahead of the existing
                    // items in reverse of returned order, matching the first-page reversal.
                    messages.forEach { add(0, it) }
                } ?: emptyList()

                if (oldestMessageIdNormal == 0) pagerLive.value = 0
                else if (messages.isNotNullAndEmpty()) pagerLive.value = messages.size
            }
        })

    }

    override fun onCleared() {
        super.onCleared()
        // The listener is removed here because the singleton manager would otherwise keep holding
        // it, and through it this view model, after it is cleared.
        IMManagerKoz.getInstance().removeOnReceiveMessageListenerKoz(onReceiveMessageListener)
    }
}
