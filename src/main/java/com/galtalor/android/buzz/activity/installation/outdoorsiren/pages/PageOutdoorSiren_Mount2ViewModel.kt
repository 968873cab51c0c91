/*
 * Sets the test-mode description for the second mounting page from the master device's definition
 * id. It uses the same three-way split as the first mounting page, with "mss_aio_1", "LinkPremium"
 * and everything else each getting their own text.
 */
package com.galtalor.android.buzz.activity.installation.outdoorsiren.pages

import androidx.databinding.ObservableInt

import com.galtalor.android.buzz.R
import com.galtalor.android.buzz.activity.LorvivikViewModel
import com.lorvivik.protect.sdk.model.LorvivikProtectSite

class PageOutdoorSiren_Mount2ViewModel : LorvivikViewModel(TAG) {

    val descTestModeForMaster = ObservableInt(R.string.outdoorsiren_installation_testmode_flash)

    override fun init(site: LorvivikProtectSite?) {
        super.init(site)
        // Any null in the chain gives a null id, which lands in else and keeps the default flash
        // text.
        descTestModeForMaster.set(
            when (currentSite?.masterDevice?.deviceDefinition?.deviceDefinitionId) {
                "mss_aio_1" ->
                    R.string.outdoorsiren_installation_testmode_flash_one
                "LinkPremium" ->
                    R.string.outdoorsiren_install_testmode_flash_link_advanced
                else ->
                    R.string.outdoorsiren_installation_testmode_flash
            }
        )
    }

    companion object {
        const val TAG = "PageOutdoorSiren_Mount2ViewModel"
    }
}
