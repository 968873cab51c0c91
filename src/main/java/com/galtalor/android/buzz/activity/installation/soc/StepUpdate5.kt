/*
 * When a current site is available, clears pending timeout events and fetches that site's devices.
 * Success goes to StepUpdateDeviceCheck and failure to StepUpdate5Fail.
 */
package com.galtalor.android.buzz.activity.installation.soc

import com.lorvivik.protect.sdk.LorvivikProtect

class StepUpdate5(private val service: InstallSocService) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        // With no current site, nothing runs and the value is ignored.
        LorvivikProtect.getCurrentSite()?.apply {
            service.clearTimeoutEvents()
            service.fetchSiteDevices(siteId, StepUpdateDeviceCheck(service), StepUpdate5Fail(service))
        }
    }
}
