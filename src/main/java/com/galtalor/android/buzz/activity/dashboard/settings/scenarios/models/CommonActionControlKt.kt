/*
 * Maps the shared direction to its label, its icon and a control value for each protocol, which
 * turns a user's choice back into an ActionControl payload. Every `when` covers all three enum
 * values, so adding a direction causes a compile error here until each mapping handles it.
 */
@file:JvmName("CommonActionControlKt")

package com.galtalor.android.buzz.activity.dashboard.settings.scenarios.models

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import com.galtalor.android.buzz.R
import com.lorvivik.protect.datamodel.dto.enums.MoveControl
import com.lorvivik.protect.datamodel.dto.enums.RtsControl

@StringRes
fun CommonActionControl.getControlDescription(): Int {
    return when (this) {
        CommonActionControl.UP -> R.string.Link2Plus_IO_RTS_widget_scenes_roller_shutter_up_btn
        CommonActionControl.DOWN -> R.string.Link2Plus_IO_RTS_widget_scenes_roller_shutter_down_btn
        CommonActionControl.MY -> R.string.Link2Plus_IO_RTS_widget_scenes_roller_shutter_My_btn
    }
}
/**
 * DOWN shows the closed icon and UP shows the open icon, in line with the Close/Open mapping
 * below.
 */
@DrawableRes
fun CommonActionControl.getDeviceIcon() = when (this) {
    CommonActionControl.DOWN -> R.drawable.ic_lorvivik_vr_closed
    CommonActionControl.MY -> R.drawable.ic_lorvivik_vr_my
    CommonActionControl.UP -> R.drawable.ic_lorvivik_vr_open
}
/**
 * MY maps to Preferred, so an IO None or Stop does not survive a round trip through
 * CommonActionControl.
 */
fun CommonActionControl.getMoveControlFromAction() = when (this) {
    CommonActionControl.DOWN -> MoveControl.Close
    CommonActionControl.MY -> MoveControl.Preferred
    CommonActionControl.UP -> MoveControl.Open
}
/**
 * MY maps to Stop on RTS. An RTS None read earlier comes back as Stop.
 */
fun CommonActionControl.getRtsControlFromAction() = when (this) {
    CommonActionControl.DOWN -> RtsControl.Down
    CommonActionControl.MY -> RtsControl.Stop
    CommonActionControl.UP -> RtsControl.Up
}
