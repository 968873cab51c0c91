package com.lorvivik.protect.sdk;

import io.reactivex.rxjava3.annotations.NonNull;
import io.reactivex.rxjava3.core.SingleObserver;
import io.reactivex.rxjava3.disposables.Disposable;

/**
 * Single observer for fire-and-forget calls: subclasses handle the success, an error is only
 * logged.
 */
public abstract class SimpleObserver<T> implements SingleObserver<T> {
    @Override
    public void onSubscribe(@NonNull Disposable d) {
    }

    @Override
    public void onError(@NonNull Throwable e) {
        GaltalorLog.logErrorWithException("SimpleObserver", "SimpleObserver onError", e);
    }
}
