package com.lorvivik.protect.sdk.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * The brand of the app, as the API names it.
 */
@JsonClass(generateAdapter = true)
class Brand {
    @field:Json(name = "brand_id")
    var brandId: String = ""

    /**
     * The app brands. Stored by ordinal, so the order must not change.
     */
    enum class BrandValue {
        SP, ILO, HKP, TOON
    }
}
