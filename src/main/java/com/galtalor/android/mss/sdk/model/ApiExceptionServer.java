/*
 * Exception for an error body from the server whose message is a dictionary key.
 * getLocalizedMessage looks the key up in the app dictionary and falls back to a generic resource
 * string when the dictionary lacks it.
 */
package com.galtalor.android.mss.sdk.model;

import com.galtalor.android.mss.sdk.Galtalor;
import com.galtalor.android.mss.sdk.R;

/**
 * Error body sent by the server: {"message": "error.xxx"}. The message is a dictionary key.
 */
public class ApiExceptionServer extends ApiException {

    public static final String UNKNOWN_ERROR = "error.unknown";

    private String message = "";

    /**
     * Builds an instance whose message is UNKNOWN_ERROR instead of the empty default.
     */
    public static ApiExceptionServer newUnknownError() {
        ApiExceptionServer exception = new ApiExceptionServer();
        exception.message = UNKNOWN_ERROR;
        return exception;
    }

    @Override
    public String getMessage() {
        return message;
    }

    @Override
    public String getLocalizedMessage() {
        // getMessage and toString both return the raw key, so only this method yields translated
        // text.
        if (Galtalor.getData().hasDictionaryString(getMessage())) {
            return Galtalor.getData().getStringDictionary(getMessage(), null);
        }
        // Reached for any key the dictionary lacks, including the empty default message.
        return Galtalor.getAppContext().getString(R.string.api_error_server);
    }

    @Override
    public String toString() {
        return getMessage();
    }
}
