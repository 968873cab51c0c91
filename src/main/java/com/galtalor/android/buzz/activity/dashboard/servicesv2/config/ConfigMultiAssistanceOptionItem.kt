/*
 * Backs the options row of the config list. On init it shows a warning when the current site lacks
 * a country, city, zip code or first address line, and it picks the bottom info text from the
 * parent view model's service type. The two click handlers push an OptionType into the parent's
 * optionClicked stream, so the parent decides what each option opens.
 */
package com.galtalor.android.buzz.activity.dashboard.servicesv2.config

import android.view.View
import androidx.databinding.ObservableInt
import com.galtalor.android.buzz.R
import com.galtalor.android.buzz.activity.dashboard.servicesv2.homepage.ServiceType
import com.lorvivik.protect.sdk.LorvivikProtect

class ConfigMultiAssistanceOptionItem(private val mainViewModel: ConfigMultiAssistanceActivityViewModel) : ConfigMultiAssistanceItem() {

    val warningVisibility: ObservableInt = ObservableInt(View.GONE)
    val textInfo = ObservableInt(R.string.v2_services_on_site_intervention_config_btm_info)

    /**
     * Call before the row is shown; with no current site, super.init is skipped and the warning
     * stays hidden.
     */
    fun init() {
        val site = LorvivikProtect.getCurrentSite()
        if (site != null) {
            super.init(null, site, null)
            if (site.country.isNullOrEmpty() ||
                site.city.isNullOrEmpty() ||
                site.zipCode.isNullOrEmpty() ||
                site.address1.isNullOrEmpty()) {
                warningVisibility.set(View.VISIBLE)
            } else {
                warningVisibility.set(View.GONE)
            }
        } else {
            warningVisibility.set(View.GONE)
        }
        // Only on_site_intervention_and_monitoring gets the professional text; every other type
        // resets to the default set at construction.
        when(mainViewModel.serviceType) {
            ServiceType.on_site_intervention_and_monitoring -> {
                textInfo.set(R.string.v2_services_professional_intervention_config_btm_info)
            }
            else -> {
                textInfo.set(R.string.v2_services_on_site_intervention_config_btm_info)
            }
        }
    }

    fun onAddressClick() {
        mainViewModel.optionClicked.onNext(OptionType.EditAddress)
    }

    fun onCommentClick() {
        mainViewModel.optionClicked.onNext(OptionType.Comment)
    }
}
