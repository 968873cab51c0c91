/*
 * Bundles the four trigger scenarios, each defaulting to an empty ScenarioInfo that already
 * carries its matching trigger, and fetches one by trigger.
 */
package com.galtalor.android.buzz.activity.dashboard.settings.scenarios.models

import android.os.Parcelable
import com.lorvivik.protect.datamodel.dto.enums.SecurityScenarioTrigger
import kotlinx.parcelize.Parcelize

@Parcelize
data class ScenariosInfos(
    var armScenario: ScenarioInfo = ScenarioInfo(trigger = SecurityScenarioTrigger.Arm),
    var disarmScenario: ScenarioInfo = ScenarioInfo(trigger = SecurityScenarioTrigger.Disarm),
    var partialScenario: ScenarioInfo = ScenarioInfo(trigger = SecurityScenarioTrigger.Partial),
    var alarmScenario: ScenarioInfo = ScenarioInfo(trigger = SecurityScenarioTrigger.Alarm),
) : Parcelable {

    /**
     * Returns the stored object itself rather than a copy, so edits to its var fields through the
     * result change this bundle. For example, Partial yields partialScenario.
     */
    fun getScenarioInfo(trigger: SecurityScenarioTrigger): ScenarioInfo {
        return when(trigger) {
            SecurityScenarioTrigger.Arm -> armScenario
            SecurityScenarioTrigger.Disarm -> disarmScenario
            SecurityScenarioTrigger.Partial -> partialScenario
            SecurityScenarioTrigger.Alarm -> alarmScenario
        }
    }
}
