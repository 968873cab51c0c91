/*
 * Stores the value as the MAC only when it is a String. Any other value, including null, leaves
 * the previous MAC in place.
 */
package com.galtalor.android.buzz.activity.installation.soc

class StepsBle17(private val service: InstallSocService) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        if (value is String) {
            service.state.mac = value
        }
    }
}
