package com.galtalor.android.mss.sdk.model;

/**
 * Result of a change card request: the location of the payment page to show in a web view.
 */
public class GaltalorChangeCardUrl {

    private String location = "";

    public String getLocation() {
        return location;
    }
}
