/*
 * Tags each request with the class name of the callback's activity, so all requests started from
 * one activity share a tag.
 */
package com.lorvivik.protect.sdk;

import android.app.Activity;

import androidx.annotation.NonNull;

import com.lorvivik.protect.sdk.model.Nullable;

public abstract class ActivityBoundApiCallback<T> extends ApiCallback<T> {
    @NonNull
    @Override
    public String getTag() {
        return getTag(getActivity());
    }

    public static String getTag(Activity activity) {
        // A null activity falls back to the default tag, which is never registered.
        return activity != null ? activity.getClass().getName() : DEFAULT_REQ_TAG;
    }

    @Nullable
    public abstract Activity getActivity();
}
