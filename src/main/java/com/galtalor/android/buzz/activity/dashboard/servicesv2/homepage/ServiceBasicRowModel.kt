/*
 * Describes one row of the services home list for a base plan. Each getter maps the plan's
 * planName to a drawable or string resource id, and onClick reports the choice back through the
 * shared ServicesActivityViewModel. For the ilo plan name, the name and description depend on the
 * bundle type that ServiceHomeUtils derives from plan.iloFrance and the view model's current site,
 * which picks the flat or house texts from ResourcesHelper.
 */
package com.galtalor.android.buzz.activity.dashboard.servicesv2.homepage

import com.galtalor.android.buzz.R
import com.galtalor.android.buzz.activity.dashboard.servicesv2.ServicesActivityViewModel
import com.galtalor.android.buzz.activity.dashboard.servicesv2.common.ServiceHomeUtils
import com.galtalor.android.buzz.common.helper.ResourcesHelper
import com.lorvivik.protect.sdk.model.BundleType
import com.lorvivik.protect.sdk.model.GaltalorPlan

class ServiceBasicRowModel(val mainViewModel: ServicesActivityViewModel, val plan: GaltalorPlan) :
    ServiceRowModel() {

    /**
     * Five plan names share the basic pictogram. Every other plan name falls to the else branch
     * and gets the other drawable.
     */
    override fun getPicto(): Int {
        return when (plan.planName) {
            GaltalorPlan.PlanName.lorvivik_protect -> R.drawable.ic_services_basic
            GaltalorPlan.PlanName.leroy_merlin -> R.drawable.ic_services_basic
            GaltalorPlan.PlanName.home_keeper -> R.drawable.ic_services_basic
            GaltalorPlan.PlanName.ilo -> R.drawable.ic_services_basic
            GaltalorPlan.PlanName.toon -> R.drawable.ic_services_basic
            else -> R.drawable.ic_services_axa
        }
    }

    /**
     * Uses the same branches as getPicto but returns string ids, so the tag and pictogram stay
     * paired for every plan name.
     */
    override fun getTag(): Int {
        return when (plan.planName) {
            GaltalorPlan.PlanName.lorvivik_protect -> R.string.ic_services_basic
            GaltalorPlan.PlanName.leroy_merlin -> R.string.ic_services_basic
            GaltalorPlan.PlanName.home_keeper -> R.string.ic_services_basic
            GaltalorPlan.PlanName.ilo -> R.string.ic_services_basic
            GaltalorPlan.PlanName.toon -> R.string.ic_services_basic
            else -> R.string.ic_services_axa
        }
    }

    override fun getTitle(): Int {
        return R.string.v2_services_base_section_title
    }

    /**
     * Lists the plan names without an else branch, unlike getPicto and getTag. For ilo, a flat
     * bundle type selects getFlatName and any other type selects getHouseName; a null from either
     * falls back to R.string.empty.
     */
    override fun getName(): Int {
        return when (plan.planName) {
            GaltalorPlan.PlanName.lorvivik_protect -> R.string.v2_services_0_basic_name
            GaltalorPlan.PlanName.leroy_merlin -> R.string.v2_services_9_lm_basic_name
            GaltalorPlan.PlanName.home_keeper -> R.string.v2_services_0_basic_name
            GaltalorPlan.PlanName.toon -> R.string.v2_services_11_toon_basic_name
            GaltalorPlan.PlanName.ilo -> if(ServiceHomeUtils.getBundleTypeForIloService(plan.iloFrance, mainViewModel.getCurrentSite()) == BundleType.flat) ResourcesHelper().getFlatName() ?: R.string.empty else ResourcesHelper().getHouseName() ?: R.string.empty
            GaltalorPlan.PlanName.axa_italy -> R.string.v2_services_10_axa_it_basic_name
            GaltalorPlan.PlanName.axa_france_professional -> R.string.v2_services_7_axa_pro_name
            GaltalorPlan.PlanName.axa_france_individual -> R.string.v2_services_6_axa_ind_name
        }
    }

    /**
     * Uses the same branches as getName, but the ilo texts from ResourcesHelper have no fallback,
     * so a null description passes through to the caller as a null resource id.
     */
    override fun getDesc(): Int? {
        return when (plan.planName) {
            GaltalorPlan.PlanName.lorvivik_protect -> R.string.v2_services_0_basic_subtitle_short
            GaltalorPlan.PlanName.leroy_merlin -> R.string.v2_services_9_lm_basic_subtitle_short
            GaltalorPlan.PlanName.home_keeper -> R.string.v2_services_0_basic_subtitle_short
            GaltalorPlan.PlanName.toon -> R.string.v2_services_11_toon_basic_subtitle_short
            GaltalorPlan.PlanName.ilo -> if(ServiceHomeUtils.getBundleTypeForIloService(plan.iloFrance, mainViewModel.getCurrentSite()) == BundleType.flat) ResourcesHelper().getFlatDescription() else ResourcesHelper().getHouseDescription()
            GaltalorPlan.PlanName.axa_italy -> R.string.v2_services_10_axa_it_basic_subtitle_short
            GaltalorPlan.PlanName.axa_france_professional -> R.string.v2_services_7_axa_pro_subtitle_short
            GaltalorPlan.PlanName.axa_france_individual -> R.string.v2_services_6_axa_ind_subtitle_short
        }
    }

    /**
     * Emits ilo_france for the ilo plan and basic for every other plan name on the view model's
     * serviceSelected stream.
     */
    override fun onClick() {
        mainViewModel.serviceSelected.onNext(if(plan.planName == GaltalorPlan.PlanName.ilo) ServiceType.ilo_france else ServiceType.basic)
    }
}
