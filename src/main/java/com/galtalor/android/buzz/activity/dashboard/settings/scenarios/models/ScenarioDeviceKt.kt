/*
 * Chooses the drawable that shows what a scenario device will do, based on its device definition
 * id and the move or RTS control its action carries. Device types not matched here get the same
 * neutral icon as stop.
 */
@file:JvmName("ScenarioDeviceKt")

package com.galtalor.android.buzz.activity.dashboard.settings.scenarios.models

import androidx.annotation.DrawableRes
import com.galtalor.android.buzz.R
import com.lorvivik.protect.datamodel.bo.getDeviceDefinitionId
import com.lorvivik.protect.datamodel.dto.devices.IoWindowCovering
import com.lorvivik.protect.datamodel.dto.devices.RtsRemote
import com.lorvivik.protect.datamodel.dto.enums.MoveControl
import com.lorvivik.protect.datamodel.dto.enums.RtsControl

@DrawableRes
fun ScenarioDevice.getDeviceIcon(): Int {
    return when(deviceDefinitionId) {
        IoWindowCovering.getDeviceDefinitionId() -> {
            // The safe cast gives null when the action is not an io window control, so a missing
            // or mismatched control falls to the neutral icon. None and Preferred get that icon
            // too.
            when((actionControl as? ActionControl.IoWindowControl)?.control) {
                null,
                MoveControl.None,
                MoveControl.Preferred,
                MoveControl.Stop -> R.drawable.ic_lorvivik_vr_my
                MoveControl.Open -> R.drawable.ic_lorvivik_vr_open
                MoveControl.Close -> R.drawable.ic_lorvivik_vr_closed
            }
        }
        RtsRemote.getDeviceDefinitionId() -> {
            when((actionControl as? ActionControl.RtsWindowControl)?.control) {
                null,
                RtsControl.None,
                RtsControl.Stop -> R.drawable.ic_lorvivik_vr_my
                RtsControl.Up -> R.drawable.ic_lorvivik_vr_open
                RtsControl.Down -> R.drawable.ic_lorvivik_vr_closed
            }
        }
        else -> R.drawable.ic_lorvivik_vr_my
    }
}
