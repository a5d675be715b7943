// Stand-in for Agora RTM's io.agora.rtm.RtmClient: logs a user in to the in-process signalling service and
// owns the call manager. Callbacks run on the main looper.
package io.agora.rtm;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class RtmClient {
    private final RtmClientListener listener;
    private final RtmCallManager callManager;
    private String userId;
    private String token;

    private RtmClient(RtmClientListener listener) {
        this.listener = listener;
        this.callManager = new RtmCallManager(this);
    }

    public static RtmClient createInstance(Context context, String appId, RtmClientListener listener) throws Exception {
        if (context == null || appId == null || appId.isEmpty()) throw new Exception("invalid app id");
        return new RtmClient(listener);
    }

    static void post(Runnable r) {
        new Handler(Looper.getMainLooper()).post(r);
    }

    static <T> void succeed(final ResultCallback<T> cb) {
        if (cb != null) post(() -> cb.onSuccess(null));
    }

    static void fail(final ResultCallback<?> cb, final int code, final String description) {
        if (cb != null) post(() -> cb.onFailure(new ErrorInfo(code, description)));
    }

    public void login(String token, String userId, ResultCallback<Void> callback) {
        synchronized (RtmStandIn.LOCK) {
            if (userId == null || userId.trim().isEmpty()) {
                fail(callback, RtmStatusCode.LoginError.LOGIN_ERR_INVALID_ARGUMENT, "empty user id");
                return;
            }
            if (this.userId != null) {
                fail(callback, RtmStatusCode.LoginError.LOGIN_ERR_ALREADY_LOGIN, "already logged in as " + this.userId);
                return;
            }
            this.userId = userId;
            // The token is only stored in this stub: no value is rejected and onTokenExpired is
            // never called. The RTM service checks the token when the project uses token
            // authentication and reports its expiry through that callback.
            this.token = token;
            RtmStandIn.online.put(userId, this);
        }
        if (listener != null) {
            post(() -> listener.onConnectionStateChanged(RtmStatusCode.ConnectionState.CONNECTION_STATE_CONNECTING,
                    RtmStatusCode.ConnectionChangeReason.CONNECTION_CHANGE_REASON_LOGIN));
            post(() -> listener.onConnectionStateChanged(RtmStatusCode.ConnectionState.CONNECTION_STATE_CONNECTED,
                    RtmStatusCode.ConnectionChangeReason.CONNECTION_CHANGE_REASON_LOGIN_SUCCESS));
        }
        succeed(callback);
    }

    public void logout(ResultCallback<Void> callback) {
        boolean was;
        synchronized (RtmStandIn.LOCK) {
            was = userId != null;
            if (was) RtmStandIn.online.remove(userId);
            userId = null;
        }
        if (was && listener != null) {
            post(() -> listener.onConnectionStateChanged(RtmStatusCode.ConnectionState.CONNECTION_STATE_DISCONNECTED,
                    RtmStatusCode.ConnectionChangeReason.CONNECTION_CHANGE_REASON_LOGOUT));
        }
        succeed(callback);
    }

    public void renewToken(String token, ResultCallback<Void> callback) {
        this.token = token;
        succeed(callback);
    }

    public void release() {
        logout(null);
    }

    public RtmCallManager getRtmCallManager() {
        return callManager;
    }

    String userId() {
        return userId;
    }

    String token() {
        return token;
    }

    RtmClientListener listener() {
        return listener;
    }
}
