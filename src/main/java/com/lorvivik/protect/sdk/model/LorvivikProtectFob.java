package com.lorvivik.protect.sdk.model;

/**
 * Key fob, which belongs to a user. It has no generated adapter, so Moshi reads it by reflection.
 */
public class LorvivikProtectFob extends LorvivikProtectDevice {
    public static final String DEFINITION_ID = "mss_remote";
}
