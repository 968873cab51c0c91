/*
 * Holds a nullable power-on flag decoded by Moshi; update copies the flag from the argument only
 * when it is non-null and returns this.
 */
package com.lorvivik.protect.datamodel.dto.services

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class PowerSupply(
  @Json(name = "is_power_on") var isPowerOn: Boolean? = null,
) {
  fun update(powerSupply: PowerSupply?): PowerSupply = this.also { data ->
    powerSupply?.let {
      it.isPowerOn?.let { data.isPowerOn = it }
    }
  }
}
