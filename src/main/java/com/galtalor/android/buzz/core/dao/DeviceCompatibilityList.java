/*
 * Container for device compatibility entries.
 */
package com.galtalor.android.buzz.core.dao;

import com.instagram.common.json.annotation.JsonField;
import com.instagram.common.json.annotation.JsonType;

import java.util.ArrayList;
import java.util.List;

@JsonType
public class DeviceCompatibilityList {

    /**
     * Mapped to the JSON key "items"; it starts as an empty list, but parsing can set it to null.
     */
    @JsonField(fieldName = "items")
    public List<DeviceCompatibility> devices = new ArrayList<DeviceCompatibility>();
}
