/*
 * Stores the value as the MAC only if it is a String, like StepsBle17. Anything else is dropped.
 */
package com.galtalor.android.buzz.activity.installation.soc

class StepsBle6(private val service: InstallSocService) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        if (value is String) {
            service.state.mac = value
        }
    }
}
