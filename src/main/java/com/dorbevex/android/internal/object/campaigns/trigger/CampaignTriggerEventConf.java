/*
 * One condition of a trigger: an identifier, a threshold with a comparison operator, an optional
 * event and a running count supplied by callers. parse reads the JSON, and isTriggerReached picks
 * one of three tests by identifier: app launch count, location in area, or the operator comparison
 * of count against threshold.
 */
package com.dorbevex.android.internal.object.campaigns.trigger;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class CampaignTriggerEventConf {
    private String identifier;
    private int threshold;
    private Operator operator;
    private CampaignTriggerEvent event;
    /**
     * Not read from JSON; stays zero until setCount, so a default condition with threshold 1 and
     * >= fails until the count is set to 1 or more.
     */
    private int count;

    private long databaseId;

    public static CampaignTriggerEventConf parse(JSONObject jsonObject) throws JSONException {
        CampaignTriggerEventConf campaignTriggerEventConf = new CampaignTriggerEventConf();

        campaignTriggerEventConf.setIdentifier(jsonObject.optString("identifier"));
        // A missing threshold becomes 1, and a missing or unrecognized operator becomes
        // GREATER_THAN through Operator.fromString, so an unset condition means count >= 1.
        campaignTriggerEventConf.setThreshold(jsonObject.optInt("threshold", 1));
        campaignTriggerEventConf.setOperator(Operator.fromString(jsonObject.optString("operator")));

        JSONObject nestedJSONObject = jsonObject.optJSONObject("event");
        if (nestedJSONObject != null) {
            CampaignTriggerEvent campaignTriggerEvent = CampaignTriggerEvent.parse(nestedJSONObject);
            campaignTriggerEventConf.setEvent(campaignTriggerEvent);
        }

        return campaignTriggerEventConf;
    }

    public static List<CampaignTriggerEventConf> parseList(JSONArray jsonArray) throws JSONException {
        ArrayList<CampaignTriggerEventConf> r = new ArrayList<CampaignTriggerEventConf>();

        for (int i = 0; i < jsonArray.length(); i++) {
            JSONObject jsonObject = jsonArray.getJSONObject(i);
            r.add(parse(jsonObject));
        }

        return r;
    }

    public int getCount() {
        return count;
    }

    public long getDatabaseId() {
        return databaseId;
    }

    public CampaignTriggerEvent getEvent() {
        return event;
    }

    public String getIdentifier() {
        return identifier;
    }

    /**
     * Needs identifier location_event and an event named IsInArea; anything else gives null.
     */
    public CampaignTriggerEvent getLocationInAreaEvent() {
        boolean isLocationIdentifier = "location_event".equals(identifier) && event != null
                && event.isLocationInAreaEvent();
        if (isLocationIdentifier) {
            return event;
        } else {
            return null;
        }
    }

    public Operator getOperator() {
        return operator;
    }

    public int getThreshold() {
        return threshold;
    }

    public boolean isAppLaunchCount() {
        return "app_launch_count".equals(identifier);
    }

    public boolean isTriggerReached(List<String> geofencingResult, int appLaunchCount) {
        // Launch counts fire only on exact equality: threshold 3 matches the third launch, not the
        // fourth.
        if (isAppLaunchCount()) {
            return threshold == appLaunchCount;
        }

        // The area id is the event's detail; the test passes when it appears in geofencingResult.
        if ("location_event".equals(identifier) && event != null
                && event.isLocationInAreaEvent()) {
            return geofencingResult.contains(event.getDetail());
        }

        // LESSER_THAN and GREATER_THAN are inclusive, matching their <= and >= text forms; with
        // count 5 and threshold 5 both pass while the strict ones fail.
        switch (operator) {
            case GREATER_THAN:
                return count >= threshold;
            case LESSER_THAN:
                return count <= threshold;
            case STRICT_GREATER_THAN:
                return count > threshold;
            case STRICT_LESSER_THAN:
                return count < threshold;
            case EQUAL:
            default:
                return count == threshold;
        }
    }

    public void setCount(int count) {
        this.count = count;
    }

    public void setDatabaseId(long databaseId) {
        this.databaseId = databaseId;
    }

    public void setEvent(CampaignTriggerEvent event) {
        this.event = event;
    }

    public void setIdentifier(String identifier) {
        this.identifier = identifier;
    }

    public void setOperator(Operator operator) {
        this.operator = operator;
    }

    public void setThreshold(int threshold) {
        this.threshold = threshold;
    }
}
