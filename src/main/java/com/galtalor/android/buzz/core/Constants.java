/*
 * Collects fixed string identifiers for device and install types, tag kinds, profiles, security
 * and alarm states, calibration and invitation states, plus sound file names, emergency numbers
 * and two lookup tables. Most members are string literals compared by text, so constants in
 * different groups that share a value cannot be told apart once read. The two collections are the
 * only members that are not literals. EUROPEAN_COUNTRIES is a fixed-size list, and US_STATES is
 * filled by a static block when the class is first initialized.
 */
package com.galtalor.android.buzz.core;

import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;

/**
 * This class contains all the constants values
 *
 */
public class Constants {

    /**
     * Built with Arrays.asList, so set works but add or remove throws
     * UnsupportedOperationException, and contains is a linear scan. GB is listed here and is also
     * COUNTRY_UK. Code that chooses between NUMBER_EMERGENCY_UK and NUMBER_EMERGENCY_EUROPE by
     * membership must test COUNTRY_UK first, or UK users get 112.
     */
    public static final List<String> EUROPEAN_COUNTRIES = Arrays.asList("AL", "DE",
            "AD", "AT", "BE", "BE", "BA", "BG", "HR", "DK", "SK", "SI", "ES", "EE", "FI", "FR",
            "GE", "GI", "GG", "HU", "IM", "FO", "IE", "IS", "IT", "JE", "LV", "LI", "LT", "LU",
            "MK", "MT", "MD", "ME", "MC", "NO", "NL", "PL", "PT", "GB", "CH", "CZ", "RO", "RU",
            "SM", "RS", "SJ", "UA", "VA", "CY");

    public static final String COUNTRY_UK = "GB";

    public static final String SIREN_SOUND_90DB = "siren1s";

    /**
     * SIREN_SOUND_ARMED and SIREN_SOUND_DISARMED have the same text as SECURITY_ARMED and
     * SECURITY_DISARMED, so an equals check cannot tell which group a value came from.
     */
    public static final String SIREN_SOUND_ARMED = "armed";

    public static final String SIREN_SOUND_DISARMED = "disarmed";

    public static final String SIREN_SOUND_INTRUSION = "intrusion";

    /**
     * The text "ok" is also DEVICE_BATTERY_LEVEL_STATE_OK and DIAGNOSIS_OK.
     */
    public static final String SIREN_SOUND_OK = "ok";

    /**
     * The plug's device type is box, while its install type is mss_plug. Device types and install
     * types are separate vocabularies, so map between them explicitly rather than by adding a
     * prefix.
     */
    public static final String DEVICE_TYPE_PLUG = "box";

    public static final String DEVICE_TYPE_SIREN = "siren";

    public static final String DEVICE_TYPE_FOB = "remote";

    public static final String DEVICE_TYPE_TAG = "tag";

    public static final String DEVICE_TYPE_PIR = "pir";

    public static final String DEVICE_TYPE_EXTENDER = "extender";

    public static final String DEVICE_TYPE_CAMERA = "camera";

    public static final String DEVICE_TYPE_ALL_IN_ONE = "allinone";

    public static final String DEVICE_TYPE_OUTDOORSIREN = "outdoorsiren";

    public static final String USER_TYPE_ACCOUNT = "account";

    /**
     * Same text as PROFILE_GUEST.
     */
    public static final String USER_TYPE_GUEST = "guest";

    public static final String DEVICE_ACTION_BATTERY_CHANGED = "battery_changed";

    public static final String DEVICE_ACTION_REBOOT = "reboot";

    public static final String DEVICE_ACTION_HALT = "halt";

    public static final String DEVICE_BATTERY_LEVEL_STATE_OK = "ok";

    /**
     * Same text as INVITATION_STATUS_PENDING.
     */
    public static final String DEVICE_BATTERY_LEVEL_STATE_PENDING = "pending";

    public static final String DIAGNOSIS_OK = "ok";

    public static final String DIAGNOSIS_DEVICE_OFFLINE = "device-offline";

    public static final String DIAGNOSIS_DEVICE_WARNING = "device-warning";

    public static final String NEST_STATUS_INCOMPLETE = "incomplete";

    public static final String NEST_STATUS_LINKABLE = "linkable";

    public static final String NEST_STATUS_LINKED = "linked";

    public static final String PIR_SENSITIVITY_LOW = "low";

    public static final String PIR_SENSITIVITY_MEDIUM = "medium";

    public static final String PIR_SENSITIVITY_HIGH = "high";

    public static final String NIGHT_VISION_ON = "on";

    public static final String NIGHT_VISION_OFF = "off";

    public static final String NIGHT_VISION_AUTOMATIC = "automatic";

    /**
     * These names include the .wav extension, so a match on the bare name fails.
     */
    public static final String SOUND_ARMED = "seclevel-armed.wav";

    public static final String SOUND_DISARMED = "seclevel-disarmed.wav";

    public static final String SOUND_PARTIAL = "seclevel-partial.wav";

    public static final String SOUND_INTRUSION = "intrusion.wav";

    /**
     * Install types mostly take the mss_ prefix plus a name. The all-in-one value ends in _1, and
     * cameras have two values, one with a _1 suffix, so a camera check needs both.
     */
    public static final String DEVICE_INSTALL_TYPE_FOB = "mss_remote";

    public static final String DEVICE_INSTALL_TYPE_SIREN = "mss_siren";

    public static final String DEVICE_INSTALL_TYPE_SIREN_OUTDOOR = "mss_outdoor_siren";

    public static final String DEVICE_INSTALL_TYPE_CAMERA = "mss_camera";

    public static final String DEVICE_INSTALL_TYPE_CAMERA_GALTALOR = "mss_camera_galtalor_1";

    public static final String DEVICE_INSTALL_TYPE_PIR = "mss_pir";

    public static final String DEVICE_INSTALL_TYPE_TAG = "mss_tag";

    public static final String DEVICE_INSTALL_TYPE_ALL_IN_ONE = "mss_aio_1";

    public static final String DEVICE_INSTALL_TYPE_EXTENDER = "mss_extender";

    public static final String DEVICE_INSTALL_TYPE_PLUG = "mss_plug";

    public static final String TAG_WINDOW = "window";

    public static final String TAG_INTERNDOOR = "interndoor";

    public static final String TAG_EXTERNDOOR = "externdoor";

    public static final String TAG_GARAGE = "garage";

    public static final String TAG_SLIDEDOOR = "slidedoor";

    public static final String TAG_SLIDEWINDOW = "slidewindow";

    public static final String TAG_OTHER = "other";

    public static final String TAG_DOOR_LIST = "doorList";

    public static final String PROFILE_ADMIN = "admin";

    public static final String PROFILE_FAMILY = "family";

    public static final String PROFILE_GUEST = "guest";

    public static final String PROFILE_OWNER = "owner";

    public static final String PROFILE_KID = "kid";

    public static final String PROFILE_NEIGHBOR = "neighbor";

    public static final String AIO_TYPE_ONE = "lorvivik_one";

    /**
     * Starts with AIO_TYPE_ONE, so a startsWith check matches both types. Compare with equals.
     */
    public static final String AIO_TYPE_PLUS = "lorvivik_one_plus";

    /**
     * Uppercase text. String.equals is case-sensitive, so "hd" would not match AIO_QUALITY_HD.
     */
    public static final String AIO_QUALITY_FHD = "FHD";

    public static final String AIO_QUALITY_HD = "HD";

    public static final String AIO_QUALITY_SD = "SD";

    public static final String SECURITY_ARMED = "armed";

    public static final String SECURITY_DISARMED = "disarmed";

    public static final String SECURITY_PARTIAL = "partial";

    public static final String ALARM_AUTO_PROTECT = "autoProtection";

    public static final String ALARM_TRESPASS = "trespass";

    public static final String ALARM_PANIC = "panic";

    public static final String ALARM_SMOKE_DETECT = "smoke";

    public static final String PANIC_TYPE_SILENT = "silent";

    public static final String PANIC_TYPE_ALARM = "alarm";

    public static final String INVITATION_STATUS_ACCEPTED = "accepted";

    public static final String INVITATION_STATUS_REVOKED = "revoked";

    public static final String INVITATION_STATUS_DECLINED = "declined";

    public static final String INVITATION_STATUS_PENDING = "pending";

    /**
     * These three numbers pair by name with EUROPEAN_COUNTRIES, COUNTRY_UK and all other
     * countries. The ordering note on EUROPEAN_COUNTRIES applies when choosing among them.
     */
    public static final String NUMBER_EMERGENCY_EUROPE = "112";

    public static final String NUMBER_EMERGENCY_UK = "999";

    public static final String NUMBER_EMERGENCY_OTHER = "911";

    public static final String NOTIFICATION_CATEGORY_MOTION_DETECTION = "detection_video";

    /**
     * Open and closed positions each have a waiting value and an ended value. Failed and aborted
     * are two distinct end values, so a check for an unsuccessful calibration has to test both.
     */
    public static final String CALIBRATION_START = "start";

    public static final String CALIBRATION_WAIT_OPEN = "waiting_open_position";

    public static final String CALIBRATION_OPEN_ENDED = "open_ended";

    public static final String CALIBRATION_WAIT_CLOSE = "waiting_closed_position";

    public static final String CALIBRATION_CLOSE_ENDED = "close_ended";

    public static final String CALIBRATION_FAILED = "failed";

    public static final String CALIBRATION_ABORTED = "aborted";

    public static final String WIFI_TYPE_WEP = "WEP";

    /**
     * A single label covering both WPA and WPA2, with the slash inside the text.
     */
    public static final String WIFI_TYPE_WPA = "WPA/WPA2";

    /**
     * Maps full state names to two-letter codes. LinkedHashMap keeps insertion order, so iteration
     * lists the 51 entries, including District Of Columbia, alphabetically by name. Lookup needs
     * the exact key text, for example "District Of Columbia" with a capital O. Finding a name from
     * a code needs a scan. The final modifier fixes only the reference, so put or remove from any
     * caller changes the table for every reader.
     */
    public static final LinkedHashMap<String, String> US_STATES = new LinkedHashMap<>();
    static {
        // Six codes here, AL, DE, MD, ME, MT and VA, also appear in EUROPEAN_COUNTRIES as country
        // codes, so a two-letter value alone does not show which table it came from.
        US_STATES.put("Alabama", "AL");
        US_STATES.put("Alaska", "AK");
        US_STATES.put("Arizona", "AZ");
        US_STATES.put("Arkansas", "AR");
        US_STATES.put("California", "CA");
        US_STATES.put("Colorado", "CO");
        US_STATES.put("Connecticut", "CT");
        US_STATES.put("Delaware", "DE");
        US_STATES.put("District Of Columbia", "DC");
        US_STATES.put("Florida", "FL");
        US_STATES.put("Georgia", "GA");
        US_STATES.put("Hawaii", "HI");
        US_STATES.put("Idaho", "ID");
        US_STATES.put("Illinois", "IL");
        US_STATES.put("Indiana", "IN");
        US_STATES.put("Iowa", "IA");
        US_STATES.put("Kansas", "KS");
        US_STATES.put("Kentucky", "KY");
        US_STATES.put("Louisiana", "LA");
        US_STATES.put("Maine", "ME");
        US_STATES.put("Maryland", "MD");
        US_STATES.put("Massachusetts", "MA");
        US_STATES.put("Michigan", "MI");
        US_STATES.put("Minnesota", "MN");
        US_STATES.put("Mississippi", "MS");
        US_STATES.put("Missouri", "MO");
        US_STATES.put("Montana", "MT");
        US_STATES.put("Nebraska", "NE");
        US_STATES.put("Nevada", "NV");
        US_STATES.put("New Hampshire", "NH");
        US_STATES.put("New Jersey", "NJ");
        US_STATES.put("New Mexico", "NM");
        US_STATES.put("New York", "NY");
        US_STATES.put("North Carolina", "NC");
        US_STATES.put("North Dakota", "ND");
        US_STATES.put("Ohio", "OH");
        US_STATES.put("Oklahoma", "OK");
        US_STATES.put("Oregon", "OR");
        US_STATES.put("Pennsylvania", "PA");
        US_STATES.put("Rhode Island", "RI");
        US_STATES.put("South Carolina", "SC");
        US_STATES.put("South Dakota", "SD");
        US_STATES.put("Tennessee", "TN");
        US_STATES.put("Texas", "TX");
        US_STATES.put("Utah", "UT");
        US_STATES.put("Vermont", "VT");
        US_STATES.put("Virginia", "VA");
        US_STATES.put("Washington", "WA");
        US_STATES.put("West Virginia", "WV");
        US_STATES.put("Wisconsin", "WI");
        // Added last, so it is the last entry in iteration order. A new entry put after it breaks
        // the alphabetical order unless it sorts after Wyoming.
        US_STATES.put("Wyoming", "WY");
    }

}
