/*
 * Feedback request body holding the OS, app and phone model descriptions, the sender and the
 * message text, each set straight from the constructor.
 */
package com.galtalor.android.mss.sdk.model;

public class ApiParamSendFeedback {
    public String os;
    public String app;
    public String phone_model;
    public String from;
    public String message;

    public ApiParamSendFeedback(String os, String app, String phone_model, String from, String message) {
        this.os = os;
        this.app = app;
        this.phone_model = phone_model;
        this.from = from;
        this.message = message;
    }
}
