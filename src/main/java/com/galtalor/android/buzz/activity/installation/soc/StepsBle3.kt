/*
 * Passes the value unchanged to setBleDeviceListAndChoose, as StepsBle11 does.
 */
package com.galtalor.android.buzz.activity.installation.soc

class StepsBle3(private val service: InstallSocService) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        service.setBleDeviceListAndChoose(value)
    }
}
