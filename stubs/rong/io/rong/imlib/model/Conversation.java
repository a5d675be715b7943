// Stand-in for RongCloud IM's io.rong.imlib.model.Conversation: one row of the conversation list (target, unread count, latest message).
package io.rong.imlib.model;

/**
 * Unlike the SDK's Conversation, which is Parcelable, this class implements no interface and holds
 * only these fields.
 */
public class Conversation {
    /**
     * The SDK enum also has DISCUSSION and the public and push service types, each with a numeric
     * code read through getValue(); this enum has neither.
     */
    public enum ConversationType { NONE, PRIVATE, GROUP, CHATROOM, CUSTOMER_SERVICE, SYSTEM }

    private ConversationType conversationType;
    private String targetId;
    private int unreadMessageCount;
    private long sentTime;
    private long receivedTime;
    private MessageContent latestMessage;
    private int latestMessageId;
    private String objectName;
    private String senderUserId;

    public ConversationType getConversationType() { return conversationType; }
    public void setConversationType(ConversationType conversationType) { this.conversationType = conversationType; }
    public String getTargetId() { return targetId; }
    public void setTargetId(String targetId) { this.targetId = targetId; }
    public int getUnreadMessageCount() { return unreadMessageCount; }
    public void setUnreadMessageCount(int unreadMessageCount) { this.unreadMessageCount = unreadMessageCount; }
    public long getSentTime() { return sentTime; }
    public void setSentTime(long sentTime) { this.sentTime = sentTime; }
    public long getReceivedTime() { return receivedTime; }
    public void setReceivedTime(long receivedTime) { this.receivedTime = receivedTime; }
    public MessageContent getLatestMessage() { return latestMessage; }
    public void setLatestMessage(MessageContent latestMessage) { this.latestMessage = latestMessage; }
    public int getLatestMessageId() { return latestMessageId; }
    public void setLatestMessageId(int latestMessageId) { this.latestMessageId = latestMessageId; }
    public String getObjectName() { return objectName; }
    public void setObjectName(String objectName) { this.objectName = objectName; }
    public String getSenderUserId() { return senderUserId; }
    public void setSenderUserId(String senderUserId) { this.senderUserId = senderUserId; }

    @Override
    public String toString() {
        return "Conversation{target=" + targetId + ", unread=" + unreadMessageCount + ", latest=" + latestMessageId + "}";
    }
}
