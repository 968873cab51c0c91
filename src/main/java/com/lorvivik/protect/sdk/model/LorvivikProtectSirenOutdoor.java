package com.lorvivik.protect.sdk.model;

/**
 * Outdoor siren. It has no generated adapter, so Moshi reads it by reflection.
 */
public class LorvivikProtectSirenOutdoor extends LorvivikProtectDevice {
    public static final String DEFINITION_ID = "mss_outdoor_siren";
}
