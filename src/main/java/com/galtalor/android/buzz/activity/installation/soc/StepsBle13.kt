/*
 * Forwards the value as-is to setAndLaunchSetupBleDevice, the same call StepsBle2 makes.
 */
package com.galtalor.android.buzz.activity.installation.soc

class StepsBle13(private val service: InstallSocService) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        service.setAndLaunchSetupBleDevice(value)
    }
}
