// Stand-in for RongCloud IM's io.rong.imlib.model.Message: one sent or received message with its ids, times, states and content.
package io.rong.imlib.model;

import io.rong.imlib.MessageTag;

/**
 * Unlike the SDK's Message, this class is not Parcelable, so it cannot be passed through an Intent
 * or Bundle.
 */
public class Message {
    /**
     * The SDK's SentStatus values carry numeric codes read through getValue(); these have none.
     */
    public enum SentStatus { SENDING, FAILED, SENT, RECEIVED, READ, DESTROYED, CANCELED }

    public enum MessageDirection { SEND, RECEIVE }

    /** Bit flags of what the receiver did with a message. */
    public static class ReceivedStatus {
        private static final int READ = 0x1;
        private static final int LISTENED = 0x2;
        private int flag;

        public ReceivedStatus(int flag) { this.flag = flag; }

        public int getFlag() { return flag; }
        public boolean isRead() { return (flag & READ) != 0; }
        public void setRead() { flag |= READ; }
        public boolean isListened() { return (flag & LISTENED) != 0; }
        public void setListened() { flag |= LISTENED; }

        @Override public String toString() { return "ReceivedStatus{" + flag + "}"; }
    }

    private Conversation.ConversationType conversationType = Conversation.ConversationType.PRIVATE;
    private String targetId;
    private int messageId;
    private MessageDirection messageDirection;
    private String senderUserId;
    private ReceivedStatus receivedStatus = new ReceivedStatus(0);
    private SentStatus sentStatus;
    private long receivedTime;
    private long sentTime;
    private String objectName;
    private MessageContent content;
    private String extra;

    public Message() {
    }

    public static Message obtain(String targetId, Conversation.ConversationType type, MessageContent content) {
        Message message = new Message();
        message.targetId = targetId;
        message.conversationType = type;
        message.setContent(content);
        return message;
    }

    /** A field-by-field copy (content shared), as a fresh read from the store would give. */
    public Message copy() {
        Message m = new Message();
        m.conversationType = conversationType;
        m.targetId = targetId;
        m.messageId = messageId;
        m.messageDirection = messageDirection;
        m.senderUserId = senderUserId;
        m.receivedStatus = new ReceivedStatus(receivedStatus == null ? 0 : receivedStatus.getFlag());
        m.sentStatus = sentStatus;
        m.receivedTime = receivedTime;
        m.sentTime = sentTime;
        m.objectName = objectName;
        m.content = content;
        m.extra = extra;
        return m;
    }

    public Conversation.ConversationType getConversationType() { return conversationType; }
    public void setConversationType(Conversation.ConversationType conversationType) { this.conversationType = conversationType; }
    public String getTargetId() { return targetId; }
    public void setTargetId(String targetId) { this.targetId = targetId; }
    public int getMessageId() { return messageId; }
    public void setMessageId(int messageId) { this.messageId = messageId; }
    public MessageDirection getMessageDirection() { return messageDirection; }
    public void setMessageDirection(MessageDirection messageDirection) { this.messageDirection = messageDirection; }
    public String getSenderUserId() { return senderUserId; }
    public void setSenderUserId(String senderUserId) { this.senderUserId = senderUserId; }
    public ReceivedStatus getReceivedStatus() { return receivedStatus; }
    public void setReceivedStatus(ReceivedStatus receivedStatus) { this.receivedStatus = receivedStatus; }
    public SentStatus getSentStatus() { return sentStatus; }
    public void setSentStatus(SentStatus sentStatus) { this.sentStatus = sentStatus; }
    public long getReceivedTime() { return receivedTime; }
    public void setReceivedTime(long receivedTime) { this.receivedTime = receivedTime; }
    public long getSentTime() { return sentTime; }
    public void setSentTime(long sentTime) { this.sentTime = sentTime; }
    public String getObjectName() { return objectName; }
    public void setObjectName(String objectName) { this.objectName = objectName; }
    public MessageContent getContent() { return content; }
    public String getExtra() { return extra; }
    public void setExtra(String extra) { this.extra = extra; }

    public void setContent(MessageContent content) {
        this.content = content;
        if (content != null) {
            MessageTag tag = content.getClass().getAnnotation(MessageTag.class);
            if (tag != null) objectName = tag.value();
        }
    }

    @Override
    public String toString() {
        return "Message{id=" + messageId + ", target=" + targetId + ", sender=" + senderUserId
                + ", direction=" + messageDirection + ", sent=" + sentStatus + ", object=" + objectName
                + ", time=" + sentTime + ", content=" + content + "}";
    }
}
