/*
 * Backs one community choice row, either neighbour or family-and-friends as set by init. Tapping
 * the row asks the main view model to switch the configuration to that choice.
 */
package com.galtalor.android.buzz.activity.dashboard.servicesv2.config

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableInt
import com.galtalor.android.buzz.R
import com.lorvivik.protect.sdk.model.LorvivikProtectSite

class ConfigCommunityItem(val mainViewModel: ConfigMultiAssistanceActivityViewModel) : ConfigMultiAssistanceItem() {

    val text = ObservableInt(R.string.v2_services_on_site_intervention_config_family_friend) // used to show mode text
    val isChecked = ObservableBoolean(false) // used to show switch value
    var isNeighbor = false // we get it by the init

    fun init(currentSite: LorvivikProtectSite, isNeighbor: Boolean) {
        super.init(null, currentSite, null)
        this.isNeighbor = isNeighbor
        text.set(if(isNeighbor) R.string.v2_services_on_site_intervention_config_neighbor else R.string.v2_services_on_site_intervention_config_family_friend)
    }

    fun onClick() {
        mainViewModel.changeConfig(isNeighbor)
    }

    /**
     * Only updates the local switch state; nothing is passed to the main view model.
     */
    fun onSwitchChecked(isChecked: Boolean) {
        this.isChecked.set(isChecked)
    }
}
