package com.dalmelor.raz.kozi.tools.manager

/**
 * Conversation-level IM events (see IMManagerKoz).
 */
interface ConversationEventListener {
    /** The conversation with [targetId] has no unread messages any more. */
    fun onClearedUnreadStatus(targetId: String)

    /**
     * The conversation rows or their users changed. A listener that only follows read-state changes
     * reloads the same way here, so by default this is passed on as a change of every row.
     */
    fun onConversationListChanged() = onClearedUnreadStatus("")
}
