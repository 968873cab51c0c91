/*
 * Holds one security scenario's setup: its trigger, whether it is enabled, and three device lists.
 * It is Parcelable so it can travel in Android bundles.
 */
package com.galtalor.android.buzz.activity.dashboard.settings.scenarios.models

import android.os.Parcelable
import com.lorvivik.protect.datamodel.dto.enums.SecurityScenarioTrigger
import kotlinx.parcelize.Parcelize

/**
 * Every field is mutable and has a default, so an empty instance can be built and filled in later.
 */
@Parcelize
data class ScenarioInfo(
    var masterDeviceId: String? = null,
    var trigger: SecurityScenarioTrigger = SecurityScenarioTrigger.Arm,
    var isEnabled: Boolean = false,
    var configuredDevices: List<ScenarioDevice> = listOf(),
    var devicesToConfigure: List<ScenarioDevice> = listOf(),
    var siteDevices: List<ScenarioDevice> = listOf(),
) : Parcelable
