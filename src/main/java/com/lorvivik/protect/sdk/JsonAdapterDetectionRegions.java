/*
 * Moshi adapter that maps GaltalorDeviceDetectionRegions to and from a JSON array of boolean
 * arrays. @Keep stops code shrinking from removing these reflectively found methods.
 */
package com.lorvivik.protect.sdk;

import androidx.annotation.Keep;

import com.lorvivik.protect.sdk.model.GaltalorDeviceDetectionRegions;
import com.squareup.moshi.FromJson;
import com.squareup.moshi.ToJson;

import java.util.List;

@Keep
public class JsonAdapterDetectionRegions {
    @FromJson
    public GaltalorDeviceDetectionRegions fromJson(List<List<Boolean>> regions) {
        return new GaltalorDeviceDetectionRegions(regions);
    }
    @ToJson
    public List<List<Boolean>> toJson(GaltalorDeviceDetectionRegions regions) {
        return regions.getRegions();
    }
}
