/*
 * Describes one selectable service row in the upsell list. Each getter maps the service type to a
 * drawable or string resource, and the price text is built from the service price and the plan
 * currency. Getters are computed on every read, so they follow the current type, service and plan.
 * A view holder reads them when binding, and a tap pushes the type to the shared activity view
 * model's serviceSelected stream. The beforePrice getter returns -1 when no prefix applies, and
 * the view holder's split helper turns that into an empty string.
 */
package com.galtalor.android.buzz.activity.dashboard.servicesv2.upsell

import com.galtalor.android.buzz.R
import com.galtalor.android.buzz.activity.dashboard.servicesv2.homepage.ServiceType
import com.galtalor.android.buzz.common.helper.Utils
import com.lorvivik.protect.sdk.model.GaltalorPlan
import com.lorvivik.protect.sdk.model.GaltalorServiceV2

class ServiceUpsellSelectableBlockModel(
    val mainViewModel: ServiceUpsellActivityViewModel,
    val type: ServiceType,
    val service: GaltalorServiceV2?,
    val plan: GaltalorPlan?
) : ServiceUpsellBlockModel() {

    /**
     * Types listed together share an icon. hkp_maintenance has a title but no icon case, so it
     * gets the basic icon like any unlisted type.
     */
    val picto: Int get() = when (type) {

        ServiceType.internet_backup_lora,
        ServiceType.internet_backup_sms -> R.drawable.ic_services_lora
        ServiceType.on_site_intervention -> R.drawable.ic_services_on_site_intervention
        ServiceType.monitoring,
        ServiceType.monitoring_axa_fr,
        ServiceType.on_site_intervention_and_monitoring -> R.drawable.ic_services_tls
        ServiceType.cvr,
        ServiceType.cvr_7,
        ServiceType.cvr_30 -> R.drawable.ic_services_cvr
        else -> R.drawable.ic_services_basic
    }

    val title: Int get() = when (type) {

        ServiceType.internet_backup_lora,
        ServiceType.internet_backup_sms -> R.string.v2_services_1_backup_name
        ServiceType.on_site_intervention -> R.string.v2_services_4_intervention_name
        ServiceType.monitoring -> R.string.v2_services_5_pro_monitoring_name
        ServiceType.monitoring_axa_fr -> R.string.v2_services_8_axa_pro_monitoring_name
        ServiceType.on_site_intervention_and_monitoring -> R.string.v2_services_2_intervention_pro_monitoring_name
        ServiceType.cvr -> R.string.v2_services_3_cvr_name
        ServiceType.cvr_7 -> R.string.v2_services_3_cvr7_name
        ServiceType.cvr_30 -> R.string.v2_services_3_cvr30_name
        ServiceType.hkp_maintenance -> R.string.v2_services_13_hkp_payout_name
        else -> R.string.v2_services_0_basic_name
    }

    /**
     * cvr has no case here, so it and any unlisted type get the cvr long subtitle.
     */
    val description: Int get() = when (type) {
        ServiceType.internet_backup_lora,
        ServiceType.internet_backup_sms -> R.string.v2_services_1_backup_subtitle_long
        ServiceType.on_site_intervention -> R.string.v2_services_4_intervention_subtitle_long
        ServiceType.monitoring -> R.string.v2_services_5_pro_monitoring_subtitle_long
        ServiceType.monitoring_axa_fr -> R.string.v2_services_8_axa_pro_monitoring_subtitle_long
        ServiceType.on_site_intervention_and_monitoring -> R.string.v2_services_2_intervention_pro_monitoring_subtitle_long
        ServiceType.cvr_7 -> R.string.v2_services_3_cvr7_subtitle_long
        ServiceType.cvr_30 -> R.string.v2_services_3_cvr30_subtitle_long
        ServiceType.hkp_maintenance -> R.string.v2_services_13_hkp_payout_subtitle_long
        else -> R.string.v2_services_3_cvr_subtitle_long
    }

    val beforePrice: Int get() {

        if (type == ServiceType.cvr) {
            // Only cvr gets the "from" prefix, and only when the plan has both cvr_7 and cvr_30
            // and neither is selected. A missing plan or option makes the let chain null, which is
            // not true, so the getter returns -1.
            if (plan?.cvr_7?.let { it.selected != true } == true) {
                if (plan.cvr_30?.let { it.selected != true } == true) {
                    return R.string.v2_services_from_per_month
                }
            }
        }

        return -1
    }

    /**
     * A missing service gives a price of 0.
     */
    val price: String get() = Utils.getFormattedPrice(service?.price ?: 0f, plan?.currency.toString()).toString()

    val afterPrice: Int get() = R.string.v2_services_per_month

    fun onClick() {
        mainViewModel.serviceSelected.onNext(type)
    }
}
