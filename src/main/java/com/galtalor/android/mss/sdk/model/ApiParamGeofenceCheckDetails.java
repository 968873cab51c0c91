/*
 * Holder for the values of a geofence check: the user's position and precision, the geofence
 * centre and radius, the distance between them, and a phone id. The full constructor takes every
 * value. The three-argument one centres the geofence on the user with radius and distance 450,
 * leaving precision and event_precision at 0.
 */
package com.galtalor.android.mss.sdk.model;

public class ApiParamGeofenceCheckDetails
{
    // Bean holding the details of a geofence check

    // User localisation
    float precision;
    float event_latitude;
    float event_longitude;
    float event_precision;
    // Geofence characteristics
    float geofence_latitude;
    float geofence_longitude;
    float geofence_radius;
    // Original distance between user and geofence
    float distance;
    // Phone identifier
    String phone_id;

    public ApiParamGeofenceCheckDetails(float precision, float event_latitude, float event_longitude, float event_precision, float geofence_latitude, float geofence_longitude, float geofence_radius, float distance, String phone_id)
    {
        this.precision = precision;
        this.event_latitude = event_latitude;
        this.event_longitude = event_longitude;
        this.event_precision = event_precision;
        this.geofence_latitude = geofence_latitude;
        this.geofence_longitude = geofence_longitude;
        this.geofence_radius = geofence_radius;
        this.distance = distance;
        this.phone_id = phone_id;
    }

    /**
     * Lists every field by name, for logging.
     */
    @Override
    public String toString()
    {
        return "ApiParamGeofenceCheckDetails{" +
                "precision=" + precision +
                ", event_latitude=" + event_latitude +
                ", event_longitude=" + event_longitude +
                ", event_precision=" + event_precision +
                ", geofence_latitude=" + geofence_latitude +
                ", geofence_longitude=" + geofence_longitude +
                ", geofence_radius=" + geofence_radius +
                ", distance=" + distance +
                ", phone_id='" + phone_id + '\'' +
                '}';
    }

    /**
     * Narrowing double to float keeps about seven significant digits; 48.8566123 becomes about
     * 48.85661. Both geofence coordinates copy the narrowed values, so they equal the event
     * position exactly.
     */
    public ApiParamGeofenceCheckDetails(double latitude, double longitude, String phoneId)
    {
        // Create details with user localisation as geofence center
        event_latitude = (float) latitude;
        event_longitude = (float) longitude;
        geofence_latitude = event_latitude;
        geofence_longitude = event_longitude;
        geofence_radius = 450;
        distance = 450;
        phone_id = phoneId;
    }
}
