/*
 * One trigger: a list of event conditions combined by a BooleanLogic. parse reads the logic and,
 * when present, the events_conf array; isTriggered then evaluates each condition against the
 * current geofencing result and launch count and folds the results with that logic.
 */
package com.dorbevex.android.internal.object.campaigns.trigger;

import com.dorbevex.android.internal.network.JsonUtils;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class CampaignTrigger {
    private BooleanLogic booleanLogic;
    private List<CampaignTriggerEventConf> eventConfs;
    private long databaseId;

    public static CampaignTrigger parse(JSONObject jsonObject) throws JSONException {
        CampaignTrigger campaignTrigger = new CampaignTrigger();

        // A missing or unrecognized boolean_logic leaves the field null; isTriggered treats that
        // as OR.
        campaignTrigger.setBooleanLogic(BooleanLogic.fromString(jsonObject.optString("boolean_logic")));

        if (JsonUtils.isValuePresentForKey(jsonObject, "events_conf")) {
            campaignTrigger.setEventConfs(CampaignTriggerEventConf
                    .parseList(jsonObject.getJSONArray("events_conf")));
        }

        return campaignTrigger;
    }

    public static List<CampaignTrigger> parseList(JSONArray jsonArray) throws JSONException {
        ArrayList<CampaignTrigger> r = new ArrayList<CampaignTrigger>();

        for (int i = 0; i < jsonArray.length(); i++) {
            JSONObject jsonObject = jsonArray.getJSONObject(i);
            r.add(parse(jsonObject));
        }

        return r;
    }

    public BooleanLogic getBooleanLogic() {
        return booleanLogic;
    }

    public long getDatabaseId() {
        return databaseId;
    }

    public List<CampaignTriggerEventConf> getEventConfs() {
        return eventConfs;
    }

    /**
     * Returns the first condition's location-in-area event; later matches do not overwrite it, and
     * null means no condition has one.
     */
    public CampaignTriggerEvent getLocationInAreaEvent() {
        CampaignTriggerEvent ret = null;

        for (CampaignTriggerEventConf eventConf : eventConfs) {
            if (ret == null) {
                ret = eventConf.getLocationInAreaEvent();
            }
        }

        return ret;
    }

    /**
     * True only when the single condition counts app launches; two conditions, even if both count
     * launches, give false.
     */
    public boolean hasOnlyAppLaunchCount() {
        return (eventConfs.size() == 1) && eventConfs.get(0).isAppLaunchCount();
    }

    public boolean isTriggered(List<String> geofencingResult, int appLaunchCount) {
        BooleanLogic logic = booleanLogic;
        if (logic == null)
            logic = BooleanLogic.OR;
        // Starting from the neutral value makes the fold work: with AND and results true, false
        // the steps give true then false; with no conditions AND yields true and OR false.
        boolean trigger = logic.getNeutral();
        if (eventConfs == null)
            return trigger;

        // Each condition is evaluated even after the result is settled, since the argument is
        // computed before process is called.
        for (CampaignTriggerEventConf eventConf : eventConfs) {
            trigger = logic.process(trigger, eventConf.isTriggerReached(geofencingResult, appLaunchCount));
        }

        return trigger;
    }

    public void setBooleanLogic(BooleanLogic booleanLogic) {
        this.booleanLogic = booleanLogic;
    }

    public void setDatabaseId(long databaseId) {
        this.databaseId = databaseId;
    }

    public void setEventConfs(List<CampaignTriggerEventConf> eventConfs) {
        this.eventConfs = eventConfs;
    }
}
