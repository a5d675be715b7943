// Test and backend hooks of the Agora RTC stand-in (no counterpart in the SDK): the far side of a video
// call - a peer that joins or leaves a channel - and network events of the in-process media service.
package io.agora.rtc;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class RtcStandIn {
    private static final Map<String, Set<Integer>> peers = new HashMap<>();

    private RtcStandIn() {
    }

    static synchronized List<Integer> peersIn(String channel) {
        Set<Integer> in = peers.get(channel);
        return in == null ? new ArrayList<>() : new ArrayList<>(in);
    }

    /** Peer {@code uid} joins {@code channel}; the engine, if it is in that channel, reports onUserJoined. */
    public static void peerJoin(String channel, int uid) {
        synchronized (RtcStandIn.class) {
            Set<Integer> in = peers.get(channel);
            if (in == null) peers.put(channel, in = new LinkedHashSet<>());
            if (!in.add(uid)) return;
        }
        RtcEngine engine = RtcEngine.current();
        if (engine != null && channel.equals(engine.channel)) engine.peerJoined(uid);
    }

    /** Peer {@code uid} hangs up (leaves {@code channel}); the engine in that channel reports onUserOffline(QUIT). */
    public static void peerLeave(String channel, int uid) {
        leave(channel, uid, Constants.USER_OFFLINE_QUIT);
    }

    /** Peer {@code uid} drops off the network; the engine in that channel reports onUserOffline(DROPPED). */
    public static void peerDrop(String channel, int uid) {
        leave(channel, uid, Constants.USER_OFFLINE_DROPPED);
    }

    private static void leave(String channel, int uid, int reason) {
        synchronized (RtcStandIn.class) {
            Set<Integer> in = peers.get(channel);
            if (in == null || !in.remove(uid)) return;
        }
        RtcEngine engine = RtcEngine.current();
        if (engine != null && channel.equals(engine.channel)) engine.peerLeft(uid, reason);
    }

    /** The engine loses its connection (onConnectionLost). */
    public static void connectionLost() {
        RtcEngine engine = RtcEngine.current();
        if (engine != null) engine.emit(IRtcEngineEventHandler::onConnectionLost);
    }

    /** The channel token runs out (onRequestToken). */
    public static void tokenExpired() {
        RtcEngine engine = RtcEngine.current();
        if (engine != null) engine.emit(IRtcEngineEventHandler::onRequestToken);
    }

    /** The channel token is about to run out (onTokenPrivilegeWillExpire with the token in use). */
    public static void tokenWillExpire() {
        final RtcEngine engine = RtcEngine.current();
        if (engine != null) {
            final String token = engine.token;
            engine.emit(e -> e.onTokenPrivilegeWillExpire(token));
        }
    }

    /** The channel the engine is in, or null. */
    public static String currentChannel() {
        RtcEngine engine = RtcEngine.current();
        return engine == null ? null : engine.channel;
    }

    /** The uid the engine joined with (valid while in a channel). */
    public static int localUid() {
        RtcEngine engine = RtcEngine.current();
        return engine == null ? 0 : engine.localUid;
    }

    /** The uids that have a remote view set up. */
    public static List<Integer> remoteViewUids() {
        RtcEngine engine = RtcEngine.current();
        if (engine == null) return new ArrayList<>();
        synchronized (engine) {
            return new ArrayList<>(engine.remoteCanvases.keySet());
        }
    }

    public static boolean isPreviewing() {
        RtcEngine engine = RtcEngine.current();
        return engine != null && engine.isPreviewing();
    }

    public static int playbackVolume() {
        RtcEngine engine = RtcEngine.current();
        return engine == null ? 0 : engine.playbackVolume();
    }

    /** Empties every channel and destroys the engine. */
    public static void reset() {
        synchronized (RtcStandIn.class) {
            peers.clear();
        }
        RtcEngine.destroy();
    }
}
