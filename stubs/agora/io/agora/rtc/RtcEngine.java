// Stand-in for Agora RTC's io.agora.rtc.RtcEngine (the served SDK is native only): one engine per process
// that keeps the video settings and views it is given, joins and leaves channels of the in-process media
// service, and reports to its IRtcEngineEventHandler on the main looper. Remote users are peers that
// RtcStandIn (or an accepted RTM invitation) puts into a channel. No media flows.
package io.agora.rtc;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.view.SurfaceView;

import io.agora.rtc.video.CameraCapturerConfiguration;
import io.agora.rtc.video.VideoCanvas;
import io.agora.rtc.video.VideoEncoderConfiguration;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Random;

public class RtcEngine {
    private static RtcEngine instance;

    private IRtcEngineEventHandler handler;
    private boolean videoEnabled;
    private boolean localVideoEnabled = true;
    private boolean localAudioEnabled = true;
    private boolean previewing;
    private boolean frontCamera = true;
    private int playbackVolume = 100;
    private int channelProfile;
    private int clientRole = Constants.CLIENT_ROLE_BROADCASTER;
    private CameraCapturerConfiguration capturerConfiguration;
    private VideoEncoderConfiguration encoderConfiguration;
    private VideoCanvas localCanvas;
    final Map<Integer, VideoCanvas> remoteCanvases = new LinkedHashMap<>();
    String channel;
    int localUid;
    String token;
    private long joinedAt;

    private RtcEngine() {
    }

    public static synchronized RtcEngine create(Context context, String appId, IRtcEngineEventHandler handler) throws Exception {
        if (context == null || appId == null || appId.isEmpty()) throw new Exception("invalid app id");
        if (instance == null) instance = new RtcEngine();
        instance.handler = handler;
        return instance;
    }

    public static synchronized void destroy() {
        if (instance != null) instance.leaveChannel();
        instance = null;
    }

    static synchronized RtcEngine current() {
        return instance;
    }

    public static SurfaceView CreateRendererView(Context context) {
        return new SurfaceView(context);
    }

    private void post(final java.util.function.Consumer<IRtcEngineEventHandler> event) {
        final IRtcEngineEventHandler h = handler;
        if (h != null) new Handler(Looper.getMainLooper()).post(() -> event.accept(h));
    }

    private int elapsed() {
        return (int) (SystemClock.elapsedRealtime() - joinedAt);
    }

    public synchronized int setChannelProfile(int profile) { channelProfile = profile; return 0; }
    public synchronized int setClientRole(int role) { clientRole = role; return 0; }
    public synchronized int enableVideo() { videoEnabled = true; return 0; }
    public synchronized int disableVideo() { videoEnabled = false; return 0; }
    public synchronized int enableLocalVideo(boolean enabled) { localVideoEnabled = enabled; return 0; }
    public synchronized int enableLocalAudio(boolean enabled) { localAudioEnabled = enabled; return 0; }
    public synchronized int setCameraCapturerConfiguration(CameraCapturerConfiguration config) {
        capturerConfiguration = config;
        if (config != null) frontCamera = config.cameraDirection == CameraCapturerConfiguration.CAMERA_DIRECTION.CAMERA_FRONT;
        return 0;
    }
    public synchronized int setVideoEncoderConfiguration(VideoEncoderConfiguration config) { encoderConfiguration = config; return 0; }
    public synchronized int switchCamera() { frontCamera = !frontCamera; return 0; }

    public synchronized int adjustPlaybackSignalVolume(int volume) {
        if (volume < 0 || volume > 400) return -Constants.ERR_INVALID_ARGUMENT;
        playbackVolume = volume;
        return 0;
    }

    public synchronized int setupLocalVideo(VideoCanvas canvas) {
        localCanvas = canvas == null || canvas.view == null ? null : canvas;
        return 0;
    }

    public synchronized int setupRemoteVideo(VideoCanvas canvas) {
        if (canvas == null) return -Constants.ERR_INVALID_ARGUMENT;
        if (canvas.view == null) remoteCanvases.remove(canvas.uid);
        else remoteCanvases.put(canvas.uid, canvas);
        return 0;
    }

    /** Starts local capture; with video on and a local view set, the first local frame is reported. */
    public synchronized int startPreview() {
        previewing = true;
        if (videoEnabled && localVideoEnabled && localCanvas != null && encoderConfiguration != null) {
            final int w = encoderConfiguration.dimensions.width;
            final int h = encoderConfiguration.dimensions.height;
            // This callback always gets elapsed 0 in this stub, whereas the Agora SDK reports the
            // milliseconds that actually elapsed.
            post(e -> e.onFirstLocalVideoFrame(w, h, 0));
        }
        return 0;
    }

    public synchronized int stopPreview() {
        previewing = false;
        return 0;
    }

    /**
     * Joins {@code channelName} as {@code uid} (0: one is assigned). Fails while already in a channel.
     * Peers already in the channel are reported as joined after onJoinChannelSuccess.
     */
    public synchronized int joinChannel(String token, String channelName, String optionalInfo, int uid) {
        if (channelName == null || channelName.isEmpty()) return -Constants.ERR_INVALID_ARGUMENT;
        if (channel != null) return -Constants.ERR_JOIN_CHANNEL_REJECTED;
        this.token = token;
        channel = channelName;
        localUid = uid != 0 ? uid : 1 + new Random().nextInt(Integer.MAX_VALUE - 1);
        joinedAt = SystemClock.elapsedRealtime();
        final String joined = channel;
        final int me = localUid;
        post(e -> e.onConnectionStateChanged(Constants.CONNECTION_STATE_CONNECTED, Constants.CONNECTION_CHANGED_JOIN_SUCCESS));
        // elapsed is always 0 in this stub, whereas the Agora SDK passes the milliseconds from the
        // joinChannel call until the join.
        post(e -> e.onJoinChannelSuccess(joined, me, 0));
        if (videoEnabled && localVideoEnabled) post(e -> e.onFirstLocalVideoFramePublished(0));
        if (localAudioEnabled) post(e -> e.onFirstLocalAudioFramePublished(0));
        for (int peer : RtcStandIn.peersIn(channelName)) peerJoined(peer);
        return 0;
    }

    public synchronized int leaveChannel() {
        if (channel == null) return 0;
        final IRtcEngineEventHandler.RtcStats stats = new IRtcEngineEventHandler.RtcStats();
        stats.totalDuration = elapsed() / 1000;
        stats.users = 1 + RtcStandIn.peersIn(channel).size();
        channel = null;
        remoteCanvases.clear();
        post(e -> e.onLeaveChannel(stats));
        post(e -> e.onConnectionStateChanged(Constants.CONNECTION_STATE_DISCONNECTED, Constants.CONNECTION_CHANGED_LEAVE_CHANNEL));
        return 0;
    }

    public synchronized int renewToken(String token) {
        if (channel == null) return -Constants.ERR_NOT_IN_CHANNEL;
        this.token = token;
        return 0;
    }

    synchronized void peerJoined(final int uid) {
        final int at = elapsed();
        post(e -> e.onUserJoined(uid, at));
        post(e -> e.onRemoteVideoStateChanged(uid, Constants.REMOTE_VIDEO_STATE_DECODING,
                Constants.REMOTE_VIDEO_STATE_REASON_REMOTE_UNMUTED, at));
    }

    synchronized void peerLeft(final int uid, final int reason) {
        remoteCanvases.remove(uid);
        final int at = elapsed();
        post(e -> e.onRemoteVideoStateChanged(uid, Constants.REMOTE_VIDEO_STATE_STOPPED,
                Constants.REMOTE_VIDEO_STATE_REASON_REMOTE_OFFLINE, at));
        post(e -> e.onUserOffline(uid, reason));
    }

    void emit(java.util.function.Consumer<IRtcEngineEventHandler> event) {
        post(event);
    }

    synchronized boolean isPreviewing() { return previewing; }
    synchronized boolean isVideoEnabled() { return videoEnabled && localVideoEnabled; }
    synchronized int playbackVolume() { return playbackVolume; }
}
