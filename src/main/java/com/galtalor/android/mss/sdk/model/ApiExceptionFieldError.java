/*
 * Subtype of the server exception that adds only a constant holding one message key string.
 */
package com.galtalor.android.mss.sdk.model;

/**
 * Server error "error.invalid_argument.with_details".
 */
public class ApiExceptionFieldError extends ApiExceptionServer {

    public static final String MESSAGE = "error.invalid_argument.with_details";
}
