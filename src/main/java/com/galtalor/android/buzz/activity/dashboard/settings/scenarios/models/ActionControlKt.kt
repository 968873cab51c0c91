/*
 * Converts a protocol-specific ActionControl into the shared CommonActionControl direction, or
 * into a string resource for its label, so the UI can treat IO and RTS actions alike. The two
 * functions disagree on null: the direction is null, but the label falls back to the My text.
 */
@file:JvmName("ActionControlKt")

package com.galtalor.android.buzz.activity.dashboard.settings.scenarios.models

import androidx.annotation.StringRes
import com.galtalor.android.buzz.R
import com.lorvivik.protect.datamodel.dto.enums.MoveControl
import com.lorvivik.protect.datamodel.dto.enums.RtsControl

/**
 * Several protocol values share one direction, so the mapping loses detail. For example, IO Stop
 * becomes MY, and mapping MY back through getMoveControlFromAction gives Preferred, not Stop.
 */
fun ActionControl.getCommonActionControl() = when (this) {
    is ActionControl.IoWindowControl -> when (control) {
        MoveControl.None, MoveControl.Preferred, MoveControl.Stop -> CommonActionControl.MY
        MoveControl.Close -> CommonActionControl.DOWN
        MoveControl.Open -> CommonActionControl.UP
        // A missing control stays null here rather than defaulting, so callers can tell that no
        // choice was made.
        null -> null
    }
    is ActionControl.RtsWindowControl -> when (control) {
        RtsControl.Down -> CommonActionControl.DOWN
        RtsControl.Up -> CommonActionControl.UP
        RtsControl.None, RtsControl.Stop -> CommonActionControl.MY
        null -> null
    }
}
/**
 * Returns a label even when the control is null. This matches getCommonActionControl for every
 * non-null value.
 */
@StringRes
fun ActionControl.getControlDescription(): Int {
    return when (this) {
        is ActionControl.IoWindowControl -> when (control) {
            MoveControl.None, MoveControl.Preferred, MoveControl.Stop, null -> R.string.Link2Plus_IO_RTS_widget_scenes_roller_shutter_My_btn
            MoveControl.Close -> R.string.Link2Plus_IO_RTS_widget_scenes_roller_shutter_down_btn
            MoveControl.Open -> R.string.Link2Plus_IO_RTS_widget_scenes_roller_shutter_up_btn
        }
        is ActionControl.RtsWindowControl -> when (control) {
            RtsControl.Down -> R.string.Link2Plus_IO_RTS_widget_scenes_roller_shutter_down_btn
            RtsControl.Up -> R.string.Link2Plus_IO_RTS_widget_scenes_roller_shutter_up_btn
            RtsControl.None, RtsControl.Stop, null -> R.string.Link2Plus_IO_RTS_widget_scenes_roller_shutter_My_btn
        }
    }
}
