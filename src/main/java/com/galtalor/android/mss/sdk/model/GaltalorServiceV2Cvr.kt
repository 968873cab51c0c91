package com.galtalor.android.mss.sdk.model

/**
 * Type of GaltalorPlan.cvr_7 and cvr_30; camera lists start empty rather than null.
 */
class GaltalorServiceV2Cvr : GaltalorServiceV2() {
    var discount_price: Int = 0
    var camera_ids: List<String> = emptyList()
    var included_camera: Int = 0
    var camera_ids_unchangeable: List<String> = emptyList()
}
