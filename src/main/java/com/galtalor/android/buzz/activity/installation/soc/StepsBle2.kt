/*
 * Forwards the value as-is to setAndLaunchSetupBleDevice, matching StepsBle13.
 */
package com.galtalor.android.buzz.activity.installation.soc

class StepsBle2(private val service: InstallSocService) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        service.setAndLaunchSetupBleDevice(value)
    }
}
