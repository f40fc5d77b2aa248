// Stand-in for RxLife's com.rxjava.rxlife.ObservableLife (the library cannot be had here).
package com.rxjava.rxlife;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

/** An Observable whose results arrive on the main thread until its scope ends. */
public class ObservableLife<T> {
    private final Observable<T> upstream;
    private final Scope scope;

    ObservableLife(Observable<T> upstream, Scope scope) {
        this.upstream = upstream.observeOn(AndroidSchedulers.mainThread());
        this.scope = scope;
    }

    public Disposable subscribe(Consumer<? super T> onNext) {
        return bind(upstream.subscribe(onNext));
    }

    public Disposable subscribe(Consumer<? super T> onNext, Consumer<? super Throwable> onError) {
        return bind(upstream.subscribe(onNext, onError));
    }

    private Disposable bind(Disposable disposable) {
        scope.onScopeStart(disposable);
        return disposable;
    }
}
