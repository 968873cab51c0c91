/*
 * Supplies the success message resource for the outdoor siren install screen and posts analytics
 * install events for its two mount buttons on the default EventBus.
 */
package com.galtalor.android.buzz.activity.installation.outdoorsiren.pages

import androidx.databinding.ObservableInt

import com.galtalor.android.buzz.R
import com.galtalor.android.buzz.activity.LorvivikViewModel
import com.lorvivik.protect.sdk.model.LorvivikProtectSite

import org.greenrobot.eventbus.EventBus

import app.analytics.InstallEventPoster

class Page050_SuccessViewModel : LorvivikViewModel(TAG) {

    /**
     * Holds a string resource id, not text; the default equals the else branch, so the value is
     * already valid before init runs.
     */
    val txtSuccessInstall = ObservableInt(R.string.outdoorsiren_installation_associationdone)

    override fun init(site: LorvivikProtectSite?) {
        super.init(site)

        // The text depends on the site's master device, as set by the base class
        val model = currentSite?.masterDevice?.deviceDefinition?.deviceDefinitionId
        // Only the exact id "LinkPremium" gets the alternate text; a null at any step of the chain
        // gives a null model, which falls to the default.
        if (model == "LinkPremium") {
            txtSuccessInstall.set(R.string.outdoorsiren_install_associationdone_link_advanced)
        } else {
            txtSuccessInstall.set(R.string.outdoorsiren_installation_associationdone)
        }
    }

    fun mountSirenLater() {
        InstallEventPoster.postInstallEvent("button.later", EventBus.getDefault())
    }

    fun mountSirenNow() {
        InstallEventPoster.postInstallEvent("button.next", EventBus.getDefault())
    }

    companion object {

        const val TAG = "Page050_SuccessViewModel"
    }
}
