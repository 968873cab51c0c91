/*
 * Describes a device definition by id, label and type strings, using the same three JSON keys as
 * DeviceCompatibilityDevice.
 */
package com.galtalor.android.buzz.core.dao;

import com.instagram.common.json.annotation.JsonField;
import com.instagram.common.json.annotation.JsonType;

@JsonType
public class DeviceDefinition {

    @JsonField(fieldName = "device_definition_id")
    public String device_definition_id;

    @JsonField(fieldName = "label")
    public String label;

    @JsonField(fieldName = "type")
    public String type;

}
