// Stand-in for Play services' com.google.android.gms.auth.api.signin.GoogleSignIn: makes clients, reads the
// sign-in screen's result (see GoogleSignInStandIn) and remembers the last signed-in account.
package com.google.android.gms.auth.api.signin;

import android.content.Context;
import android.content.Intent;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.CommonStatusCodes;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public final class GoogleSignIn {
    static final String EXTRA_STATUS = "status";
    static final String EXTRA_ID = "id";
    static final String EXTRA_ID_TOKEN = "idToken";
    static final String EXTRA_EMAIL = "email";
    static final String EXTRA_NAME = "displayName";

    private static GoogleSignInAccount lastSignedIn;

    private GoogleSignIn() {
    }

    public static GoogleSignInClient getClient(Context context, GoogleSignInOptions options) {
        return new GoogleSignInClient(context, options);
    }

    static synchronized void setLastSignedIn(GoogleSignInAccount account) {
        lastSignedIn = account;
    }

    /**
     * The account is kept only in this static field, so it is lost with the process, while Play
     * services keeps the last account in storage across restarts.
     */
    public static synchronized GoogleSignInAccount getLastSignedInAccount(Context context) {
        return lastSignedIn;
    }

    /** The account in the sign-in screen's result data; fails with the screen's status (e.g. cancelled). */
    public static Task<GoogleSignInAccount> getSignedInAccountFromIntent(Intent data) {
        if (data == null) {
            return Tasks.forException(new ApiException(CommonStatusCodes.INTERNAL_ERROR, "no sign-in result"));
        }
        int status = data.getIntExtra(EXTRA_STATUS, CommonStatusCodes.INTERNAL_ERROR);
        if (status != CommonStatusCodes.SUCCESS) {
            return Tasks.forException(new ApiException(status, "sign-in failed"));
        }
        GoogleSignInAccount account = new GoogleSignInAccount(data.getStringExtra(EXTRA_ID),
                data.getStringExtra(EXTRA_ID_TOKEN), data.getStringExtra(EXTRA_EMAIL), data.getStringExtra(EXTRA_NAME));
        setLastSignedIn(account);
        return Tasks.forResult(account);
    }
}
