/*
 * Holds a security level's reported state, requested command, arm tempo and night-mode flag as
 * nullable values mapped to snake_case JSON keys.
 */
package com.lorvivik.protect.datamodel.dto.services

import com.lorvivik.protect.datamodel.dto.enums.SecurityLevelCommand
import com.lorvivik.protect.datamodel.dto.enums.SecurityLevelState
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class SecurityLevel(
    @Json(name = "state")
    var state: SecurityLevelState? = null,
    @Json(name = "requested_state")
    var requestedState: SecurityLevelCommand? = null,
    @Json(name = "arm_tempo")
    var armTempo: Int? = null,
    @Json(name = "night_mode_support")
    var nightModeSupport: Boolean? = null,
) {
    /**
     * Merges a partial update. Each non-null field of securitylevel overwrites the matching field
     * here, a null keeps the current value, and this is returned.
     */
    fun update(securitylevel: SecurityLevel?): SecurityLevel {
        securitylevel?.state?.let {
            state = it
        }
        securitylevel?.requestedState?.let {
            requestedState = it
        }
        securitylevel?.armTempo?.let {
            armTempo = it
        }
        securitylevel?.nightModeSupport?.let {
            nightModeSupport = it
        }
        return this
    }
}
