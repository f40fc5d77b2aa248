/*
 * Static forms of OnError's default accept: the Object version casts and forwards, the Throwable
 * version wraps in ErrorInfo.
 */
package com.ellevan.ponovel.net.entity;

/**
 * OnError的默认实现
 */
public final /* synthetic */ class OnError$_CC {
    public static void $default$accept(OnError onError, Object o) throws Exception {
        onError.accept((Throwable) o);
    }

    public static void $default$accept(OnError onError, Throwable t) throws Exception {
        onError.onError(new ErrorInfo(t));
    }
}
