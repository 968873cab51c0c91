/*
 * Wraps a single device entry under the JSON key "device"; it is one element of
 * DeviceCompatibilityList's items.
 */
package com.galtalor.android.buzz.core.dao;

import com.instagram.common.json.annotation.JsonField;
import com.instagram.common.json.annotation.JsonType;

@JsonType
public class DeviceCompatibility {

    @JsonField(fieldName = "device")
    public DeviceCompatibilityDevice device;

}
