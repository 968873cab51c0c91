/*
 * Holds three integer limits for blocking repeated attempts, serialised by
 * BruteForceProtectionJsonAdapter.
 */
package com.lorvivik.protect.datamodel.dto.services

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class BruteForceProtection(
    @Json(name = "attempts_count_threshold")
    var attemptsCountThreshold: Int? = null,
    @Json(name = "attempts_duration_window")
    var attemptsDurationWindow: Int? = null,
    @Json(name = "blockage_duration")
    var blockageDuration: Int? = null
) {
    /**
     * Copies each non-null field from model onto this object and returns this. A null model or
     * null field keeps the current value, so nothing can be reset to null here.
     */
    fun update(model: BruteForceProtection?): BruteForceProtection {
        model?.attemptsCountThreshold?.let { this.attemptsCountThreshold = it }
        model?.attemptsDurationWindow?.let { this.attemptsDurationWindow = it }
        model?.blockageDuration?.let { this.blockageDuration = it }

        return this
    }
}
