package com.ellevan.ponovel.net;

import com.ellevan.ponovel.App;
import com.ellevan.ponovel.R;

import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;
import java.util.concurrent.TimeoutException;

public final class ExceptionHelper {

    /**
     * The message for a failure to reach the server, or null when t is not one.
     */
    public static String handleNetworkException(Throwable t) {
        if (t instanceof UnknownHostException || t instanceof ConnectException) {
            return App.getInstance().getString(R.string.network_error);
        }
        if (t instanceof SocketTimeoutException || t instanceof TimeoutException) {
            return App.getInstance().getString(R.string.net_timeout);
        }
        return null;
    }
}
