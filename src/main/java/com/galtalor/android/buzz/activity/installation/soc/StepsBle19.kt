/*
 * Ignores its argument and calls timeoutEvent with wifi.scan.request and 30.
 */
package com.galtalor.android.buzz.activity.installation.soc

class StepsBle19(private val service: InstallSocService) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        service.timeoutEvent("wifi.scan.request", 30)
    }
}
