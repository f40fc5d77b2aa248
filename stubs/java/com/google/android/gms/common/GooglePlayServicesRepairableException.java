// Stand-in for com.google.android.gms.common.GooglePlayServicesRepairableException (play-services-basement).
package com.google.android.gms.common;

public class GooglePlayServicesRepairableException extends Exception {

    /**
     * Holds only a message; the library's exception also carries a status code and a recovery
     * intent.
     */
    public GooglePlayServicesRepairableException(String message) {
        super(message);
    }
}
