// Stand-in for Play services' com.google.android.gms.auth.api.signin.GoogleSignInClient: builds the sign-in
// intent for its options and signs out.
package com.google.android.gms.auth.api.signin;

import android.content.Context;
import android.content.Intent;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public class GoogleSignInClient {
    static final String ACTION_SIGN_IN = "com.google.android.gms.auth.GOOGLE_SIGN_IN";
    static final String EXTRA_SERVER_CLIENT_ID = "serverClientId";
    static final String EXTRA_REQUEST_EMAIL = "requestEmail";

    private final Context context;
    private final GoogleSignInOptions options;

    GoogleSignInClient(Context context, GoogleSignInOptions options) {
        this.context = context;
        this.options = options;
    }

    /** The intent of the account-picker screen; finish it with GoogleSignInStandIn.signInResult. */
    public Intent getSignInIntent() {
        Intent intent = new Intent(ACTION_SIGN_IN);
        intent.setPackage(context.getPackageName());
        intent.putExtra(EXTRA_SERVER_CLIENT_ID, options.serverClientId);
        intent.putExtra(EXTRA_REQUEST_EMAIL, options.requestEmail);
        return intent;
    }

    public Task<Void> signOut() {
        GoogleSignIn.setLastSignedIn(null);
        return Tasks.forResult(null);
    }

    /**
     * Like signOut, this only forgets the last account, whereas the real call also revokes the
     * app's granted access with Google.
     */
    public Task<Void> revokeAccess() {
        GoogleSignIn.setLastSignedIn(null);
        return Tasks.forResult(null);
    }
}
