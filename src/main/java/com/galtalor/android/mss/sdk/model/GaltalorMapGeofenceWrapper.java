/*
 * Keeps geofence field lists keyed by site id and converts them to and from JSON through one
 * shared Moshi adapter. fromJson turns a null parse into an IOException, and getGeofenceAsMap
 * hands back an empty map when the field is null.
 */
package com.galtalor.android.mss.sdk.model;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.Moshi;

import java.io.IOException;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The geofences stored on the phone, by site id, each as its list of fields; read and written as JSON.
 */
public class GaltalorMapGeofenceWrapper {

    private static final JsonAdapter<GaltalorMapGeofenceWrapper> ADAPTER = new Moshi.Builder().build().adapter(GaltalorMapGeofenceWrapper.class);

    private Map<String, List<String>> geofences = new HashMap<>();

    public static GaltalorMapGeofenceWrapper fromJson(String json) throws IOException {
        GaltalorMapGeofenceWrapper wrapper = ADAPTER.fromJson(json);
        // Moshi returns null for a JSON literal null, so that input throws here instead of
        // returning null.
        if (wrapper == null) throw new IOException("no geofences in " + json);
        return wrapper;
    }

    public String toJson() {
        return ADAPTER.toJson(this);
    }

    public Map<String, List<String>> getGeofenceAsMap() {
        // The empty map is not stored, so anything put into it is lost.
        return geofences == null ? new HashMap<String, List<String>>() : geofences;
    }

    public void setGeofenceAsMap(Map<String, List<String>> geofences) {
        this.geofences = geofences;
    }
}
