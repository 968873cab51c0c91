/*
 * Evaluation campaign holding thirteen text fields: a global prompt with positive, negative and
 * dismiss labels, plus separate negative and positive follow-up screens, the positive one with a
 * rate label and URL. Parsing tolerates missing keys by storing empty strings, so it never throws.
 * The FollowMessage uses the global title and contents. The parcel layout appends all thirteen
 * strings after the base fields, in one fixed order shared by writeToParcel and the Parcel
 * constructor.
 */
package com.dorbevex.android.internal.object.campaigns;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

import com.dorbevex.android.internal.inbox.FollowMessage;
import com.dorbevex.android.internal.utils.Ln;

import org.json.JSONException;
import org.json.JSONObject;

public class EvaluationCampaign extends Campaign {

    private static final Ln log = new Ln(EvaluationCampaign.class);

    private String globalContents;
    private String globalDismiss;
    private String globalNeg;
    private String globalPos;
    private String globalTitle;
    private String negContents;
    private String negDismiss;
    private String negTitle;
    private String posContents;
    private String posDismiss;
    private String posRate;
    private String posRateUrl;
    private String posTitle;

    public EvaluationCampaign() {}

    /**
     * Returns the string for key. When getString throws, it logs the key and returns an empty
     * string, so one unreadable field does not fail the whole campaign.
     */
    private static String getStringForKey(JSONObject contentJson, String key) {
        try {
            return contentJson.getString(key);
        } catch (JSONException e) {
            log.e("Cannot parse key : " + key, e);
            return "";
        }
    }

    /**
     * Unlike the other subclass parsers, this declares no JSONException, because every field goes
     * through getStringForKey.
     */
    public static EvaluationCampaign parse(String identifier, JSONObject contentJson) {
        EvaluationCampaign campaign = new EvaluationCampaign();
        campaign.setCampaignType(CampaignType.EVALUATION);
        campaign.setIdentifier(identifier);

        campaign.globalTitle = getStringForKey(contentJson, "global_title");
        campaign.globalContents = getStringForKey(contentJson, "global_contents");
        campaign.globalPos = getStringForKey(contentJson, "global_pos");
        campaign.globalNeg = getStringForKey(contentJson, "global_neg");
        campaign.globalDismiss = getStringForKey(contentJson, "global_dismiss");

        campaign.negTitle = getStringForKey(contentJson, "neg_title");
        campaign.negContents = getStringForKey(contentJson, "neg_contents");
        campaign.negDismiss = getStringForKey(contentJson, "neg_dismiss");

        campaign.posTitle = getStringForKey(contentJson, "pos_title");
        campaign.posContents = getStringForKey(contentJson, "pos_contents");
        campaign.posRate = getStringForKey(contentJson, "pos_rate");
        campaign.posDismiss = getStringForKey(contentJson, "pos_dismiss");
        campaign.posRateUrl = getStringForKey(contentJson, "pos_rate_url");

        return campaign;
    }

    @Override
    @NonNull
    public FollowMessage createFollowMessage() {
        // Built as an "evaluation" message with a popup layout, using the global title and
        // contents.
        FollowMessage fm = super.createFollowMessage();
        fm.setBody(globalContents);
        fm.setTitle(globalTitle);
        fm.setMessageType("evaluation");
        fm.setLayout("popup");
        return fm;
    }

    public String getGlobalContents() {
        return globalContents;
    }

    public String getGlobalDismiss() {
        return globalDismiss;
    }

    public String getGlobalNeg() {
        return globalNeg;
    }

    public String getGlobalPos() {
        return globalPos;
    }

    public String getGlobalTitle() {
        return globalTitle;
    }

    public String getNegContents() {
        return negContents;
    }

    public String getNegDismiss() {
        return negDismiss;
    }

    public String getNegTitle() {
        return negTitle;
    }

    public String getPosContents() {
        return posContents;
    }

    public String getPosDismiss() {
        return posDismiss;
    }

    public String getPosRate() {
        return posRate;
    }

    public String getPosRateUrl() {
        return posRateUrl;
    }

    public String getPosTitle() {
        return posTitle;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Order is the global fields, then the negative ones, then the positive ones. The Parcel
        // constructor must mirror this exactly, since parcel strings carry no keys.
        super.writeToParcel(dest, flags);
        dest.writeString(globalTitle);
        dest.writeString(globalContents);
        dest.writeString(globalPos);
        dest.writeString(globalNeg);
        dest.writeString(globalDismiss);
        dest.writeString(negTitle);
        dest.writeString(negContents);
        dest.writeString(negDismiss);
        dest.writeString(posTitle);
        dest.writeString(posContents);
        dest.writeString(posRate);
        dest.writeString(posDismiss);
        dest.writeString(posRateUrl);

    }

    public EvaluationCampaign(Parcel in) {
        // Reads after the base fields that super(in) has already consumed, in the same order as
        // writeToParcel.
        super(in);
        globalTitle = in.readString();
        globalContents = in.readString();
        globalPos = in.readString();
        globalNeg = in.readString();
        globalDismiss = in.readString();
        negTitle = in.readString();
        negContents = in.readString();
        negDismiss = in.readString();
        posTitle = in.readString();
        posContents = in.readString();
        posRate = in.readString();
        posDismiss = in.readString();
        posRateUrl = in.readString();
    }

    public static final Parcelable.Creator<EvaluationCampaign> CREATOR = new Parcelable.Creator<EvaluationCampaign>() {

        @Override
        public EvaluationCampaign createFromParcel(Parcel in) {
            return new EvaluationCampaign(in);
        }

        @Override
        public EvaluationCampaign[] newArray(int size) {
            return new EvaluationCampaign[size];
        }
    };
}
