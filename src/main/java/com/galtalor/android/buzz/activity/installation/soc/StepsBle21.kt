/*
 * Stateless singleton that only emits ui.wifi.refresh on BLEManager's UI events, so it needs no
 * service.
 */
package com.galtalor.android.buzz.activity.installation.soc

import com.galtalor.android.buzz.common.ble.BLEManager
import com.galtalor.android.buzz.common.ble.UIEvent

object StepsBle21 : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        BLEManager.uiEvents.onNext(UIEvent("ui.wifi.refresh"))
    }
}
