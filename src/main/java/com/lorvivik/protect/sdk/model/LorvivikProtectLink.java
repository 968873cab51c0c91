package com.lorvivik.protect.sdk.model;

/**
 * Link (plug) hub. It has no generated adapter, so Moshi reads it by reflection.
 */
public class LorvivikProtectLink extends LorvivikProtectDevice {
    public static final String DEFINITION_ID = "mss_plug";
}
