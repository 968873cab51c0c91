/*
 * Backs the timeout error screen. point3 holds a string resource id for one hint line, and retry,
 * advices and help each post a single install event on the default EventBus.
 */
package com.galtalor.android.buzz.activity.installation.pir.pages

import androidx.databinding.ObservableInt
import com.galtalor.android.buzz.R
import com.galtalor.android.buzz.activity.LorvivikViewModel
import com.lorvivik.protect.sdk.model.LorvivikProtectAllInOne
import com.lorvivik.protect.sdk.model.LorvivikProtectLink2Plus
import com.lorvivik.protect.sdk.model.LorvivikProtectSite
import org.greenrobot.eventbus.EventBus
import app.analytics.InstallEventPoster

class PageErrorTestTimeoutViewModel : LorvivikViewModel(TAG) {

    companion object {
        const val TAG = "PageErrorTestTimeoutVM"
    }

    /**
     * Starts with the generic hint, which stays in place when init gets a null site.
     */
    val point3: ObservableInt = ObservableInt(R.string.pir_test_error_point3)

    override fun init(site: LorvivikProtectSite?) {
        super.init(site)
        site?.let {
            // Chosen by the master device's type: an all-in-one unit or a Link2Plus gets its own
            // text, and any other or null master gets the generic one.
            point3.set(
                    when (it.masterDevice) {
                        is LorvivikProtectAllInOne -> R.string.pir_test_error_point3_one
                        is LorvivikProtectLink2Plus -> R.string.pir_test_error_point3_link_advanced
                        else -> R.string.pir_test_error_point3
                    }
            )
        }
    }

    fun retry() {
        InstallEventPoster.postInstallEvent("button.restart", EventBus.getDefault())
    }

    fun advices() {
        InstallEventPoster.postInstallEvent("button.next", EventBus.getDefault())
    }

    fun help() {
        InstallEventPoster.postInstallEvent("button.help", EventBus.getDefault())
    }
}
