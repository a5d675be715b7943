// Stand-in for Play services' com.google.android.gms.auth.api.signin.GoogleSignInAccount: the signed-in Google account.
package com.google.android.gms.auth.api.signin;

public class GoogleSignInAccount {
    private final String id;
    private final String idToken;
    private final String email;
    private final String displayName;

    GoogleSignInAccount(String id, String idToken, String email, String displayName) {
        this.id = id;
        this.idToken = idToken;
        this.email = email;
        this.displayName = displayName;
    }

    public String getId() { return id; }
    /** Present only when the options asked for an ID token. */
    public String getIdToken() { return idToken; }
    /** Present only when the options asked for the email. */
    public String getEmail() { return email; }
    public String getDisplayName() { return displayName; }
}
