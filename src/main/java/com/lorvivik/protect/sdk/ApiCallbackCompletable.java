/*
 * Completable counterpart of the single-result callback. Subscription turns loading on and
 * registers the disposable when the tag is not the default. Completion calls the success hook, and
 * errors are logged and then wrapped as ApiException.
 */
package com.lorvivik.protect.sdk;

import android.text.TextUtils;

import com.lorvivik.protect.sdk.model.api.exception.ApiException;

import io.reactivex.rxjava3.annotations.NonNull;
import io.reactivex.rxjava3.core.CompletableObserver;
import io.reactivex.rxjava3.disposables.Disposable;

public abstract class ApiCallbackCompletable implements CompletableObserver {
    public void onApiSuccess() {}

    public void onApiLoading(boolean loading) {}

    public void onApiError(ApiException e) {}

    /**
     * Tag under which the request is registered; the default tag means the request is not registered.
     */
    @androidx.annotation.NonNull
    public String getTag() {
        return DEFAULT_REQ_TAG;
    }

    private final static String DEFAULT_REQ_TAG = "defaultTag";

    @Override
    public final void onComplete() {
        // The success hook runs while loading is still reported as true, and loading is cleared
        // only afterwards.
        onApiSuccess();
        onApiLoading(false);
    }

    @Override
    public final void onError(@NonNull Throwable e) {
        // Errors are logged before being handed on, and loading is again cleared last.
        GaltalorLog.logErrorWithException("ApiCallback", "ApiCallback onError", e);
        onApiError(ApiException.fromThrowable(e));
        onApiLoading(false);
    }

    @Override
    public final void onSubscribe(@NonNull Disposable d) {
        onApiLoading(true);
        if (!TextUtils.equals(getTag(), DEFAULT_REQ_TAG))
            LorvivikProtect.getApi().addDisposable(getTag(), d);
    }
}
