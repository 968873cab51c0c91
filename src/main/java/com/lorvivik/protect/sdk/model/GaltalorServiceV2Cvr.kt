package com.lorvivik.protect.sdk.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class GaltalorServiceV2Cvr : GaltalorServiceV2() {
    @Json(name = "discount_price")
    var discountPrice: Int = 0

    /**
     * The number of included cameras in the CVR plan.
     */
    @Json(name = "included_camera")
    var includedCamera: Int = 0

    /**
     * List of cameras ids associated to the CVR plan.
     */
    @Json(name = "camera_ids")
    var cameraIds: List<String> = emptyList()

    /**
     * List of unchangeable cameras ids.
     */
    @Json(name = "camera_ids_unchangeable")
    var cameraIdsUnchangeable: List<String> = emptyList()
}
