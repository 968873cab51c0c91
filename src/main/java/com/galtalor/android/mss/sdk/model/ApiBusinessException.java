package com.galtalor.android.mss.sdk.model;

/**
 * Error found by the SDK in an answer the server gave as a success.
 */
public class ApiBusinessException extends ApiException {

    public static final String EMPTY_BODY = "error.empty.body";

    private final String message;

    public ApiBusinessException(String message) {
        this.message = message;
    }

    /**
     * The server answered 204 No Content where a body was expected.
     */
    public static ApiBusinessException newEmptyBodyError() {
        return new ApiBusinessException(EMPTY_BODY);
    }

    @Override
    public String getMessage() {
        return message;
    }
}
