/*
 * Maps alarm action strings in JSON, such as "sound_then_siren", to Kotlin constants through
 * Moshi's enum adapter.
 */
package com.lorvivik.protect.datamodel.dto.enums

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = false)
enum class AlarmAction {
    @Json(name = "no_action") NoAction,
    @Json(name = "silent") Silent,
    @Json(name = "sound") Sound,
    @Json(name = "sound_then_siren") SoundThenSiren,
    @Json(name = "infinite_silent") InfiniteSilent;
}
