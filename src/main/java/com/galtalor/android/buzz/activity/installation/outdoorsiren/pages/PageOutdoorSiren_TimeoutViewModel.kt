/*
 * Chooses the failure-details text shown on the outdoor siren timeout page from the site's master
 * device definition id. It exposes the string resource as an observable for data binding, and init
 * reads currentSite after super.init(site).
 */
package com.galtalor.android.buzz.activity.installation.outdoorsiren.pages

import androidx.databinding.ObservableInt

import com.galtalor.android.buzz.R
import com.galtalor.android.buzz.activity.LorvivikViewModel
import com.lorvivik.protect.sdk.model.LorvivikProtectSite

class PageOutdoorSiren_TimeoutViewModel : LorvivikViewModel(TAG) {

    val timeoutFailureForMaster =
        ObservableInt(R.string.outdoorsiren_installation_failure_details)

    override fun init(site: LorvivikProtectSite?) {
        super.init(site)

        currentSite?.masterDevice?.deviceDefinition?.let {
            timeoutFailureForMaster.set(
                when (it.deviceDefinitionId) {
                    "mss_aio_1" ->
                        R.string.outdoorsiren_installation_failure_details_one
                    else ->
                        R.string.outdoorsiren_installation_failure_details
                }
            )
        }

        // Example: "LinkPremium" gives the link-advanced text, while a missing site or master
        // device gives a null id and the default failure details.
        timeoutFailureForMaster.set(
            when (currentSite?.masterDevice?.deviceDefinition?.deviceDefinitionId) {
                "mss_aio_1" ->
                    R.string.outdoorsiren_installation_failure_details_one
                "LinkPremium" ->
                    R.string.outdoorsiren_install_failure_details_link_advanced
                else ->
                    R.string.outdoorsiren_installation_failure_details
            }
        )
    }

    companion object {
        const val TAG = "PageOutdoorSiren_TimeoutViewModel"
    }
}
