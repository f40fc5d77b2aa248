// Stand-in for com.google.android.gms.auth.api.signin.GoogleSignIn (play-services-auth). No
// Google account can be reached here: every sign-in ends "cancelled" (ApiException 12501) unless
// an account was set by a test's own call to setAccount or by the run setting
// -Dponovel.google.account=id,name,idToken.
package com.google.android.gms.auth.api.signin;

import android.app.Activity;
import android.content.Intent;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public final class GoogleSignIn {

    private static final int SIGN_IN_CANCELLED = 12501;

    private static GoogleSignInAccount account;

    private GoogleSignIn() {
    }

    /** For tests: the account every following sign-in picks; null goes back to cancelling. */
    public static synchronized void setAccount(String id, String displayName, String idToken) {
        account = id == null ? null : new GoogleSignInAccount(id, displayName, idToken);
    }

    private static synchronized GoogleSignInAccount chosenAccount() {
        if (account != null) {
            return account;
        }
        String setting = System.getProperty("ponovel.google.account", "");
        if (setting.isEmpty()) {
            return null;
        }
        String[] parts = setting.split(",", 3);
        return new GoogleSignInAccount(parts[0], parts.length > 1 ? parts[1] : null, parts.length > 2 ? parts[2] : null);
    }

    public static GoogleSignInClient getClient(Activity activity, GoogleSignInOptions options) {
        return new GoogleSignInClient();
    }

    public static Task<GoogleSignInAccount> getSignedInAccountFromIntent(Intent data) {
        GoogleSignInAccount chosen = chosenAccount();
        if (chosen == null) {
            return Tasks.forException(new ApiException(SIGN_IN_CANCELLED, "Sign-in cancelled"));
        }
        return Tasks.forResult(chosen);
    }
}
