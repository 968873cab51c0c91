/*
 * Holds a profile's type and enabled flag, bound to JSON keys of the same names by @JsonField, and
 * converts a list of profiles to an org.json array.
 */
package com.galtalor.android.buzz.core.dao;

import com.instagram.common.json.annotation.JsonField;
import com.instagram.common.json.annotation.JsonType;

import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

@JsonType
public class Profile {
    @JsonField(fieldName = "type")
    public String type;

    @JsonField(fieldName = "enabled")
    public boolean enabled;

    public Profile() {

    }

    public Profile(final String profileType, final boolean profileEnabled) {
        type = profileType;
        enabled = profileEnabled;
    }

    /**
     * Builds one object per profile with keys type and enabled, in list order, and the list must
     * not be null. A null type leaves the key out, because JSONObject.put with a null value
     * removes the mapping.
     */
    public static JSONArray listToJsonArray(final List<Profile> profilesList) {
        JSONArray jsonArray = new JSONArray();

        try {
            for (Profile profile : profilesList) {
                JSONObject profileObject = new JSONObject();
                profileObject.put("type", profile.type);
                profileObject.put("enabled", profile.enabled);

                jsonArray.put(profileObject);
            }
        } catch (JSONException e) {

        }

        return jsonArray;
    }
}
