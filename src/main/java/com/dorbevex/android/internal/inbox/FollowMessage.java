/*
 * A mutable holder for one inbox message. Setters fill the fields one by one, and the
 * NorleNor.Message getters hand the same values back with no checks or copies in between. Every
 * field starts as null or false except params, which starts as an empty map. The push, in-app,
 * read and silent flags are independent booleans, and nothing here stops push and in-app from both
 * being true. InboxManager.save checks the push flag before the in-app flag, so such a message is
 * filed as push when push archiving is on.
 */
package com.dorbevex.android.internal.inbox;

import com.norlenor.NorleNor;

import java.util.Date;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

/**
 * An inbox message built from a push or a campaign.
 */
public class FollowMessage implements NorleNor.Message {

    private String id;
    private String campaignId;
    private String messageType;
    private String title;
    private String body;
    private String category;
    private String deepLinkUrl;
    private String url;
    private String layout;
    /**
     * Starts as an empty map, so a message built without setParams still returns a map; setParams
     * can later replace it with anything, null included.
     */
    private Map<String, String> params = new HashMap<>();
    /**
     * Kept as given, and not kept in step with the separate fields such as title or body.
     */
    private JSONObject rawData;
    private Date receivedDate;
    private boolean isInApp;
    private boolean isPush;
    /**
     * A plain flag: changing it does not touch any stored row, which only InboxManager.markAsRead
     * or markAsUnread updates through Database.
     */
    private boolean isRead;
    private boolean isSilentPush;

    @Override
    public String getBody() {
        return body;
    }

    @Override
    public String getCampaignId() {
        return campaignId;
    }

    @Override
    public String getCategory() {
        return category;
    }

    @Override
    public String getDeepLinkUrl() {
        return deepLinkUrl;
    }

    @Override
    public String getId() {
        return id;
    }

    @Override
    public String getLayout() {
        return layout;
    }

    @Override
    public String getMessageType() {
        return messageType;
    }

    @Override
    public Map<String, String> getParams() {
        // Returns the held map itself, so changes the caller makes to it show up in this message
        // too.
        return params;
    }

    @Override
    public JSONObject getRawData() {
        // Returns the held JSONObject itself, so the caller's changes reach this message.
        return rawData;
    }

    @Override
    public Date getReceivedDate() {
        return receivedDate;
    }

    @Override
    public String getTitle() {
        return title;
    }

    @Override
    public String getUrl() {
        return url;
    }

    @Override
    public boolean isInApp() {
        return isInApp;
    }

    @Override
    public boolean isPush() {
        return isPush;
    }

    @Override
    public boolean isRead() {
        return isRead;
    }

    @Override
    public boolean isSilentPush() {
        return isSilentPush;
    }

    public void setBody(String body) {
        this.body = body;
    }

    public void setCampaignId(String campaignId) {
        this.campaignId = campaignId;
    }

    public void setCategory(String category) {
        this.category = category;
    }

    public void setDeepLinkUrl(String deepLinkUrl) {
        this.deepLinkUrl = deepLinkUrl;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setIsInApp(boolean isInApp) {
        this.isInApp = isInApp;
    }

    public void setIsPush(boolean isPush) {
        this.isPush = isPush;
    }

    public void setIsRead(boolean isRead) {
        this.isRead = isRead;
    }

    public void setIsSilentPush(boolean isSilentPush) {
        this.isSilentPush = isSilentPush;
    }

    public void setLayout(String layout) {
        this.layout = layout;
    }

    public void setMessageType(String messageType) {
        this.messageType = messageType;
    }

    /**
     * Stores the caller's map as is, with no copy, so the caller's later changes show through
     * getParams.
     */
    public void setParams(Map<String, String> params) {
        this.params = params;
    }

    public void setRawData(JSONObject rawData) {
        this.rawData = rawData;
    }

    public void setReceivedDate(Date receivedDate) {
        this.receivedDate = receivedDate;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    @Override
    public String toString() {
        // Only the ids, type, title and the push, in-app and read flags appear; body, category,
        // URLs, layout, params, raw data, date and the silent flag are left out.
        return "FollowMessage{id='" + id + "', campaignId='" + campaignId + "', type='" + messageType
                + "', title='" + title + "', push=" + isPush + ", inApp=" + isInApp + ", read=" + isRead + '}';
    }
}
