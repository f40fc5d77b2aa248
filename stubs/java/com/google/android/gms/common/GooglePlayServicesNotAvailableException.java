// Stand-in for com.google.android.gms.common.GooglePlayServicesNotAvailableException (play-services-basement).
package com.google.android.gms.common;

public final class GooglePlayServicesNotAvailableException extends Exception {
    public final int errorCode;

    public GooglePlayServicesNotAvailableException(int errorCode) {
        super("Google Play services not available, code " + errorCode);
        this.errorCode = errorCode;
    }
}
