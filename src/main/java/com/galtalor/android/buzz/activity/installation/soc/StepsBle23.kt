/*
 * Forwards the value to exportWifiBLEScanResultsToState, as StepsBle5 and StepsBle18 do.
 */
package com.galtalor.android.buzz.activity.installation.soc

class StepsBle23(private val service: InstallSocService) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        service.exportWifiBLEScanResultsToState(value)
    }
}
