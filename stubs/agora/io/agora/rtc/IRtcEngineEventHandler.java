// Stand-in for Agora RTC's io.agora.rtc.IRtcEngineEventHandler: engine events; override the ones wanted.
package io.agora.rtc;

public abstract class IRtcEngineEventHandler {
    /**
     * RtcStats keeps only duration and user count, while the SDK's class reports many more call
     * statistics.
     */
    public static class RtcStats {
        /** Seconds spent in the channel. */
        public int totalDuration;
        public int users;
    }

    public void onWarning(int warn) {}
    public void onError(int err) {}
    public void onJoinChannelSuccess(String channel, int uid, int elapsed) {}
    public void onLeaveChannel(RtcStats stats) {}
    public void onUserJoined(int uid, int elapsed) {}
    public void onUserOffline(int uid, int reason) {}
    public void onRemoteVideoStateChanged(int uid, int state, int reason, int elapsed) {}
    public void onConnectionStateChanged(int state, int reason) {}
    public void onConnectionLost() {}
    public void onRequestToken() {}
    public void onTokenPrivilegeWillExpire(String token) {}
    public void onFirstLocalVideoFrame(int width, int height, int elapsed) {}
    public void onFirstLocalVideoFramePublished(int elapsed) {}
    public void onFirstLocalAudioFramePublished(int elapsed) {}
}
