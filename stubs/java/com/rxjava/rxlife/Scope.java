// Stand-in for RxLife's com.rxjava.rxlife.Scope (the library cannot be had here).
package com.rxjava.rxlife;

import io.reactivex.disposables.Disposable;

/** Something with an end: a subscription bound to it is disposed when it ends. */
public interface Scope {
    void onScopeStart(Disposable disposable);
}
