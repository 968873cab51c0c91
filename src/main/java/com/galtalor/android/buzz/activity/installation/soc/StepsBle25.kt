/*
 * Hands the incoming value unchanged to wifiPassword on the service.
 */
package com.galtalor.android.buzz.activity.installation.soc

class StepsBle25(private val service: InstallSocService) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        service.wifiPassword(value)
    }
}
