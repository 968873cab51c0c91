/*
 * Template-based in-app campaign whose contents give a display option and the URL of a zip
 * archive; contentUrl is filled in later through setContentURL. The display option's type sets
 * banner, embedded, popup or full-screen presentation and the layout name of its FollowMessage.
 * isFullScreen also compares the option's dp size with the device's. Parcelling appends the zip
 * URL and the display option after the base fields.
 */
package com.dorbevex.android.internal.object.campaigns;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

import com.dorbevex.android.internal.Configuration;
import com.dorbevex.android.internal.inbox.FollowMessage;
import com.dorbevex.android.internal.object.campaigns.option.DisplayOption;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class InAppTemplateCampaign extends Campaign {

    private DisplayOption displayOption;

    private String zipUrl;
    private String contentUrl;

    /**
     * Builds a campaign directly from values with a default display option; name, dates and
     * triggers stay unset.
     */
    public InAppTemplateCampaign(String identifier, CampaignType type, String content, String zipUrl) {
        displayOption = new DisplayOption();
        this.setIdentifier(identifier);
        this.setCampaignType(type);
        this.setContent(content);
        this.zipUrl = zipUrl;
    }

    /**
     * Keeps campaigns typed IN_APP_TEMPLATE and casts them, which relies on that type being set
     * only on this class. A null input gives an empty list.
     */
    static public List<InAppTemplateCampaign> filter(List<Campaign> campaigns) {

        List<InAppTemplateCampaign> list = new ArrayList<>();

        if (campaigns == null) {
            return list;
        }

        for (Campaign campaign : campaigns) {
            if (campaign.getCampaignType() == CampaignType.IN_APP_TEMPLATE) {
                list.add((InAppTemplateCampaign) campaign);
            }
        }
        return list;
    }

    static public InAppTemplateCampaign parse(String identifier, JSONObject content) {

        // content is not set here; Campaign.parse stores the contents string afterwards.
        InAppTemplateCampaign campaign = new InAppTemplateCampaign();
        campaign.setIdentifier(identifier);
        campaign.setCampaignType(CampaignType.IN_APP_TEMPLATE);
        campaign.displayOption = DisplayOption.parseOption(content);
        // A missing "url" leaves zipUrl null.
        campaign.zipUrl = content.optString("url", null);

        return campaign;
    }

    /**
     * Empty constructor for parse method
     */
    private InAppTemplateCampaign() {
        displayOption = new DisplayOption();
    }

    @Override
    @NonNull
    public FollowMessage createFollowMessage() {
        FollowMessage fm = super.createFollowMessage();
        fm.setUrl(zipUrl);
        fm.setMessageType("template");
        // The layout is the display type's enum name, for example BANNER for a banner option.
        fm.setLayout(displayOption.getType().name());
        return fm;
    }

    public String getContentURL() {
        return contentUrl;
    }

    public DisplayOption getOption() {
        return displayOption;
    }

    public String getZipURL() {
        return zipUrl;
    }

    public boolean isBanner() {
        return displayOption.getType() == DisplayOption.Type.BANNER;
    }

    public boolean isEmbedded() {
        return displayOption.getType() == DisplayOption.Type.EMBEDDED;
    }

    /**
     * @return True if should be displayed in a full screen size, else False
     */
    public boolean isFullScreen() {

        // A FULLSCREEN type, or a zero height or width, counts as full screen without measuring.
        // Otherwise both in-app dimensions must reach the device's: on a 360x640 dp device, a
        // 360x700 option is full screen but a 300x700 one is not.
        if (displayOption.getType() == DisplayOption.Type.FULLSCREEN) {
            return true;
        } else if (displayOption == null
                || displayOption.getHeightInDp() == 0
                || displayOption.getWidthInDp() == 0) {
            return true;
        } else {
            // Device screen dimension in dp
            int deviceWidth = Configuration.getDeviceDimensionInDp()[0];
            int deviceHeight = Configuration.getDeviceDimensionInDp()[1];
            // In-app dimension in dp
            int inAppHeight = displayOption.getHeightInDp();
            int inAppWidth = displayOption.getWidthInDp();
            return inAppHeight >= deviceHeight
                    && inAppWidth >= deviceWidth;
        }
    }

    /**
     * Popup and full-screen types both count as normal; banner and embedded types do not.
     */
    public boolean isNormal() {
        return displayOption.getType() == DisplayOption.Type.POPUP || displayOption.getType() == DisplayOption.Type.FULLSCREEN;
    }

    public void setContentURL(String contentUrl) {
        this.contentUrl = contentUrl;
    }

    @Override
    public String toString() {
        return "InAppTemplateCampaign{" +
                "option=" + displayOption +
                '}';
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(zipUrl);
        // contentUrl is not written, so it is null after unparcelling until setContentURL is
        // called again.
        dest.writeParcelable(displayOption, flags);
    }

    private InAppTemplateCampaign(Parcel in) {
        super(in);
        zipUrl = in.readString();
        displayOption = in.readParcelable(DisplayOption.class.getClassLoader());
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Parcelable.Creator<InAppTemplateCampaign> CREATOR = new Parcelable.Creator<InAppTemplateCampaign>() {
        @Override
        public InAppTemplateCampaign createFromParcel(Parcel in) {
            return new InAppTemplateCampaign(in);
        }

        @Override
        public InAppTemplateCampaign[] newArray(int size) {
            return new InAppTemplateCampaign[size];
        }
    };
}
