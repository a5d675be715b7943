// Test hooks of the Facebook login stand-in (no counterpart in the SDK): the account the login screen
// offers, and the result that screen returns.
package com.facebook;

import android.content.Intent;

import com.facebook.login.LoginManager;

public final class FacebookStandIn {
    private static String userId;
    private static String token;

    private FacebookStandIn() {
    }

    /** The Facebook account that logs in on the login screen; with none set the user backs out. */
    public static synchronized void setAccount(String accountUserId, String accessToken) {
        userId = accountUserId;
        token = accessToken;
    }

    public static synchronized boolean hasAccount() {
        return token != null;
    }

    /**
     * The result data of the login screen started with {@code loginIntent} (request code 64206): the account
     * set up above with the permissions asked for, or, with none set, no data (deliver it with RESULT_CANCELED).
     */
    public static synchronized Intent loginResult(Intent loginIntent) {
        if (token == null) return null;
        Intent data = new Intent();
        data.putExtra(LoginManager.EXTRA_TOKEN, token);
        data.putExtra(LoginManager.EXTRA_USER_ID, userId);
        data.putStringArrayListExtra(LoginManager.EXTRA_PERMISSIONS, loginIntent.getStringArrayListExtra(LoginManager.EXTRA_PERMISSIONS));
        return data;
    }

    public static synchronized void reset() {
        userId = token = null;
        AccessToken.setCurrentAccessToken(null);
    }
}
