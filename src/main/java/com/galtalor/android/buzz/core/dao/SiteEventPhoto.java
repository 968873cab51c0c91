/*
 * Names one photo attached to a site event by photo id, along with the id and name of the device
 * it came from.
 */
package com.galtalor.android.buzz.core.dao;

import com.instagram.common.json.annotation.JsonField;
import com.instagram.common.json.annotation.JsonType;

@JsonType
public class SiteEventPhoto {
    @JsonField(fieldName = "device_name")
    public String device_name;
    @JsonField(fieldName = "photo_id")
    public String photo_id;
    @JsonField(fieldName = "device_id")
    public String device_id;

    @Override
    public String toString() {
        return "SiteEventPhoto " + photo_id + " " + device_id + " " + device_name;
    }
}
