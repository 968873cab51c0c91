/*
 * Holds one device's settings, read from and written to JSON by its generated mapper with each
 * field under its snake_case key. The boxed smokeAlarmListeningEnabled and sensitivity can stay
 * null, so an absent or null value stays apart from false or 0. The primitive booleans cannot hold
 * null and read as false in those cases.
 */
package com.galtalor.android.mss.sdk;

import com.bluelinelabs.logansquare.annotation.JsonField;
import com.bluelinelabs.logansquare.annotation.JsonObject;

import java.util.ArrayList;

/**
 * This class describes the settings of a device.
 */
@JsonObject
class DeviceSettingsGlobal {

    @JsonField
    String userId;

    @JsonField
    boolean detectionEnabled = false;

    @JsonField
    boolean prealarmEnabled;

    @JsonField
    boolean lightEnabled;

    @JsonField
    boolean soundEnabled;

    @JsonField
    boolean soundRecordingEnabled;

    @JsonField
    boolean autoProtectEnabled;

    @JsonField
    boolean hdvideoEnabled;

    @JsonField
    boolean ledEnabled;

    @JsonField
    String sensitivityLevel = "";

    @JsonField
    String wifiSsid;

    @JsonField(typeConverter = RegionsConverter.class)
    ArrayList<ArrayList<Boolean>> detectionRegions;

    @JsonField
    String nightVision;

    @JsonField
    String videoMode;

    @JsonField
    String supportType;

    @JsonField
    boolean nightModeEnabled;

    @JsonField
    Boolean smokeAlarmListeningEnabled;

    @JsonField
    Integer sensitivity;

}
