/*
 * Emits a ui.wifi.refresh UI event, then registers the wifi.scan.request timeout with 30.
 * StepsBle21 emits the same event without the timeout.
 */
package com.galtalor.android.buzz.activity.installation.soc

import com.galtalor.android.buzz.common.ble.BLEManager
import com.galtalor.android.buzz.common.ble.UIEvent

class StepsBle20(private val service: InstallSocService) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        BLEManager.uiEvents.onNext(UIEvent("ui.wifi.refresh"))
        service.timeoutEvent("wifi.scan.request", 30)
    }
}
