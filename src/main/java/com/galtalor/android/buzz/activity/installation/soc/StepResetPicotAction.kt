/*
 * Sets the alternate-way flag, then goes to step 30 in Wi-Fi change mode or to step 20 otherwise.
 */
package com.galtalor.android.buzz.activity.installation.soc

class StepResetPicotAction(private val service: InstallSocService) : (Any?) -> Unit {
    override fun invoke(o: Any?) {
        service.state.isAlternateWay = true
        if (service.state.wifiChangeMode) {
            service.switchStep(30)
        } else {
            service.switchStep(20)
        }
    }
}
