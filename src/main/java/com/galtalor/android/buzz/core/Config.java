/*
 * Holds the endpoints, client credentials, dictionary locales, timeouts, Wi-Fi security codes and
 * plug setup query keys that other classes read as static fields. Only BASE_URL, SSO_URL,
 * WEBSOCKET, CLIENT_ID, CLIENT_SECRET_API, PLUG_WIFI_URL and PLUG_SCAN_WIFI are non-final, so they
 * can be reassigned at run time and later readers see the new value. The final int and String
 * literals are compile-time constants, which Java copies into calling classes, so changing one
 * means recompiling its callers.
 */
package com.galtalor.android.buzz.core;

/**
 * This class contains some static config values.
 *
 */
public class Config {

    public static String BASE_URL = "https://api.alarmvendor.example";

    public static String SSO_URL = "https://sso.alarmvendor.example/oauth";

    public static String WEBSOCKET = "wss://websocket.alarmvendor.example/events/websocket";

    /**
     * CLIENT_ID and CLIENT_SECRET_API are plain mutable statics with no volatile or locking, so a
     * reassignment on one thread is not guaranteed to be seen by another.
     */
    public static String CLIENT_ID = "YOUR_CLIENT_ID";

    public static String CLIENT_SECRET_API = "YOUR_CLIENT_SECRET";

    /**
     * Full region tags come before bare language codes, so a first-match scan prefers an exact tag
     * such as fr_FR over fr. The reference is final but the array elements can still be
     * overwritten.
     */
    public static final String[] DICTIONARY_LOCALES = { "fr_FR", "en_US", "de_DE", "it_IT", "nl_NL", "es_ES", "en", "fr", "de", "it", "nl", "es" };

    /**
     * Matches an entry of DICTIONARY_LOCALES.
     */
    public static final String DICTIONARY_DEFAULT_LOCALE = "en_US";

    /**
     * The timeouts and delays below are bare ints with no unit attached, so a value only has
     * meaning together with the time unit the caller applies.
     */
    public static final int TIMEOUT_SCAN_WIFI_PLUG = 30;

    public static final int TIMEOUT_CHANGE_SECURITY = 15;

    public static final int TIMEOUT_CHANGE_PRIVACY = 30;

    public static final int TIMEOUT_UNINSTALL_DEVICE = 50;

    public static final int TIMER_INSTALL_WAIT = 5;

    public static final int TIMEOUT_INSTALL_PLUG = 300;

    public static final int TIMEOUT_INSTALL_TAG_TOTAL_DURATION = 180;

    public static final int TIMEOUT_INSTALL_TAG_WAIT_WEBSOCKET = 50;

    public static final int TIMEOUT_INSTALL_TAG_WAIT_DEVICE_OK = 60;

    public static final int TIMEOUT_INSTALL_TAG_WAIT_CALIBRATION1 = 60;

    public static final int TIMEOUT_INSTALL_TAG_WAIT_CALIBRATION2 = 60;

    public static final int TIMEOUT_INSTALL_FOB_WAIT_WEBSOCKET = 120;

    public static final int TIMEOUT_INSTALL_PIR_WAIT_WEBSOCKET = 20;

    public static final int TIMEOUT_INSTALL_EXTENDER_WAIT_WEBSOCKET = 50;

    public static final int TIMEOUT_INSTALL_EXTENDER_WAIT_DEVICE_OK = 120;

    /**
     * Longer than TIMEOUT_INSTALL_EXTENDER_WAIT_DEVICE_OK (180 against 120).
     */
    public static final int TIMEOUT_INSTALL_EXTENDER_WAIT_DEVICE_OK_NEW_TRY = 180;

    public static final int TIMEOUT_INSTALL_EXTENDER_SHOW_NEXT = 60;

    public static final int TIMEOUT_INSTALL_CAMERA_WAIT_DEVICE_OK = 180;

    public static final int TIMEOUT_INSTALL_SIREN_WAIT_DEVICE_OK = 120;

    public static final int TIMEOUT_INSTALL_SIREN_WAIT_WEBSOCKET = 50;

    public static final int TIMEOUT_INSTALL_CAMERA_WAIT_FIRMWARE_OK = 600;

    public static final int BOX_INSTALL_OK_PROGRESS = 42000;

    public static final int WEBSOCKET_CONNECTION_TIMEOUT = 10;

    public static final int WEBSOCKET_PING_DELAY = 30;

    public static final int SITE_HISTORY_TIMEOUT = 60;

    public static final int REFRESH_TEST_PIR = 50;

    public static final int GENERATED_QRCODE_SIZE = 200;

    public static final int PICTURE_MAX_WIDTH_HEIGHT = 500;

    /**
     * Keep each decimal literal and the hex note beside it in step. WPA2 and WPA2 mixed share the
     * upper part 0x0040 and differ only in the low bits, 2 against 6.
     */
    public static final int WIFI_SECURITY_CODE_NONE = 0;  //0x00000000

    public static final int WIFI_SECURITY_CODE_WEP = 1; //0x00000001

    public static final int WIFI_SECURITY_CODE_PSK_WPA = 2097154; //0x00200002

    public static final int WIFI_SECURITY_CODE_PSK_WPA2= 4194306; //0x00400002

    public static final int WIFI_SECURITY_CODE_PSK_WPA2_MIX= 4194310; //0x00400006

    /**
     * Ends with a question mark so the PLUG_WIFI_SSID_ARG, PLUG_WIFI_PASSWORD_ARG and
     * PLUG_WIFI_SECURITY_ARG pairs can be appended directly as a query string.
     */
    public static String PLUG_WIFI_URL = "http://192.168.0.1/connect?";

    public static final String PLUG_TEST_WIFI = "http://www.google.com";

    public static String PLUG_SCAN_WIFI = "http://192.168.0.1/galtalor.html";

    public static final String PLUG_WIFI_SSID_ARG = "as0";

    public static final String PLUG_WIFI_PASSWORD_ARG = "ap0";

    public static final String PLUG_WIFI_SECURITY_ARG = "at0";

    public static final String PLUG_WIFI_SSID_PREFIX = "Galtalor Security";

    /**
     * Begins with PLUG_WIFI_SSID_PREFIX, so a startsWith test on the shorter prefix also matches
     * these names. Test this longer prefix first to tell the two apart.
     */
    public static final String PLUG_WIFI_SSID_AP_PREFIX = "Galtalor Security AP";

}
