package com.lorvivik.protect.sdk.model.api.exception;

/**
 * Server error "error.invalid_argument.with_details": data names the refused parameter and value.
 */
public class ApiExceptionFieldError extends ApiExceptionServer {

    public static final String MESSAGE = "error.invalid_argument.with_details";

    public ApiExceptionFieldErrorData data = new ApiExceptionFieldErrorData();

    public ApiExceptionFieldErrorData getData() {
        return data;
    }
}
