/*
 * Turns a scenario's trigger into the icon and title resources shown for it. It also wraps a room
 * label, either a string resource id or a name, into the formatter type the cells take.
 */
@file:JvmName("ScenarioInfoKt")

package com.galtalor.android.buzz.activity.dashboard.settings.scenarios.models

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import com.galtalor.android.buzz.R
import com.lorvivik.protect.components.helper.formatter.LabelStringFormats
import com.lorvivik.protect.datamodel.dto.enums.SecurityScenarioTrigger

@DrawableRes
fun ScenarioInfo.getScenarioIcon(): Int {
    // The when covers all four triggers with no else branch, so adding a trigger stops compilation
    // here until it is given an icon.
    return when(trigger) {
        SecurityScenarioTrigger.Arm -> R.drawable.ic_scenario_arm
        SecurityScenarioTrigger.Disarm -> R.drawable.ic_scenario_desarm
        SecurityScenarioTrigger.Partial -> R.drawable.ic_scenario_night_mode
        SecurityScenarioTrigger.Alarm -> R.drawable.ic_scenario_alarm
    }
}

@StringRes
fun ScenarioInfo.getScenarioTitle(): Int {
    // The same exhaustive mapping as the icon, giving the title string for each trigger.
    return when(trigger) {
        SecurityScenarioTrigger.Arm -> R.string.Link2Plus_IO_RTS_scenes_alarm_on_ttl
        SecurityScenarioTrigger.Disarm -> R.string.Link2Plus_IO_RTS_scenes_alarm_off_ttl
        SecurityScenarioTrigger.Partial -> R.string.Link2Plus_IO_RTS_scenes_alarm_partial_ttl
        SecurityScenarioTrigger.Alarm -> R.string.Link2Plus_IO_RTS_scenes_alarm_intrusion_ttl
    }
}

/**
 * A room label as the section cells take it: a string resource id (indoor, outdoor) or the room's
 * own name.
 */
fun roomLabel(label: Any): LabelStringFormats =
    if (label is Int) LabelStringFormats.StringRes(label) else LabelStringFormats.StringSimple(label.toString())
