/*
 * Holds one device's settings as private snake_case fields read through getters, plus seven
 * setters: extended alarm, HD video, HDR, human detection, sound recording, test reminder and
 * video mode. Most getters return the field as it is; getButton1 to getButton4 instead replace a
 * null or empty value with NONE in place before returning it. The String constants name button,
 * smoke-alarm and volume values, yet each such field is a plain String that any text can fill.
 * getSummary passes the class and this instance to Utils.getClassSummary, and toString prints most
 * fields.
 */
package com.galtalor.android.mss.sdk.model;

import androidx.annotation.Nullable;

import com.galtalor.android.mss.sdk.Utils;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.ArrayList;
import java.util.TreeMap;

/**
 * Device settings holder. Fields start with non-null defaults: an empty string, false, 0, LOW or
 * NONE. Getters return those when a value was never set. Only user_id and panic_from_remote start
 * as null.
 */
public class GaltalorDeviceSettingsGlobal {

    /**
     * Button action values. NONE also stands in for a null or empty button in getButton1 to
     * getButton4.
     */
    public static final String NONE = "none";
    /**
     * LIGHT_ON, LIGHT_OFF, SHUTTER_UP, SHUTTER_DOWN, SHUTTER_LEARN, GARAGE_OPEN, GARAGE_CLOSE,
     * GATE_OPEN and GATE_CLOSE hold the same strings as the like-named constants of
     * ApiParamDeviceAction, so a button value compares equal to the matching device action; the
     * toggle and stop values have no counterpart there.
     */
    public static final String LIGHT_ON = "light_on";
    public static final String LIGHT_OFF = "light_off";
    public static final String LIGHT_TOGGLE = "light_toggle";
    public static final String SHUTTER_UP = "rolling_shutter_up";
    public static final String SHUTTER_DOWN = "rolling_shutter_down";
    public static final String SHUTTER_TOGGLE = "rolling_shutter_toggle";
    public static final String SHUTTER_STOP = "rolling_shutter_stop";
    public static final String SHUTTER_LEARN = "rolling_shutter_learn";
    /**
     * MODE_ON, MODE_OFF and MODE_NIGHT are button values of their own; no field here defaults to
     * them and no method checks for them.
     */
    public static final String MODE_ON = "mode_on";
    public static final String MODE_OFF = "mode_off";
    public static final String MODE_NIGHT = "mode_night";
    public static final String GARAGE_OPEN = "garage_open";
    public static final String GARAGE_CLOSE = "garage_close";
    public static final String GARAGE_TOGGLE = "garage_toggle";
    public static final String GATE_OPEN = "gate_open";
    public static final String GATE_CLOSE = "gate_close";
    public static final String GATE_TOGGLE = "gate_toggle";
    /**
     * Candidate values for smoke_alarm_state, which starts empty rather than at one of these, so
     * getSmokeAlarmState returns an empty string until a state is set.
     */
    public static final String SMOKE_ALARM_ARMED = "armed";
    public static final String SMOKE_ALARM_NEVER = "never";
    public static final String SMOKE_ALARM_ALWAYS = "always";
    /**
     * Volume values. bip_volume and siren_volume start at LOW.
     */
    public static final String LOW = "low";
    /**
     * No setter in this class writes bip_volume or siren_volume.
     */
    public static final String MEDIUM = "medium";
    public static final String LOUD = "loud";
    public static final String MUTE = "mute";

    /**
     * Source-retention marker with no members. It is gone after compilation and restricts no
     * values by itself.
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface HkpKeypadAction {
    }

    /**
     * Same shape as HkpKeypadAction: a memberless, source-only marker that leaves nothing at
     * runtime and checks no value.
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface Volume {
    }

    /**
     * Constant names are lower case, so name() and valueOf() use "silent" and "noisy", the same
     * strings held in text.
     */
    public enum PanicMode {
        /**
         * getPanicMode returns silent, noisy or, before any value is set, null; a switch on a null
         * result throws NullPointerException.
         */
        silent("silent"),
        noisy("noisy");

        private final String text;

        /**
         * Each constant passes its own name as text, so text always equals name().
         */
        PanicMode(String text){
            this.text = text;
        }
    }

    /**
     * The only String field with no initial value, so getUserId returns null until a value is set,
     * and toString then prints user_id='null'.
     */
    @NullableString
    private String user_id;
    private String wifi_ssid = "";
    private boolean sound_enabled = false;
    /**
     * The only boolean that starts true, so a settings object with nothing set still reports that
     * a code is required to arm.
     */
    private boolean code_required_to_arm = true;
    private boolean light_enabled = false;
    private boolean hdvideo_enabled = false;
    private boolean human_detect_enabled = false;
    private String support_type = "";
    private int sensitivity = 0;
    private String night_vision = "";
    private boolean detection_enabled = false;
    private String video_mode = "";
    private boolean auto_protect_enabled = false;
    private boolean night_mode_enabled = false;
    /**
     * A String kept beside the int sensitivity; nothing in this class derives one from the other
     * or keeps them in step.
     */
    private String sensitivity_level = "";
    private boolean smoke_alarm_listening_enabled = false;
    private boolean siren_on_camera_detection_disabled = false;
    private boolean sound_recording_enabled = false;
    private boolean led_enabled = false;
    private boolean hdr_enabled = false;
    private boolean prealarm_enabled = false;
    private boolean siren_disabled = false;
    /**
     * Starts with an empty list rather than null, so getDetectionRegions returns a usable object
     * by default.
     */
    private GaltalorDeviceDetectionRegions detection_regions = new GaltalorDeviceDetectionRegions(new ArrayList<>());
    private String smoke_alarm_state = "";
    private String repeater_id = "";
    private String access_code_panic_noisy = "";
    private String access_code_panic_silent = "";
    /**
     * The delay and entrance_delay_enabled are stored apart and never checked against each other,
     * so a delay of 30 with the flag false reads back unchanged.
     */
    private int entrance_delay = 0;
    private boolean auto_protection_paused = false;
    private boolean entrance_delay_enabled = false;
    private boolean bell_ring = false;
    private boolean disabled = false;
    private String bip_volume = LOW;
    private String siren_volume = LOW;
    private boolean flash_on_mode_change = false;
    private String button1 = NONE;
    private String button2 = NONE;
    private String button3 = NONE;
    private String button4 = NONE;
    /**
     * No default: getPanicMode returns null until a value is set.
     */
    private PanicMode panic_from_remote;
    private boolean lighting_wired = false;
    private boolean rotation = false;
    private int smart_alarm_duration = 0;
    private boolean sound_alarm = false;
    private String lighting_trigger = "";
    /**
     * ambient_light_threshold and lighting_duration are plain ints that start at 0 and accept
     * negative values; no getter or field bounds them.
     */
    private int ambient_light_threshold = 0;
    private int lighting_duration = 0;
    private String voice_alarm_locale = "";
    private boolean test_reminder_enabled = false;
    private boolean extended_alarm_enabled = false;

    public String getAccessCodePanicNoisy() {
        return access_code_panic_noisy;
    }

    public String getAccessCodePanicSilent() {
        return access_code_panic_silent;
    }

    public int getAmbientLightThreshold() {
        return ambient_light_threshold;
    }

    /**
     * Returns "low" until a value is set; unlike the button getters, it returns null or an empty
     * string as stored.
     */
    public String getBipVolume() {
        return bip_volume;
    }

    public String getButton1() {
        // A null or empty button is normalized to NONE and written back into the field. A getter
        // call therefore changes the object, and the next call skips the check. getButton2 to
        // getButton4 behave the same.
        if (button1 == null || button1.isEmpty()) {
            button1 = NONE;
        }
        return button1;
    }

    /**
     * Same in-place normalization as getButton1: if button2 holds "", the first call stores and
     * returns "none", and later calls return it unchanged.
     */
    public String getButton2() {
        if (button2 == null || button2.isEmpty()) {
            button2 = NONE;
        }
        return button2;
    }

    public String getButton3() {
        if (button3 == null || button3.isEmpty()) {
            button3 = NONE;
        }
        return button3;
    }

    public String getButton4() {
        if (button4 == null || button4.isEmpty()) {
            button4 = NONE;
        }
        return button4;
    }

    /**
     * Returns the field's own reference, not a copy; by default this is the object built over an
     * empty list at construction.
     */
    public GaltalorDeviceDetectionRegions getDetectionRegions() {
        return detection_regions;
    }

    public int getEntranceDelay() {
        return entrance_delay;
    }

    /**
     * Boxes the primitive field, so the result is never null even though the type allows it.
     */
    public Boolean getEntranceDelayEnabled() {
        return entrance_delay_enabled;
    }

    public int getLightingDuration() {
        return lighting_duration;
    }

    public String getLightingTrigger() {
        return lighting_trigger;
    }

    public String getNightVision() {
        return night_vision;
    }

    public PanicMode getPanicMode() {
        return panic_from_remote;
    }

    public String getRepeaterId() {
        return repeater_id;
    }

    /**
     * Default is 0 when never set.
     */
    public @GaltalorDevice.Sensitivity
    int getSensitivity() {
        return sensitivity;
    }

    public String getSensitivityLevel() {
        return sensitivity_level;
    }

    public String getSirenVolume() {
        return siren_volume;
    }

    public String getSmokeAlarmState() {
        return smoke_alarm_state;
    }

    /**
     * Passes this class and this instance to Utils.getClassSummary and returns its map; which
     * entries appear is decided by that helper.
     */
    public TreeMap<String, String> getSummary() {
        return Utils.getClassSummary(GaltalorDeviceSettingsGlobal.class, this);
    }

    public String getSupportType() {
        return support_type;
    }

    public @Nullable
    String getUserId() {
        return user_id;
    }

    public String getVideoMode() {
        return video_mode;
    }

    public String getVoiceAlarmLocale() {
        return voice_alarm_locale;
    }

    public String getWifiSsid() {
        return wifi_ssid;
    }

    public boolean isAutoProtectEnabled() {
        return auto_protect_enabled;
    }

    /**
     * auto_protect_enabled and auto_protection_paused are separate flags; both can be true at
     * once, since nothing here ties them together.
     */
    public boolean isAutoProtectionPaused() {
        return auto_protection_paused;
    }

    public boolean isCodeRequiredToArm() {
        return code_required_to_arm;
    }

    public boolean isDetectionEnabled() {
        return detection_enabled;
    }

    /**
     * Reads disabled, a different field from siren_disabled, which isSocSirenDisabled reads.
     */
    public boolean isDisabled() {
        return disabled;
    }

    public boolean isExtendedAlarmEnabled() {
        return extended_alarm_enabled;
    }

    /**
     * Reads flash_on_mode_change.
     */
    public boolean isFlashFeedbackActivated() {
        return flash_on_mode_change;
    }

    public boolean isHdrEnabled() {
        return hdr_enabled;
    }

    /**
     * Written by setHdVideoEnabled; GaltalorCameraArcsoft.getVideoMode reads this flag and answers
     * "HD" when it is true and "SD" when it is false.
     */
    public boolean isHdvideoEnabled() {
        return hdvideo_enabled;
    }

    public boolean isHumanDetectEnabled() {
        return human_detect_enabled;
    }

    /**
     * Reads bell_ring.
     */
    public boolean isKielaEnabled() {
        return bell_ring;
    }

    public boolean isLedEnabled() {
        return led_enabled;
    }

    public boolean isLightEnabled() {
        return light_enabled;
    }

    public boolean isLightingWired() {
        return lighting_wired;
    }

    /**
     * Reads siren_on_camera_detection_disabled, so true means the siren is disabled on camera
     * detection.
     */
    public boolean isManualAlarm() {
        return siren_on_camera_detection_disabled;
    }

    public boolean isNightModeEnabled() {
        return night_mode_enabled;
    }

    public boolean isPrealarmEnabled() {
        return prealarm_enabled;
    }

    public boolean isRotationEnabled() {
        return rotation;
    }

    public boolean isSmokeAlarmListeningEnabled() {
        return smoke_alarm_listening_enabled;
    }

    /**
     * Reads siren_disabled.
     */
    public boolean isSocSirenDisabled() {
        return siren_disabled;
    }

    public boolean isSoundEnabled() {
        return sound_enabled;
    }

    public boolean isSoundRecordingEnabled() {
        return sound_recording_enabled;
    }

    public boolean isTestReminderEnabled() {
        return test_reminder_enabled;
    }

    /**
     * The setters store the value as given, with no checks.
     */
    public void setExtendedAlarmEnabled(boolean extended_alarm_enabled) {
        this.extended_alarm_enabled = extended_alarm_enabled;
    }

    public void setHdVideoEnabled(boolean hdvideo_enabled) {
        this.hdvideo_enabled = hdvideo_enabled;
    }

    public void setHdrEnabled(boolean hdr_enabled) {
        this.hdr_enabled = hdr_enabled;
    }

    public void setHumanDetectEnabled(boolean human_detect_enabled) {
        this.human_detect_enabled = human_detect_enabled;
    }

    public void setSoundRecordingEnabled(boolean sound_recording_enabled) {
        this.sound_recording_enabled = sound_recording_enabled;
    }

    public void setTestReminderEnabled(boolean test_reminder_enabled) {
        this.test_reminder_enabled = test_reminder_enabled;
    }

    /**
     * Accepts null, after which getVideoMode returns null instead of the empty-string default.
     */
    public void setVideoMode(String video_mode) {
        this.video_mode = video_mode;
    }

    /**
     * Reads the fields directly rather than through the getters, so printing never normalizes a
     * button or changes the object.
     */
    @Override
    public String toString() {
        // Omits button1 to button4, repeater_id, both access_code_panic fields, panic_from_remote
        // and siren_disabled. The last two booleans are printed inside quotes.
        return "GaltalorDeviceSettingsGlobal{" + "user_id='" + user_id + '\'' +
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
            ", siren_on_camera_detection_disabled=" + siren_on_camera_detection_disabled +
            ", sound_recording_enabled=" + sound_recording_enabled +
            ", led_enabled=" + led_enabled +
            ", hdr_enabled=" + hdr_enabled +
            ", prealarm_enabled=" + prealarm_enabled +
            ", detection_regions=" + detection_regions +
            ", smoke_alarm_state='" + smoke_alarm_state + '\'' +
            ", entrance_delay=" + entrance_delay +
            ", auto_protection_paused=" + auto_protection_paused +
            ", disabled=" + disabled +
            ", bell_ring=" + bell_ring +
            ", bip_volume=" + bip_volume +
            ", siren_volume=" + siren_volume +
            ", flash_on_mode_change=" + flash_on_mode_change +
            ", lighting_wired=" + lighting_wired +
            ", rotation=" + rotation +
            ", smart_alarm_duration=" + smart_alarm_duration +
            ", sound_alarm=" + sound_alarm +
            ", lighting_trigger='" + lighting_trigger + '\'' +
            ", ambient_light_threshold=" + ambient_light_threshold +
            ", lighting_duration=" + lighting_duration +
            ", entrance_delay_enabled=" + entrance_delay_enabled +
            ", voice_alarm_locale='" + voice_alarm_locale + '\'' +
            ", test_reminder_enabled='" + test_reminder_enabled + '\'' +
            ", extended_alarm_enabled='" + extended_alarm_enabled + '\'' + '}';
    }
}
