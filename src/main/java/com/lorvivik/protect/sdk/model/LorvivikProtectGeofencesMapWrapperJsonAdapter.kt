/*
 * Converts between JSON and LorvivikProtectGeofencesMapWrapper through its one serialized key,
 * geofenceAsMap, which holds a map from string keys to lists of LorvivikProtectGeofence. fromJson
 * scans the object once and hands the map to a nested adapter that Moshi supplies at construction.
 * toJson writes that same single key back.
 */
package com.lorvivik.protect.sdk.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class LorvivikProtectGeofencesMapWrapperJsonAdapter(
    moshi: Moshi
) : JsonAdapter<LorvivikProtectGeofencesMapWrapper>() {
    /**
     * selectName returns the position of the matched key in these options, so geofenceAsMap is 0,
     * which is the index the when branch in fromJson checks.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("geofenceAsMap")

    /**
     * Built once per adapter; Moshi resolves element handling for LorvivikProtectGeofence through
     * this parameterized MutableMap<String, List<...>> type.
     */
    private val mutableMapOfStringListOfLorvivikProtectGeofenceAdapter:
            JsonAdapter<MutableMap<String, List<LorvivikProtectGeofence>>> =
        moshi.adapter(
            Types.newParameterizedType(
                MutableMap::class.java,
                String::class.java,
                Types.newParameterizedType(List::class.java, LorvivikProtectGeofence::class.java)
            ),
            emptySet(),
            "geofenceAsMap"
        )

    override fun toString(): String = "GeneratedJsonAdapter(${"LorvivikProtectGeofencesMapWrapper"})"

    override fun fromJson(reader: JsonReader): LorvivikProtectGeofencesMapWrapper {
        var geofenceAsMap: MutableMap<String, List<LorvivikProtectGeofence>>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A JSON null for the map is rejected instead of stored. If the key repeats, the
                // last value read wins.
                0 ->
                    geofenceAsMap = mutableMapOfStringListOfLorvivikProtectGeofenceAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull(
                        "geofenceAsMap",
                        "geofenceAsMap",
                        reader
                    )
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return LorvivikProtectGeofencesMapWrapper().apply {
            // When the key was absent, the wrapper keeps whatever map its no-argument constructor
            // set.
            this.geofenceAsMap = geofenceAsMap ?: this.geofenceAsMap
        }
    }

    override fun toJson(writer: JsonWriter, value_: LorvivikProtectGeofencesMapWrapper?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("geofenceAsMap")
        mutableMapOfStringListOfLorvivikProtectGeofenceAdapter.toJson(writer, value_.geofenceAsMap)
        writer.endObject()
    }
}
