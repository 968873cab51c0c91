/*
 * Abstract base for campaign records built from server JSON. The static parse methods read the
 * shared envelope fields, pass the "contents" object to a subclass parser chosen by CampaignType,
 * then fill the common fields on the object that comes back. Trigger checks read the parsed
 * CampaignTriggerConf and fold each trigger or unless-event result with its BooleanLogic; geofence
 * matching supplies area ids to shouldTrigger. equals and hashCode use the identifier alone.
 * Subclasses extend the parcel format by writing their own fields after the base ones, and their
 * Parcel constructors read them back in that same order.
 */
package com.dorbevex.android.internal.object.campaigns;

import android.location.Location;
import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dorbevex.android.MessageHandler;
import com.dorbevex.android.internal.inbox.FollowMessage;
import com.dorbevex.android.internal.inbox.FollowPushAdapter;
import com.dorbevex.android.internal.network.InAppTemplateManager;
import com.dorbevex.android.internal.network.JsonUtils;
import com.dorbevex.android.internal.object.campaigns.trigger.BooleanLogic;
import com.dorbevex.android.internal.object.campaigns.trigger.CampaignGeofencingArea;
import com.dorbevex.android.internal.object.campaigns.trigger.CampaignTrigger;
import com.dorbevex.android.internal.object.campaigns.trigger.CampaignTriggerConf;
import com.dorbevex.android.internal.object.campaigns.trigger.CampaignTriggerEvent;
import com.dorbevex.android.internal.object.campaigns.trigger.CampaignTriggerEventConf;
import com.dorbevex.android.internal.object.campaigns.trigger.CampaignTriggerUnlessEvent;
import com.dorbevex.android.internal.storage.Database;
import com.dorbevex.android.internal.utils.DateUtils;
import com.dorbevex.android.internal.utils.Ln;

import java.util.ArrayList;
import java.util.Date;
import java.util.Iterator;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

abstract public class Campaign implements Parcelable, FollowPushAdapter {

    @SuppressWarnings("unused")
    public enum CampaignType {

        IN_APP_TEMPLATE("faiatemplate", "automated_faiatemplate"),

        /**
         * Classic inApp campaign <code>classic</code>
         */
        CLASSIC("classic", "automated_classic"),

        /**
         * Rich inApp campaign <code>rich</code>
         */
        IN_APP_URL("rich", "automated_rich"),

        /**
         * Evaluation popup campaign <code>evaluation</code>
         */
        EVALUATION("evaluation", "automated_evaluation"),

        /**
         * Local notification campaign <code>local_notif</code>
         */
        LOCAL_NOTIFICATION("local_notif"),

        BANNER_VIEW("banner_view"),

        EMBEDDED_VIEW("embedded_view")
        ;

        /**
         * Every declared constant passes at least one alias, so aliases[0] in getValue always
         * exists.
         */
        private final String[] aliases;

        CampaignType(String... aliases) {
            this.aliases = aliases;
        }

        /**
         * Matches case-insensitively against every alias, so "Automated_Classic" matches CLASSIC.
         * A null value matches nothing, because equalsIgnoreCase returns false for null.
         */
        boolean matchesValue(String value) {
            boolean isMatching = false;
            for (String alias : aliases) {
                isMatching |= alias.equalsIgnoreCase(value);
            }
            return isMatching;
        }

        public String getValue() {
            return aliases[0];
        }
    }

    /*************************
     *      Vars/Consts
     *************************/
    private boolean isTriggered;

    private CampaignTriggerConf triggerConf;

    private boolean hasTrigger;
    private boolean isCanceled;

    private JSONObject rawData;
    private long databaseId;
    private String identifier;
    private String name;
    private Date startDate;
    private Date endDate;
    private CampaignType campaignType;
    private String content;
    private boolean isViewed;
    private int delay;

    public Campaign() {}

    private static final Ln log = new Ln(Campaign.class);


    /*************************
     *         Methods
     *************************/
    public static Campaign createCampaign(String identifier, String type, JSONObject content, @Nullable MessageHandler messageHandler) throws JSONException {
        // Picks the subclass parser from the raw type string; each subclass sets its own
        // CampaignType and identifier. Types with no branch here, such as banner_view and
        // embedded_view, are logged and return null, which parse and parseList treat as "skip". A
        // JSONException thrown by a subclass parser reaches the caller.
        Campaign campaign;
        if (CampaignType.CLASSIC.matchesValue(type)) {
            campaign = ClassicCampaign.parse(identifier, content, messageHandler);
        } else if (CampaignType.EVALUATION.matchesValue(type)) {
            campaign = EvaluationCampaign.parse(identifier, content);
        } else if (CampaignType.IN_APP_URL.matchesValue(type)) {
            campaign = InAppUrlCampaign.parse(identifier, content);
        } else if (CampaignType.LOCAL_NOTIFICATION.matchesValue(type)) {
            campaign = LocalNotificationCampaign.parse(identifier, content);
        } else if (CampaignType.IN_APP_TEMPLATE.matchesValue(type)) {
            campaign = InAppTemplateCampaign.parse(identifier, content);
        } else {
            log.e("Unknown type : " + type);
            return null;
        }

        return campaign;
    }

    /**
     * Requires "type", "identifier" and "name" strings, since getString throws JSONException when
     * they are missing. A missing or non-object "contents" returns null before any subclass is
     * built. The steps after createCampaign set the envelope fields on the subclass instance, so a
     * subclass parser need not set name, dates, content or delay.
     */
    public static Campaign parse(JSONObject campaignJson, @Nullable MessageHandler messageHandler) throws JSONException {
        String type = campaignJson.getString("type");
        String identifier = campaignJson.getString("identifier");
        JSONObject contentJson = campaignJson.optJSONObject("contents");
        if (contentJson == null)
            return null;
        Campaign campaign = createCampaign(identifier, type, contentJson, messageHandler);
        if (campaign == null)
            return null;

        // Held only in memory for createFollowMessage; writeToParcel does not carry it.
        campaign.rawData = campaignJson;
        campaign.setName(campaignJson.getString("name"));
        // When present, "start_instant" takes precedence over "start_date"; the end date below
        // follows the same rule with its own keys.
        campaign.setStartDate(
                campaignJson.has("start_instant") ? DateUtils.parseDate(campaignJson.getString("start_instant"))
                        : JsonUtils.dateForKey(campaignJson, "start_date")
        );
        campaign.setEndDate(
                campaignJson.has("end_instant") ? DateUtils.parseDate(campaignJson.getString("end_instant"))
                        : JsonUtils.dateForKey(campaignJson, "end_date")
        );
        // The whole contents object is stored as its JSON string. getJSONObject cannot throw here,
        // because the null check above already found the object.
        campaign.setContent(campaignJson.getJSONObject("contents").toString());
        // A missing delay defaults to 0.
        campaign.setDelay(campaignJson.optInt("delay", 0));

        // hasTrigger records whether the key is present, as JsonUtils judges it. triggerConf stays
        // null when the key is absent, and the trigger helpers below treat a null triggerConf as
        // having no triggers.
        boolean hasTrigger = JsonUtils.isValuePresentForKey(campaignJson, "triggers_conf");
        if (hasTrigger)
            campaign.setTriggerConf(CampaignTriggerConf.parse(campaignJson.optJSONObject("triggers_conf")));
        campaign.setHasTrigger(hasTrigger);

        return campaign;
    }

    /**
     * Each value of the top-level object must itself be a JSON object. Entries whose parse returns
     * null are skipped, but any JSONException stops the whole list instead of just that entry.
     */
    public static List<Campaign> parseList(JSONObject campaignsJson, @Nullable MessageHandler messageHandler) throws JSONException {
        List<Campaign> result = new ArrayList<>();
        for (Iterator<String> iter = campaignsJson.keys(); iter.hasNext(); ) {
            String key = iter.next();
            JSONObject campaignJson = campaignsJson.getJSONObject(key);
            Campaign campaign = parse(campaignJson, messageHandler);
            if (campaign == null) continue;
            result.add(campaign);
        }
        return result;
    }

    /**
     * Package-private setters used by the subclass parsers and constructors.
     */
    void setCampaignType(CampaignType campaignType) {
        this.campaignType = campaignType;
    }

    void setContent(String content) {
        this.content = content;
    }

    void setIdentifier(String identifier) {
        this.identifier = identifier;
    }

    @Override
    @NonNull
    public FollowMessage createFollowMessage() {
        // The base message carries only the campaign id and the raw JSON. Subclasses call this
        // first, then add body, title, message type and layout.
        FollowMessage fm = new FollowMessage();
        fm.setCampaignId(getIdentifier());
        fm.setRawData(rawData);
        return fm;
    }

    /**
     * Remove campaign from database
     *
     * @param database
     */
    public boolean delete(Database database) {
        // Returns false without touching storage when database is null. Template files of an
        // IN_APP_TEMPLATE campaign are removed only after its row is deleted, so a failed delete
        // leaves the files in place.
        boolean deleted = false;
        if (database != null) {
            deleted = database.deleteCampaign(this);
            if (deleted) {
                if (campaignType.equals(CampaignType.IN_APP_TEMPLATE)) {
                    InAppTemplateManager.deleteFiles(identifier);
                }
                log.d("Campaign " + identifier + " deleted." + " No longer on going.");
            }
        }
        return deleted;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof Campaign)) return false;

        Campaign campaign = (Campaign) o;

        // Equality, like hashCode, depends only on identifier, so campaigns with the same
        // identifier are equal even across subclasses. identifier must be set before either method
        // is called.
        return identifier.equals(campaign.identifier);

    }

    public List<? extends CampaignGeofencingArea> getAllGeofences() {
        if (triggerConf == null) return new ArrayList<>();
        return triggerConf.getAllGeofences();
    }

    public List<CampaignTriggerEventConf> getAllTriggerEventConfs() {
        // Collects the event confs of every trigger into a new list. Triggers with a null list are
        // skipped, and a missing triggerConf gives an empty list.
        List<CampaignTriggerEventConf> allActions = new ArrayList<>();
        if (triggerConf == null) return allActions;
        for (CampaignTrigger trigger : triggerConf.getCampaignTriggers()) {
            List<CampaignTriggerEventConf> eventConfs = trigger.getEventConfs();
            if (eventConfs == null)
                continue;
            allActions.addAll(eventConfs);
        }
        return allActions;
    }

    public List<CampaignTriggerEvent> getAllUnlessEvents() {
        // Returns a new empty list when there is no trigger conf or unless event; otherwise
        // returns the list from getEvents as it is.
        if (triggerConf == null) return new ArrayList<>();
        CampaignTriggerUnlessEvent unlessEvent = triggerConf.getUnlessEvent();
        if (unlessEvent == null)
            return new ArrayList<>();
        return unlessEvent.getEvents();
    }

    public CampaignType getCampaignType() {
        return campaignType;
    }

    public String getContent() {
        return content;
    }

    public long getDatabaseId() {
        return databaseId;
    }

    public int getDelay() {
        return delay;
    }

    public Date getEndDate() {
        return endDate;
    }

    public String getIdentifier() {
        return identifier;
    }

    public CampaignTriggerEvent getLocationInAreaEvent() {
        return (triggerConf != null) ? triggerConf.getLocationInAreaEvent() : null;
    }

    /**
     * Returns the ids of areas the location lies strictly inside, and only when token equals
     * "FALogNameUserEnteredArea" ignoring case; any other token gives an empty list. For example,
     * distance 80 with radius 100 adds the area id, while distance 100 does not. triggerConf is
     * read without a null check, so callers must make sure it is set, as shouldTrigger does.
     */
    public List<String> getMatchingGeofencingAreas(Location location, String token) {
        List<String> matchingCampaignTriggerId = new ArrayList<>();
        if (location == null) return matchingCampaignTriggerId;

        List<CampaignGeofencingArea> geofences = triggerConf.getGeofencingAreas();
        if (geofences != null) {
            for (CampaignGeofencingArea geofence : geofences) {
                Location geofencingLocation = geofence.getLocation();
                // Location.distanceTo returns metres, and that value is compared directly with
                // getRadius().
                float distance = location.distanceTo(geofencingLocation);
                if ("FALogNameUserEnteredArea".equalsIgnoreCase(token)
                        && distance < geofence.getRadius()) {
                    matchingCampaignTriggerId.add(geofence.getAreaId());
                }
            }
        }
        return matchingCampaignTriggerId;
    }

    public String getName() {
        return name;
    }

    public Date getStartDate() {
        return startDate;
    }

    public CampaignTriggerConf getTriggerConf() {
        return triggerConf;
    }

    public boolean hasTrigger() {
        return hasTrigger;
    }

    @Override
    public int hashCode() {
        return identifier.hashCode();
    }

    public boolean isCanceled() {
        return isCanceled;
    }

    public boolean isEveryTime() {
        // Returns false when there is no trigger conf.
        return !(triggerConf == null) && triggerConf.isEveryTime();
    }

    public boolean isTriggered() {
        return isTriggered;
    }

    public boolean isViewed() {
        return isViewed;
    }

    public void setCanceled(boolean isCanceled) {
        this.isCanceled = isCanceled;
    }

    public void setDatabaseId(long databaseId) {
        this.databaseId = databaseId;
    }

    public void setDelay(int delay) {
        this.delay = delay;
    }

    public void setEndDate(Date endDate) {
        this.endDate = endDate;
    }

    public void setHasTrigger(boolean hasTrigger) {
        this.hasTrigger = hasTrigger;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setStartDate(Date startDate) {
        this.startDate = startDate;
    }

    public void setTriggerConf(CampaignTriggerConf triggerConf) {
        this.triggerConf = triggerConf;
    }

    public void setTriggered(boolean isTriggered) {
        this.isTriggered = isTriggered;
    }

    public void setViewed(boolean viewed) {
        isViewed = viewed;
    }

    /**
     * Folds each unless event's triggered flag into the logic's neutral starting value using
     * process, and uses OR when no logic is configured. With no trigger conf or unless event the
     * result is false. With a null event list the neutral value is returned unchanged.
     */
    public boolean shouldCancel() {
        if (triggerConf == null) return false;

        CampaignTriggerUnlessEvent unlessEvent = triggerConf.getUnlessEvent();
        if (unlessEvent == null) return false;

        BooleanLogic logic = unlessEvent.getBooleanLogic();
        if (logic == null) logic = BooleanLogic.OR;

        boolean result = logic.getNeutral();
        List<CampaignTriggerEvent> events = unlessEvent.getEvents();
        if (events == null) return result;

        for (CampaignTriggerEvent event : events) {
            result = logic.process(result, event.isUnlessEventTriggered());
        }
        return result;
    }

    /**
     * Uses the same fold as shouldCancel, but over the campaign triggers. Geofence matches are
     * computed once for the given location and token, then each trigger is checked with those ids
     * and appLaunchCount. A null location gives an empty id list. Without a trigger conf or a
     * trigger list the result is false.
     */
    public boolean shouldTrigger(@Nullable Location location, String token, int appLaunchCount) {
        if (triggerConf == null) return false;

        List<CampaignTrigger> campaignTriggers = triggerConf.getCampaignTriggers();
        if (campaignTriggers == null) return false;

        BooleanLogic logic = triggerConf.getBooleanLogic();
        if (logic == null) logic = BooleanLogic.OR;

        boolean triggered = logic.getNeutral();
        // Runs after the triggerConf null check above, which getMatchingGeofencingAreas depends
        // on.
        List<String> matchingCampaignTriggerId = getMatchingGeofencingAreas(location, token);

        for (CampaignTrigger trigger : campaignTriggers) {
            boolean pTrigger = trigger.isTriggered(matchingCampaignTriggerId, appLaunchCount);
            triggered = logic.process(triggered, pTrigger);
        }

        return triggered;
    }

    @Override
    public String toString() {
        return "Campaign{" +
                "databaseId=" + databaseId +
                ", identifier='" + identifier + '\'' +
                ", name='" + name + '\'' +
                ", startDate=" + startDate +
                ", endDate=" + endDate +
                ", type=" + campaignType +
                ", content='" + content + '\'' +
                ", isViewed=" + isViewed +
                '\'' +
                ", isTriggered=" + isTriggered +
                '\'' +
                ", isCanceled=" + isCanceled +
                '\'' +
                ", delay=" + delay +
                '\'' +
                '}';
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Do not write the raw data
        dest.writeString(identifier);
        // Only identifier, content, delay and type are written, in this order, and the Parcel
        // constructor below reads them back in the same order. Name, dates, trigger conf and the
        // state flags come back at their defaults. Subclasses append their own fields after
        // calling super.
        dest.writeString(content);
        dest.writeInt(delay);
        // The type is stored with name() and restored with valueOf, so both sides must use the
        // same constant names.
        dest.writeString(campaignType.name());
    }

    /**
     * Must read the fields in exactly the order writeToParcel writes them.
     */
    Campaign(Parcel in) {
        identifier = in.readString();
        content = in.readString();
        delay = in.readInt();
        campaignType = CampaignType.valueOf(in.readString());
    }

}
