/*
 * Chooses the header illustration for a service detail screen and exposes it as an observable
 * drawable resource id. init picks the image from the service type, using the plan name only for
 * basic services and the bundle type only for ilo_france, and writes the result to img once at the
 * end.
 */
package com.galtalor.android.buzz.activity.dashboard.servicesv2.detail

import androidx.databinding.ObservableInt

import com.galtalor.android.buzz.R
import com.galtalor.android.buzz.activity.dashboard.servicesv2.homepage.ServiceType
import com.galtalor.android.buzz.common.helper.ResourcesHelper
import com.lorvivik.protect.sdk.model.BundleType
import com.lorvivik.protect.sdk.model.GaltalorPlan

class ServiceDetailHeaderBlockModel: ServiceDetailBlockModel() {

    /**
     * Holds the monitoring illustration until init runs, and keeps it when the type has no branch
     * below.
     */
    val img = ObservableInt(R.drawable.illustration_service_monitoring)

    fun init(type: ServiceType, planName: GaltalorPlan.PlanName, bundleType: BundleType) {
        var technologyResId = R.drawable.illustration_service_monitoring
        when(type) {
            ServiceType.basic -> {
                // A when used as an expression must cover every PlanName, so adding a plan value
                // means adding a line here. For example, axa_france_individual gives
                // illustration_service_axa_promium and toon gives illustration_service_basic.
                technologyResId = when(planName) {
                    GaltalorPlan.PlanName.leroy_merlin -> R.drawable.illustration_service_basic
                    GaltalorPlan.PlanName.home_keeper -> R.drawable.illustration_service_basic
                    GaltalorPlan.PlanName.ilo -> R.drawable.illustration_service_basic
                    GaltalorPlan.PlanName.lorvivik_protect -> R.drawable.illustration_service_basic
                    GaltalorPlan.PlanName.axa_france_individual -> R.drawable.illustration_service_axa_promium
                    GaltalorPlan.PlanName.axa_france_professional -> R.drawable.illustration_service_axa_promium
                    GaltalorPlan.PlanName.axa_italy -> R.drawable.illustration_service_basic
                    GaltalorPlan.PlanName.toon -> R.drawable.illustration_service_basic
                }
            }
            ServiceType.cvr -> technologyResId = R.drawable.illustration_service_cvr
            ServiceType.cvr_7 -> technologyResId = R.drawable.illustration_service_cvr
            ServiceType.cvr_30 -> technologyResId = R.drawable.illustration_service_cvr
            // A flat bundle takes the helper's flat drawable and any other bundle type its house
            // drawable; a null from the helper keeps the monitoring default.
            ServiceType.ilo_france -> technologyResId = if (bundleType == BundleType.flat) ResourcesHelper().getDrawableFlat() ?: technologyResId else ResourcesHelper().getDrawableHouse() ?: technologyResId
            ServiceType.on_site_intervention -> technologyResId = R.drawable.illustration_service_on_site_intervention
            ServiceType.link_over_gsm -> technologyResId = R.drawable.illustration_service_gsm
            ServiceType.internet_backup_gsm -> technologyResId = R.drawable.illustration_service_gsm
            ServiceType.internet_backup_sms -> technologyResId = R.drawable.illustration_service_lora
            ServiceType.internet_backup_lora -> technologyResId = R.drawable.illustration_service_lora
            ServiceType.toon -> technologyResId = R.drawable.illustration_service_cvr
            else -> {}
        }
        img.set(technologyResId)
    }
}
