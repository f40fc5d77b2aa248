// Stand-in for com.facebook.login.LoginManager (facebook-login). No Facebook account can be reached
// here: a login answers every registered callback with onCancel(), unless an access token was set by
// a test's own call (AccessToken.setCurrentAccessToken) or by the run setting
// -Dponovel.facebook.token=TOKEN; then they get onSuccess with that token and the asked permissions.
package com.facebook.login;

import android.app.Activity;

import com.facebook.AccessToken;
import com.facebook.CallbackManager;
import com.facebook.FacebookCallback;

import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;

public class LoginManager {

    private static LoginManager instance;

    private final Map<CallbackManager, FacebookCallback<LoginResult>> callbacks = new LinkedHashMap<>();

    private LoginManager() {
    }

    public static synchronized LoginManager getInstance() {
        if (instance == null) {
            instance = new LoginManager();
        }
        return instance;
    }

    public synchronized void registerCallback(CallbackManager callbackManager, FacebookCallback<LoginResult> callback) {
        callbacks.put(callbackManager, callback);
    }

    public synchronized void unregisterCallback(CallbackManager callbackManager) {
        callbacks.remove(callbackManager);
    }

    public void logInWithReadPermissions(Activity activity, Collection<String> permissions) {
        AccessToken token = AccessToken.getCurrentAccessToken();
        String setting = System.getProperty("ponovel.facebook.token", "");
        if (token == null && !setting.isEmpty()) {
            token = new AccessToken(setting);
            AccessToken.setCurrentAccessToken(token);
        }
        List<FacebookCallback<LoginResult>> targets;
        synchronized (this) {
            targets = new ArrayList<>(callbacks.values());
        }
        for (FacebookCallback<LoginResult> callback : targets) {
            if (token == null) {
                callback.onCancel();
            } else {
                callback.onSuccess(new LoginResult(token, new LinkedHashSet<>(permissions)));
            }
        }
    }
}
