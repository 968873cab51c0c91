package com.lorvivik.protect.sdk.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * The kind of a device: its definition id (model), type and label.
 */
@JsonClass(generateAdapter = true)
class LorvivikProtectDeviceDefinition {
    @field:Json(name = "device_definition_id")
    var deviceDefinitionId: String = ""

    var label: String = ""

    var type: String = ""
}
