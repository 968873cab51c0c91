package com.galtalor.android.mss.sdk.model;

/**
 * Link: the plug that relays the radio devices to the server.
 */
public class GaltalorLink extends GaltalorDevice {
    public static final String DEFINITION_ID = "mss_plug";
}
