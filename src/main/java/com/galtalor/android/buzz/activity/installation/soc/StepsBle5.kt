/*
 * Forwards the value to exportWifiBLEScanResultsToState, as StepsBle18 and StepsBle23 do.
 */
package com.galtalor.android.buzz.activity.installation.soc

class StepsBle5(private val service: InstallSocService) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        service.exportWifiBLEScanResultsToState(value)
    }
}
