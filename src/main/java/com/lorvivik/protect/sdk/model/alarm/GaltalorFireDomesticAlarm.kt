package com.lorvivik.protect.sdk.model.alarm

import com.squareup.moshi.JsonClass

/**
 * A fire alarm on the devices it names.
 */
@JsonClass(generateAdapter = true)
class GaltalorFireDomesticAlarm : GaltalorDomesticAlarm() {
}
