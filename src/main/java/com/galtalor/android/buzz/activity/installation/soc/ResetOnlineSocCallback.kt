/*
 * Resets the SoC online and, once the request succeeds, keeps loading shown for 20 seconds before
 * moving to step 30.
 */
package com.galtalor.android.buzz.activity.installation.soc

import com.galtalor.android.buzz.activity.installation.common.MessageOneShot
import com.lorvivik.protect.sdk.ApiCallback
import com.lorvivik.protect.sdk.model.api.exception.ApiException
import java.util.Timer
import kotlin.concurrent.schedule

class ResetOnlineSocCallback(private val service: InstallSocService) : ApiCallback<Any>() {
    override fun onApiSuccess(t: Any) {
        service.state.setLoading(true).invalidate()
        // java.util.Timer runs this block once on its own thread after 20000 ms, so the step
        // switch happens off the caller's thread.
        Timer().schedule(20000) {
            service.state.setLoading(false).invalidate()
            service.switchStep(30)
        }
    }

    override fun onApiError(ex: ApiException) {
        ex.printStackTrace()
        service.state.setLoading(false).invalidate()
        MessageOneShot.fire(ex)
    }

    override fun onApiLoading(loading: Boolean) {
        service.state.setLoading(true).invalidate()
    }

    override fun getTag(): String = "InstallService"
}
