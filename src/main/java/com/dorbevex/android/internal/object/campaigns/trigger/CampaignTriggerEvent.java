/*
 * Describes one event a trigger waits for, by name, log type and an optional detail and hash, and
 * decides whether a given log entry matches it. parse reads one JSON object, and parseList also
 * tags each result as belonging to an unless group or not. isTriggeredByLog compares a log with
 * this event, and when a campaign has been attached with setCampaign it also checks the location
 * against that campaign's location-in-area event.
 */
package com.dorbevex.android.internal.object.campaigns.trigger;

import android.location.Location;
import android.text.TextUtils;

import com.dorbevex.android.internal.object.Log;
import com.dorbevex.android.internal.object.campaigns.Campaign;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class CampaignTriggerEvent {
    public static final String EVENT_NAME_ENTER_AREA = "EnterArea";
    public static final String EVENT_NAME_EXIT_AREA = "ExitArea";

    private String hash;
    private String detail;
    private Log.Type type;
    private String name;
    private long databaseId;

    /**
     * Set by parseList for events of an unless group; unlessEventTriggered is only stored here and
     * read back by callers.
     */
    private boolean unlessEvent;
    private boolean unlessEventTriggered;

    private Campaign campaign;

    public static CampaignTriggerEvent parse(JSONObject jsonObject) throws JSONException {
        CampaignTriggerEvent campaignTriggerEvent = new CampaignTriggerEvent();

        // type is an integer converted by Log.Type.fromOrdinal, and name is required;
        // detail_string and detail_hash may be absent.
        campaignTriggerEvent.setType(Log.Type.fromOrdinal(jsonObject.getInt("type")));
        campaignTriggerEvent.setName(jsonObject.getString("name"));
        campaignTriggerEvent.setDetail(jsonObject.optString("detail_string"));
        campaignTriggerEvent.setHash(jsonObject.optString("detail_hash"));

        return campaignTriggerEvent;
    }

    public static List<CampaignTriggerEvent> parseList(JSONArray jsonArray, boolean isUnlessEvent)
            throws JSONException {
        ArrayList<CampaignTriggerEvent> r = new ArrayList<CampaignTriggerEvent>();

        for (int i = 0; i < jsonArray.length(); i++) {
            JSONObject jsonObject = jsonArray.getJSONObject(i);

            CampaignTriggerEvent campaignTriggerEvent = parse(jsonObject);
            campaignTriggerEvent.setUnlessEvent(isUnlessEvent);
            r.add(campaignTriggerEvent);
        }

        return r;
    }

    public Campaign getCampaign() {
        return campaign;
    }

    public long getDatabaseId() {
        return databaseId;
    }

    public String getDetail() {
        return detail;
    }

    public String getHash() {
        return hash;
    }

    public String getName() {
        return name;
    }

    public Log.Type getType() {
        return type;
    }

    /**
     * Only the exact, case-sensitive name IsInArea counts, unlike the case-insensitive name checks
     * in isTriggeredByLog.
     */
    public boolean isLocationInAreaEvent() {
        return "IsInArea".equals(name);
    }

    public boolean isTriggeredByLog(Log log, Location location) {
        // Area enter and exit events match only automatic logs with the matching fixed log name,
        // and then only when the log details, as a string, equal the detail ignoring case.
        if (name.equalsIgnoreCase(EVENT_NAME_ENTER_AREA) && "FALogNameUserEnteredArea".equalsIgnoreCase(log.getName())
                && Log.Type.AUTOMATIC == log.getLogType()) {
            return log.getDetails().toString().equalsIgnoreCase(detail);
        } else if (name.equalsIgnoreCase(EVENT_NAME_EXIT_AREA) && "FALogNameUserExitedArea".equalsIgnoreCase(log.getName()) && Log.Type.AUTOMATIC == log.getLogType()) {
            return log.getDetails().toString().equalsIgnoreCase(detail);
        } else if (name.equalsIgnoreCase(log.getName()) && type == log.getLogType()) {
            // An empty detail accepts any log details; otherwise the details string must equal it
            // ignoring case.
            if (TextUtils.isEmpty(detail) || log.getDetails().toString().equalsIgnoreCase(detail)) {
                String eventToBeLogged = log.getName();
                boolean areaIdFilter = false;
                // With no campaign, or a campaign without a location-in-area event, the match
                // stands; otherwise it holds only if that event's detail is among the area ids the
                // campaign returns for this location and log name.
                if (campaign != null) {
                    CampaignTriggerEvent campaignTriggerEvent = campaign.getLocationInAreaEvent();
                    if (campaignTriggerEvent != null) {
                        List<String> validAreaIds = campaign.getMatchingGeofencingAreas(location, eventToBeLogged);
                        areaIdFilter = !validAreaIds.contains(campaignTriggerEvent.getDetail());
                    }
                }
                return !areaIdFilter;
            }
        }

        // Reached when the name or type differs, or the detail check fails.
        return false;
    }

    public boolean isUnlessEvent() {
        return unlessEvent;
    }

    public boolean isUnlessEventTriggered() {
        return unlessEventTriggered;
    }

    public void setCampaign(Campaign campaign) {
        this.campaign = campaign;
    }

    public void setDatabaseId(long databaseId) {
        this.databaseId = databaseId;
    }

    public void setDetail(String detail) {
        this.detail = detail;
    }

    public void setHash(String hash) {
        this.hash = hash;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setType(Log.Type type) {
        this.type = type;
    }

    public void setUnlessEvent(boolean unlessEvent) {
        this.unlessEvent = unlessEvent;
    }

    public void setUnlessEventTriggered(boolean unlessEventTriggered) {
        this.unlessEventTriggered = unlessEventTriggered;
    }
}
