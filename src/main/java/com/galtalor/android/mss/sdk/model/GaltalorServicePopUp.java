package com.galtalor.android.mss.sdk.model;

/**
 * Message that the user must confirm before subscribing to a service; empty when none.
 */
public class GaltalorServicePopUp {

    private String message = "";

    public String getMessage() {
        return message;
    }
}
