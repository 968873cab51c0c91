/*
 * Stateless singleton that ignores its argument and replaces BLEManager's current mission with a
 * new NoMission.
 */
package com.galtalor.android.buzz.activity.installation.soc

import com.galtalor.android.buzz.common.ble.BLEManager
import com.galtalor.android.buzz.common.ble.setup.NoMission

object StepsBle30 : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        BLEManager.currentMission = NoMission()
    }
}
