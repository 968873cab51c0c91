/*
 * Holds a window action as either an RTS or an IO control value, in a sealed Parcelable type so
 * callers must handle both protocols when they branch.
 */
package com.galtalor.android.buzz.activity.dashboard.settings.scenarios.models

import android.os.Parcelable
import com.lorvivik.protect.datamodel.dto.enums.MoveControl
import com.lorvivik.protect.datamodel.dto.enums.RtsControl
import kotlinx.parcelize.Parcelize

sealed class ActionControl : Parcelable {
    /**
     * The control may be null, meaning no direction has been chosen yet.
     */
    @Parcelize
    data class RtsWindowControl(val control: RtsControl?) : ActionControl()
    @Parcelize
    data class IoWindowControl(val control: MoveControl?) : ActionControl()
}
