/*
 * Describes what triggered a site event: the detection, the device and its definition id, the
 * user, and a type. Each is a plain string mapped from the JSON field of the same name.
 */
package com.galtalor.android.buzz.core.dao;

import com.instagram.common.json.annotation.JsonField;
import com.instagram.common.json.annotation.JsonType;

@JsonType
public class SiteEventOrigin {
    @JsonField(fieldName = "detection")
    public String detection;

    @JsonField(fieldName = "device_id")
    public String device_id;

    @JsonField(fieldName = "user_id")
    public String user_id;

    @JsonField(fieldName = "device_definition_id")
    public String device_definition_id;

    @JsonField(fieldName = "type")
    public String type;

    @Override
    public String toString() {
        // Null fields print as "null".
        return "SiteEventOrigin " + type + " " + user_id + " " + device_id + " " + device_definition_id + " " + detection;
    }
}
