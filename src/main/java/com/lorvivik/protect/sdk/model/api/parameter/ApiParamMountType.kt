package com.lorvivik.protect.sdk.model.api.parameter

import com.lorvivik.protect.sdk.model.LorvivikDeviceMountType
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Body telling how a device was mounted during its installation.
 */
@JsonClass(generateAdapter = true)
class ApiParamMountType(@Json(name = "mounting_method") val mountType: LorvivikDeviceMountType)
