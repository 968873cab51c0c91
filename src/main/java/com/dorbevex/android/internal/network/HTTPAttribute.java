/*
 * Builds the POST request that uploads customer attributes as JSON. The header gets a JSON content
 * type, and the body holds SDK, app and device identifiers, the sort criteria and one object per
 * attribute.
 */
package com.dorbevex.android.internal.network;

import androidx.annotation.VisibleForTesting;

import com.norlenor.NorleNor;
import com.dorbevex.android.internal.Configuration;
import com.dorbevex.android.internal.attribute.FAAttribute;
import com.dorbevex.android.internal.utils.DateUtils;
import com.dorbevex.android.internal.utils.Ln;

import java.net.URL;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

class HTTPAttribute extends HTTPMessage {

    private static final Ln logger = new Ln(HTTPAttribute.class);

    HTTPAttribute(NorleNor.ApiMode apiMode, List<FAAttribute> attributes, URL serviceUrl, String
            sortCriteria) {
        super(HTTPMethod.POST, serviceUrl, buildHeader(apiMode), new HTTPBody(buildBody(attributes,
                sortCriteria)));
    }

    private static HTTPHeader buildHeader(NorleNor.ApiMode apiMode) {
        HTTPHeader headers = new HTTPHeader(apiMode);
        headers.setContentType("application/json");
        return headers;
    }

    /**
     * An attribute whose conversion throws is skipped and the rest are kept. If a top-level put
     * throws, the keys already set remain and the partly filled body is still returned.
     */
    private static JSONObject buildBody(List<FAAttribute> attributes, String sortCriteria) {
        JSONObject body = new JSONObject();
        JSONArray customer_attribute_values = new JSONArray();
        for (FAAttribute attribute : attributes) {
            try {
                customer_attribute_values.put(attributeToJson(attribute));
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }

        try {
            body.put(Constants.JSON_KEY_ATTRIBUTE_SORT, sortCriteria);
            body.put(Constants.JSON_ATTRIBUTE_SDK_VERSION, NorleNor.getSDKVersion());
            body.put(Constants.JSON_ATTRIBUTE_API_KEY, Configuration.getDorbeVexId());
            body.put(Constants.JSON_ATTRIBUTE_PACKAGE_NAME, Configuration.getBundleId());
            body.put(Constants.JSON_ATTRIBUTE_SDK, Configuration.getSdkPlatform());
            body.put(Constants.JSON_ATTRIBUTE_DEVICE_ID, Configuration.getDeviceId());
            body.put(Constants.JSON_KEY_ATTRIBUTE, customer_attribute_values);

            logger.d("User attributes to upload " + body.toString());

        } catch (JSONException e) {
            logger.e("Cannot of JSON Object for attributes request", e);
        }
        return body;
    }

    /**
     * A null attribute value is written as JSONObject.NULL, so the key is present with a JSON
     * null; otherwise the formatted value is used. The action type key appears only when
     * hasActionType is true. The added time is formatted by DateUtils.
     */
    @VisibleForTesting
    static JSONObject attributeToJson(FAAttribute attribute) throws JSONException {
        JSONObject jsonAttribute = new JSONObject();

        jsonAttribute.put(Constants.JSON_ATTRIBUTE_CUSTOMER_ID, attribute.getCustomerId());
        jsonAttribute.put(Constants.JSON_ATTRIBUTE_CUSTOMER_ID_TYPE, attribute.getCustomerIdType());
        jsonAttribute.put(Constants.JSON_ATTRIBUTE_KEY, attribute.getAttributeKey());
        jsonAttribute.put(Constants.JSON_ATTRIBUTE_VALUE, (attribute.getAttributeValue() == null) ? JSONObject.NULL
                : attribute.getAttributeFormattedValue());

        if (attribute.hasActionType()) {
            jsonAttribute.put(Constants.JSON_ATTRIBUTE_ACTION_TYPE, attribute.getActionType());
        }

        jsonAttribute.put(Constants.JSON_ATTRIBUTE_DATE, DateUtils.convertDateTimeToString(attribute.getAddedTime()));

        return jsonAttribute;
    }
}
