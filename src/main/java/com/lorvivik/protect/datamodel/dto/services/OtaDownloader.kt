/*
 * Holds download state fields (an enabled flag, progress, a device id and others) decoded by
 * Moshi, each nullable with a null default, and merges partial updates into an existing instance
 * in place.
 */
package com.lorvivik.protect.datamodel.dto.services

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class OtaDownloader(
  @Json(name = "enabled") var enabled: Boolean? = null,
  @Json(name = "sha_device_type") var shaDeviceType: Int? = null,
  @Json(name = "device_installed_index") var deviceInstalledIndex: Int? = null,
  @Json(name = "progress") var progress: Int? = null,
  @Json(name = "last_request") var lastRequest: Int? = null,
  @Json(name = "device_id") var deviceId: String? = null,
) {
  /**
   * Works like Mqtt.update: non-null incoming fields overwrite the current ones, while nulls and a
   * null argument leave this object as it is, and this object is returned.
   */
  fun update(otaDownloader: OtaDownloader?): OtaDownloader = this.also { data ->
    otaDownloader?.let {
      it.enabled?.let { data.enabled = it }
      it.shaDeviceType?.let { data.shaDeviceType = it }
      it.deviceInstalledIndex?.let { data.deviceInstalledIndex = it }
      it.progress?.let { data.progress = it }
      it.lastRequest?.let { data.lastRequest = it }
      it.deviceId?.let { data.deviceId = it }
    }
  }
}
