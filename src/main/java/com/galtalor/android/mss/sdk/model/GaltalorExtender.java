/*
 * Declares a device subtype identified by its own definition id.
 */
package com.galtalor.android.mss.sdk.model;

/**
 * Radio range extender.
 */
public class GaltalorExtender extends GaltalorDevice {
    public static final String DEFINITION_ID = "mss_extender";
}
