/*
 * Moshi adapter that maps detection regions between their JSON form, a list of rows of booleans,
 * and the model object that wraps the same nested list. @Keep stops code shrinking from removing
 * the annotated methods, which Moshi finds by reflection.
 */
package com.galtalor.android.mss.sdk;

import androidx.annotation.Keep;

import com.galtalor.android.mss.sdk.model.GaltalorDeviceDetectionRegions;
import com.squareup.moshi.FromJson;
import com.squareup.moshi.ToJson;

import java.util.List;

@Keep
public class JsonAdapterDetectionRegions {
    @FromJson
    GaltalorDeviceDetectionRegions fromJson(List<List<Boolean>> regions) {
        return new GaltalorDeviceDetectionRegions(regions);
    }

    @ToJson
    List<List<Boolean>> toJson(GaltalorDeviceDetectionRegions regions) {
        return regions.getRegions();
    }
}
