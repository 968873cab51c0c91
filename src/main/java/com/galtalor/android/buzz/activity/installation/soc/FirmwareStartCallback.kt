/*
 * After the firmware update start request succeeds, arms a 300-second timeout that fires the
 * firmware install failure event.
 */
package com.galtalor.android.buzz.activity.installation.soc

import com.lorvivik.protect.sdk.ApiCallback

class FirmwareStartCallback(private val service: InstallSocService) : ApiCallback<Any>() {

    override fun onApiSuccess(t: Any?) {
        service.timeoutEvent("firmware.install.failed", 300)
    }

    override fun getTag(): String = "InstallService"
}
