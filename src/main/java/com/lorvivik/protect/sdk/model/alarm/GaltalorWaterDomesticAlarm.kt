package com.lorvivik.protect.sdk.model.alarm

import com.squareup.moshi.JsonClass

/**
 * A water leak alarm on the devices it names.
 */
@JsonClass(generateAdapter = true)
class GaltalorWaterDomesticAlarm : GaltalorDomesticAlarm() {
}
