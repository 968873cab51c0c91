/*
 * Supplies ApiCallback with the fixed tag string APP_API_TAG in place of its own.
 */
package com.lorvivik.protect.sdk;

import androidx.annotation.NonNull;

public class ApplicationBoundApiCallback<T> extends ApiCallback<T> {
    @NonNull
    @Override
    public String getTag() {
        return "APP_API_TAG";
    }
}
