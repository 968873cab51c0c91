/*
 * Server error whose message is a dictionary key. getMessage and toString give the raw key, while
 * getLocalizedMessage translates it through the SDK dictionary or falls back to the generic
 * server-error string.
 */
package com.lorvivik.protect.sdk.model.api.exception;

import com.lorvivik.protect.sdk.LorvivikProtect;
import com.lorvivik.protect.sdk.LorvivikProtectAbstract;
import com.lorvivik.protect.sdk.R;

/**
 * Error body sent by the server: {"message": "error.xxx"}. The message is a dictionary key.
 */
public class ApiExceptionServer extends ApiException {

    public static final String UNKNOWN_ERROR = "error.unknown";

    private String message = "";

    /**
     * Builds an error keyed on error.unknown, which then goes through the same dictionary lookup
     * as any server key.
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
        if (LorvivikProtect.getData().hasDictionaryString(getMessage())) {
            return LorvivikProtect.getData().getStringDictionary(getMessage(), null);
        }
        return LorvivikProtectAbstract.getAppContext().getString(R.string.api_error_server);
    }

    @Override
    public String toString() {
        return getMessage();
    }
}
