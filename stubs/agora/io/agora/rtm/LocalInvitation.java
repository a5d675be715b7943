// Stand-in for Agora RTM's io.agora.rtm.LocalInvitation: a call invitation this user sends (callee, channel, content, state).
package io.agora.rtm;

/**
 * The SDK declares LocalInvitation as an interface; here it is a concrete class with a
 * package-private constructor.
 */
public class LocalInvitation {
    private final String calleeId;
    private String content;
    private String channelId;
    private String response;
    int state = RtmStatusCode.LocalInvitationState.LOCAL_INVITATION_STATE_IDLE;
    final RtmClient client;

    LocalInvitation(RtmClient client, String calleeId) {
        this.client = client;
        this.calleeId = calleeId;
    }

    public String getCalleeId() { return calleeId; }
    public String getContent() { return content; }
    public void setContent(String content) { this.content = content; }
    public String getChannelId() { return channelId; }
    public void setChannelId(String channelId) { this.channelId = channelId; }
    public String getResponse() { return response; }
    void setResponse(String response) { this.response = response; }
    public int getState() { return state; }

    @Override
    public String toString() {
        return "LocalInvitation{callee=" + calleeId + ", channel=" + channelId + ", state=" + state + "}";
    }
}
