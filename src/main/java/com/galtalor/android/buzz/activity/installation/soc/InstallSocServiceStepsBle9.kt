/*
 * Step callback that starts the service's BLE setup, ignoring its argument.
 */
package com.galtalor.android.buzz.activity.installation.soc

class InstallSocServiceStepsBle9(private val service: InstallSocService) : (Any?) -> Unit {
    override fun invoke(p1: Any?) {
        service.setupWithBLE()
    }
}
