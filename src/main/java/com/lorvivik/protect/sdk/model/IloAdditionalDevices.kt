/*
 * Moshi model of extra Ilo devices: a count for one device definition id, with an equipment price
 * and a total price read as Double.
 */
package com.lorvivik.protect.sdk.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Devices bought on top of an Ilo bundle.
 */
@JsonClass(generateAdapter = true)
class IloAdditionalDevices {
    var count: Int = 0

    @field:Json(name = "device_definition_id")
    var deviceDefinitionId: String = ""

    @field:Json(name = "equipment_price")
    var equipmentPrice: Double = 0.0

    @field:Json(name = "total_price")
    var totalPrice: Double = 0.0
}
