// Stand-in for RongCloud IM's io.rong.imlib.RongIMClient: the IM client. The IM service runs in process:
// each user's history and conversation list live in memory, sending stores the message and reports success
// while connected, and incoming messages (RongStandIn.deliver) reach the registered receive listeners.
// Callbacks run on the main looper, as the SDK's do.
package io.rong.imlib;

import android.content.Context;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;

import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Message;
import io.rong.imlib.model.MessageContent;
import io.rong.message.ImageMessage;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

public class RongIMClient {

    public abstract static class ResultCallback<T> {
        public abstract void onSuccess(T t);

        public abstract void onError(ErrorCode e);
    }

    public abstract static class OnReceiveMessageWrapperListener {
        /**
         * @param left      messages still waiting in this batch
         * @param hasPackage whether more batches follow
         * @param offline   the message waited on the server while this user was not connected
         */
        public abstract boolean onReceived(Message message, int left, boolean hasPackage, boolean offline);
    }

    public abstract static class ConnectCallback {
        public abstract void onSuccess(String userId);

        public abstract void onError(ConnectionErrorCode errorCode);

        public void onDatabaseOpened(DatabaseOpenStatus code) {
        }
    }

    public interface ConnectionStatusListener {
        void onChanged(ConnectionStatus status);
    }

    public enum ConnectionStatus { CONNECTED, CONNECTING, UNCONNECTED, SIGN_OUT, TOKEN_INCORRECT }

    public enum DatabaseOpenStatus { DATABASE_OPEN_SUCCESS, DATABASE_OPEN_ERROR }

    public enum ConnectionErrorCode {
        RC_CONN_TOKEN_INCORRECT(31004, "token incorrect"),
        RC_CLIENT_NOT_INIT(33001, "init was not called");

        private final int value;
        private final String message;

        ConnectionErrorCode(int value, String message) {
            this.value = value;
            this.message = message;
        }

        public int getValue() { return value; }

        public String getMessage() { return message; }
    }

    public enum ErrorCode {
        UNKNOWN(-1, "unknown"),
        RC_NET_UNAVAILABLE(30002, "not connected"),
        RC_MSG_SEND_FAIL(30003, "send failed"),
        PARAMETER_ERROR(33003, "parameter error"),
        RC_MESSAGE_NOT_FOUND(34001, "message not found");

        private final int value;
        private final String message;

        ErrorCode(int value, String message) {
            this.value = value;
            this.message = message;
        }

        public int getValue() { return value; }

        public String getMessage() { return message; }
    }

    /** One user's local database: messages in id order and the conversation rows. */
    static final class Store {
        final List<Message> messages = new ArrayList<>();
        final LinkedHashMap<String, Conversation> conversations = new LinkedHashMap<>();
    }

    private static final RongIMClient INSTANCE = new RongIMClient();
    private static final List<OnReceiveMessageWrapperListener> receiveListeners = new CopyOnWriteArrayList<>();
    private static final Map<String, Class<? extends MessageContent>> messageTypes = new HashMap<>();
    private static ConnectionStatusListener statusListener;
    private static String appKey;

    // Service side (in process): tokens issued to users, messages waiting for a user to connect, sent log.
    final Map<String, String> tokens = new HashMap<>();
    final List<Object[]> offlineQueue = new ArrayList<>();
    final List<Message> sentLog = new ArrayList<>();
    final Map<String, Store> stores = new HashMap<>();
    private int nextMessageId = 1;
    private String currentUserId;
    private ConnectionStatus status = ConnectionStatus.UNCONNECTED;

    private RongIMClient() {
    }

    public static RongIMClient getInstance() {
        return INSTANCE;
    }

    public static void init(Context context, String key) {
        // This stub keeps only the app key and never uses the context, whereas the SDK needs the
        // context to start its connection service.
        appKey = key;
    }

    public static void registerMessageType(Class<? extends MessageContent> type) {
        MessageTag tag = type.getAnnotation(MessageTag.class);
        if (tag == null) throw new IllegalArgumentException(type + " has no @MessageTag");
        synchronized (INSTANCE) {
            messageTypes.put(tag.value(), type);
        }
    }

    public static void registerMessageType(List<Class<? extends MessageContent>> types) {
        for (Class<? extends MessageContent> type : types) registerMessageType(type);
    }

    public static void addOnReceiveMessageListener(OnReceiveMessageWrapperListener listener) {
        if (listener != null && !receiveListeners.contains(listener)) receiveListeners.add(listener);
    }

    public static void removeOnReceiveMessageListener(OnReceiveMessageWrapperListener listener) {
        receiveListeners.remove(listener);
    }

    public static void setConnectionStatusListener(ConnectionStatusListener listener) {
        statusListener = listener;
    }

    public static void connect(final String token, final ConnectCallback callback) {
        INSTANCE.doConnect(token, callback);
    }

    static void post(Runnable r) {
        new Handler(Looper.getMainLooper()).post(r);
    }

    private void setStatus(final ConnectionStatus s) {
        status = s;
        final ConnectionStatusListener l = statusListener;
        if (l != null) post(() -> l.onChanged(s));
    }

    private void doConnect(String token, final ConnectCallback callback) {
        final String userId;
        final List<Object[]> pending;
        synchronized (this) {
            if (appKey == null || appKey.isEmpty()) {
                if (callback != null) post(() -> callback.onError(ConnectionErrorCode.RC_CLIENT_NOT_INIT));
                return;
            }
            userId = token == null ? null : tokens.get(token);
            if (userId == null) {
                setStatus(ConnectionStatus.TOKEN_INCORRECT);
                if (callback != null) post(() -> callback.onError(ConnectionErrorCode.RC_CONN_TOKEN_INCORRECT));
                return;
            }
            currentUserId = userId;
            if (!stores.containsKey(userId)) stores.put(userId, new Store());
            setStatus(ConnectionStatus.CONNECTED);
            pending = new ArrayList<>();
            for (Iterator<Object[]> it = offlineQueue.iterator(); it.hasNext(); ) {
                Object[] item = it.next();
                if (item[0] == null || userId.equals(item[0])) {
                    pending.add(item);
                    it.remove();
                }
            }
        }
        if (callback != null) {
            post(() -> callback.onDatabaseOpened(DatabaseOpenStatus.DATABASE_OPEN_SUCCESS));
            post(() -> callback.onSuccess(userId));
        }
        for (int i = 0; i < pending.size(); i++) {
            Object[] item = pending.get(i);
            receive((String) item[1], (MessageContent) item[2], pending.size() - 1 - i, true);
        }
    }

    public synchronized void disconnect() {
        if (currentUserId != null) setStatus(ConnectionStatus.UNCONNECTED);
        currentUserId = null;
    }

    public synchronized void logout() {
        if (currentUserId != null) setStatus(ConnectionStatus.SIGN_OUT);
        currentUserId = null;
    }

    public synchronized String getCurrentUserId() {
        return currentUserId;
    }

    public synchronized ConnectionStatus getCurrentConnectionStatus() {
        return status;
    }

    /** Local clock minus server clock; the in-process service runs on this device's clock. */
    public long getDeltaTime() {
        return 0L;
    }

    static boolean hasFlag(MessageContent content, int flag) {
        MessageTag tag = content == null ? null : content.getClass().getAnnotation(MessageTag.class);
        return tag != null && (tag.flag() & flag) == flag;
    }

    private Store store() {
        return currentUserId == null ? null : stores.get(currentUserId);
    }

    private Message find(Store store, int messageId) {
        if (store == null) return null;
        for (Message m : store.messages) if (m.getMessageId() == messageId) return m;
        return null;
    }

    /** Stores a message (when its type is persisted) and brings its conversation row up to date. */
    private void storeMessage(Store store, Message message, boolean countUnread) {
        if (store == null || !hasFlag(message.getContent(), MessageTag.ISPERSISTED)) return;
        if (message.getMessageId() <= 0) {
            message.setMessageId(nextMessageId++);
            store.messages.add(message);
        }
        Conversation conversation = store.conversations.remove(message.getTargetId());
        if (conversation == null) {
            conversation = new Conversation();
            conversation.setTargetId(message.getTargetId());
            conversation.setConversationType(message.getConversationType());
        }
        store.conversations.put(message.getTargetId(), conversation);
        if (countUnread && hasFlag(message.getContent(), MessageTag.ISCOUNTED)) {
            conversation.setUnreadMessageCount(conversation.getUnreadMessageCount() + 1);
        }
        refreshLatest(store, conversation);
    }

    private void refreshLatest(Store store, Conversation conversation) {
        Message latest = null;
        for (Message m : store.messages) {
            if (m.getTargetId().equals(conversation.getTargetId())) latest = m;
        }
        conversation.setLatestMessage(latest == null ? null : latest.getContent());
        conversation.setLatestMessageId(latest == null ? -1 : latest.getMessageId());
        conversation.setSentTime(latest == null ? conversation.getSentTime() : latest.getSentTime());
        conversation.setReceivedTime(latest == null ? conversation.getReceivedTime() : latest.getReceivedTime());
        conversation.setObjectName(latest == null ? null : latest.getObjectName());
        conversation.setSenderUserId(latest == null ? null : latest.getSenderUserId());
    }

    public void sendMessage(final Message message, String pushContent, String pushData,
                            final IRongCallback.ISendMessageCallback callback) {
        // The push content and push data are ignored here; the SDK passes them on for the
        // notification shown to an offline receiver.
        send(message, callback, false);
    }

    public void sendMessage(Conversation.ConversationType type, String targetId, MessageContent content,
                            String pushContent, String pushData, IRongCallback.ISendMessageCallback callback) {
        send(Message.obtain(targetId, type, content), callback, false);
    }

    /** Sends an image: the "upload" takes the local file as the remote copy (the in-process service has no file server). */
    public void sendImageMessage(Message message, String pushContent, String pushData,
                                 IRongCallback.ISendMediaMessageCallback callback) {
        send(message, callback, true);
    }

    public void sendMediaMessage(Message message, String pushContent, String pushData,
                                 IRongCallback.ISendMediaMessageCallback callback) {
        send(message, callback, true);
    }

    private void send(final Message message, final IRongCallback.ISendMessageCallback callback, boolean media) {
        final Message snapshot;
        final ErrorCode error;
        synchronized (this) {
            if (message == null || message.getContent() == null || message.getTargetId() == null) {
                if (callback != null) post(() -> callback.onError(message, ErrorCode.PARAMETER_ERROR));
                return;
            }
            Store store = store();
            message.setMessageDirection(Message.MessageDirection.SEND);
            message.setSenderUserId(currentUserId);
            message.setSentTime(System.currentTimeMillis());
            message.setContent(message.getContent()); // sets the object name from the content's tag
            message.setSentStatus(Message.SentStatus.SENDING);
            if (store != null) {
                Message stored = find(store, message.getMessageId());
                if (stored != null) {
                    // a re-send keeps its id and its place in the history
                    store.messages.set(store.messages.indexOf(stored), message);
                } else {
                    message.setMessageId(0);
                }
                storeMessage(store, message, false);
            }
            if (store == null) {
                error = ErrorCode.RC_NET_UNAVAILABLE;
            } else if (media && message.getContent() instanceof ImageMessage && !uploadImage((ImageMessage) message.getContent())) {
                error = ErrorCode.RC_MSG_SEND_FAIL;
            } else {
                error = null;
            }
            message.setSentStatus(error == null ? Message.SentStatus.SENT : Message.SentStatus.FAILED);
            if (error == null) sentLog.add(message.copy());
            snapshot = message.copy();
        }
        if (callback == null) return;
        final Message attached = snapshot.copy();
        attached.setSentStatus(Message.SentStatus.SENDING);
        post(() -> callback.onAttached(attached));
        if (error != null) {
            post(() -> callback.onError(snapshot, error));
            return;
        }
        if (media && callback instanceof IRongCallback.ISendMediaMessageCallback) {
            final IRongCallback.ISendMediaMessageCallback mediaCallback = (IRongCallback.ISendMediaMessageCallback) callback;
            post(() -> mediaCallback.onProgress(attached, 100));
        }
        post(() -> callback.onSuccess(snapshot));
    }

    private static boolean uploadImage(ImageMessage image) {
        if (image.getRemoteUri() != null) return true;
        Uri local = image.getLocalUri();
        String path = local == null ? null : ("file".equals(local.getScheme()) ? local.getPath() : local.toString());
        if (path == null || !new File(path).isFile()) return false;
        image.setRemoteUri(Uri.fromFile(new File(path)));
        return true;
    }

    /** A message arriving from the service for the connected user (RongStandIn.deliver puts it here). */
    void receive(final String senderId, MessageContent content, final int left, final boolean offline) {
        final Message message = new Message();
        synchronized (this) {
            // Every incoming message is made a private conversation, and listeners always get
            // hasPackage as false; the SDK reports the real conversation type and whether more
            // batches follow.
            message.setConversationType(Conversation.ConversationType.PRIVATE);
            message.setTargetId(senderId);
            message.setSenderUserId(senderId);
            message.setMessageDirection(Message.MessageDirection.RECEIVE);
            message.setSentStatus(Message.SentStatus.RECEIVED);
            message.setContent(content);
            message.setSentTime(System.currentTimeMillis());
            message.setReceivedTime(System.currentTimeMillis());
            storeMessage(store(), message, true);
        }
        final Message delivered = message.copy();
        post(() -> {
            for (OnReceiveMessageWrapperListener l : receiveListeners) {
                l.onReceived(delivered, left, false, offline);
            }
        });
    }

    synchronized void queueOrReceive(String toUserId, String senderId, MessageContent content) {
        if (currentUserId != null && (toUserId == null || toUserId.equals(currentUserId))) {
            receive(senderId, content, 0, false);
        } else {
            offlineQueue.add(new Object[]{toUserId, senderId, content});
        }
    }

    synchronized MessageContent decode(String objectName, byte[] data) {
        Class<? extends MessageContent> type = messageTypes.get(objectName);
        if (type == null) throw new IllegalArgumentException("message type not registered: " + objectName);
        try {
            return type.getConstructor(byte[].class).newInstance((Object) data);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("cannot decode " + objectName, e);
        }
    }

    synchronized void reset() {
        tokens.clear();
        offlineQueue.clear();
        sentLog.clear();
        stores.clear();
        receiveListeners.clear();
        statusListener = null;
        currentUserId = null;
        status = ConnectionStatus.UNCONNECTED;
        nextMessageId = 1;
    }

    private <T> void answer(final ResultCallback<T> callback, final T value, final ErrorCode error) {
        if (callback == null) return;
        if (error != null) post(() -> callback.onError(error));
        else post(() -> callback.onSuccess(value));
    }

    /**
     * Messages of one conversation older than {@code oldestMessageId} (all when it is 0 or less),
     * newest first, at most {@code count}.
     */
    public void getHistoryMessages(Conversation.ConversationType type, String targetId, int oldestMessageId,
                                   int count, ResultCallback<List<Message>> callback) {
        List<Message> result = new ArrayList<>();
        ErrorCode error = null;
        synchronized (this) {
            Store store = store();
            if (store == null) {
                error = ErrorCode.RC_NET_UNAVAILABLE;
            } else {
                // The conversation type is ignored here and in the other lookups by target id,
                // because this stub keys conversations by target id alone; the SDK tells
                // conversations apart by type and target id together.
                for (int i = store.messages.size() - 1; i >= 0 && result.size() < count; i--) {
                    Message m = store.messages.get(i);
                    if (!m.getTargetId().equals(targetId)) continue;
                    if (oldestMessageId > 0 && m.getMessageId() >= oldestMessageId) continue;
                    result.add(m.copy());
                }
            }
        }
        answer(callback, result, error);
    }

    public void getMessage(int messageId, ResultCallback<Message> callback) {
        Message found;
        synchronized (this) {
            found = find(store(), messageId);
            found = found == null ? null : found.copy();
        }
        answer(callback, found, found == null ? ErrorCode.RC_MESSAGE_NOT_FOUND : null);
    }

    /** The conversation rows, latest activity first; with types given, only those types. */
    public void getConversationList(ResultCallback<List<Conversation>> callback, Conversation.ConversationType... types) {
        List<Conversation> result = new ArrayList<>();
        ErrorCode error = null;
        synchronized (this) {
            Store store = store();
            if (store == null) {
                error = ErrorCode.RC_NET_UNAVAILABLE;
            } else {
                List<Conversation.ConversationType> wanted = types == null ? Collections.emptyList() : Arrays.asList(types);
                for (Conversation c : store.conversations.values()) {
                    if (!wanted.isEmpty() && !wanted.contains(c.getConversationType())) continue;
                    Conversation copy = new Conversation();
                    copy.setConversationType(c.getConversationType());
                    copy.setTargetId(c.getTargetId());
                    copy.setUnreadMessageCount(c.getUnreadMessageCount());
                    copy.setSentTime(c.getSentTime());
                    copy.setReceivedTime(c.getReceivedTime());
                    copy.setLatestMessage(c.getLatestMessage());
                    copy.setLatestMessageId(c.getLatestMessageId());
                    copy.setObjectName(c.getObjectName());
                    copy.setSenderUserId(c.getSenderUserId());
                    result.add(copy);
                }
                Collections.sort(result, (a, b) -> Long.compare(b.getSentTime(), a.getSentTime()));
            }
        }
        answer(callback, result, error);
    }

    public void getTotalUnreadCount(ResultCallback<Integer> callback) {
        int total = 0;
        synchronized (this) {
            Store store = store();
            if (store != null) for (Conversation c : store.conversations.values()) total += c.getUnreadMessageCount();
        }
        answer(callback, total, null);
    }

    public void getUnreadCount(Conversation.ConversationType type, String targetId, ResultCallback<Integer> callback) {
        int count = 0;
        synchronized (this) {
            Store store = store();
            // A private chat and a group that share a target id resolve to the same row here.
            Conversation c = store == null ? null : store.conversations.get(targetId);
            if (c != null) count = c.getUnreadMessageCount();
        }
        answer(callback, count, null);
    }

    /** Zeroes the unread count and marks the conversation's received messages read. */
    public void clearMessagesUnreadStatus(Conversation.ConversationType type, String targetId, ResultCallback<Boolean> callback) {
        synchronized (this) {
            Store store = store();
            Conversation c = store == null ? null : store.conversations.get(targetId);
            if (c != null) c.setUnreadMessageCount(0);
            if (store != null) {
                for (Message m : store.messages) {
                    if (m.getTargetId().equals(targetId) && m.getMessageDirection() == Message.MessageDirection.RECEIVE) {
                        m.getReceivedStatus().setRead();
                    }
                }
            }
        }
        answer(callback, true, null);
    }

    public void setMessageReceivedStatus(int messageId, Message.ReceivedStatus receivedStatus, ResultCallback<Boolean> callback) {
        boolean found;
        synchronized (this) {
            Message m = find(store(), messageId);
            found = m != null;
            if (found) m.setReceivedStatus(new Message.ReceivedStatus(receivedStatus.getFlag()));
        }
        answer(callback, found, found ? null : ErrorCode.RC_MESSAGE_NOT_FOUND);
    }

    public void deleteMessages(int[] messageIds, ResultCallback<Boolean> callback) {
        synchronized (this) {
            Store store = store();
            if (store != null && messageIds != null) {
                for (int id : messageIds) {
                    Message m = find(store, id);
                    if (m == null) continue;
                    store.messages.remove(m);
                    Conversation c = store.conversations.get(m.getTargetId());
                    if (c != null) refreshLatest(store, c);
                }
            }
        }
        answer(callback, true, null);
    }

    /** Deletes every message of a conversation; the conversation row stays, with no latest message. */
    public void clearMessages(Conversation.ConversationType type, String targetId, ResultCallback<Boolean> callback) {
        synchronized (this) {
            Store store = store();
            if (store != null) {
                for (Iterator<Message> it = store.messages.iterator(); it.hasNext(); ) {
                    if (it.next().getTargetId().equals(targetId)) it.remove();
                }
                Conversation c = store.conversations.get(targetId);
                if (c != null) refreshLatest(store, c);
            }
        }
        answer(callback, true, null);
    }

    /** Drops the row from the conversation list; its messages stay, and a new message brings the row back. */
    public void removeConversation(Conversation.ConversationType type, String targetId, ResultCallback<Boolean> callback) {
        boolean removed;
        synchronized (this) {
            Store store = store();
            removed = store != null && store.conversations.remove(targetId) != null;
        }
        answer(callback, removed, null);
    }

    /** Writes a received message into the local history without it coming from the service. */
    public void insertIncomingMessage(Conversation.ConversationType type, String targetId, String senderUserId,
                                      Message.ReceivedStatus receivedStatus, MessageContent content, long sentTime,
                                      ResultCallback<Message> callback) {
        Message message = Message.obtain(targetId, type, content);
        message.setSenderUserId(senderUserId);
        message.setMessageDirection(Message.MessageDirection.RECEIVE);
        message.setSentStatus(Message.SentStatus.RECEIVED);
        message.setReceivedStatus(receivedStatus == null ? new Message.ReceivedStatus(0) : receivedStatus);
        message.setSentTime(sentTime);
        message.setReceivedTime(System.currentTimeMillis());
        insert(message, receivedStatus == null || !receivedStatus.isRead(), callback);
    }

    /** Writes a sent message into the local history without sending it. */
    public void insertOutgoingMessage(Conversation.ConversationType type, String targetId, Message.SentStatus sentStatus,
                                      MessageContent content, long sentTime, ResultCallback<Message> callback) {
        Message message = Message.obtain(targetId, type, content);
        message.setMessageDirection(Message.MessageDirection.SEND);
        message.setSentStatus(sentStatus);
        message.setSentTime(sentTime);
        insert(message, false, callback);
    }

    private void insert(Message message, boolean countUnread, ResultCallback<Message> callback) {
        Message copy = null;
        ErrorCode error = null;
        synchronized (this) {
            Store store = store();
            if (store == null) {
                error = ErrorCode.RC_NET_UNAVAILABLE;
            } else if (message.getContent() == null || message.getTargetId() == null) {
                error = ErrorCode.PARAMETER_ERROR;
            } else {
                if (message.getMessageDirection() == Message.MessageDirection.SEND) message.setSenderUserId(currentUserId);
                storeMessage(store, message, countUnread);
                copy = message.copy();
            }
        }
        answer(callback, copy, error);
    }
}
