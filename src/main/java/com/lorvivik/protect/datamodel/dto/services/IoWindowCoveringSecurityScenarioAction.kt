/*
 * Holds a window-covering security scenario action as three nullable properties bound to the JSON
 * keys trigger, is_enabled and control, and merges partial updates into an existing instance in
 * place.
 */
package com.lorvivik.protect.datamodel.dto.services

import com.lorvivik.protect.datamodel.dto.enums.MoveControl
import com.lorvivik.protect.datamodel.dto.enums.SecurityScenarioTrigger
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class IoWindowCoveringSecurityScenarioAction(
    @Json(name = "trigger") var trigger: SecurityScenarioTrigger? = null,
    @Json(name = "is_enabled") var isEnabled: Boolean? = null,
    @Json(name = "control") var control: MoveControl? = null
) {
    /**
     * A null argument or null fields leave current values untouched; returns this for chaining.
     */
    fun update(
        windowCoveringSecurityScenarioAction: IoWindowCoveringSecurityScenarioAction?
    ): IoWindowCoveringSecurityScenarioAction {
        windowCoveringSecurityScenarioAction?.let {
            it.trigger?.let { value -> this.trigger = value }
            it.isEnabled?.let { value -> this.isEnabled = value }
            it.control?.let { value -> this.control = value }
        }
        return this
    }
}
