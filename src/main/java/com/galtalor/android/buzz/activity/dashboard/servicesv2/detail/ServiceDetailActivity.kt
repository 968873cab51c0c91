/*
 * Opens the detail screen for one service. It reads the ServiceType from the launching intent,
 * picks a toolbar title string for it, builds the toolbar and starts a ServiceDetailFragment for
 * the same type. For the basic type the title also depends on the plan name of the current site,
 * and any type not matched falls back to a generic services string.
 */
package com.galtalor.android.buzz.activity.dashboard.servicesv2.detail

import android.os.Bundle
import com.galtalor.android.buzz.R
import com.galtalor.android.buzz.activity.LorvivikAbstractActivity
import com.galtalor.android.buzz.activity.LorvivikViewModel
import com.galtalor.android.buzz.activity.dashboard.servicesv2.homepage.ServiceType
import com.galtalor.android.buzz.common.helper.ResourcesHelper
import com.galtalor.android.buzz.common.helper.ToolbarHelper
import com.lorvivik.protect.sdk.LorvivikProtect
import com.lorvivik.protect.sdk.model.GaltalorPlan

class ServiceDetailActivity : LorvivikAbstractActivity() {

    override fun initViewModel(): LorvivikViewModel? {
       return null
    }

    override fun getLayout() = R.layout.activity_service_detail_v2

    /**
     * Starts at the generic services title and is replaced in onGaltalorCreate before the toolbar
     * title is set.
     */
    private var titleRes: Int = R.string.v2_services_title

    override fun onGaltalorCreate(savedInstanceState: Bundle?) {
        // The non-null cast throws if the intent lacks the extra under TYPE or holds a value of
        // another type.
        val serviceType = intent.getSerializableExtra(TYPE) as ServiceType
        // Null when there is no current site or the site has no plan; the basic branch treats that
        // like the default plans.
        val plan = LorvivikProtect.getCurrentSite()?.plan

        titleRes = when (serviceType) {
            ServiceType.basic -> {
                // Used as an expression, this when must cover every plan name plus null; for
                // example a site with no plan, or on lorvivik_protect, gets the basic name.
                when (plan?.planName) {
                    null, GaltalorPlan.PlanName.lorvivik_protect, GaltalorPlan.PlanName.home_keeper -> R.string.v2_services_0_basic_name
                    GaltalorPlan.PlanName.axa_france_individual -> R.string.v2_services_6_axa_ind_name
                    GaltalorPlan.PlanName.axa_france_professional -> R.string.v2_services_7_axa_pro_name
                    GaltalorPlan.PlanName.leroy_merlin -> R.string.v2_services_9_lm_basic_name
                    GaltalorPlan.PlanName.ilo -> R.string.v2_services_12_ilo_basic_name
                    GaltalorPlan.PlanName.axa_italy -> R.string.v2_services_10_axa_it_basic_name
                    GaltalorPlan.PlanName.toon -> R.string.v2_services_11_toon_basic_name
                }
            }
            ServiceType.cvr -> R.string.v2_services_3_cvr_name
            ServiceType.cvr_7 -> R.string.v2_services_3_cvr7_name
            ServiceType.cvr_30 -> R.string.v2_services_3_cvr30_name
            ServiceType.on_site_intervention -> R.string.v2_services_4_intervention_name
            ServiceType.monitoring -> R.string.v2_services_5_pro_monitoring_name
            ServiceType.monitoring_axa_fr -> R.string.v2_services_8_axa_pro_monitoring_name
            ServiceType.on_site_intervention_and_monitoring -> R.string.v2_services_2_intervention_pro_monitoring_name
            // Lora and SMS backup share one title, while GSM backup has its own.
            ServiceType.internet_backup_lora,
            ServiceType.internet_backup_sms -> R.string.v2_services_1_backup_name
            ServiceType.internet_backup_gsm -> R.string.services_linkAdvanced_backup_gsm_name
            ServiceType.link_over_gsm -> R.string.v2_services_14_link_over_gsm_name
            ServiceType.toon -> {
                // Falls back to the generic services title when the helper gives no toon title.
                ResourcesHelper().getServiceTitleToon() ?: R.string.BM_001_txt_services
            }
            else -> R.string.BM_001_txt_services
        }

        ToolbarHelper.startNewToolbar(this)
        ToolbarHelper.addComponent(this, R.layout.toolbar_simple_title)
        ToolbarHelper.setToolbarTitle(this, getString(titleRes))
        ToolbarHelper.addBackComponent(
            this,
            R.layout.toolbar_back,
            R.id.toolbar_back
        )
        ToolbarHelper.endNewToolbar(this)

        startFragment(ServiceDetailFragment.newInstance(serviceType))
    }

    companion object {
        /**
         * Key under which callers must put the ServiceType extra that is read above.
         */
        const val TYPE = "serviceType"
        const val STATE = "State"
        const val COME_FROM_INSTALL = "comeFromInstall"

    }
}
