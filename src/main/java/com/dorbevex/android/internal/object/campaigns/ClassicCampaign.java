/*
 * Classic in-app popup campaign with a title, body text, dismiss label and a list of buttons,
 * parsed from the contents JSON and turned into a "native" popup FollowMessage. Its parcel form
 * appends these fields after the base ones. The message handler is not parcelled and is reattached
 * from the Hub when the object is rebuilt.
 */
package com.dorbevex.android.internal.object.campaigns;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.norlenor.internal.FaInternalComponent;
import com.norlenor.internal.NorleNorInternal;
import com.dorbevex.android.MessageHandler;
import com.dorbevex.android.internal.Hub;
import com.dorbevex.android.internal.inbox.FollowMessage;
import com.dorbevex.android.internal.object.campaigns.content.CampaignButton;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class ClassicCampaign extends Campaign {

    private List<CampaignButton> campaignButtons;
    private String dismissButtonText;
    private String text;
    private String title;

    /**
     * Given to the buttons at parse time; not written to the parcel.
     */
    private MessageHandler messageHandler;

    public ClassicCampaign() {}

    public static ClassicCampaign parse(String identifier, JSONObject contentJson, @Nullable MessageHandler messageHandler) throws JSONException {
        ClassicCampaign campaign = new ClassicCampaign();
        campaign.setCampaignType(CampaignType.CLASSIC);
        campaign.setIdentifier(identifier);

        // All four keys are required. A missing one throws JSONException, which passes up through
        // Campaign.parse and aborts parseList.
        campaign.title = contentJson.getString("message_title");
        campaign.text = contentJson.getString("message_contents");
        campaign.dismissButtonText = contentJson.getString("dismiss_btn");
        campaign.campaignButtons = CampaignButton.parseList(contentJson.getJSONArray("buttons"), messageHandler);

        return campaign;
    }

    @Override
    @NonNull
    public FollowMessage createFollowMessage() {
        FollowMessage fm = super.createFollowMessage();
        fm.setBody(text);
        fm.setTitle(title);
        fm.setMessageType("native");
        fm.setLayout("popup");
        return fm;
    }

    public List<CampaignButton> getCampaignButtons() {
        return campaignButtons;
    }

    public String getDismissButtonText() {
        return dismissButtonText;
    }

    public String getText() {
        return text;
    }

    public String getTitle() {
        return title;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(title);
        dest.writeString(text);
        dest.writeString(dismissButtonText);
        // The button list is written after the three strings, matching the read order in the
        // Parcel constructor.
        dest.writeList(campaignButtons);
    }

    public ClassicCampaign(Parcel in) {
        super(in);

        title = in.readString();
        text = in.readString();
        dismissButtonText = in.readString();
        campaignButtons = new ArrayList<>();
        in.readList(campaignButtons, CampaignButton.class.getClassLoader());

        // Restores the handler lost in parcelling by registering a component whose init callback
        // copies the Hub's message handler.
        NorleNorInternal.componentInit(new FaInternalComponent() {
            @Override
            public void init(@NonNull Hub sharedInstance) {
                messageHandler = sharedInstance.getMessageHandler();
            }
        });

        // Each button gets whatever messageHandler holds once componentInit has returned.
        for (CampaignButton button : campaignButtons) {
            button.setMessageHandler(messageHandler);
        }
    }

    public static final Parcelable.Creator<ClassicCampaign> CREATOR = new Parcelable.Creator<ClassicCampaign>() {

        @Override
        public ClassicCampaign createFromParcel(Parcel source) {
            return new ClassicCampaign(source);
        }

        @Override
        public ClassicCampaign[] newArray(int size) {
            return new ClassicCampaign[size];
        }
    };

}
