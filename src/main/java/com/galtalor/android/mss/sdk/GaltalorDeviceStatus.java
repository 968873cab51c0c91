/*
 * Holds one device status as read from JSON. Each @JsonField maps its field to a snake_case key in
 * the companion mapper, and the five Date fields use ISO8601Converter. The class is
 * package-private, so only this package can build or read it.
 */
package com.galtalor.android.mss.sdk;

import com.bluelinelabs.logansquare.annotation.JsonField;
import com.bluelinelabs.logansquare.annotation.JsonObject;

import java.util.Date;

/**
 * Device status
 */

@JsonObject
class GaltalorDeviceStatus {
    @JsonField
    String batteryLevelState;

    @JsonField(typeConverter = ISO8601Converter.class)
    Date lastOfflineAt;

    @JsonField(typeConverter = ISO8601Converter.class)
    Date lastOnlineAt;

    @JsonField(typeConverter = ISO8601Converter.class)
    Date lastShutterClosedAt;

    @JsonField(typeConverter = ISO8601Converter.class)
    Date lastShutterOpenedAt;

    @JsonField(typeConverter = ISO8601Converter.class)
    Date mfaLastTestAt;

    /**
     * This timestamp is kept as a String, not a Date, so its text passes through unparsed.
     */
    @JsonField
    String lastStatusAt;

    @JsonField
    int batteryLevel;

    @JsonField
    String powerMode;

    @JsonField
    int mfaQualityPercent;

    @JsonField
    float temperature;

    @JsonField
    int rlinkQuality;

    @JsonField
    int rlinkQualityPercent;

    @JsonField
    int wifiLevelPercent;

    @JsonField
    String shutterState;

    @JsonField
    boolean deviceLost;

    @JsonField
    boolean recalibrationRequired;
}
