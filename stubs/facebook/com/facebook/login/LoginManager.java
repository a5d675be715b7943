// Stand-in for the Facebook SDK's com.facebook.login.LoginManager: starts the login screen for a result and
// turns that result (see FacebookStandIn) into the registered callback's success, cancel or error.
package com.facebook.login;

import android.app.Activity;
import android.content.Intent;

import com.facebook.AccessToken;
import com.facebook.CallbackManager;
import com.facebook.FacebookCallback;
import com.facebook.FacebookException;
import com.facebook.internal.CallbackManagerImpl;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Date;
import java.util.HashSet;
import java.util.Set;

public class LoginManager {
    public static final String ACTION_LOGIN = "com.facebook.LOGIN";
    public static final String EXTRA_PERMISSIONS = "permissions";
    public static final String EXTRA_TOKEN = "token";
    public static final String EXTRA_USER_ID = "userId";
    public static final String EXTRA_EXPIRES = "expires";
    public static final String EXTRA_ERROR = "error";

    private static final LoginManager INSTANCE = new LoginManager();

    public static LoginManager getInstance() {
        return INSTANCE;
    }

    public void registerCallback(CallbackManager callbackManager, final FacebookCallback<LoginResult> callback) {
        if (!(callbackManager instanceof CallbackManagerImpl)) throw new FacebookException("unexpected CallbackManager");
        ((CallbackManagerImpl) callbackManager).registerCallback(CallbackManagerImpl.LOGIN_REQUEST_CODE,
                (resultCode, data) -> onLoginResult(resultCode, data, callback));
    }

    public void logInWithReadPermissions(Activity activity, Collection<String> permissions) {
        Intent intent = new Intent(ACTION_LOGIN);
        intent.setPackage(activity.getPackageName());
        intent.putStringArrayListExtra(EXTRA_PERMISSIONS, new ArrayList<>(permissions));
        activity.startActivityForResult(intent, CallbackManagerImpl.LOGIN_REQUEST_CODE);
    }

    /**
     * Only the access token is cleared here, while the SDK's logOut also clears the current
     * profile.
     */
    public void logOut() {
        AccessToken.setCurrentAccessToken(null);
    }

    private boolean onLoginResult(int resultCode, Intent data, FacebookCallback<LoginResult> callback) {
        if (data != null && data.getStringExtra(EXTRA_ERROR) != null) {
            callback.onError(new FacebookException(data.getStringExtra(EXTRA_ERROR)));
            return true;
        }
        if (resultCode != Activity.RESULT_OK || data == null || data.getStringExtra(EXTRA_TOKEN) == null) {
            callback.onCancel();
            return true;
        }
        ArrayList<String> granted = data.getStringArrayListExtra(EXTRA_PERMISSIONS);
        Set<String> grantedSet = granted == null ? new HashSet<>() : new HashSet<>(granted);
        long expires = data.getLongExtra(EXTRA_EXPIRES, 0L);
        AccessToken token = new AccessToken(data.getStringExtra(EXTRA_TOKEN), null, data.getStringExtra(EXTRA_USER_ID),
                grantedSet, expires == 0L ? null : new Date(expires));
        AccessToken.setCurrentAccessToken(token);
        // Denied permissions are always empty here, while the SDK reports the requested
        // permissions that the login did not grant.
        callback.onSuccess(new LoginResult(token, grantedSet, new HashSet<>()));
        return true;
    }
}
