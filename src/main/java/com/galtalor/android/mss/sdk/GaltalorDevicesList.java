/*
 * Package-private holder for the device list found under the JSON key "items".
 */
package com.galtalor.android.mss.sdk;

import com.bluelinelabs.logansquare.annotation.JsonField;
import com.bluelinelabs.logansquare.annotation.JsonObject;

import java.util.List;

@JsonObject
class GaltalorDevicesList {
    @JsonField(name = "items")
    public List<GaltalorDevice> devices;
}
