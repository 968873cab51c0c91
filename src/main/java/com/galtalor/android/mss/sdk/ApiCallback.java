package com.galtalor.android.mss.sdk;

import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.galtalor.android.mss.sdk.model.ApiException;
import com.galtalor.android.mss.sdk.model.Nullable;

import io.reactivex.SingleObserver;
import io.reactivex.disposables.Disposable;

/**
 * Observer of an API Single. Subclasses react through the onApi hooks: loading is reported true on
 * subscribe and false before the result or the error.
 */
public abstract class ApiCallback<T> implements SingleObserver<T> {

    /**
     * Requests under this tag are not kept for ApiRequests.stopRequests.
     */
    public static final String DEFAULT_REQ_TAG = "defaultTag";

    @NonNull
    public String getTag() {
        return DEFAULT_REQ_TAG;
    }

    public void onApiSuccess(@Nullable T data) {
    }

    public void onApiLoading(boolean loading) {
    }

    public void onApiError(@NonNull ApiException exception) {
    }

    @Override
    public final void onSubscribe(@NonNull Disposable d) {
        onApiLoading(true);
        if (!TextUtils.equals(getTag(), DEFAULT_REQ_TAG)) {
            Galtalor.getApi().addDisposable(getTag(), d);
        }
    }

    @Override
    public final void onSuccess(@NonNull T data) {
        onApiLoading(false);
        onApiSuccess(data);
    }

    @Override
    public final void onError(@NonNull Throwable e) {
        onApiLoading(false);
        onApiError(ApiException.fromThrowable(e));
    }
}
