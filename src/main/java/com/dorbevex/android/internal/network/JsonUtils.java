package com.dorbevex.android.internal.network;

import com.norlenor.NorleNor;
import com.dorbevex.android.internal.inbox.FollowMessage;
import com.dorbevex.android.internal.utils.Ln;

import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Utility class for Json.
 */
public class JsonUtils {

    private static final Ln logger = new Ln(JsonUtils.class);

    private JsonUtils() {
    } // Hide constructor.

    /**
     * Get the date for the specified key, stored as seconds since the epoch.
     *
     * @param json provided JSON Object
     * @param key  provided key
     * @return the date corresponding with the provided key
     * @throws JSONException if the json does not contain the key
     */
    public static Date dateForKey(final JSONObject json, final String key) throws JSONException {
        // The server sends seconds, and Date expects milliseconds. For example, 1500000000 becomes
        // 1500000000000. A missing key or a non-numeric value throws.
        final long sinceEpoch = json.getLong(key);
        return new Date(sinceEpoch * 1000L);
    }

    /**
     * Check if a non-null, non-empty value is present for a key in a JSONObject.
     *
     * @param json the provided JSONObject
     * @param key  the key to check
     * @return true if such a value is present
     */

    public static boolean isValuePresentForKey(JSONObject json, String key) {
        boolean isPresent = false;

        try {
            if (json.has(key) && !json.isNull(key)) {
                // A value whose text is empty counts as absent. An empty object or array still
                // counts as present, because its text is "{}" or "[]".
                if (json.get(key).toString().length() > 0) {
                    isPresent = true;
                }

            }
        } catch (JSONException e) {
            isPresent = false;
        }
        return isPresent;
    }

    /**
     * Convert a {@link NorleNor.Message} {@code Iterable} into a {@link JSONArray}.
     *
     * @param messages the {@code Iterable} of {@link NorleNor.Message} to convert
     * @return {@code messages} as a {@link JSONArray}
     */
    public static JSONArray toArrays(final Iterable<NorleNor.Message> messages) {
        // A null collection is rejected up front. A message that fails to convert is stored as a
        // null entry.
        if (messages == null)
            throw new NullPointerException();

        final JSONArray result = new JSONArray();
        for (final NorleNor.Message m : messages)
            result.put(toJson(m));

        return result;
    }

    /**
     * Convert a {@link NorleNor.Message} into a {@link JSONObject}
     *
     * @param message the {@link NorleNor.Message} to convert
     * @return {@code message} as a {@link JSONObject}
     */
    public static JSONObject toJson(final NorleNor.Message message) {
        try {
            final JSONObject result = new JSONObject();

            result.put("inbox_id", message.getId());
            result.put("inbox_campaignId", message.getCampaignId());
            result.put("inbox_type", message.getMessageType());
            result.put("inbox_title", message.getTitle());
            result.put("inbox_body", message.getBody());
            result.put("is_inapp", message.isInApp());
            result.put("is_push", message.isPush());
            // Stored as text, so create must parse it back into an object.
            result.put("inbox_rawdata", message.getRawData().toString());
            result.put("inbox_deepLinkUrl", message.getDeepLinkUrl());
            result.put("inbox_url", message.getUrl());
            result.put("inbox_layout", message.getLayout());

            // Written as a nested object. create reads every value back as a string.
            result.put("inbox_params", new JSONObject(message.getParams()));

            return result;
        } catch (Exception e) {
            // Any failure, for example a null raw data value, gives null instead of an exception.
            return null;
        }
    }

    /**
     * Create a message from a JSONObject
     *
     * @param json a {@link JSONObject} to convert
     * @return the created {@link FollowMessage}, or null on failure
     */
    public static FollowMessage create(final JSONObject json) {
        try {
            FollowMessage message = new FollowMessage();

            // optString and optBoolean give an empty string or false for missing keys, never null.
            message.setId(json.optString("inbox_id"));
            message.setCampaignId(json.optString("inbox_campaignId"));
            message.setMessageType(json.optString("inbox_type"));
            message.setTitle(json.optString("inbox_title"));
            message.setBody(json.optString("inbox_body"));
            message.setIsPush(json.optBoolean("is_push"));
            message.setIsInApp(json.optBoolean("is_inapp"));
            // A missing or non-object inbox_rawdata makes this parse throw, and then the whole
            // message is discarded as null.
            message.setRawData(new JSONObject(json.optString("inbox_rawdata")));
            message.setDeepLinkUrl(json.optString("inbox_deepLinkUrl"));
            message.setUrl(json.optString("inbox_url"));
            message.setLayout(json.optString("inbox_layout"));
            JSONObject paramsJsonObject = json.optJSONObject("inbox_params");
            Map<String, String> params = new HashMap<>();
            // A missing inbox_params gives a null object, and that failure is caught here. The
            // message still gets the entries read before the failure, possibly none.
            try {
                Iterator<String> keysItr = paramsJsonObject.keys();
                while (keysItr.hasNext()) {
                    String key = keysItr.next();
                    String value = paramsJsonObject.getString(key);
                    params.put(key, value);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            message.setParams(params);

            return message;
        } catch (Exception e) {
            return null;
        }
    }
}
