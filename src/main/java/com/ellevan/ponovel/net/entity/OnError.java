/*
 * Lets RxJava error callbacks receive an ErrorInfo instead of a raw Throwable; implementers write
 * only onError.
 */
package com.ellevan.ponovel.net.entity;

import io.reactivex.functions.Consumer;

/**
 * 统一将异常解析为ErrorInfo后回调
 */
public interface OnError extends Consumer<Throwable> {

    void onError(ErrorInfo error) throws Exception;

    @Override
    default void accept(final Throwable t) throws Exception {
        // Every Throwable is wrapped here, so onError always receives a parsed message and code.
        onError(new ErrorInfo(t));
    }


}
