/*
 * Motion detector type; adds only a definition id to GaltalorDevice.
 */
package com.galtalor.android.mss.sdk.model;

/**
 * Motion detector.
 */
public class GaltalorPir extends GaltalorDevice {
    public static final String DEFINITION_ID = "mss_pir";
}
