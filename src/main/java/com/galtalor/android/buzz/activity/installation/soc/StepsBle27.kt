/*
 * Ignores its argument and asks the service to write the SSID on the camera.
 */
package com.galtalor.android.buzz.activity.installation.soc

class StepsBle27(private val service: InstallSocService) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        service.writeSsidOnCamera()
    }
}
