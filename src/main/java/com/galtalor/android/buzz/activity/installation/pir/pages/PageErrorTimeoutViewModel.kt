/*
 * Holds the text shown on the PIR timeout error page and turns its retry and help buttons into
 * install events posted on the default EventBus.
 */
package com.galtalor.android.buzz.activity.installation.pir.pages

import androidx.databinding.ObservableInt
import app.analytics.InstallEventPoster
import com.galtalor.android.buzz.R
import com.galtalor.android.buzz.activity.LorvivikViewModel
import com.lorvivik.protect.sdk.model.LorvivikProtectAllInOne
import com.lorvivik.protect.sdk.model.LorvivikProtectLink2Plus
import com.lorvivik.protect.sdk.model.LorvivikProtectSite
import org.greenrobot.eventbus.EventBus

class PageErrorTimeoutViewModel: LorvivikViewModel(TAG) {
    companion object {
        const val TAG = "PageErrorTimeoutVM"
    }

    /**
     * Starts as the generic description and is observable, so bound views update when init picks a
     * device-specific string.
     */
    val description = ObservableInt(R.string.pir_error_description)

    override fun init(site: LorvivikProtectSite?) {
        super.init(site)
        if (site != null) {
            // For example, an all-in-one master device selects pir_error_description_one, a
            // Link2Plus selects the advanced text, and any other device resets to the generic
            // text; a null site changes nothing.
            val device = site.masterDevice

            if (device is LorvivikProtectAllInOne) {
                description.set(R.string.pir_error_description_one)
            } else if (device is LorvivikProtectLink2Plus) {
                description.set(R.string.pir_error_description_link_advanced)
            } else {
                description.set(R.string.pir_error_description)
            }
        }
    }

    fun retry(){
        InstallEventPoster.postInstallEvent("button.restart", EventBus.getDefault())
    }

    fun help(){
        InstallEventPoster.postInstallEvent("button.help", EventBus.getDefault())
    }
}
