/*
 * Holds global device settings that are bound by @JsonField to JSON keys. These are boolean
 * switches, false when absent, and string settings, null when absent, apart from
 * sensitivity_level.
 */
package com.galtalor.android.buzz.core.dao;

import com.instagram.common.json.annotation.JsonField;
import com.instagram.common.json.annotation.JsonType;

import java.util.ArrayList;
import java.util.List;

@JsonType
public class DeviceSettingsGlobal {

    @JsonField(fieldName = "sound_enabled")
    public boolean sound_enabled;
    @JsonField(fieldName = "wifi_ssid")
    public String wifi_ssid;
    /**
     * Bound to the key siren_on_camera_detection_disabled, not to a key named manual_alarm.
     */
    @JsonField(fieldName = "siren_on_camera_detection_disabled")
    public boolean manual_alarm;
    @JsonField(fieldName = "led_enabled")
    public boolean led_enabled;
    @JsonField(fieldName = "night_vision")
    public String night_vision;
    @JsonField(fieldName = "hdvideo_enabled")
    public boolean hdvideo_enabled;
    @JsonField(fieldName = "night_mode_enabled")
    public boolean night_mode_enabled;
    @JsonField(fieldName = "light_enabled")
    public boolean light_enabled;
    @JsonField(fieldName = "auto_protect_enabled")
    public boolean auto_protect_enabled;
    @JsonField(fieldName = "video_mode")
    public String video_mode;
    @JsonField(fieldName = "prealarm_enabled")
    public boolean prealarm_enabled;
    @JsonField(fieldName = "detection_enabled")
    public boolean detection_enabled = false;
    @JsonField(fieldName = "user_id")
    public String user_id;
    /**
     * Starts as an empty string, so a parse without this key keeps it and serialization still
     * writes the key. A JSON null sets it to null, and the key is then left out of the output.
     */
    @JsonField(fieldName = "sensitivity_level")
    public String sensitivity_level = "";
    @JsonField(fieldName = "smoke_alarm_listening_enabled")
    public boolean smoke_alarm_listening_enabled;
    @JsonField(fieldName = "support_type")
    public String support_type;
    @JsonField(fieldName = "sensitivity")
    public String sensitivity;

    public List<DeviceSettingsBooleanArray> detection_regions = new ArrayList<>();

}
