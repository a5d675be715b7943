// Stand-in for Agora RTM's io.agora.rtm.RtmCallManager: sends, cancels, accepts and refuses call invitations.
// The far side is an in-process peer that RtmStandIn makes answer; events go to the registered listener on
// the main looper.
package io.agora.rtm;

import static io.agora.rtm.RtmStatusCode.InvitationApiCallError.*;
import static io.agora.rtm.RtmStatusCode.LocalInvitationState.*;
import static io.agora.rtm.RtmStatusCode.RemoteInvitationState.*;

public class RtmCallManager {
    private final RtmClient client;
    private RtmCallEventListener listener;

    RtmCallManager(RtmClient client) {
        this.client = client;
    }

    public void setEventListener(RtmCallEventListener listener) {
        this.listener = listener;
    }

    RtmCallEventListener listener() {
        return listener;
    }

    void emit(final java.util.function.Consumer<RtmCallEventListener> event) {
        final RtmCallEventListener l = listener;
        if (l != null) RtmClient.post(() -> event.accept(l));
    }

    public LocalInvitation createLocalInvitation(String calleeId) {
        return new LocalInvitation(client, calleeId);
    }

    /** Sends to the peer: it receives it at once, unless RtmStandIn has set that peer offline. */
    public void sendLocalInvitation(final LocalInvitation invitation, ResultCallback<Void> callback) {
        synchronized (RtmStandIn.LOCK) {
            if (invitation == null || invitation.getCalleeId() == null || invitation.getCalleeId().isEmpty()) {
                RtmClient.fail(callback, INVITATION_API_CALL_ERR_INVALID_ARGUMENT, "no callee");
                return;
            }
            if (client.userId() == null) {
                RtmClient.fail(callback, INVITATION_API_CALL_ERR_NOT_LOGGEDIN, "not logged in");
                return;
            }
            if (invitation.state != LOCAL_INVITATION_STATE_IDLE) {
                RtmClient.fail(callback, INVITATION_API_CALL_ERR_ALREADY_SENT, "already sent");
                return;
            }
            invitation.state = LOCAL_INVITATION_STATE_SENT_TO_REMOTE;
            RtmStandIn.sent.add(invitation);
            RtmClient.succeed(callback);
            if (RtmStandIn.offlinePeers.contains(invitation.getCalleeId())) {
                invitation.state = LOCAL_INVITATION_STATE_FAILURE;
                emit(l -> l.onLocalInvitationFailure(invitation, RtmStatusCode.LocalInvitationError.LOCAL_INVITATION_ERR_PEER_OFFLINE));
            } else {
                // In this stub, an invitation the peer has received stays pending until a test
                // answers or cancels it. In the RTM SDK, an invitation left unanswered fails on
                // its own after a timeout.
                invitation.state = LOCAL_INVITATION_STATE_RECEIVED_BY_REMOTE;
                emit(l -> l.onLocalInvitationReceivedByPeer(invitation));
            }
        }
    }

    /** Withdraws an invitation the peer has not answered yet. */
    public void cancelLocalInvitation(final LocalInvitation invitation, ResultCallback<Void> callback) {
        synchronized (RtmStandIn.LOCK) {
            if (invitation == null) {
                RtmClient.fail(callback, INVITATION_API_CALL_ERR_INVALID_ARGUMENT, "no invitation");
                return;
            }
            if (invitation.state != LOCAL_INVITATION_STATE_SENT_TO_REMOTE && invitation.state != LOCAL_INVITATION_STATE_RECEIVED_BY_REMOTE) {
                RtmClient.fail(callback, INVITATION_API_CALL_ERR_ALREADY_CANCEL, "not pending (state " + invitation.state + ")");
                return;
            }
            invitation.state = LOCAL_INVITATION_STATE_CANCELED;
            RtmClient.succeed(callback);
            emit(l -> l.onLocalInvitationCanceled(invitation));
        }
    }

    /** Accepts a received invitation; the caller then joins the invitation's RTC channel. */
    public void acceptRemoteInvitation(final RemoteInvitation invitation, ResultCallback<Void> callback) {
        synchronized (RtmStandIn.LOCK) {
            if (!answerable(invitation, callback)) return;
            invitation.state = REMOTE_INVITATION_STATE_ACCEPTED;
            RtmClient.succeed(callback);
            emit(l -> l.onRemoteInvitationAccepted(invitation));
            RtmStandIn.joinPeer(invitation.getChannelId(), invitation.getCallerId());
        }
    }

    public void refuseRemoteInvitation(final RemoteInvitation invitation, ResultCallback<Void> callback) {
        synchronized (RtmStandIn.LOCK) {
            if (!answerable(invitation, callback)) return;
            invitation.state = REMOTE_INVITATION_STATE_REFUSED;
            RtmClient.succeed(callback);
            emit(l -> l.onRemoteInvitationRefused(invitation));
        }
    }

    private boolean answerable(RemoteInvitation invitation, ResultCallback<Void> callback) {
        if (invitation == null) {
            RtmClient.fail(callback, INVITATION_API_CALL_ERR_INVALID_ARGUMENT, "no invitation");
            return false;
        }
        if (invitation.state == REMOTE_INVITATION_STATE_ACCEPTED) {
            RtmClient.fail(callback, INVITATION_API_CALL_ERR_ALREADY_ACCEPT, "already accepted");
            return false;
        }
        if (invitation.state == REMOTE_INVITATION_STATE_REFUSED) {
            RtmClient.fail(callback, INVITATION_API_CALL_ERR_ALREADY_REFUSE, "already refused");
            return false;
        }
        if (invitation.state != REMOTE_INVITATION_STATE_INVITATION_RECEIVED) {
            RtmClient.fail(callback, INVITATION_API_CALL_ERR_ALREADY_CANCEL, "canceled by the caller");
            return false;
        }
        return true;
    }
}
