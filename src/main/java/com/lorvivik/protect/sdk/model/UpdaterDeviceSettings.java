/*
 * Collects pending changes to a device's settings as boxed fields that all start null, with
 * setters that return this so calls can be chained. isEqual checks whether a device already
 * matches what was set. writeTo applies the changes: label and room go onto the device itself, and
 * the device's global settings object goes to the inherited writeTo. The superclass is given
 * GaltalorDeviceSettingsGlobal.class as its target type.
 */
package com.lorvivik.protect.sdk.model;

import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.lorvivik.protect.sdk.UpdaterWithJavaReflection;

public class UpdaterDeviceSettings extends UpdaterWithJavaReflection<GaltalorDeviceSettingsGlobal> {
    /**
     * Written by writeTo, and compared by isEqual, only when non-null, like room_id.
     */
    private String label = null;
    private String room_id = null;
    /**
     * Wrapped so that there are three states: null leaves user_id unset,
     * UpdaterNullableValue.NULL() carries an explicit null, and VALUE(id) carries an id.
     */
    private UpdaterNullableValue<String> user_id = null;
    private String wifi_ssid = null;
    private Boolean sound_enabled = null;
    private Boolean code_required_to_arm = null;
    private Boolean light_enabled = null;
    private Boolean hdvideo_enabled = null;
    private Boolean human_detect_enabled = null;
    private String support_type = null;
    private Integer sensitivity = null;
    private String night_vision = null;
    private Boolean detection_enabled = null;
    private String video_mode = null;
    private Boolean auto_protect_enabled = null;
    private Boolean night_mode_enabled = null;
    private String sensitivity_level = null;
    private Boolean smoke_alarm_listening_enabled = null;
    private Boolean siren_on_camera_detection_disabled = null;
    private Boolean sound_recording_enabled = null;
    private Boolean prealarm_enabled = null;
    private Boolean led_enabled = null;
    private Boolean hdr_enabled = null;
    private Boolean lighting_wired = null;
    private Boolean siren_disabled = null;
    private GaltalorDeviceDetectionRegions detection_regions = null;
    private String smoke_alarm_state = null;
    /**
     * Holds null until a repeater setter runs, "" after clearRepeaterId, or another device's id
     * after setRepeaterId.
     */
    private String repeater_id = null;
    private Integer ambient_light_threshold = null;
    private Integer lighting_duration = null;
    private String lighting_trigger = null;
    private Boolean test_reminder_enabled = null;
    private Boolean extended_alarm_enabled = null;
    private Integer entrance_delay = null;
    private Boolean auto_protection_paused = null;
    private Boolean disabled = null;
    private Boolean bell_ring = null;
    private Boolean entrance_delay_enabled = null;
    private String bip_volume = null;
    private String siren_volume = null;
    private Boolean flash_on_mode_change = null;
    private String button1 = null;
    private String button2 = null;
    private String button3 = null;
    private String button4 = null;
    /**
     * Compared in isEqual, but writeTo's own code never writes it. That code handles only label
     * and room before handing over the global settings.
     */
    private String device_definition_id = null;
    private String panic_from_remote = null;
    private String access_code_panic_noisy = null;
    private String access_code_panic_silent = null;
    private Boolean rotation = null;

    /**
     * Hands GaltalorDeviceSettingsGlobal.class to the superclass constructor, which is the same
     * type later passed to the inherited isEqual and writeTo.
     */
    public UpdaterDeviceSettings() {
        super(GaltalorDeviceSettingsGlobal.class);
    }

    /**
     * Uses an empty string rather than null, so the field is non-null and distinct from the
     * untouched state.
     */
    public UpdaterDeviceSettings clearRepeaterId() {
        this.repeater_id = "";
        return this;
    }

    /**
     * Starts from the base comparison against the global settings. Label, room and definition id
     * are checked only when they were set.
     */
    public boolean isEqual(@NonNull LorvivikProtectDevice d) {
        // Each &= below can only turn b from true to false, so one mismatch gives false. For
        // example, label "Hall" against a device label "Hallway" fails even when every setting
        // matches.
        boolean b = this.isEqual(d.getSettings().getGlobal());
        // metadata
        b &= this.label == null || TextUtils.equals(this.label, d.getLabel());
        b &= this.room_id == null || TextUtils.equals(this.room_id, d.getRoomId());
        // Calls equals on the stored id, which is non-null at this point, so a null definition id
        // on the device simply gives false.
        b &= this.device_definition_id == null ||
                this.device_definition_id.equals(d.getDeviceDefinition().getDeviceDefinitionId());
        return b;
    }

    public UpdaterDeviceSettings setAccessCodePanicNoisy(String access_code) {
        this.access_code_panic_noisy = access_code; return this;
    }

    public UpdaterDeviceSettings setAccessCodePanicSilent(String access_code) {
        this.access_code_panic_silent = access_code; return this;
    }

    /**
     * Stores into ambient_light_threshold. Because it takes an Integer, passing null leaves the
     * field unset.
     */
    public UpdaterDeviceSettings setAmbientLightThreshod(Integer threshold) {
        this.ambient_light_threshold = threshold; return this;
    }

    /**
     * Setters that take a primitive boolean or int, like this one, can only set a value; they can
     * never put the field back to null.
     */
    public UpdaterDeviceSettings setAutoProtectEnabled(boolean enabled) {
        this.auto_protect_enabled = enabled; return this;
    }

    /**
     * Takes a Boolean, so passing null returns this field to the unset state.
     */
    public UpdaterDeviceSettings setAutoProtectionPaused(Boolean on) {
        this.auto_protection_paused = on; return this;
    }

    public UpdaterDeviceSettings setBipVolume(String volume) {
        this.bip_volume = volume; return this;
    }

    /**
     * Each button setter stores the action string as given, with no check against any list of
     * actions.
     */
    public UpdaterDeviceSettings setButton1(String action) {
        this.button1 = action; return this;
    }

    public UpdaterDeviceSettings setButton2(String action) {
        this.button2 = action; return this;
    }

    public UpdaterDeviceSettings setButton3(String action) {
        this.button3 = action; return this;
    }

    public UpdaterDeviceSettings setButton4(String action) {
        this.button4 = action; return this;
    }

    public UpdaterDeviceSettings setCodeRequiredToArm(boolean required) {
        this.code_required_to_arm = required; return this;
    }

    public UpdaterDeviceSettings setDetectionEnabled(boolean enabled) {
        this.detection_enabled = enabled; return this;
    }

    public UpdaterDeviceSettings setDetectionRegions(GaltalorDeviceDetectionRegions regions) {
        this.detection_regions = regions; return this;
    }

    public UpdaterDeviceSettings setDeviceDefinitionId(String definition_id) {
        this.device_definition_id = definition_id; return this;
    }

    public UpdaterDeviceSettings setDisabled(Boolean disabled) {
        this.disabled = disabled; return this;
    }

    /**
     * Takes an Integer, so null can clear the delay back to unset, unlike setLightingDuration,
     * which takes an int.
     */
    public UpdaterDeviceSettings setEntranceDelay(Integer delay) {
        this.entrance_delay = delay; return this;
    }

    public UpdaterDeviceSettings setEntranceDelayEnabled(Boolean enabled) {
        this.entrance_delay_enabled = enabled; return this;
    }

    public UpdaterDeviceSettings setExtendedAlarmEnabled(Boolean enabled) {
        this.extended_alarm_enabled = enabled; return this;
    }

    /**
     * Stores into flash_on_mode_change, so the setter name and the field name differ.
     */
    public UpdaterDeviceSettings setFlashFeedbackActivated(Boolean activated) {
        this.flash_on_mode_change = activated; return this;
    }

    public UpdaterDeviceSettings setHdrEnabled(Boolean enabled) {
        this.hdr_enabled = enabled; return this;
    }

    public UpdaterDeviceSettings setHdvideoEnabled(boolean enabled) {
        this.hdvideo_enabled = enabled; return this;
    }

    public UpdaterDeviceSettings setHumanDetectEnabled(boolean enabled) {
        this.human_detect_enabled = enabled; return this;
    }

    /**
     * Stores into bell_ring.
     */
    public UpdaterDeviceSettings setKielaEnabled(Boolean enabled) {
        this.bell_ring = enabled; return this;
    }

    public UpdaterDeviceSettings setLabel(String label) {
        this.label = label; return this;
    }

    public UpdaterDeviceSettings setLedEnabled(Boolean enabled) {
        this.led_enabled = enabled; return this;
    }

    public UpdaterDeviceSettings setLightEnabled(boolean enabled) {
        this.light_enabled = enabled; return this;
    }

    /**
     * Boxes the int, so a duration of 0 is stored as Integer 0, a set value and not null.
     */
    public UpdaterDeviceSettings setLightingDuration(int duration) {
        this.lighting_duration = duration; return this;
    }

    public UpdaterDeviceSettings setLightingTrigger(String trigger) {
        this.lighting_trigger = trigger; return this;
    }

    public UpdaterDeviceSettings setLightingWired(boolean enabled) {
        this.lighting_wired = enabled; return this;
    }

    /**
     * Stores into siren_on_camera_detection_disabled, so passing true sets that flag to true.
     */
    public UpdaterDeviceSettings setManualAlarm(boolean enabled) {
        this.siren_on_camera_detection_disabled = enabled; return this;
    }

    public UpdaterDeviceSettings setNightModeEnabled(boolean enabled) {
        this.night_mode_enabled = enabled; return this;
    }

    public UpdaterDeviceSettings setNightVision(String night_vision) {
        this.night_vision = night_vision; return this;
    }

    public UpdaterDeviceSettings setPanicFromRemote(String remote) {
        this.panic_from_remote = remote; return this;
    }

    public UpdaterDeviceSettings setPrealarmEnabled(Boolean enabled) {
        this.prealarm_enabled = enabled; return this;
    }

    /**
     * Reads the id from the given device when called, so a later change to that device's id is not
     * picked up.
     */
    public UpdaterDeviceSettings setRepeaterId(LorvivikProtectDevice device) {
        this.repeater_id = device.getDeviceId(); return this;
    }

    public UpdaterDeviceSettings setRoom(String room_id) {
        this.room_id = room_id; return this;
    }

    public UpdaterDeviceSettings setRotation(boolean rotation) {
        this.rotation = rotation; return this;
    }

    /**
     * Boxed like lighting_duration, so a sensitivity of 0 is a set value.
     */
    public UpdaterDeviceSettings setSensitivity(int sensitivity) {
        this.sensitivity = sensitivity; return this;
    }

    public UpdaterDeviceSettings setSensitivityLevel(String sensitivity_level) {
        this.sensitivity_level = sensitivity_level; return this;
    }

    public UpdaterDeviceSettings setSirenVolume(String volume) {
        this.siren_volume = volume; return this;
    }

    public UpdaterDeviceSettings setSmokeAlarmListeningEnabled(boolean enabled) {
        this.smoke_alarm_listening_enabled = enabled; return this;
    }

    public UpdaterDeviceSettings setSmokeAlarmState(String state) {
        this.smoke_alarm_state = state; return this;
    }

    /**
     * Stores into siren_disabled.
     */
    public UpdaterDeviceSettings setSocSirenDisabled(boolean disabled) {
        this.siren_disabled = disabled; return this;
    }

    public UpdaterDeviceSettings setSoundEnabled(boolean enabled) {
        this.sound_enabled = enabled; return this;
    }

    public UpdaterDeviceSettings setSoundRecordingEnabled(boolean enabled) {
        this.sound_recording_enabled = enabled; return this;
    }

    public UpdaterDeviceSettings setSupportType(String support_type) {
        this.support_type = support_type; return this;
    }

    public UpdaterDeviceSettings setTestReminderEnabled(Boolean enabled) {
        this.test_reminder_enabled = enabled; return this;
    }

    public UpdaterDeviceSettings setUserId(UpdaterNullableValue<String> user_id) {
        this.user_id = user_id; return this;
    }

    public UpdaterDeviceSettings setVideoMode(String video_mode) {
        this.video_mode = video_mode; return this;
    }

    public UpdaterDeviceSettings setWifiSsid(String ssid) {
        this.wifi_ssid = ssid; return this;
    }

    /**
     * Lists only some of the fields. repeater_id, the lighting, button and access code fields,
     * rotation and a few others do not appear, so a log of this string does not show them.
     */
    @Override public String toString() {
        return "UpdaterDeviceSettings{" +
                "label='" + label + '\'' +
                ", room_id='" + room_id + '\'' +
                ", user_id=" + user_id +
                ", wifi_ssid='" + wifi_ssid + '\'' +
                ", sound_enabled=" + sound_enabled +
                ", code_required_to_arm=" + code_required_to_arm +
                ", light_enabled=" + light_enabled +
                ", hdvideo_enabled=" + hdvideo_enabled +
                ", human_detect_enabled=" + human_detect_enabled +
                ", support_type='" + support_type + '\'' +
                ", sensitivity=" + sensitivity +
                ", night_vision='" + night_vision + '\'' +
                ", detection_enabled=" + detection_enabled +
                ", video_mode='" + video_mode + '\'' +
                ", auto_protect_enabled=" + auto_protect_enabled +
                ", night_mode_enabled=" + night_mode_enabled +
                ", sensitivity_level='" + sensitivity_level + '\'' +
                ", smoke_alarm_listening_enabled=" + smoke_alarm_listening_enabled +
                ", siren_on_camera_detection_disabled=" +
                siren_on_camera_detection_disabled +
                ", sound_recording_enabled=" + sound_recording_enabled +
                ", prealarm_enabled=" + prealarm_enabled +
                ", led_enabled=" + led_enabled +
                ", hdr_enabled=" + hdr_enabled +
                ", detection_regions=" + detection_regions +
                ", smoke_alarm_state='" + smoke_alarm_state + '\'' +
                ", entrance_delay=" + entrance_delay +
                ", auto_protection_paused=" + auto_protection_paused +
                ", disabled=" + disabled +
                ", bell_ring=" + bell_ring +
                ", bip_volume=" + bip_volume +
                ", entrance_delay_enabled=" + entrance_delay_enabled +
                ", siren_volume=" + siren_volume +
                ", flash_on_mode_change=" + flash_on_mode_change +
                ", panic_from_remote=" + panic_from_remote +
                '}';
    }

    /**
     * Writes label and room first, then hands the device's global settings object to the inherited
     * writeTo. A null label or room leaves the device's own value in place.
     */
    public void writeTo(@NonNull LorvivikProtectDevice d) {
        // metadata
        if (this.label != null) {
            d.setLabel(this.label);
        }
        if (this.room_id != null) {
            d.setRoomId(this.room_id);
        }
        // settings
        this.writeTo(d.getSettings().getGlobal());
    }
}
