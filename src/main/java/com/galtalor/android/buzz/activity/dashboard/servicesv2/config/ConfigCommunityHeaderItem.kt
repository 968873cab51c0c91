/*
 * Backs the header row of the configuration list. The service type decides whether the centre
 * section is shown and which top-info text it carries.
 */
package com.galtalor.android.buzz.activity.dashboard.servicesv2.config

import android.view.View
import androidx.databinding.ObservableInt
import com.galtalor.android.buzz.R
import com.galtalor.android.buzz.activity.dashboard.servicesv2.homepage.ServiceType

class ConfigCommunityHeaderItem : ConfigMultiAssistanceItem() {

    val centerVisibility = ObservableInt(View.GONE)
    val textTopInfo = ObservableInt(R.string.v2_services_on_site_intervention_config_top_info) // used to show top info description

    fun init(serviceType: ServiceType) {
        super.init(null, null, null)
        // on_site_intervention_and_monitoring shows the centre with the professional-intervention
        // text, and monitoring shows it with the on-site text. Other types hide it and leave
        // textTopInfo unchanged.
        when (serviceType) {
            ServiceType.on_site_intervention_and_monitoring -> {
                centerVisibility.set(View.VISIBLE)
                textTopInfo.set(R.string.v2_services_professional_intervention_config_top_info)
            }
            ServiceType.monitoring -> {
                centerVisibility.set(View.VISIBLE)
                textTopInfo.set(R.string.v2_services_on_site_intervention_config_top_info)
            }
            else -> {
                centerVisibility.set(View.GONE)
            }
        }
    }
}
