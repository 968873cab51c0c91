/*
 * Switches to step 210 first, then forces GATT disconnection. StepsBle7 makes the same two calls
 * in reverse order.
 */
package com.galtalor.android.buzz.activity.installation.soc

class StepsBle28(private val service: InstallSocService) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        service.switchStep(210)
        service.forceGattDisconnection()
    }
}
