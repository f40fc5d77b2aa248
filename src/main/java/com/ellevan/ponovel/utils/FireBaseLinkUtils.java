/*
 * Resolves a Firebase Dynamic Link from the activity's launch intent and passes its deep link URI
 * to the callback. The callback gets null when there is no link or the lookup fails.
 */
package com.ellevan.ponovel.utils;

import android.app.Activity;
import android.net.Uri;

import com.google.firebase.dynamiclinks.FirebaseDynamicLinks;
import com.google.firebase.dynamiclinks.PendingDynamicLinkData;

public class FireBaseLinkUtils {

    public static void getDeepLink(Activity activity, FireBaseLinkCallBack fireBaseLinkCallBack) {
        // The listeners are scoped to the activity, so they are removed when it stops and the
        // callback is not invoked after that.
        FirebaseDynamicLinks.getInstance()
                .getDynamicLink(activity.getIntent())
                .addOnSuccessListener(activity, (PendingDynamicLinkData pendingDynamicLinkData) -> {
                    // Get deep link from result (may be null if no link is found)
                    DebugUtil.debug("deeplin--onSuccess");
                    // Stays null when the intent carries no dynamic link, so callers treat "no
                    // link" and failure the same way.
                    Uri deepLink = null;
                    if (pendingDynamicLinkData != null) {
                        deepLink = pendingDynamicLinkData.getLink();
                        if (deepLink != null) {
                            DebugUtil.debug("deepLink-->" + deepLink.toString());
                        }
                    }

                    fireBaseLinkCallBack.getLink(deepLink);
                })
                .addOnFailureListener(activity, e -> {
                    // A failure also reports null.
                    fireBaseLinkCallBack.getLink(null);
                    DebugUtil.debug("deeplin--onFailure");

                });
    }

    public interface FireBaseLinkCallBack {
        void getLink(Uri deeplink);
    }
}
