// Stand-in for com.facebook.AccessToken (facebook-core): a Facebook access token. The current token
// is the account the stand-in LoginManager logs in with; a test sets it with setCurrentAccessToken.
package com.facebook;

public final class AccessToken {

    private static AccessToken current;

    private final String token;

    public AccessToken(String token) {
        this.token = token;
    }

    public String getToken() {
        return token;
    }

    public static synchronized AccessToken getCurrentAccessToken() {
        return current;
    }

    public static synchronized void setCurrentAccessToken(AccessToken accessToken) {
        current = accessToken;
    }
}
