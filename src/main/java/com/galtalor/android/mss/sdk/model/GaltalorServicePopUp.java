package com.galtalor.android.mss.sdk.model;

/**
 * Message that the user must confirm before subscribing to a service, with the labels of its two
 * buttons; empty when none.
 */
public class GaltalorServicePopUp {

    private String message = "";
    private String btn_ok = "";
    private String btn_cancel = "";

    public String getMessage() {
        return message;
    }

    public String getBtnOk() {
        return btn_ok;
    }

    public String getBtnCancel() {
        return btn_cancel;
    }
}
