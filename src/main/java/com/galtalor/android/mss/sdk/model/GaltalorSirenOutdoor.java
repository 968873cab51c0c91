/*
 * Outdoor siren type; adds only a definition id to GaltalorDevice.
 */
package com.galtalor.android.mss.sdk.model;

/**
 * Outdoor siren.
 */
public class GaltalorSirenOutdoor extends GaltalorDevice {
    public static final String DEFINITION_ID = "mss_outdoor_siren";
}
