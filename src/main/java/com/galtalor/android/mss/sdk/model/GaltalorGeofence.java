/*
 * Holds one geofence for a site and user, built through createInstance, which copies every
 * argument into the fields unchanged. The two shouldBeRegistered checks read radius, coordinates,
 * triggers and fob monitoring to decide whether the geofence should be registered. equals and
 * hashCode use only site, user and the two triggers, so instances that differ only in position or
 * radius collapse to one in hash-based collections.
 */
package com.galtalor.android.mss.sdk.model;

import androidx.annotation.NonNull;

/**
 * A geofence for one site and user.
 */
public class GaltalorGeofence {

    /**
     * Both registration checks compare with a strict greater-than, so a 50 m radius is rejected
     * and 51 m is accepted.
     */
    private static final int MINIMAL_RADIUS = 50;

    public static final String OK = "ok";
    public static final String MISSING_TAG = "missing.tag";
    public static final String MISSING_FOB = "missing.fob";

    private String site_id = "";
    private String user_id = "";
    /**
     * A geofence made with the implicit constructor starts as missing fob, and createInstance
     * overwrites it with whatever status is passed.
     */
    private String fob_deactivation_status = MISSING_FOB;
    private String location_phone_id = null;
    private double latitude = 0.0;
    private double longitude = 0.0;
    private int radius = 0;
    private boolean trigger_exit = false;
    private boolean trigger_enter = false;
    private boolean use_fob_monitoring = false;

    /**
     * No argument is checked here, so a zero radius or empty ids are stored as given and are only
     * filtered later by the registration checks.
     */
    public static GaltalorGeofence createInstance(String userId, String siteId, double latitude, double longitude,
                                                  int radius, boolean triggerEnter, boolean triggerExit,
                                                  boolean useFobMonitoring, String fobDeactivationStatus,
                                                  String locationPhoneId) {
        GaltalorGeofence geofence = new GaltalorGeofence();
        geofence.user_id = userId;
        geofence.site_id = siteId;
        geofence.latitude = latitude;
        geofence.longitude = longitude;
        geofence.radius = radius;
        geofence.trigger_enter = triggerEnter;
        geofence.trigger_exit = triggerExit;
        geofence.use_fob_monitoring = useFobMonitoring;
        geofence.fob_deactivation_status = fobDeactivationStatus;
        geofence.location_phone_id = locationPhoneId;
        return geofence;
    }

    public String getSiteId() {
        return site_id;
    }

    public String getUserId() {
        return user_id;
    }

    public String getFobDeactivationStatus() {
        return fob_deactivation_status;
    }

    public String getLocationPhoneId() {
        return location_phone_id;
    }

    public double getLatitude() {
        return latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    public int getRadius() {
        return radius;
    }

    public boolean isTriggerExit() {
        return trigger_exit;
    }

    public boolean isTriggerEnter() {
        return trigger_enter;
    }

    public boolean isUseFobMonitoring() {
        return use_fob_monitoring;
    }

    /**
     * Registration needs coordinates other than (0, 0), a radius above 50 m, fob monitoring off
     * and at least one trigger.
     */
    public boolean shouldBeRegistered() {
        // Only the exact point (0, 0) counts as missing, so latitude 0 with longitude 2.3 still
        // has coordinates.
        boolean hasCoordinates = !(latitude == 0.0 && longitude == 0.0);
        return hasCoordinates && radius > MINIMAL_RADIUS && !use_fob_monitoring && (trigger_exit || trigger_enter);
    }

    /**
     * Kids' presence only needs a valid radius.
     */
    public boolean shouldBeRegisteredForKids() {
        return radius > MINIMAL_RADIUS;
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof GaltalorGeofence)) return false;
        GaltalorGeofence o = (GaltalorGeofence) other;
        // Coordinates, radius and fob fields are left out, so moving a geofence does not change
        // its equality.
        return site_id.equals(o.site_id) && user_id.equals(o.user_id)
                && trigger_enter == o.trigger_enter && trigger_exit == o.trigger_exit;
    }

    @Override
    public int hashCode() {
        // Mixes the same four fields as equals, in steps of 31, so equal geofences get equal
        // hashes.
        int result = site_id.hashCode();
        result = 31 * result + user_id.hashCode();
        result = 31 * result + (trigger_exit ? 1 : 0);
        result = 31 * result + (trigger_enter ? 1 : 0);
        return result;
    }

    @NonNull
    @Override
    public String toString() {
        return "Geofence for site " + site_id + " : " + latitude + ',' + longitude + '[' + radius + "m] exit:"
                + trigger_exit + " / enter:" + trigger_enter + " fob:" + use_fob_monitoring
                + " fob_deactivation_status:" + fob_deactivation_status + " location_phone_id:" + location_phone_id;
    }
}
