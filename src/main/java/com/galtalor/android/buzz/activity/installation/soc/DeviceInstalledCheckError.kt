/*
 * Any failure of the device lookup, even a null exception, sends the flow to step 210.
 */
package com.galtalor.android.buzz.activity.installation.soc

import com.lorvivik.protect.sdk.model.api.exception.ApiException

class DeviceInstalledCheckError(private val service: InstallSocService) : (ApiException?) -> Unit {
    override fun invoke(e: ApiException?) {
        service.switchStep(210)
    }
}
