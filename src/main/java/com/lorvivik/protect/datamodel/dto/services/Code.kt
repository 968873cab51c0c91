/*
 * Holds an optional index, hashedCode and isEnabled, and update merges the non-null values of
 * another Code into this instance and returns it.
 */
package com.lorvivik.protect.datamodel.dto.services

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class Code(
    // region ===================== Fields ========================

    @Json(name = "index")
    var index: Int? = null,

    @Json(name = "hashed_code")
    var hashedCode: String? = null,

    @Json(name = "is_enabled")
    var isEnabled: Boolean? = null

    // endregion -------------------- Fields ----------------------
) {
    // region ===================== Update ========================

    fun update(info: Code?) : Code {

        // Each field is copied only when it is non-null in info. A null info changes nothing, and
        // null values in info never overwrite existing ones.
        info?.index?.let { this.index = it }
        info?.hashedCode?.let { this.hashedCode = it }
        info?.isEnabled?.let { this.isEnabled = it }

        return this
    }

    // endregion -------------------- Update ----------------------
}
