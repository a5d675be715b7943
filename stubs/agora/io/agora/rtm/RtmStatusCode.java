// Stand-in for Agora RTM's io.agora.rtm.RtmStatusCode: state and error codes of the RTM stand-in.
package io.agora.rtm;

public class RtmStatusCode {
    /**
     * The SDK also defines reconnecting and aborted connection states, which this stub leaves out.
     */
    public static class ConnectionState {
        public static final int CONNECTION_STATE_DISCONNECTED = 1;
        public static final int CONNECTION_STATE_CONNECTING = 2;
        public static final int CONNECTION_STATE_CONNECTED = 3;
    }

    public static class ConnectionChangeReason {
        public static final int CONNECTION_CHANGE_REASON_LOGIN = 1;
        public static final int CONNECTION_CHANGE_REASON_LOGIN_SUCCESS = 2;
        public static final int CONNECTION_CHANGE_REASON_LOGOUT = 6;
    }

    public static class LoginError {
        public static final int LOGIN_ERR_INVALID_ARGUMENT = 3;
        public static final int LOGIN_ERR_ALREADY_LOGIN = 8;
    }

    public static class LocalInvitationState {
        public static final int LOCAL_INVITATION_STATE_IDLE = 0;
        public static final int LOCAL_INVITATION_STATE_SENT_TO_REMOTE = 1;
        public static final int LOCAL_INVITATION_STATE_RECEIVED_BY_REMOTE = 2;
        public static final int LOCAL_INVITATION_STATE_ACCEPTED_BY_REMOTE = 3;
        public static final int LOCAL_INVITATION_STATE_REFUSED_BY_REMOTE = 4;
        public static final int LOCAL_INVITATION_STATE_CANCELED = 5;
        public static final int LOCAL_INVITATION_STATE_FAILURE = 6;
    }

    /**
     * The SDK also has idle, accept-sent-to-local and failure states for a received invitation,
     * which this stub does not define.
     */
    public static class RemoteInvitationState {
        public static final int REMOTE_INVITATION_STATE_INVITATION_RECEIVED = 1;
        public static final int REMOTE_INVITATION_STATE_REFUSED = 3;
        public static final int REMOTE_INVITATION_STATE_ACCEPTED = 4;
        public static final int REMOTE_INVITATION_STATE_CANCELED = 5;
    }

    public static class LocalInvitationError {
        public static final int LOCAL_INVITATION_ERR_PEER_OFFLINE = 1;
    }

    public static class InvitationApiCallError {
        public static final int INVITATION_API_CALL_ERR_INVALID_ARGUMENT = 1;
        public static final int INVITATION_API_CALL_ERR_NOT_LOGGEDIN = 3;
        public static final int INVITATION_API_CALL_ERR_ALREADY_SENT = 4;
        public static final int INVITATION_API_CALL_ERR_ALREADY_ACCEPT = 5;
        public static final int INVITATION_API_CALL_ERR_ALREADY_REFUSE = 6;
        public static final int INVITATION_API_CALL_ERR_ALREADY_CANCEL = 7;
    }
}
