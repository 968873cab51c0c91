/*
 * Adapts an RxJava single observer to loading, success and error hooks that subclasses may
 * override, while the observer methods stay final. Loading is switched on at subscription and off
 * before either result hook runs, and errors reach the hook wrapped as ApiException.
 */
package com.lorvivik.protect.sdk;

import android.text.TextUtils;

import com.lorvivik.protect.sdk.model.Nullable;
import com.lorvivik.protect.sdk.model.api.exception.ApiException;

import io.reactivex.rxjava3.annotations.NonNull;
import io.reactivex.rxjava3.core.SingleObserver;
import io.reactivex.rxjava3.disposables.Disposable;

public abstract class ApiCallback<T> implements SingleObserver<T> {
    public static final String DEFAULT_REQ_TAG = "defaultTag";

    @androidx.annotation.NonNull
    public String getTag() {
        return DEFAULT_REQ_TAG;
    }

    public void onApiSuccess(@Nullable T data) {}

    public void onApiLoading(boolean loading) {}

    public void onApiError(@androidx.annotation.NonNull ApiException exception) {}

    @Override
    public final void onError(@NonNull Throwable e) {
        // Loading is cleared before the error hook runs, the opposite order from the completable
        // callback.
        onApiLoading(false);
        onApiError(ApiException.fromThrowable(e));
    }

    @Override
    public final void onSubscribe(@NonNull Disposable d) {
        onApiLoading(true);
        // Requests with a custom tag are registered so they can be disposed by tag
        if (!TextUtils.equals(getTag(), DEFAULT_REQ_TAG))
            LorvivikProtect.getApi().addDisposable(getTag(), d);
    }

    @Override
    public final void onSuccess(@NonNull T data) {
        // As in onError, loading is switched off before the result is delivered.
        onApiLoading(false);
        onApiSuccess(data);
    }
}
