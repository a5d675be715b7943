// Test and backend hooks of the RongCloud IM stand-in (no counterpart in the SDK): the service side of the
// in-process IM service - issuing tokens, delivering incoming messages, reading what the app sent.
package io.rong.imlib;

import io.rong.imlib.model.Message;
import io.rong.imlib.model.MessageContent;

import java.util.ArrayList;
import java.util.List;

public final class RongStandIn {
    private RongStandIn() {
    }

    /** Makes {@code token} valid for {@code userId}, as the app server's token request to the IM service would. */
    public static void registerToken(String token, String userId) {
        RongIMClient c = RongIMClient.getInstance();
        synchronized (c) {
            c.tokens.put(token, userId);
        }
    }

    /**
     * Delivers a message from {@code senderId} to the connected user: it is stored (if its type is persisted),
     * counted unread (if counted) and handed to every receive listener on the main looper. With nobody
     * connected it waits and arrives, flagged offline, when the next user connects.
     */
    public static void deliver(String senderId, MessageContent content) {
        RongIMClient.getInstance().queueOrReceive(null, senderId, content);
    }

    /** As {@link #deliver(String, MessageContent)}, for the user {@code toUserId} only. */
    public static void deliverTo(String toUserId, String senderId, MessageContent content) {
        RongIMClient.getInstance().queueOrReceive(toUserId, senderId, content);
    }

    /**
     * Delivers a payload in wire form: {@code objectName} is a {@link MessageTag} value of a type registered
     * with {@link RongIMClient#registerMessageType}, decoded by its byte[] constructor.
     */
    public static void deliver(String senderId, String objectName, byte[] data) {
        RongIMClient c = RongIMClient.getInstance();
        c.queueOrReceive(null, senderId, c.decode(objectName, data));
    }

    /** Copies of the messages sent successfully since the last reset, oldest first. */
    public static List<Message> sentMessages() {
        RongIMClient c = RongIMClient.getInstance();
        synchronized (c) {
            return new ArrayList<>(c.sentLog);
        }
    }

    /** Forgets tokens, histories, queued and sent messages, listeners, and disconnects. */
    public static void reset() {
        RongIMClient.getInstance().reset();
    }
}
