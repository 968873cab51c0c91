/*
 * Wraps a local notification campaign whose whole push payload is kept as a JSON string. The
 * static parse method stamps the type and identifier and stores that string. createFollowMessage
 * turns the stored payload into a native notification message each time it is called.
 */
package com.dorbevex.android.internal.object.campaigns;

import android.os.Parcel;
import android.os.Parcelable;

import com.dorbevex.android.internal.inbox.FollowMessage;
import com.dorbevex.android.internal.object.PushData;

import org.json.JSONObject;

public class LocalNotificationCampaign extends Campaign {

    public static final Parcelable.Creator<LocalNotificationCampaign> CREATOR =
            new Parcelable.Creator<LocalNotificationCampaign>() {
                public LocalNotificationCampaign createFromParcel(Parcel source) {
                    return new LocalNotificationCampaign(source);
                }

                public LocalNotificationCampaign[] newArray(int size) {
                    return new LocalNotificationCampaign[size];
                }
            };

    private String pushJsonData;

    public LocalNotificationCampaign() {
    }

    public static Campaign parse(String identifier, JSONObject pushJsonData) {
        LocalNotificationCampaign campaign = new LocalNotificationCampaign();

        campaign.setCampaignType(CampaignType.LOCAL_NOTIFICATION);
        campaign.setIdentifier(identifier);
        // The payload is stored as text rather than as a JSONObject, and it is parsed again on
        // demand in createFollowMessage.
        campaign.pushJsonData = pushJsonData.toString();

        return campaign;
    }

    /**
     * @return a followMessage object populated with the campaign's informations, or null if the push data cannot be parsed
     */
    @Override
    public FollowMessage createFollowMessage() {
        FollowMessage followMessage = null;
        // The payload is parsed again on every call. A null result from PushData.parse leaves the
        // message null, which callers must handle.
        PushData pushData = PushData.parse(pushJsonData);

        if (pushData != null) {
            followMessage = pushData.createFollowMessage();
            // These overrides are applied only after PushData has built the message, so they win
            // over whatever type and layout it set.
            followMessage.setMessageType("native");
            followMessage.setLayout("notif");
        }

        return followMessage;
    }

    public String getPushJsonData() {
        return this.pushJsonData;
    }

    /*
     * Parcelable
     */

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
    }

    public LocalNotificationCampaign(Parcel in) {
        super(in);
    }

}
