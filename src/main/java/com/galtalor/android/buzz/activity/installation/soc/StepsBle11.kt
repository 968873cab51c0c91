/*
 * Passes the value unchanged to setBleDeviceListAndChoose, unlike StepsBle10, which wraps it in a
 * list.
 */
package com.galtalor.android.buzz.activity.installation.soc

class StepsBle11(private val service: InstallSocService) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        service.setBleDeviceListAndChoose(value)
    }
}
