// Stand-in for com.facebook.FacebookSdk (facebook-core): the SDK counts as initialised once
// fullyInitialize has run; there is nothing else to start here.
package com.facebook;

public final class FacebookSdk {

    private static volatile boolean initialized;

    private FacebookSdk() {
    }

    /** Automatic event logging has no backend here, so the flag changes nothing. */
    public static void setAutoInitEnabled(boolean enabled) {
    }

    public static void fullyInitialize() {
        initialized = true;
    }

    public static boolean isInitialized() {
        return initialized;
    }
}
