/*
 * Seven nullable battery properties are mapped to JSON keys and default to null; update merges a
 * partial reading into an existing instance.
 */
package com.lorvivik.protect.datamodel.dto.services

import com.lorvivik.protect.datamodel.dto.enums.BatteryStatus
import com.lorvivik.protect.datamodel.dto.enums.BatteryType
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class Battery(

  @Json(name = "level")
  var level: Int? = null,

  @Json(name = "is_low_level")
  var isLowLevel: Boolean? = null,

  @Json(name = "status")
  var status: BatteryStatus? = null,

  @Json(name = "type")
  var type: BatteryType? = null,

  @Json(name = "is_in_use")
  var isInUse: Boolean? = null,

  @Json(name = "voltage")
  var voltage: Int? = null,
  @Json(name = "voltage_low_level")
  var voltageLowLevel: Int? = null,
) {
  /**
   * Copies only the argument's non-null properties, so a null argument changes nothing; returns
   * this for chaining.
   */
  fun update(battery: Battery?): Battery {
    battery?.let {
      it.level?.let { level = it }
      it.isLowLevel?.let { isLowLevel = it }
      it.status?.let { status = it }
      it.type?.let { type = it }
      it.isInUse?.let { isInUse = it }
      it.voltage?.let { voltage = it }
      it.voltageLowLevel?.let { voltageLowLevel = it }
    }
    return this
  }
}
