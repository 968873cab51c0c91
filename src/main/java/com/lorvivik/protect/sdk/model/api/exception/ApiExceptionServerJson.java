package com.lorvivik.protect.sdk.model.api.exception;

/**
 * First reading of an error body: only its message key, which picks the adapter that reads the
 * body for good.
 */
public class ApiExceptionServerJson extends ApiExceptionServer {

    private transient int code = 0;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    @Override
    public String toString() {
        // Shows the raw key, e.g. "400 error.invalid_arguments".
        return code + " " + getMessage();
    }
}
