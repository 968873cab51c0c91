package com.galtalor.android.mss.sdk;

@SuppressWarnings("unused")
public class GaltalorSetting {

    /**
     * Returns the wire name held by the key, such as "nightModeEnabled" for NightMode, not the
     * human-readable label.
     */
    public String getPropertyName() {
        return key.propertyName;
    }

    /**
     * The key of the setting
     * @see GaltalorDeviceSettingKey
     * @return the key of the setting
     */
    public GaltalorDeviceSettingKey getKey() {
        return key;
    }

    /**
     * The human readable label of the setting
     * @return the label of the setting
     */
    public String getLabel() {
        return label;
    }

    /**
     * The Value of the setting stringified
     * @return the value of the setting
     */
    public String getStringValue() {
        return stringValue;
    }

    /**
     * The type of the setting
     * @return the type of the setting
     */
    public GaltalorDeviceSettingType getType() {
        return type;
    }

    private GaltalorDeviceSettingKey key;
    private String label;
    private String stringValue;
    private GaltalorDeviceSettingType type;

    /**
     * The propertyName argument is not stored here; getPropertyName reads the name from the key
     * instead.
     */
    GaltalorSetting(GaltalorDeviceSettingKey key, String label, String value, String propertyName, GaltalorDeviceSettingType type) {
        this.key = key;
        this.label = label;
        // The value is kept only as a string; type says which class it represents.
        stringValue = value;
        this.type = type;
    }

    /**
     * Tells callers how to interpret getStringValue.
     */
    public enum GaltalorDeviceSettingType {
        /**
         * Value is an instance of {@link String}
         */
        STRING,

        /**
         * Value is an instance of {@link Boolean}
         */
        BOOLEAN,
        /**
         * Value is an instance of {@link Integer}
         */
        NUMBER
    }

    /**
     * Each constant carries a fixed property name. Changing that string changes what
     * getPropertyName reports for every setting using the key.
     */
    public enum GaltalorDeviceSettingKey {
        /**
         * Name of the device. Type is an {@link String}
         */
        Name("name"),

        /**
         * ID of the logged-in user
         */
        UserId("userId"),

        /**
         * Status of night mode Type is a {@link Boolean}
         */
        NightMode("nightModeEnabled"),

        /**
         * Status of the instant alarm. Type is a {@link Boolean}
         */
        InstantAlarm("instantAlarmEnabled"),

        /**
         * Status of the lights. Type is a {@link Boolean}
         */
        Light("lightEnabled"),

        /**
         * Status of the sound. Type is a {@link Boolean}
         */
        Sound("soundEnabled"),

        /**
         * Status of the auto protect mode. Type is a {@link Boolean}
         */
        AutoProtect("autoProtectEnabled"),

        /**
         * Sensitivity setting. Type is a {@link Integer}.
         */
        Sensitivity("sensitivity"),

        /**
         * Status of the LED. Type is a {@link Boolean}
         */
        Led("ledEnabled"),

        /**
         * Status of the sound recording. Type is a {@link Boolean}
         */
        SoundRecording("soundRecordingEnabled"),

        /**
         * Status of the zone detection feature. Type is a {@link Boolean}
         */
        ZoneDetection("zoneDetectionEnabled"),

        /**
         * Status of the HD video mode. Type is a {@link Boolean}
         */
        HDVideo("hdVideoEnabled");

        /**
         * Set once per constant. The constants are shared by all settings, so this must not be
         * reassigned.
         */
        private String propertyName;

        GaltalorDeviceSettingKey(String propertyName) {
            this.propertyName = propertyName;
        }
    }
}
