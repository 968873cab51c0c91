package com.galtalor.android.mss.sdk.model;

/**
 * Key fob: a remote that arms and disarms, and tells its owner's presence.
 */
public class GaltalorFob extends GaltalorDevice {
    public static final String DEFINITION_ID = "mss_remote";
}
