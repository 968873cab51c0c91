/*
 * Handles firmware update progress messages; any other argument, including null, is ignored and
 * leaves the timeouts untouched.
 */
package com.galtalor.android.buzz.activity.installation.soc

import com.lorvivik.protect.sdk.model.websocket.WsMsgFirmwareUpdate

class StepUpdateProgress(private val service: InstallSocService) : (Any?) -> Unit {
    override fun invoke(o: Any?) {
        val progress = o as? WsMsgFirmwareUpdate
        if (progress != null) {
            service.clearTimeoutEvents()

            //If no updates after 5m we assume we're completely stuck.
            if (progress.progress == 100 && progress.remaining == 1) {
                service.timeoutEvent("fake.downloadProgress.tick", 5)
            } else {
                service.timeoutEvent("firmware.install.failed", 300)
                service.state.setUpdateDownload(progress)
            }
        }
    }
}
