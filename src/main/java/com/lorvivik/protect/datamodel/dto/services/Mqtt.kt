/*
 * Holds MQTT connection status decoded by Moshi, with every field nullable and defaulting to null,
 * and merges partial updates into an existing instance in place.
 */
package com.lorvivik.protect.datamodel.dto.services

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class Mqtt(
  @Json(name = "is_connected") var isConnected: Boolean? = null,
  @Json(name = "ping_interval") var pingInterval: Int? = null,
  @Json(name = "last_online") var lastOnline: Int? = null,
  @Json(name = "last_offline") var lastOffline: Int? = null,
  @Json(name = "cloud_test_delay") var cloudTestDelay: Int? = null,
  @Json(name = "pub_key") var pubKey: String? = null,
  @Json(name = "mac_address") var macAddress: String? = null,
) {
  /**
   * Copies each non-null field of the argument onto this object and returns this same object; a
   * null argument or a null field keeps the current value, so no field can be cleared to null
   * here.
   */
  fun update(mqtt: Mqtt?): Mqtt = this.also { data ->
    mqtt?.let {
      it.isConnected?.let { data.isConnected = it }
      it.pingInterval?.let { data.pingInterval = it }
      it.lastOnline?.let { data.lastOnline = it }
      it.lastOffline?.let { data.lastOffline = it }
      it.cloudTestDelay?.let { data.cloudTestDelay = it }
      it.pubKey?.let { data.pubKey = it }
      it.macAddress?.let { data.macAddress = it }
    }
  }
}
