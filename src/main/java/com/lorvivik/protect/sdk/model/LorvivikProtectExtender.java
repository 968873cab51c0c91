package com.lorvivik.protect.sdk.model;

/**
 * Radio range extender. It has no generated adapter, so Moshi reads it by reflection.
 */
public class LorvivikProtectExtender extends LorvivikProtectDevice {
    public static final String DEFINITION_ID = "mss_extender";
}
