/*
 * Goes to step 120 if the current site's device for the state's ID has an update available, else
 * to the detection step, also when the site or device is missing.
 */
package com.galtalor.android.buzz.activity.installation.soc

import com.lorvivik.protect.sdk.LorvivikProtect

class StepPreviewAction(private val service: InstallSocService) : (Any?) -> Unit {
    override fun invoke(o: Any?) {
        val update = LorvivikProtect.getCurrentSite()?.getDevice(service.state.deviceId)
        if (update != null && update.isUpdateAvailable) {
            service.switchStep(120)
        } else {
            service.switchStep(InstallSocService.STEP_DETECTION)
        }
    }
}
