/*
 * Forwards the incoming value unchanged to onLearnOk on the service.
 */
package com.galtalor.android.buzz.activity.installation.soc

class StepsBle31(private val service: InstallSocService) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        service.onLearnOk(value)
    }
}
