package com.galtalor.android.buzz.core.dao;

import com.instagram.common.json.annotation.JsonField;
import com.instagram.common.json.annotation.JsonType;

@JsonType
public class DeviceSettings {

    @JsonField(fieldName = "global")
    public DeviceSettingsGlobal global;

    @Override
    public String toString() {
        // global may be null; parsing leaves it null when the key is absent.
        return "DeviceSettings : " + this.global;
    }

}
