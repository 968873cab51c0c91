package com.lorvivik.protect.sdk.model;

/**
 * Motion detector. It has no generated adapter, so Moshi reads it by reflection.
 */
public class LorvivikProtectPir extends LorvivikProtectDevice {
    public static final String DEFINITION_ID = "mss_pir";
}
