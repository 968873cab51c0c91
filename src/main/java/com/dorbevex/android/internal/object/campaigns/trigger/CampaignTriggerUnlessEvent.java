/*
 * Groups the events that hold back a campaign, joined by a BooleanLogic. parse requires an events
 * array and marks each parsed event as an unless event; the logic is null when boolean_logic is
 * missing or unrecognized.
 */
package com.dorbevex.android.internal.object.campaigns.trigger;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class CampaignTriggerUnlessEvent {
    private BooleanLogic booleanLogic;
    private List<CampaignTriggerEvent> events;
    /**
     * Never parsed from JSON; callers set it.
     */
    private long databaseId;

    public static CampaignTriggerUnlessEvent parse(JSONObject jsonObject) throws JSONException {
        CampaignTriggerUnlessEvent campaignTriggerUnlessEvent = new CampaignTriggerUnlessEvent();
        BooleanLogic booleanLogic = BooleanLogic.fromString(jsonObject.optString("boolean_logic"));
        campaignTriggerUnlessEvent.setBooleanLogic(booleanLogic);
        // A missing events key throws JSONException, so the whole configuration parse fails.
        campaignTriggerUnlessEvent.setEvents(CampaignTriggerEvent.parseList(jsonObject.getJSONArray("events"), true));

        return campaignTriggerUnlessEvent;
    }

    public BooleanLogic getBooleanLogic() {
        return booleanLogic;
    }

    public long getDatabaseId() {
        return databaseId;
    }

    public List<CampaignTriggerEvent> getEvents() {
        return events;
    }

    public void setBooleanLogic(BooleanLogic booleanLogic) {
        this.booleanLogic = booleanLogic;
    }

    public void setDatabaseId(long databaseId) {
        this.databaseId = databaseId;
    }

    public void setEvents(List<CampaignTriggerEvent> events) {
        this.events = events;
    }
}
