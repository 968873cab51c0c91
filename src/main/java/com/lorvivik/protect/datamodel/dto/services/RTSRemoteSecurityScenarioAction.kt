package com.lorvivik.protect.datamodel.dto.services

import com.lorvivik.protect.datamodel.dto.enums.RtsControl
import com.lorvivik.protect.datamodel.dto.enums.SecurityScenarioTrigger
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Represents an RTS remote security scenario action.
 *
 * @property trigger The scenario security mode trigger.
 * @property isEnabled Whether the action is enabled.
 * @property control The control action.
 */
@JsonClass(generateAdapter = true)
class RTSRemoteSecurityScenarioAction(
    @Json(name = "trigger")
    var trigger: SecurityScenarioTrigger? = null,
    @Json(name = "is_enabled")
    var isEnabled: Boolean? = null,
    @Json(name = "control")
    var control: RtsControl? = null
) {
    /**
     * Merges the non-null fields of the argument into this instance and returns it. Null fields or
     * a null argument leave current values untouched, so no field can be reset to null.
     */
    fun update(rtsRemoteSecurityScenarioAction: RTSRemoteSecurityScenarioAction?) =
        apply {
            rtsRemoteSecurityScenarioAction?.let {
                it.trigger?.also { trigger = it }
                it.isEnabled?.also { isEnabled = it }
                it.control?.also { control = it }
            }
        }
}
