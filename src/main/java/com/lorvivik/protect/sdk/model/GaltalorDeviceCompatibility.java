/*
 * Holds a device definition, created non-null at construction, together with installed and max
 * counts that start at 0.
 */
package com.lorvivik.protect.sdk.model;

public class GaltalorDeviceCompatibility {

    public int installed;
    public int max;
    public LorvivikProtectDeviceDefinition device = new LorvivikProtectDeviceDefinition();

    public LorvivikProtectDeviceDefinition getDevice() {
        return device;
    }

    public int getInstalled() {
        return installed;
    }

    public int getMax() {
        return max;
    }
}
