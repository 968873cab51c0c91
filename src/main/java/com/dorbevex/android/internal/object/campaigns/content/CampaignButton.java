/*
 * Models a button inside a campaign: its label, an identifier, an action, and an optional URL,
 * section or string parameters. parse and parseList build buttons from server JSON. doAction
 * performs the button's action on a Context. The handler given at parse time is used only for the
 * PARAMETERS action. Buttons can also be written out as JSON or sent through a Parcel.
 */
package com.dorbevex.android.internal.object.campaigns.content;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dorbevex.android.FAWebView;
import com.dorbevex.android.MessageHandler;
import com.dorbevex.android.internal.network.JsonUtils;
import com.dorbevex.android.internal.utils.Ln;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class CampaignButton implements Parcelable {

    public static final Creator<CampaignButton> CREATOR = new Creator<CampaignButton>() {
        public CampaignButton createFromParcel(Parcel source) {
            return new CampaignButton(source);
        }

        public CampaignButton[] newArray(int size) {
            return new CampaignButton[size];
        }
    };

    private static final Ln logger = new Ln(CampaignButton.class);

    private Action action;

    @Nullable
    private String url;

    @Nullable
    private String section;

    @NonNull
    private HashMap<String, String> parameters = new HashMap<>();

    @NonNull
    private String identifier;

    @NonNull
    private String text;

    @Nullable
    private MessageHandler messageHandler;

    protected CampaignButton() {

    }

    @NonNull
    public static CampaignButton parse(@NonNull JSONObject jsonObject, @Nullable MessageHandler messageHandler)
            throws JSONException {
        CampaignButton button = new CampaignButton();

        button.identifier = jsonObject.getString("identifier");

        button.text = jsonObject.getString("text");

        String actionString = jsonObject.getString("action");
        // The match ignores case, so "URL" and "Url" both give Action.URL. Any other string, such
        // as "close", falls back to POSITIVE.
        if ("url".equalsIgnoreCase(actionString)) {
            button.action = Action.URL;
        } else if ("section".equalsIgnoreCase(actionString)) {
            button.action = Action.SECTION;
        } else if ("parameters".equalsIgnoreCase(actionString)) {
            button.action = Action.PARAMETERS;
        } else {
            button.action = Action.POSITIVE;
        }

        button.messageHandler = messageHandler;

        // A URL is taken whenever the key exists, while section and parameters also go through
        // JsonUtils.isValuePresentForKey.
        if (jsonObject.has("url")) {
            button.url = jsonObject.getString("url");
        }

        if (JsonUtils.isValuePresentForKey(jsonObject, "section")) {
            // The section is read as a number and kept as text, so a JSON value 3 becomes "3".
            button.section = String.valueOf(jsonObject.getInt("section"));
        }

        if (JsonUtils.isValuePresentForKey(jsonObject, "parameters")) {
            JSONObject dataJSON = jsonObject.getJSONObject("parameters");
            Iterator<String> iterator = dataJSON.keys();
            while (iterator.hasNext()) {
                String key = iterator.next();
                // Keys whose value is not present by JsonUtils' test are left out of the map
                // rather than stored.
                if (JsonUtils.isValuePresentForKey(dataJSON, key)) {
                    button.parameters.put(key, dataJSON.getString(key));
                }
            }
        }

        return button;
    }

    @NonNull
    public static List<CampaignButton> parseList(@NonNull JSONArray jsonArray, MessageHandler messageHandler) {
        List<CampaignButton> buttons = new ArrayList<>();
        for (int i = 0; i < jsonArray.length(); i++) {
            try {
                buttons.add(parse(jsonArray.getJSONObject(i), messageHandler));
            } catch (JSONException e) {
                logger.e("Couldn't parse the button.");
            }
        }
        return buttons;
    }

    /*
     * Instance methods
     */

    public void doAction(Context context) {
        switch (action) {
            case RATE_APP:
                final String appPackageName = context.getPackageName();
                // It first tries the store app's market: URI. If no activity handles it, it opens
                // the same details page over http in whatever handles web links.
                try {
                    context.startActivity(new Intent(Intent.ACTION_VIEW,
                            Uri.parse("market://details?id=" + appPackageName)));
                } catch (android.content.ActivityNotFoundException anfe) {
                    context.startActivity(new Intent(Intent.ACTION_VIEW,
                            Uri.parse("http://play.google.com/store/apps/details?id=" + appPackageName)));
                }
                break;
            case SECTION:
                // Relaunches this app's own launcher activity, passing the section under
                // "EXTRA_FA_SECTION" and each parameter as its own string extra. Nothing happens
                // if the package has no launch intent.
                Intent intent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
                if (intent != null) {
                    intent.putExtra("EXTRA_FA_SECTION", section);
                    // Reordering to front brings an activity that is already running forward
                    // instead of stacking a new copy.
                    intent.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
                    if (!parameters.isEmpty()) {
                        Set<String> keys = parameters.keySet();
                        for (String key : keys) {
                            intent.putExtra(key, parameters.get(key));
                        }
                    }
                    context.startActivity(intent);
                }
                break;
            case URL:
                // A null URL, or one made only of whitespace, is ignored. If no activity can open
                // the URL, that is logged rather than thrown.
                if (url != null && url.trim().length() != 0) {
                    try {
                        FAWebView.handleIntentAction(context, url);
                    } catch (ActivityNotFoundException ex) {
                        logger.w("Deep Link with url: " + url + " not found.");
                    }
                }
                break;
            case PARAMETERS:
                // Passes the button label and its parameter map to the handler supplied at parse
                // time or through setMessageHandler.
                messageHandler.onInAppMessageClicked(context, text, parameters);
                break;
            // Negative and positive buttons start no action here; callers tell them apart with
            // isNegative and isPositive.
            case NEGATIVE:
                break;
            case POSITIVE:
                break;
            default:
                break;
        }
    }

    /*
     * Getters
     */

    public Action getAction() {
        return action;
    }

    @NonNull
    public String getIdentifier() {
        return identifier;
    }

    @NonNull
    public Map<String, String> getParameters() {
        return parameters;
    }

    @Nullable
    public String getSection() {
        return section;
    }

    @NonNull
    public String getText() {
        return text;
    }

    @Nullable
    public String getUrl() {
        return url;
    }

    public boolean isNegative() {
        return action == Action.NEGATIVE;
    }

    public boolean isPositive() {
        return action == Action.POSITIVE;
    }

    /*
     * JSON mapping
     */

    public String jsonRepresentation() throws JSONException {
        JSONObject json = new JSONObject();

        json.put("identifier", identifier);
        json.put("text", text);
        json.put("action", action);
        if (url != null) {
            json.put("url", url);
        }
        if (section != null) {
            json.put("section", section);
        }

        // The parameter map is put into one object, and that object is wrapped in a single-element
        // array under "parameters".
        JSONArray parametersJSONArray = new JSONArray();
        JSONObject parametersJSONObject = new JSONObject();
        Set<String> keys = parameters.keySet();
        for (String key : keys) {
            parametersJSONObject.put(key, parameters.get(key));
        }
        parametersJSONArray.put(parametersJSONObject);
        json.put("parameters", parametersJSONArray);

        return json.toString();
    }

    /*
     * Setters
     */

    public void setMessageHandler(@Nullable MessageHandler messageHandler) {
        this.messageHandler = messageHandler;
    }

    /*
     * Parcelable
     */

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The Parcel constructor reads identifier, text, url, section and parameters back in this
        // same order.
        dest.writeString(identifier);
        dest.writeString(text);
        dest.writeString(url);
        dest.writeString(section);
        dest.writeSerializable(parameters);

    }

    protected CampaignButton(Parcel in) {
        identifier = in.readString();
        text = in.readString();
        url = in.readString();
        section = in.readString();
        parameters = (HashMap<String, String>) in.readSerializable();
    }

    /*
     * Sub classes
     */

    public enum Action {
        NEGATIVE, POSITIVE, URL, SECTION, RATE_APP, PARAMETERS
    }

}
