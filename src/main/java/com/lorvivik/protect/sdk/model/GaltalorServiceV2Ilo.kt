package com.lorvivik.protect.sdk.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Moshi codegen pairs this class with GaltalorServiceV2IloJsonAdapter. An absent list stays empty,
 * and an absent bundle field stays null.
 */
@JsonClass(generateAdapter = true)
class GaltalorServiceV2Ilo : GaltalorServiceV2() {

  @Json(name = "included_equipment")
  var includedEquipment: List<IloIncludedDevices> = emptyList()

  @Json(name = "additional_equipment")
  var additionalEquipment: List<IloAdditionalDevices> = emptyList()

  @Json(name = "bundle_price")
  var bundlePrice: Int? = null

  @Json(name = "bundle_type")
  var bundleType: BundleType? = null
}
