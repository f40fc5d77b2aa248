// Stand-in for com.facebook.login.LoginResult (facebook-login): the token and permissions a login granted.
package com.facebook.login;

import androidx.annotation.NonNull;

import com.facebook.AccessToken;

import java.util.Set;

/**
 * Unlike the SDK class, this stub has no getter for the granted permissions; only toString shows
 * them.
 */
public class LoginResult {
    private final AccessToken accessToken;
    private final Set<String> recentlyGrantedPermissions;

    public LoginResult(AccessToken accessToken, Set<String> recentlyGrantedPermissions) {
        this.accessToken = accessToken;
        this.recentlyGrantedPermissions = recentlyGrantedPermissions;
    }

    public AccessToken getAccessToken() {
        return accessToken;
    }

    @NonNull
    @Override
    public String toString() {
        return "LoginResult(grantedPermissions=" + recentlyGrantedPermissions + ")";
    }
}
