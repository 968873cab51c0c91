/*
 * Moshi model of how many devices of one definition id a bundle includes, mapped from snake_case
 * JSON.
 */
package com.lorvivik.protect.sdk.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Devices an Ilo bundle includes.
 */
@JsonClass(generateAdapter = true)
class IloIncludedDevices {
    var count: Int = 0

    @field:Json(name = "device_definition_id")
    var deviceDefinitionId: String = ""
}
