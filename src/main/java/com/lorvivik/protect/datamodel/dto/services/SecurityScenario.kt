/*
 * Holds whether a security scenario is enabled and which trigger it reacts to, mapped to the
 * trigger and is_enabled JSON keys.
 */
package com.lorvivik.protect.datamodel.dto.services

import com.lorvivik.protect.datamodel.dto.enums.SecurityScenarioTrigger
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class SecurityScenario(
    @Json(name = "trigger")
    var trigger: SecurityScenarioTrigger? = null,
    @Json(name = "is_enabled")
    var isEnabled: Boolean? = null,
) {
    /**
     * Copies the non-null fields of securityscenario onto this object and returns this.
     */
    fun update(securityscenario: SecurityScenario?): SecurityScenario {
        securityscenario?.trigger?.let {
            trigger = it
        }
        securityscenario?.isEnabled?.let {
            isEnabled = it
        }
        return this
    }
}
