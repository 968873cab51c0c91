/*
 * Five nullable properties, all defaulting to null, are read from and written to the JSON keys
 * start, delay, timeout, type and done; update merges a partial instance into this one.
 */
package com.lorvivik.protect.datamodel.dto.services

import com.lorvivik.protect.datamodel.dto.enums.AutomationType
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class AutomationScan(

  @Json(name = "start")
  var start: Boolean? = null,

  @Json(name = "delay")
  var delay: Int? = null,

  @Json(name = "timeout")
  var timeout: Int? = null,

  @Json(name = "type")
  var type: AutomationType? = null,

  @Json(name = "done")
  var done: Boolean? = null

) {
  /**
   * Only non-null properties of the argument overwrite; a null argument changes nothing.
   */
  fun update(automationscan: AutomationScan?): AutomationScan {
    automationscan?.let { it ->
      it.start?.let { start = it }
      it.delay?.let { delay = it }
      it.timeout?.let { timeout = it }
      it.type?.let { type = it }
      it.done?.let { done = it }
    }
    return this
  }
}
