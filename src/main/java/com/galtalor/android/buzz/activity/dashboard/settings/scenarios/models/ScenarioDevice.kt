/*
 * Describes one device in a scenario by optional identifiers and names. The parts that can change
 * are the enabled flag, the state and the chosen action.
 */
package com.galtalor.android.buzz.activity.dashboard.settings.scenarios.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Parcelize writes every constructor property, including the var fields changed after creation. As
 * a result, edits to state or actionControl survive being passed through a Bundle.
 */
@Parcelize
data class ScenarioDevice(
    val name: String? = null,
    val deviceDefinitionId: String? = null,
    val deviceId: String? = null,
    val roomId: String? = null,
    val roomName: String? = null,
    var isEnabled: Boolean? = null,
    var state: State = State.WAITING_CONFIGURATION,
    var actionControl: ActionControl? = null
) : Parcelable {

}
