package com.lorvivik.protect.sdk;

import androidx.annotation.NonNull;

public abstract class ServiceBoundApiCallback<T> extends ApiCallback<T> {

    /**
     * Abstract getter for this specific callback subclass.
     *
     * @return The name of the web service that owns this callback.
     */
    @NonNull
    public abstract String getServiceIdentifier();

    /**
     * API callback methods.
     */

    @NonNull
    @Override
    public String getTag() {
        // The tag is the service identifier, so requests are grouped and cancelled by service
        // name.
        return getServiceIdentifier();
    }

}
