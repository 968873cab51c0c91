/*
 * Holds the location data of a geofence check: the event position and its precision, the fence
 * centre and radius, a distance and a phone id. The full constructor stores each value as given.
 * The short constructor builds an event that sits exactly on the fence centre. toString renders
 * every field as one readable string.
 */
package com.lorvivik.protect.sdk.model.api.parameter;

import app.files.BuilderStart;

public class ApiParamGeofenceCheckDetails {
    public float precision;

    public float event_latitude;
    public float event_longitude;
    public float event_precision;

    public float geofence_latitude;
    public float geofence_longitude;
    public float geofence_radius;

    public float distance;
    public String phone_id;

    /**
     * The shortened argument names (event_lat, fence_lat, radius) map one-to-one and in order onto
     * the fields. precision and event_precision are two separate values.
     */
    public ApiParamGeofenceCheckDetails(float precision,
                                        float event_lat,
                                        float event_long,
                                        float event_precision,
                                        float fence_lat,
                                        float fence_long,
                                        float radius,
                                        float distance,
                                        String phone_id) {
        this.precision = precision;

        this.event_latitude = event_lat;
        this.event_longitude = event_long;
        this.event_precision = event_precision;

        this.geofence_latitude = fence_lat;
        this.geofence_longitude = fence_long;
        this.geofence_radius = radius;

        this.distance = distance;
        this.phone_id = phone_id;
    }


    /**
     * Narrows both coordinates to float. For values between 32 and 64 this rounds to the nearest
     * step of about 0.0000038. The rounded event position is then reused as the fence centre, and
     * precision and event_precision stay 0.
     */
    public ApiParamGeofenceCheckDetails(double lat, double lng, String phone_id) {
        this.event_latitude = (float) lat;
        this.event_longitude = (float) lng;

        this.geofence_latitude = this.event_latitude;
        this.geofence_longitude = this.event_longitude;
        this.geofence_radius = 450.0F;

        // distance is set to the fixed 450 radius, not to the zero gap between the event and the
        // centre that the coordinates themselves imply.
        this.distance = this.geofence_radius;
        this.phone_id = phone_id;
    }


    /**
     * Lists every field in declaration order and wraps only phone_id in single quotes.
     */
    @Override
    public String toString() {
        return BuilderStart.newBuilderWith("ApiParamGeofenceCheckDetails{")
                .append("precision=").append(precision)
                .append(", event_latitude=").append(event_latitude)
                .append(", event_longitude=").append(event_longitude)
                .append(", event_precision=").append(event_precision)
                .append(", geofence_latitude=").append(geofence_latitude)
                .append(", geofence_longitude=").append(geofence_longitude)
                .append(", geofence_radius=").append(geofence_radius)
                .append(", distance=").append(distance)
                .append(", phone_id='").append(phone_id).append('\'')
                .append('}').toString();
    }
}
