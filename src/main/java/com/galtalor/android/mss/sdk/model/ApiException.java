package com.galtalor.android.mss.sdk.model;

import androidx.annotation.NonNull;

/**
 * Base of every error an API call of the SDK reports to its ApiCallback.
 */
public class ApiException extends Exception {

    /**
     * Raw response and error body, for the user to share with support. Transient, so the JSON
     * adapters never read or write it.
     */
    private transient String messageToShare = "";

    public String getMessageToShare() {
        return messageToShare;
    }

    public void setMessageToShare(String messageToShare) {
        this.messageToShare = messageToShare;
    }

    /**
     * An ApiException is passed on as it is; any other failure (network, parsing, ...) becomes the
     * unknown server error, with the original failure as its cause.
     */
    @NonNull
    public static ApiException fromThrowable(@NonNull Throwable throwable) {
        if (throwable instanceof ApiException) {
            return (ApiException) throwable;
        }
        ApiException exception = ApiExceptionServer.newUnknownError();
        exception.initCause(throwable);
        return exception;
    }
}
