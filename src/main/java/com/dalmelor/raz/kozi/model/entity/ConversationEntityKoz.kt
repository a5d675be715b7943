/*
 * Wraps a Rong IM Message with list state: avatar, playback flag, progress and send state. Changes
 * are recorded in the isChange flag. The delegating properties read and write straight through to
 * the wrapped message. Construction maps the message's sent status into state, and
 * onUserInfoUpdate refreshes the avatar only for the message's sender.
 */
package com.dalmelor.raz.kozi.model.entity

import io.rong.imlib.model.Message
import io.rong.imlib.model.MessageContent

data class ConversationEntityKoz(var message: Message, var avatar: String = "") {

    /**
     * The custom setters and init set this to true, so a new instance already starts flagged.
     */
    var isChange = false

    var isPlaying: Boolean = false
        set(value) {
            field = value
            change()
        }

    var progress: Int = 0
        set(value) {
            field = value
            change()
        }

    // Send state: 1 = failed, 2 = sending, 3 = canceled, 0 otherwise
    var state: Int = 0
        set(value) {
            field = value
            change()
        }

    /**
     * Runs after the state initializer above, so the value set by setMessage is not reset to 0.
     */
    init {
        setMessage()
        change()
    }

    fun change() {
        isChange = true
    }

    var messageId: Int
        get() = message.messageId
        set(value) {
            message.messageId = value
            change()
        }


    var targetId: String
        get() = message.targetId
        set(value) {
            message.targetId = value
            change()
        }

    var content: MessageContent
        get() = message.content
        set(value) {
            message.content = value
            change()
        }
    var extra: String
        get() = message.extra
        set(value) {
            message.extra = value
            change()
        }

    /**
     * FAILED gives state 1, SENDING gives 2 and CANCELED gives 3; SENT, RECEIVED, READ, DESTROYED
     * and null leave state at 0.
     */
    private fun setMessage() {
        when (message.sentStatus) {
            Message.SentStatus.SENDING -> {
                state = 2
            }

            Message.SentStatus.FAILED -> {
                state = 1
            }

            Message.SentStatus.SENT -> {
            }

            Message.SentStatus.RECEIVED -> {
            }

            Message.SentStatus.READ -> {
            }

            Message.SentStatus.DESTROYED -> {
            }

            Message.SentStatus.CANCELED -> {
                state = 3
            }

            null -> {

            }
        }
        change()
    }

    /**
     * Updates for any other uid leave both the avatar and isChange untouched.
     */
    fun onUserInfoUpdate(user: AnchorEntityKoz) {
        if (user.uid == message.senderUserId) {
            avatar = user.avatar
            change()
        }
    }
}
