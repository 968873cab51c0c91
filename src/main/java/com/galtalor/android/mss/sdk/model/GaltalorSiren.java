/*
 * Indoor siren type; adds only a definition id to GaltalorDevice.
 */
package com.galtalor.android.mss.sdk.model;

/**
 * Indoor siren.
 */
public class GaltalorSiren extends GaltalorDevice {
    public static final String DEFINITION_ID = "mss_siren";
}
