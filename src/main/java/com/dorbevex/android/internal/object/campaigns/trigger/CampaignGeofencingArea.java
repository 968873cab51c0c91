/*
 * Holds one circular area parsed from JSON and turns it into a Play services Geofence or an
 * android Location. parseList maps each JSON object through parse; getGeofence then builds a
 * never-expiring geofence keyed by the area id and logs its settings. The database id is not read
 * from JSON and stays zero until setDatabaseId is called.
 */
package com.dorbevex.android.internal.object.campaigns.trigger;

import android.location.Location;

import com.dorbevex.android.internal.utils.Ln;
import com.google.android.gms.location.Geofence;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class CampaignGeofencingArea {
    private double latitude;
    private double longitude;
    private int radius;
    private String areaId;
    private long databaseId;

    private static final Ln LOG = new Ln(CampaignGeofencingArea.class);

    /**
     * Requires area_id, latitude, longitude and radius; any missing or mistyped key makes the
     * org.json getter throw JSONException, which propagates to the caller.
     */
    public static CampaignGeofencingArea parse(JSONObject jsonObject) throws JSONException {
        CampaignGeofencingArea campaignGeofencingAreas = new CampaignGeofencingArea();

        campaignGeofencingAreas.setAreaId(jsonObject.getString("area_id"));
        campaignGeofencingAreas.setLatitude(jsonObject.getDouble("latitude"));
        campaignGeofencingAreas.setLongitude(jsonObject.getDouble("longitude"));
        campaignGeofencingAreas.setRadius(jsonObject.getInt("radius"));

        return campaignGeofencingAreas;
    }

    /**
     * Fails as a whole: the first element that is not an object or lacks a key throws, and no
     * partial list is returned.
     */
    public static List<CampaignGeofencingArea> parseList(JSONArray jsonArray) throws JSONException {
        ArrayList<CampaignGeofencingArea> r = new ArrayList<CampaignGeofencingArea>();

        for (int i = 0; i < jsonArray.length(); i++) {
            JSONObject jsonObject = jsonArray.getJSONObject(i);
            r.add(parse(jsonObject));
        }

        return r;
    }

    public String getAreaId() {
        return areaId;
    }

    public long getDatabaseId() {
        return databaseId;
    }

    /**
     * transitionType goes straight to the builder, so callers may OR together Geofence transition
     * flags; the log then prints the raw number for anything other than a single enter or exit
     * flag.
     */
    public Geofence getGeofence(int transitionType) {

        // Raises any radius under 100 to 100 before building, and the change is written to the
        // field, so getRadius afterwards also returns 100; for example a parsed radius of 40
        // yields a 100 meter circle.
        if (radius < 100) {
            radius = 100;
        }

        Geofence geofence = new Geofence.Builder().setRequestId(areaId).setTransitionTypes(transitionType)
                .setCircularRegion(latitude, longitude, radius).setExpirationDuration(Geofence.NEVER_EXPIRE).build();

        StringBuilder sb = new StringBuilder();
        sb.append("Creating Geofence with the following requirements :").append("\n");
        sb.append("Area Id : ").append(areaId).append("\n");
        sb.append("Transition type : ");
        switch (transitionType) {
            case Geofence.GEOFENCE_TRANSITION_ENTER:
                sb.append("Geofence.GEOFENCE_TRANSITION_ENTER");
                sb.append("\n");
                break;
            case Geofence.GEOFENCE_TRANSITION_EXIT:
                sb.append("Geofence.GEOFENCE_TRANSITION_EXIT");
                sb.append("\n");
                break;
            default:
                sb.append(transitionType);
                sb.append("\n");
        }
        sb.append("Latitude : ").append(latitude).append("\n");
        sb.append("Longitude : ").append(longitude).append("\n");
        sb.append("Radius : ").append(radius).append("\n");

        LOG.d(sb.toString());

        return geofence;
    }

    public double getLatitude() {
        return latitude;
    }

    /**
     * Only latitude and longitude are set; the provider name is the class's simple name, and
     * accuracy, altitude and time keep the Location defaults.
     */
    public Location getLocation() {
        Location ret = new Location(CampaignGeofencingArea.class.getSimpleName());

        ret.setLatitude(latitude);
        ret.setLongitude(longitude);

        return ret;
    }

    public double getLongitude() {
        return longitude;
    }

    public int getRadius() {
        return radius;
    }

    public void setAreaId(String areaId) {
        this.areaId = areaId;
    }

    public void setDatabaseId(long databaseId) {
        this.databaseId = databaseId;
    }

    public void setLatitude(double latitude) {
        this.latitude = latitude;
    }

    public void setLongitude(double longitude) {
        this.longitude = longitude;
    }

    public void setRadius(int radius) {
        this.radius = radius;
    }
}
