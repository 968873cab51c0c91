/*
 * Forwards the incoming value unchanged to installSuccess on the service.
 */
package com.galtalor.android.buzz.activity.installation.soc

class StepsBle32(private val service: InstallSocService) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        service.installSuccess(value)
    }
}
