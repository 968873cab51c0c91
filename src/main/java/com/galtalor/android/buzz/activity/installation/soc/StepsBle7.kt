/*
 * Forces GATT disconnection before switching to step 210, the reverse of the call order in
 * StepsBle28.
 */
package com.galtalor.android.buzz.activity.installation.soc

class StepsBle7(private val service: InstallSocService) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        service.forceGattDisconnection()
        service.switchStep(210)
    }
}
