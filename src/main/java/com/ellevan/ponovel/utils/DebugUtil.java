/*
 * Logging helpers gated by a compile-time DEBUG constant, so every log call does nothing while it
 * is false; toast shows whatever the setting.
 */
package com.ellevan.ponovel.utils;

import android.content.Context;
import android.util.Log;
import android.widget.Toast;

public class DebugUtil {
    private static final String TAG = "ponovel";
    /**
     * While false, the compiler removes the log bodies, so errors passed in by callers such as the
     * token upload are not logged.
     */
    private static final boolean DEBUG=false;

    public static void debug(String msg) {
        if (DEBUG) {
            Log.d(TAG, msg);
        }
    }

    public static void debug(String tag, String msg) {
        if (DEBUG) {
            Log.d(tag, msg);
        }
    }

    public static void error(String msg) {
        if (DEBUG) {
            Log.e(TAG, msg);
        }
    }

    public static void error(String tag, String msg) {
        if (DEBUG) {
            Log.e(tag, msg);
        }
    }

    public static void toast(Context context, String msg) {
        // Toast must be created on a thread with a Looper, normally the main thread.
        Toast toast = Toast.makeText(context, msg, Toast.LENGTH_SHORT);
        toast.show();
    }
}
