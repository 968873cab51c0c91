/*
 * Holds a device's global settings, taken from the "global" key of its settings JSON.
 */
package com.galtalor.android.mss.sdk;

import com.bluelinelabs.logansquare.annotation.JsonField;
import com.bluelinelabs.logansquare.annotation.JsonObject;

@JsonObject
@SuppressWarnings("WeakerAccess")
class GaltalorDeviceSettings {

    @JsonField
    public DeviceSettingsGlobal global;
}
