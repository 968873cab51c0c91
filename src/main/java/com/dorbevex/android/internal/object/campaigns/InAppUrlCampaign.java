/*
 * Builds an in-app campaign that shows a web page, filling it from a server JSON object or
 * restoring it from a Parcel. The static parse method is the main entry point: it reads the page
 * address and title, the display options, an auto-display flag and a map of string parameters. The
 * filled object then feeds createFollowMessage, its getters, and writeToParcel. writeToParcel and
 * the Parcel constructor must keep the same field order.
 */
package com.dorbevex.android.internal.object.campaigns;

import android.content.Context;
import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dorbevex.android.internal.inbox.FollowMessage;
import com.dorbevex.android.internal.network.JsonUtils;
import com.dorbevex.android.internal.object.campaigns.option.DisplayOption;
import com.dorbevex.android.internal.utils.Ln;

import java.util.HashMap;
import java.util.Iterator;

import org.json.JSONException;
import org.json.JSONObject;

public class InAppUrlCampaign extends Campaign {

    public static final Parcelable.Creator<InAppUrlCampaign> CREATOR = new Parcelable.Creator<InAppUrlCampaign>() {
        public InAppUrlCampaign createFromParcel(Parcel source) {
            return new InAppUrlCampaign(source);
        }

        public InAppUrlCampaign[] newArray(int size) {
            return new InAppUrlCampaign[size];
        }
    };

    private static final Ln logger = new Ln(InAppUrlCampaign.class);

    @Nullable
    private String url;

    @Nullable
    private String title;

    @NonNull
    private HashMap<String, String> customParameters = new HashMap<>();

    @NonNull
    private DisplayOption displayOption = new DisplayOption();


    private boolean autoDisplay;

    /*
     * Constructors
     */

    private InAppUrlCampaign() {
        // Applies the default size and close-button settings, so an instance built here already
        // carries a usable display option even before parse replaces it.
        DisplayOption option = new DisplayOption();
        option.setSizeHorizontal();
        option.setSizeVertical();
        option.setCloseButtonAppearTime();
        option.setHasCloseButton();

        this.displayOption = option;
    }

    /**
     * Returns a campaign with no identifier or type when the JSON is null or empty ("{}").
     * Otherwise a missing "inapp_content_url" or "inapp_content_title" makes getString throw
     * JSONException, so the whole parse fails.
     */
    public static InAppUrlCampaign parse(String identifier, JSONObject jsonObject)
            throws JSONException {
        InAppUrlCampaign inAppContentCampaign = new InAppUrlCampaign();

        if (jsonObject == null || jsonObject.toString().equals("{}")) {
            return inAppContentCampaign;
        }

        inAppContentCampaign.setIdentifier(identifier);

        inAppContentCampaign.setCampaignType(CampaignType.IN_APP_URL);

        inAppContentCampaign.url = jsonObject.getString("inapp_content_url");
        inAppContentCampaign.title = jsonObject.getString("inapp_content_title");

        // When the JSON carries no usable display settings, the same defaults as the constructor
        // are rebuilt here, because the field is about to be overwritten.
        DisplayOption option = DisplayOption.createOption(jsonObject);
        if (option == null) {
            option = new DisplayOption();
            option.setSizeHorizontal();
            option.setSizeVertical();
            option.setCloseButtonAppearTime();
            option.setHasCloseButton();
        }
        inAppContentCampaign.displayOption = option;

        // A missing "inapp_content_auto_display" key means the campaign shows itself
        // automatically, so absent and true behave the same.
        if (JsonUtils.isValuePresentForKey(jsonObject, "inapp_content_auto_display")) {
            inAppContentCampaign.autoDisplay = jsonObject.getBoolean("inapp_content_auto_display");
        } else {
            inAppContentCampaign.autoDisplay = true;
        }

        HashMap<String, String> customParameters = new HashMap<>();
        if (JsonUtils.isValuePresentForKey(jsonObject, "inapp_parameters")) {
            JSONObject parametersJSON = jsonObject.getJSONObject("inapp_parameters");
            if (parametersJSON != null) {
                Iterator<String> iterator = parametersJSON.keys();
                while (iterator.hasNext()) {
                    // Each parameter value is read as a string. A value that fails is logged and
                    // skipped, so one bad entry does not drop the others or abort the parse.
                    try {
                        String key = iterator.next();
                        customParameters.put(key, parametersJSON.getString(key));
                    } catch (JSONException e) {
                        logger.e("Cannot parse campaign inapp parameters", e);
                    }
                }
            }
        }
        inAppContentCampaign.customParameters = customParameters;

        return inAppContentCampaign;
    }

    /**
     * Converts a {@link InAppUrlCampaign} object to create the notification of this campaign
     *
     * @return a followMessage object populated with the campaign's informations
     */
    @NonNull
    @Override
    public FollowMessage createFollowMessage() {
        // Starts from the base message so shared campaign fields are kept, then marks it as a
        // full-screen "url" message carrying this page's address and title.
        FollowMessage message = super.createFollowMessage();
        message.setUrl(url);
        message.setTitle(title);
        message.setMessageType("url");
        message.setLayout("fullscreen");

        return message;
    }

    /*
     * Getters and setters
     */

    @NonNull
    public HashMap<String, String> getCustomParameters() {
        return customParameters;
    }

    @NonNull
    public DisplayOption getDisplayOption() {
        return displayOption;
    }

    /**
     * Scopes the action name to the running app; for package "com.example.app" this yields
     * "com.example.app.BROADCAST_RICH_CAMPAIGNS_ACTION".
     */
    public String getIntentTargetHandlerForBroadcast(Context context) {
        return context.getPackageName() + ".BROADCAST_RICH_CAMPAIGNS_ACTION";
    }

    /**
     * For package "com.example.app" this yields "com.example.app.RICH_CAMPAIGN_VIEW".
     */
    public String getIntentTargetHandlerForDisplay(Context context) {
        return context.getPackageName() + ".RICH_CAMPAIGN_VIEW";
    }

    @Nullable
    public String getTitle() {
        return title;
    }

    @Nullable
    public String getUrl() {
        return url;
    }

    public boolean isAutoDisplay() {
        return autoDisplay;
    }

    /*
     * Parcelable
     */

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The base class fields go first, then url, title, the flag as 1 or 0, the parameter map
        // and the display option. The Parcel constructor reads them back in exactly this order.
        super.writeToParcel(dest, flags);
        dest.writeString(url);
        dest.writeString(title);
        dest.writeInt(autoDisplay ? 1 : 0);
        dest.writeSerializable(customParameters);
        dest.writeParcelable(displayOption, flags);
    }

    InAppUrlCampaign(Parcel source) {
        super(source);
        url = source.readString();
        title = source.readString();
        // Any value other than 1 reads back as false, matching the 1/0 written by writeToParcel.
        autoDisplay = source.readInt() == 1;
        customParameters = (HashMap<String, String>) source.readSerializable();
        displayOption = source.readParcelable(DisplayOption.class.getClassLoader());
    }

}
