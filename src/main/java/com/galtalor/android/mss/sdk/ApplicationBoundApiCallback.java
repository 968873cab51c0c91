/*
 * Marks API callbacks tied to the application's lifetime with the fixed tag APP_API_TAG,
 * overriding only the tag it reports.
 */
package com.galtalor.android.mss.sdk;

import androidx.annotation.NonNull;

import io.reactivex.SingleObserver;

public class ApplicationBoundApiCallback<T> extends ApiCallback<T> implements SingleObserver<T> {
    /**
     * Tag for application-bound API callbacks
     */
    @NonNull
    @Override
    public String getTag() {
        return "APP_API_TAG";
    }
}
