/*
 * Holds the fields shared by all devices, filled from the device JSON. It offers them through
 * getters and as status and setting lists. Subclasses build themselves from a parsed instance
 * through copy, which assigns every field, so the nested definition, status and settings objects
 * are shared rather than duplicated. The time zone is not part of the JSON and falls back lazily
 * to the system default.
 */
package com.galtalor.android.mss.sdk;

import android.support.annotation.NonNull;

import com.bluelinelabs.logansquare.annotation.JsonField;
import com.bluelinelabs.logansquare.annotation.JsonObject;

import java.util.ArrayList;
import java.util.List;
import java.util.TimeZone;

@JsonObject
@SuppressWarnings({"WeakerAccess", "unused"})
public class GaltalorDevice {

    @JsonField
    String label;

    public String getDeviceId() {
        return deviceId;
    }

    public String getSiteId() {
        return siteId;
    }

    public String getVersion() {
        return version;
    }

    public TimeZone getTimeZone() {
        // The first call caches TimeZone.getDefault(), so later calls return that same object even
        // if the system default changes.
        if (timeZone == null) {
            timeZone = TimeZone.getDefault();
        }
        return timeZone;
    }

    @JsonField String deviceId;
    @JsonField String siteId;

    @JsonField String version;
    TimeZone timeZone;

    @JsonField boolean updateAvailable;
    @JsonField String mac;
    @JsonField String providerId;
    @JsonField boolean pushToTalkAvailable = false;
    @JsonField boolean intoSubscription = false;
    @JsonField GaltalorDeviceDefinition deviceDefinition;
    @JsonField GaltalorDeviceStatus status;
    @JsonField GaltalorDeviceSettings settings;
    // Stays -1 when the JSON has no "cvr_span" key, and becomes null when the key holds a JSON
    // null.
    @JsonField Integer cvrSpan = -1;

    public String getLabel() {
        return label;
    }

    /**
     * Get the label for a device status.
     * @param key          the status key
     * @param defaultValue the default string value
     * @return the default value, or an empty string if it is null
     */
    protected String getLabel(int key, String defaultValue) {
        // The key is not consulted. For example, getLabel(0, "Name") returns "Name", and a null
        // default becomes "".
        return (defaultValue != null) ? defaultValue : "";
    }

    public void remove(@NonNull final DeviceRemovingResult callback) {

    }

    public List<GaltalorStatus> getAllStatuses() {
        // Returns a new one-entry list holding the version under the label "Version". The value is
        // null if the JSON had no version.
        GaltalorStatus versionStatus = new GaltalorStatus(GaltalorStatus.GaltalorDeviceStatusKey.VERSION, getLabel(0, "Version"), version);
        List<GaltalorStatus> statuses = new ArrayList<>();
        statuses.add(versionStatus);
        return statuses;
    }

    public List<GaltalorSetting> getAllSettings() {
        List<GaltalorSetting> settingsList = new ArrayList<>();
        // A fresh list is built on every call, holding one STRING setting for the label.
        settingsList.add(new GaltalorSetting(GaltalorSetting.GaltalorDeviceSettingKey.Name, getLabel(0, "Name"), label, "label", GaltalorSetting.GaltalorDeviceSettingType.STRING));
        return settingsList;
    }

    public interface DeviceRemovingResult {
        void onResult(GaltalorError error);
    }

    public interface SettingsUpdateResult {
        void onResult(GaltalorError error);
    }

    public void updateSettings(@NonNull final SettingsUpdateResult callback) {

    }

    // dev must be non-null. Fields are read directly, so a time zone that was never requested
    // through getTimeZone is copied as null.
    protected void copy(GaltalorDevice dev) {
        this.deviceId = dev.deviceId;
        this.siteId = dev.siteId;

        this.version = dev.version;
        this.updateAvailable = dev.updateAvailable;
        this.mac = dev.mac;
        this.providerId = dev.providerId;
        this.intoSubscription = dev.intoSubscription;
        this.timeZone = dev.timeZone;
        this.label = dev.label;
        this.deviceDefinition = dev.deviceDefinition;
        this.status = dev.status;
        this.settings = dev.settings;
        this.cvrSpan = dev.cvrSpan;
        this.pushToTalkAvailable = dev.pushToTalkAvailable;
    }
}
