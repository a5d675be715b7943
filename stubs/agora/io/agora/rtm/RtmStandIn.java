// Test and backend hooks of the Agora RTM stand-in (no counterpart in the SDK): the in-process signalling
// service and the far side of every call, a peer that a test makes receive, accept, refuse, call or cancel.
package io.agora.rtm;

import io.agora.rtc.RtcStandIn;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import static io.agora.rtm.RtmStatusCode.LocalInvitationState.*;
import static io.agora.rtm.RtmStatusCode.RemoteInvitationState.*;

public final class RtmStandIn {
    static final Object LOCK = new Object();
    static final Map<String, RtmClient> online = new LinkedHashMap<>();
    static final Set<String> offlinePeers = new HashSet<>();
    static final List<LocalInvitation> sent = new ArrayList<>();
    static final List<RemoteInvitation> received = new ArrayList<>();

    private RtmStandIn() {
    }

    /** Peers are online unless set offline here; an invitation to an offline peer fails with PEER_OFFLINE. */
    public static void setPeerOnline(String peerId, boolean isOnline) {
        synchronized (LOCK) {
            if (isOnline) offlinePeers.remove(peerId);
            else offlinePeers.add(peerId);
        }
    }

    /** The invitation the app sent last, or null. */
    public static LocalInvitation lastLocalInvitation() {
        synchronized (LOCK) {
            return sent.isEmpty() ? null : sent.get(sent.size() - 1);
        }
    }

    private static LocalInvitation pendingLocal() {
        for (int i = sent.size() - 1; i >= 0; i--) {
            if (sent.get(i).state == LOCAL_INVITATION_STATE_RECEIVED_BY_REMOTE) return sent.get(i);
        }
        throw new IllegalStateException("no invitation is waiting for the peer's answer");
    }

    /** The callee accepts the newest unanswered invitation, then joins its RTC channel (uid = callee id). */
    public static LocalInvitation peerAccept(String response) {
        synchronized (LOCK) {
            final LocalInvitation invitation = pendingLocal();
            invitation.state = LOCAL_INVITATION_STATE_ACCEPTED_BY_REMOTE;
            invitation.setResponse(response);
            invitation.client.getRtmCallManager().emit(l -> l.onLocalInvitationAccepted(invitation, response));
            joinPeer(invitation.getChannelId(), invitation.getCalleeId());
            return invitation;
        }
    }

    /** The callee refuses the newest unanswered invitation. */
    public static LocalInvitation peerRefuse(String response) {
        synchronized (LOCK) {
            final LocalInvitation invitation = pendingLocal();
            invitation.state = LOCAL_INVITATION_STATE_REFUSED_BY_REMOTE;
            invitation.setResponse(response);
            invitation.client.getRtmCallManager().emit(l -> l.onLocalInvitationRefused(invitation, response));
            return invitation;
        }
    }

    /**
     * The peer {@code callerId} calls the logged-in user {@code toUserId} (null: whoever is logged in).
     * Returns the invitation the app's listener receives, or null when that user is not logged in.
     */
    public static RemoteInvitation peerInvite(String toUserId, String callerId, String channelId, String content) {
        synchronized (LOCK) {
            RtmClient client = null;
            for (Map.Entry<String, RtmClient> e : online.entrySet()) {
                if (toUserId == null || toUserId.equals(e.getKey())) client = e.getValue();
            }
            if (client == null) return null;
            final RemoteInvitation invitation = new RemoteInvitation(client, callerId, channelId, content);
            received.add(invitation);
            client.getRtmCallManager().emit(l -> l.onRemoteInvitationReceived(invitation));
            return invitation;
        }
    }

    /** The caller withdraws its newest invitation that the app has not answered. */
    public static RemoteInvitation peerCancel() {
        synchronized (LOCK) {
            for (int i = received.size() - 1; i >= 0; i--) {
                final RemoteInvitation invitation = received.get(i);
                if (invitation.state != REMOTE_INVITATION_STATE_INVITATION_RECEIVED) continue;
                invitation.state = REMOTE_INVITATION_STATE_CANCELED;
                invitation.client.getRtmCallManager().emit(l -> l.onRemoteInvitationCanceled(invitation));
                return invitation;
            }
            throw new IllegalStateException("no received invitation is unanswered");
        }
    }

    /** The invitation the app received last, with its state (accepted, refused, ...), or null. */
    public static RemoteInvitation lastRemoteInvitation() {
        synchronized (LOCK) {
            return received.isEmpty() ? null : received.get(received.size() - 1);
        }
    }

    /** Whether {@code userId} is logged in to the signalling service. */
    public static boolean isLoggedIn(String userId) {
        synchronized (LOCK) {
            return online.containsKey(userId);
        }
    }

    static void joinPeer(String channelId, String peerId) {
        try {
            RtcStandIn.peerJoin(channelId, Integer.parseInt(peerId));
        } catch (NumberFormatException ignored) {
            // RTC uids are numbers; a peer without a numeric id does not join.
        }
    }

    public static void reset() {
        synchronized (LOCK) {
            online.clear();
            offlinePeers.clear();
            sent.clear();
            received.clear();
        }
    }
}
