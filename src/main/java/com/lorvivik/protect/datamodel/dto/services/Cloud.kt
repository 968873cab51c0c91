/*
 * Holds one optional JSON field, and update copies a non-null prefixEnv from another Cloud into
 * this one.
 */
package com.lorvivik.protect.datamodel.dto.services

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class Cloud(
    // region ===================== Fields ========================

    @Json(name = "prefix_env")
    var prefixEnv: String? = null,

    // endregion -------------------- Fields ----------------------
) {
    // region ===================== Update ========================

    fun update(info: Cloud?) : Cloud {

        // A null info or a null prefixEnv leaves the current value unchanged, so update can never
        // clear it.
        info?.prefixEnv?.let { this.prefixEnv = it }

        return this
    }

    // endregion -------------------- Update ----------------------
}
