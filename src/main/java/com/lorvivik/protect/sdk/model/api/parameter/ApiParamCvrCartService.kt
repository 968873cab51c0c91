package com.lorvivik.protect.sdk.model.api.parameter

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * A CVR service selected in the cart.
 */
@JsonClass(generateAdapter = true)
class ApiParamCvrCartService {
    @field:Json(name = "selected")
    var isSelected: Boolean = false

    @field:Json(name = "camera_ids")
    var cameraIds: List<String>? = null
}
