// Stand-in for Agora RTM's io.agora.rtm.RemoteInvitation: a call invitation received from a peer (caller, channel, content, state).
package io.agora.rtm;

/**
 * The SDK declares RemoteInvitation as an interface; here it is a concrete class with a
 * package-private constructor.
 */
public class RemoteInvitation {
    private final String callerId;
    private final String content;
    private final String channelId;
    private String response;
    int state = RtmStatusCode.RemoteInvitationState.REMOTE_INVITATION_STATE_INVITATION_RECEIVED;
    final RtmClient client;

    RemoteInvitation(RtmClient client, String callerId, String channelId, String content) {
        this.client = client;
        this.callerId = callerId;
        this.channelId = channelId;
        this.content = content;
    }

    public String getCallerId() { return callerId; }
    public String getContent() { return content; }
    public String getChannelId() { return channelId; }
    public String getResponse() { return response; }
    public void setResponse(String response) { this.response = response; }
    public int getState() { return state; }

    @Override
    public String toString() {
        return "RemoteInvitation{caller=" + callerId + ", channel=" + channelId + ", state=" + state + "}";
    }
}
