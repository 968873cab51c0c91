/*
 * Installed and max counts for one device definition. The device field starts as an empty
 * definition, so it stays non-null unless explicitly set to null.
 */
package com.galtalor.android.mss.sdk.model;

public class GaltalorDeviceCompatibility {

    public int installed;
    public int max;
    public GaltalorDeviceDefinition device = new GaltalorDeviceDefinition();

    public GaltalorDeviceDefinition getDevice() {
        return device;
    }

    public int getInstalled() {
        return installed;
    }

    public int getMax() {
        return max;
    }
}
