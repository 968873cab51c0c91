/*
 * An ApiCallback that is also a SingleObserver and returns its subclass's service identifier as
 * its tag.
 */
package com.galtalor.android.mss.sdk;

import androidx.annotation.NonNull;

import io.reactivex.SingleObserver;

public abstract class ServiceBoundApiCallback<T> extends ApiCallback<T> implements SingleObserver<T> {

    @Override @NonNull public String getTag() {
        return getServiceIdentifier();
    }

    @NonNull public abstract String getServiceIdentifier();
}
