/*
 * Top-level trigger configuration of a campaign: an every_time flag, a combining logic, a list of
 * triggers, geofencing areas and an optional unless group. parse builds each part by delegating to
 * the parse methods of CampaignTrigger, CampaignGeofencingArea and CampaignTriggerUnlessEvent,
 * leaving a part null unless JsonUtils reports its key present. Lookups such as
 * getLocationInAreaEvent walk down through the triggers to their event conditions.
 */
package com.dorbevex.android.internal.object.campaigns.trigger;

import com.dorbevex.android.internal.network.JsonUtils;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class CampaignTriggerConf {
    private BooleanLogic booleanLogic;
    private List<CampaignTrigger> campaignTriggers;
    private boolean everyTime;
    private List<CampaignGeofencingArea> geofencingAreas;
    private CampaignTriggerUnlessEvent unlessEvent;
    private long databaseId;

    public static CampaignTriggerConf parse(JSONObject jsonObject) throws JSONException {
        CampaignTriggerConf campaignTriggerConf = new CampaignTriggerConf();
        // every_time is the only key read with a throwing getter; without it getBoolean throws and
        // nothing is returned.
        boolean everyTime = jsonObject.getBoolean("every_time");
        campaignTriggerConf.setEveryTime(everyTime);
        // Null when the value is missing or matches neither and nor or.
        BooleanLogic booleanLogic = BooleanLogic.fromString(jsonObject.optString("boolean_logic"));
        campaignTriggerConf.setBooleanLogic(booleanLogic);

        if (JsonUtils.isValuePresentForKey(jsonObject, "triggers")) {
            JSONArray jsonArray = jsonObject.getJSONArray("triggers");
            List<CampaignTrigger> campaignTriggers = CampaignTrigger.parseList(jsonArray);
            campaignTriggerConf.setCampaignTriggers(campaignTriggers);
        }

        if (JsonUtils.isValuePresentForKey(jsonObject, "geofencing_areas")) {
            JSONArray jsonArray = jsonObject.getJSONArray("geofencing_areas");
            List<CampaignGeofencingArea> campaignGeofencingAreas = CampaignGeofencingArea.parseList(jsonArray);
            campaignTriggerConf.setGeofencingAreas(campaignGeofencingAreas);
        }

        if (JsonUtils.isValuePresentForKey(jsonObject, "unless_events")) {
            JSONObject groupJsonObject = jsonObject.getJSONObject("unless_events");
            CampaignTriggerUnlessEvent campaignTriggerUnlessEvent = CampaignTriggerUnlessEvent
                    .parse(groupJsonObject);
            campaignTriggerConf.setUnlessEvent(campaignTriggerUnlessEvent);
        }

        return campaignTriggerConf;
    }

    /**
     * Gives callers a new empty list instead of null when no areas were parsed; getGeofencingAreas
     * returns the field as is.
     */
    public List<CampaignGeofencingArea> getAllGeofences() {
        if (geofencingAreas == null) {
            return new ArrayList<CampaignGeofencingArea>();
        }

        return geofencingAreas;
    }

    public BooleanLogic getBooleanLogic() {
        return booleanLogic;
    }

    public List<CampaignTrigger> getCampaignTriggers() {
        return campaignTriggers;
    }

    public long getDatabaseId() {
        return databaseId;
    }

    public List<CampaignGeofencingArea> getGeofencingAreas() {
        return geofencingAreas;
    }

    /**
     * Takes the first non-null location-in-area event across the triggers in list order.
     */
    public CampaignTriggerEvent getLocationInAreaEvent() {
        CampaignTriggerEvent ret = null;

        for (CampaignTrigger campaignTrigger : campaignTriggers) {
            if (ret == null) {
                ret = campaignTrigger.getLocationInAreaEvent();
            }
        }

        return ret;
    }

    public CampaignTriggerUnlessEvent getUnlessEvent() {
        return unlessEvent;
    }

    /**
     * Repetition is refused when the flag is off, and also when the configuration is one trigger
     * holding one app-launch-count condition; for example every_time true with a single trigger
     * whose only condition is app_launch_count returns false, while adding a second trigger
     * returns true.
     */
    public boolean isEveryTime() {
        if (!everyTime) {
            return false;
        }

        // The null check lets a configuration parsed without triggers report true when the flag is
        // set.
        boolean hasOnlyAppLuanchCount = campaignTriggers != null && campaignTriggers.size() == 1
                && campaignTriggers.get(0).hasOnlyAppLaunchCount();
        return !hasOnlyAppLuanchCount;
    }

    public void setBooleanLogic(BooleanLogic booleanLogic) {
        this.booleanLogic = booleanLogic;
    }

    public void setCampaignTriggers(List<CampaignTrigger> campaignTriggers) {
        this.campaignTriggers = campaignTriggers;
    }

    public void setDatabaseId(long databaseId) {
        this.databaseId = databaseId;
    }

    public void setEveryTime(boolean everyTime) {
        this.everyTime = everyTime;
    }

    public void setGeofencingAreas(List<CampaignGeofencingArea> geofencingAreas) {
        this.geofencingAreas = geofencingAreas;
    }

    public void setUnlessEvent(CampaignTriggerUnlessEvent unlessEvent) {
        this.unlessEvent = unlessEvent;
    }
}
