// Test hooks of the Google sign-in stand-in (no counterpart in the SDK): the account the sign-in screen
// offers, and the result that screen returns.
package com.google.android.gms.auth.api.signin;

import android.content.Intent;

import com.google.android.gms.common.api.CommonStatusCodes;

public final class GoogleSignInStandIn {
    private static String id;
    private static String idToken;
    private static String email;
    private static String displayName;

    private GoogleSignInStandIn() {
    }

    /** The Google account the user picks on the sign-in screen; with none set the user backs out. */
    public static synchronized void setAccount(String accountId, String accountIdToken, String accountEmail, String name) {
        id = accountId;
        idToken = accountIdToken;
        email = accountEmail;
        displayName = name;
    }

    /**
     * The result data of the sign-in screen started with {@code signInIntent} (from getSignInIntent): the
     * account set up above - ID token and email only if the options asked for them - or, with none set, a
     * cancelled sign-in. Deliver it with RESULT_OK, or RESULT_CANCELED when {@link #hasAccount()} is false.
     */
    public static synchronized Intent signInResult(Intent signInIntent) {
        Intent data = new Intent();
        if (id == null) {
            data.putExtra(GoogleSignIn.EXTRA_STATUS, GoogleSignInStatusCodes.SIGN_IN_CANCELLED);
            return data;
        }
        data.putExtra(GoogleSignIn.EXTRA_STATUS, CommonStatusCodes.SUCCESS);
        data.putExtra(GoogleSignIn.EXTRA_ID, id);
        data.putExtra(GoogleSignIn.EXTRA_NAME, displayName);
        if (signInIntent.getStringExtra(GoogleSignInClient.EXTRA_SERVER_CLIENT_ID) != null) {
            data.putExtra(GoogleSignIn.EXTRA_ID_TOKEN, idToken);
        }
        if (signInIntent.getBooleanExtra(GoogleSignInClient.EXTRA_REQUEST_EMAIL, false)) {
            data.putExtra(GoogleSignIn.EXTRA_EMAIL, email);
        }
        return data;
    }

    public static synchronized boolean hasAccount() {
        return id != null;
    }

    public static synchronized void reset() {
        id = idToken = email = displayName = null;
        GoogleSignIn.setLastSignedIn(null);
    }
}
