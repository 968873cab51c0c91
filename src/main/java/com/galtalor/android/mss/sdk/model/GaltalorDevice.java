/*
 * Extends the plain device data with lookups and in-memory state. getSite and getTimezone resolve
 * the device's site id through the global Galtalor data store, and getTimezone falls back to the
 * system default zone when no site is found. Two transient flags track a device test, one for
 * started and one for a status update, and change only through their setters. The StringDef
 * annotations limit sensitivity and night-vision values at lint time, with no runtime check.
 */
package com.galtalor.android.mss.sdk.model;

import com.galtalor.android.mss.sdk.Galtalor;

import androidx.annotation.Nullable;
import androidx.annotation.StringDef;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.Comparator;
import java.util.TimeZone;

/**
 * The GaltalorDevices class provide informations of a device of a site/boxes id. A device is a sensor which can be installed in
 * home such as (Detector, siren.. etc..)
 *
 */
@SuppressWarnings("CanBeFinal")
public class GaltalorDevice extends GaltalorDeviceJson {
    public static final String NIGHT_VISION_OFF = "off";
    public static final String NIGHT_VISION_ON = "on";
    public static final String NIGHT_VISION_AUTOMATIC = "automatic";
    public static final String SENSITIVITY_LOW = "low";
    public static final String SENSITIVITY_MEDIUM = "medium";
    public static final String SENSITIVITY_HIGH = "high";
    /**
     * Sorts by label with String.compareTo, so the order is case-sensitive and a null label throws
     * NullPointerException.
     */
    public static final Comparator<GaltalorDevice> COMPARATOR_LABEL_ASC = (device, device2) -> device.getLabel().compareTo(device2.getLabel());

    /**
     * transient keeps these flags out of Java serialization and out of serializers that honor the
     * modifier, so they live only in memory.
     */
    private transient boolean testingStarted = false;
    private transient boolean testingStatusUpdated = false;

    /**
     * Returns null when the store has no site for this id.
     */
    @Nullable
    public GaltalorSite getSite() {
        return Galtalor.getData().getSite(getSiteId());
    }

    public TimeZone getTimezone() {
        GaltalorSite site = Galtalor.getData().getSite(getSiteId());
        if(site == null) {
            return TimeZone.getDefault();
        } else {
            return site.getTimezoneObject();
        }
    }

    /**
     * Always false for this class.
     */
    public boolean isNotMounted() {
        return false;
    }

    public boolean isTestingStarted() {
        return testingStarted;
    }

    public boolean isTestingUpdated() {
        return testingStatusUpdated;
    }

    public void setTestingStarted(boolean testingStarted) {
        this.testingStarted = testingStarted;
    }

    public void setTestingUpdated(boolean testingStatusUpdated) {
        this.testingStatusUpdated = testingStatusUpdated;
    }

    @Retention(RetentionPolicy.SOURCE)
    @StringDef(value = {SENSITIVITY_LOW, SENSITIVITY_MEDIUM, SENSITIVITY_HIGH})
    public @interface Sensitivity {
    }

    @Retention(RetentionPolicy.SOURCE)
    @StringDef(value = {NIGHT_VISION_OFF, NIGHT_VISION_ON, NIGHT_VISION_AUTOMATIC})
    public @interface NightMode {
    }

}
