/*
 * Wraps a map from string keys to geofence lists; the default map keeps insertion order.
 */
package com.lorvivik.protect.sdk.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class LorvivikProtectGeofencesMapWrapper {
    var geofenceAsMap: MutableMap<String, List<LorvivikProtectGeofence>> = LinkedHashMap()
}
