/*
 * Asks the API to start a firmware update on the install's device in the current site, with
 * FirmwareStartCallback handling the reply; without a current site no request is made and the flow
 * stays where it is.
 */
package com.galtalor.android.buzz.activity.installation.soc

import com.lorvivik.protect.sdk.ApiRequestsUserGaltalor
import com.lorvivik.protect.sdk.LorvivikProtect

class StepUpdateStart(private val service: InstallSocService) : (Any?) -> Unit {
    override fun invoke(o: Any?) {
        val site = LorvivikProtect.getCurrentSite()
        if (site != null) {
            // The user API is cast to ApiRequestsUserGaltalor because deviceAction is called on
            // that type.
            val requests = LorvivikProtect.getApi().user as ApiRequestsUserGaltalor
            requests
                .deviceAction(
                    site.getSiteId(),
                    service.state.deviceId,
                    "firmware_update_start"
                )
                .subscribe(FirmwareStartCallback(service))
        }
    }
}
