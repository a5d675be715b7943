/*
 * Callbacks for chat UI updates: a sent message with an event code, an inserted received message,
 * a media send event, and clearing a target's messages.
 */
package com.dalmelor.raz.kozi.tools.manager

import com.dalmelor.raz.kozi.model.SendMediaEventKoz
import io.rong.imlib.model.Message

interface MessageEventListener {
    /**
     * 当消息发送完并在UI插入时调用
     */
    fun onSendMessage(event: Int, message: Message)

    /**
     * 当消息收到并在UI插入时调用
     */
    fun onInsertMessage(message: Message)

    /**
     * 当发送媒体消息时调用
     */
    fun onSendMediaMessage(event: SendMediaEventKoz)

    /**
     * 清除消息
     */
    fun onClearMessages(targetId: String)
}
