package com.galtalor.android.mss.sdk.model;

import android.text.TextUtils;

import androidx.annotation.Nullable;
import androidx.annotation.StringDef;

import com.galtalor.android.mss.sdk.Utils;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.TreeMap;

/**
 * GaltalorDeviceStatus represents the status of a device.
 */
public class GaltalorDeviceStatus {

    /**
     * Timestamps are ISO 8601 strings, and empty means unknown. isOnline and isShutterOpen compare
     * them as text, so the order is right only when both values share one format and time zone.
     */
    private String last_online_at = "";
    private String last_offline_at = "";
    private String last_shutter_opened_at = "";
    private String last_shutter_closed_at = "";
    /**
     * Null means the level is unknown. In that case isLowBattery returns false instead of
     * guessing.
     */
    @Nullable
    private Integer battery_level = null;
    private String power_mode = "";
    private int mfa_quality_percent = 0;
    private int lora_quality_percent = 0;
    private String mfa_last_test_at = "";
    private String lora_last_test_at = "";
    private String lora_last_test_success_at = "";
    private float temperature = 0;
    /**
     * getRlinkQuality unboxes this value into an int, so it must never be null when read.
     */
    private Integer rlink_quality = 0;
    private int rlink_quality_percent = 0;
    /**
     * getRadioQualityPercent unboxes this value into an int, so it must never be null when read.
     */
    private Integer radio_quality_percent = 0;
    private int wifi_level_percent = 0;
    private boolean device_lost = false;
    private boolean recalibration_required = false;
    private String last_status_at = "";
    private String battery_level_state = "";
    private String shutter_state = "";
    private boolean lighting_state = false;
    private String mounted_at = "";
    private String rlink_state = "";
    private String sp_smoke_detector_last_test_occurred_at = "";
    private boolean sp_smoke_detector_error_chamber = false;
    private boolean sp_smoke_detector_error_mainboard = false;
    private String gsm_antenna_in_use = "";

    /**
     * @StringDef that regroups all battery states
     * - DEVICE_BATTERY_LEVEL_STATE_OK
     * - DEVICE_BATTERY_LEVEL_STATE_PENDING
     */
    @StringDef({DEVICE_BATTERY_LEVEL_STATE_OK, DEVICE_BATTERY_LEVEL_STATE_PENDING})
    @Retention(RetentionPolicy.SOURCE)
    public @interface BatteryLevelState {
    }

    /**
     * @StringDef that regroups all GSM Antennas
     */
    @StringDef({DEVICE_GSM_ANTENNA_EXTERNAL, DEVICE_GSM_ANTENNA_INTERNAL})
    @Retention(RetentionPolicy.SOURCE)
    public @interface GSMAntenna {
    }

    /**
     * @StringDef that regroups all shutter states
     * - SHUTTER_STATE_OPENED
     * - SHUTTER_STATE_CLOSED
     */
    @StringDef({SHUTTER_STATE_OPENED, SHUTTER_STATE_CLOSED})
    @Retention(RetentionPolicy.SOURCE)
    public @interface ShutterState {
    }

    public static final String DEVICE_BATTERY_LEVEL_STATE_OK = "ok";

    public static final String DEVICE_BATTERY_LEVEL_STATE_PENDING = "pending";
    public static final String DEVICE_GSM_ANTENNA_EXTERNAL = "external";
    public static final String DEVICE_GSM_ANTENNA_INTERNAL = "internal";
    /**
     * Equals the field's initial value, so a status with no antenna data reads as unknown. It is
     * not part of the GSMAntenna StringDef.
     */
    public static final String DEVICE_GSM_ANTENNA_UNKNOWN = "";
    public static final String SHUTTER_STATE_CLOSED = "closed";
    public static final String SHUTTER_STATE_OPENED = "opened";

    /**
     * Gets the battery state of this device if known
     * @return battery level percentage or null if unknown
     */
    @Nullable
    public Integer getBatteryLevel() {
        return battery_level;
    }

    /**
     * Gets the battery state of this device in {@link BatteryLevelState}
     * @return battery state state
     */
    public String getBatteryLevelState() {
        return battery_level_state;
    }

    /**
     * Gets the GSM antenna in use
     * @return antenna {@link GSMAntenna}
     */
    public String getGSMAntenna() {
        return gsm_antenna_in_use;
    }

    /**
     * Gets the last offline date time of this device if known
     * @return date formatted as iso8601
     */
    public String getLastOfflineAt() {
        return last_offline_at;
    }

    /**
     * Gets the last online date time of this device if known
     * @return date formatted as iso8601
     */
    public String getLastOnlineAt() {
        return last_online_at;
    }

    /**
     * Gets the last shutter closed state time of this device if known
     * @return date formatted as iso8601
     */
    public String getLastShutterClosedAt() {
        return last_shutter_closed_at;
    }

    /**
     * Gets the last shutter opened state time of this device if known
     * @return date formatted as iso8601
     */
    public String getLastShutterOpenedAt() {
        return last_shutter_opened_at;
    }

    /**
     * Gets the last status state time of this device if known
     * @return date formatted as iso8601
     */
    public String getLastStatusAt() {
        return last_status_at;
    }

    /**
     * Gets the lighting state of this device if known
     * @return the lighting state
     */
    public boolean getLightingState() {
        return lighting_state;
    }

    /**
     * Gets the last lora (LPWAN) test time of this device if known
     * @return iso8601 date
     */
    public String getLoraLastTestAt() {
        return lora_last_test_at;
    }

    /**
     * Gets the last successful lora (LPWAN) test time of this device if known
     * @return date formatted in iso8601
     */
    public String getLoraLastTestSuccessAt() {
        return lora_last_test_success_at;
    }

    /**
     * Gets the lora (LPWAN) quality signal of this device if known
     * @return quality percentage
     */
    public int getLoraQualityPercent() {
        return lora_quality_percent;
    }

    /**
     * Gets the last mfa test time of this device if known
     * @return iso8601 date
     */
    public String getMfaLastTestAt() {
        return mfa_last_test_at;
    }

    /**
     * Gets the mfa quality signal of this device if known
     * @return 0-100, 0 is unknown
     */
    public int getMfaQualityPercent() {
        return mfa_quality_percent;
    }

    /**
     * Gets the mounted state of this device if known
     * @return date formatted in iso8601
     */
    public String getMountedAt() {
        return mounted_at;
    }

    /**
     * Gets the power mode of this device
     * @return powerMode or empty if unknown
     */
    public String getPowerMode() {
        return power_mode;
    }

    /**
     * Gets the radio quality of this device if known
     * @return 0-100, 0 is unknown
     */
    public int getRadioQualityPercent() {
        return radio_quality_percent;
    }

    /**
     * Gets the rlink quality of this device if known
     * @return the rlink quality
     */
    public int getRlinkQuality() {
        return rlink_quality;
    }

    /**
     * Gets the rlink quality signal of this device if known.
     * @return quality percentage
     */
    public int getRlinkQualityPercent() {
        return rlink_quality_percent;
    }

    /**
     * Gets the shutter state of this device if known
     * @return state {@link ShutterState state}
     */
    public String getShutterState() {
        return shutter_state;
    }

    /**
     * Gets the smoke detector error chamber state of the device if known
     * @return true if error chamber exists
     */
    public boolean getSpSmokeDetectorErrorChamber() {
        return sp_smoke_detector_error_chamber;
    }

    /**
     * Gets the smoke detector error mainboard state of the device if known
     * @return true if error mainboard exists
     */
    public boolean getSpSmokeDetectorErrorMainboard() {
        return sp_smoke_detector_error_mainboard;
    }

    /**
     * Gets the last smoke detector test time of the device if known
     * @return iso8601 date
     */
    public String getSpSmokeDetectorLastTestOccurredAt() {
        return sp_smoke_detector_last_test_occurred_at;
    }


    /**
     * Gets a readable Map of this instance of all fields, for debug purposes.
     * @return all fields and their values in a sorted Map that is scrollable.
     */
    public TreeMap<String, String> getSummary() {
        return Utils.getClassSummary(GaltalorDeviceStatus.class, this);
    }

    /**
     * Gets the temperature of this device if known
     * @return temperature
     */
    public float getTemperature() {
        return temperature;
    }

    /**
     * Gets the WiFi quality factor of this device if known
     * @return 0-100%, 0 is unknown
     */
    public int getWifiLevelPercent() {
        return wifi_level_percent;
    }

    /**
     * Gets the device state of this device if known
     * @return LOST or not
     */
    public boolean isDeviceLost() {
        return device_lost;
    }

    /**
     * Gets if this device is low battery.
     * @return true if low battery, or false if battery level is unknown
     */
    public boolean isLowBattery() {
        // 25 counts as low and 26 does not. A null level always gives false.
        return battery_level != null && battery_level.intValue() <= 25;
    }

    /**
     * Gets if this device is online.
     * @return true if online
     */
    public boolean isOnline() {
        // If either timestamp is null or empty, the state is unknown, and unknown counts as
        // online.
        boolean unknown = last_offline_at == null || last_offline_at.equals("") ||
                (last_online_at == null || last_online_at.equals(""));
        // A text comparison of the two ISO strings. Equal timestamps count as online, e.g. online
        // "…T10:00" against offline "…T10:00".
        boolean online = last_online_at != null && !last_online_at.equals("") && last_offline_at != null &&
                (last_online_at.compareToIgnoreCase(last_offline_at) >= 0);
        return unknown || online;
    }

    /**
     * Gets if this device is online with shutter open.
     * @return true if online with shutter open
     */
    public boolean isOnlineWithShutterOpen() {
        // Both checks use only the timestamps. The shutter_state field is not read.
        return isOnline() && isShutterOpen();
    }

    /**
     * Gets true if the signal is poor
     * @return true or false
     */
    public boolean isPoorSignal() {
        // 25 or below is poor. The default 0 also counts as poor, so a device with no rlink
        // reading reports a poor signal.
        return rlink_quality_percent <= 25;
    }

    /**
     * Gets true if the camera's wifi signal is poor
     * @return true or false
     */
    public boolean isPoorWifi() {
        // 0 means unknown here, yet it still returns true, so unknown WiFi counts as poor.
        return wifi_level_percent <= 25;
    }

    /**
     * Gets privacy state
     * @return true if the shutter is not open
     */
    public boolean isPrivacyEnabled() {
        // Derived only from the shutter timestamps, so a shutter that has never moved reports
        // privacy off.
        return !isShutterOpen();
    }

    /**
     * Gets if the device needs a recalibration
     * @return true if a recalibration is required
     */
    public boolean isRecalibrationRequired() {
        return recalibration_required;
    }

    /**
     * Gets if this device is opened.
     * @return true if open
     */
    public boolean isShutterOpen() {
        // A shutter with neither timestamp set is treated as open. TextUtils.isEmpty also accepts
        // null.
        final boolean neverMoved = TextUtils.isEmpty(last_shutter_closed_at) && TextUtils.isEmpty(last_shutter_opened_at);
        // If closed_at is empty and opened_at is set, the comparison is positive, so the shutter
        // is open. last_shutter_closed_at must not be null here, because it is passed as the
        // comparison argument.
        final boolean shutterIsOpen = !TextUtils.isEmpty(last_shutter_opened_at) && (last_shutter_opened_at.compareToIgnoreCase(last_shutter_closed_at) >= 0);
        return neverMoved || shutterIsOpen;
    }

    /**
     * Gets is this device is running on battery
     *
     * @return true if on battery
     */
    public boolean isUsingBattery() {
        // Exact, case-sensitive match on "battery". A null or any other mode returns false.
        return power_mode != null && power_mode.equals("battery");
    }

    /**
     * The value is stored as given and not checked against BatteryLevelState.
     */
    public void setDeviceBatteryLevelState(String battery_level_state) {
        this.battery_level_state = battery_level_state;
    }

    /**
     * Stamps the current time so closed_at becomes the later timestamp. shutter_state is left
     * unchanged.
     */
    public void setLastShutterClosedNow() {
        last_shutter_closed_at = Utils.nowAsIso8601();
    }

    /**
     * Makes opened_at the latest timestamp, so isShutterOpen returns true if the formats match.
     * shutter_state is left unchanged.
     */
    public void setLastShutterOpenedNow() {
        last_shutter_opened_at = Utils.nowAsIso8601();
    }

    public void setLightingState(boolean lighting_state) {
        this.lighting_state = lighting_state;
    }
    
    /**
     * Makes isOnline false only when the formats match and no later online time exists.
     */
    public void setOfflineNow() {
        last_offline_at = Utils.nowAsIso8601();
    }

    /**
     * Makes last_online_at compare greater than or equal to last_offline_at, so isOnline returns
     * true if the formats match.
     */
    public void setOnlineNow() {
        last_online_at = Utils.nowAsIso8601();
    }

    public void setShutterState(String shutter_state) {
        this.shutter_state = shutter_state;
    }

    public void setSpSmokeDetectorErrorChamber(boolean sp_smoke_detector_error_chamber) {
        this.sp_smoke_detector_error_chamber = sp_smoke_detector_error_chamber;
    }

    public void setSpSmokeDetectorErrorMainboard(boolean sp_smoke_detector_error_mainboard) {
        this.sp_smoke_detector_error_mainboard = sp_smoke_detector_error_mainboard;
    }

    public void setSpSmokeDetectorLastTestOccurredAt(String sp_smoke_detector_last_test_occurred_at) {
        this.sp_smoke_detector_last_test_occurred_at = sp_smoke_detector_last_test_occurred_at;
    }
}
