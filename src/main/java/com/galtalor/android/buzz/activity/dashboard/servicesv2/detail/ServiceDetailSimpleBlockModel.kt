/*
 * Maps a service type, a block position and an optional plan name to the string resource ids for
 * one description block, then wraps them in a DescriptionCellViewModel. A caller either uses the
 * secondary constructor or creates an instance and calls init. init sets title, then body, then
 * builds descriptionCellViewModel from both. For most types blockId picks among a few fixed
 * strings, and any id past the listed ones falls to the last. toon and ilo_france ask a fresh
 * ResourcesHelper for an id and use a fixed one when it returns null, while types without their
 * own branch are told apart by planName.
 */
package com.galtalor.android.buzz.activity.dashboard.servicesv2.detail

import androidx.annotation.StringRes
import com.galtalor.android.buzz.R
import com.galtalor.android.buzz.activity.dashboard.servicesv2.homepage.ServiceType
import com.galtalor.android.buzz.common.helper.ResourcesHelper
import com.lorvivik.protect.components.cell.description.DescriptionCellViewModel
import com.lorvivik.protect.sdk.model.GaltalorPlan

class ServiceDetailSimpleBlockModel(): ServiceDetailBlockModel() {

    /**
     * This constructor does not pass isSubscriptionActive, so a toon block built this way always
     * gets the variants chosen when that flag is false.
     */
    constructor(type: ServiceType, blockId: Int, planName: GaltalorPlan.PlanName? = null) : this() { init(type, blockId, planName) }

    /**
     * Resource id of the heading; it stays R.string.empty until init runs.
     */
    @StringRes
    var title: Int = R.string.empty
    /**
     * Null until init runs; after that it holds the title and body from that call, and nothing
     * here rebuilds it if either field is changed later.
     */
    var descriptionCellViewModel: DescriptionCellViewModel? = null
    /**
     * Resource id of the block text; it starts at the basic first body until init replaces it.
     */
    @StringRes
    var body: Int = R.string.v2_services_0_basic_description_1_body

    /**
     * Each call overwrites all three fields; blockId defaults to 1 here, though the secondary
     * constructor always supplies one.
     */
    fun init(type: ServiceType, blockId: Int = 1, planName: GaltalorPlan.PlanName? = null, isSubscriptionActive: Boolean = false) {

        // Ids are matched by equality, not by range: for cvr, blockId 1 and 2 get their own
        // titles, and every other value, such as 0 or 7, gets the third.
        title = when(type) {

            ServiceType.internet_backup_lora,
            ServiceType.internet_backup_sms -> if(blockId == 1) R.string.v2_services_1_backup_description_1_title else R.string.v2_services_1_backup_description_2_title

            ServiceType.cvr -> if(blockId == 1) R.string.v2_services_3_cvr_description_1_title
            else if(blockId == 2) R.string.v2_services_3_cvr_description_2_title
            else R.string.v2_services_3_cvr_description_3_title

            ServiceType.cvr_7 -> if(blockId == 1) R.string.v2_services_3_cvr7_description_1_title
            else R.string.v2_services_3_cvr7_description_2_title

            ServiceType.cvr_30 -> if(blockId == 1) R.string.v2_services_3_cvr30_description_1_title
            else R.string.v2_services_3_cvr30_description_2_title

            ServiceType.on_site_intervention_and_monitoring -> if(blockId == 1) R.string.v2_services_2_intervention_pro_monitoring_description_1_title
            else if(blockId == 2) R.string.v2_services_2_intervention_pro_monitoring_description_2_title
            else R.string.v2_services_2_intervention_pro_monitoring_description_3_title

            ServiceType.on_site_intervention -> if(blockId == 1) R.string.v2_services_4_intervention_description_1_title else R.string.v2_services_4_intervention_description_2_title

            ServiceType.monitoring -> if(blockId == 1) R.string.v2_services_5_pro_monitoring_description_1_title else R.string.v2_services_5_pro_monitoring_description_2_title

            ServiceType.monitoring_axa_fr -> if(blockId == 1) R.string.v2_services_8_axa_pro_monitoring_description_1_title else R.string.v2_services_8_axa_pro_monitoring_description_2_title

            ServiceType.link_over_gsm -> if(blockId == 1) R.string.v2_services_14_link_over_gsm_description_1_title else R.string.v2_services_14_link_over_gsm_description_2_title

            ServiceType.internet_backup_gsm -> if(blockId == 1) R.string.services_linkAdvanced_backup_gsm_description_1_title else R.string.services_linkAdvanced_backup_gsm_description_2_title

            // Falls back to R.string.empty when the helper returns null.
            ServiceType.ilo_france -> ResourcesHelper().getIloTitle() ?: R.string.empty

            // Only blocks 2, 3 and 4 have toon titles, and any other id, including 1, gets
            // R.string.empty_string; each block picks the on or off helper call by
            // isSubscriptionActive and uses a fixed basic title when that call returns null.
            ServiceType.toon -> when(blockId) {
                2 -> if(isSubscriptionActive) ResourcesHelper().getCvrOnStorageToon() ?: R.string.v2_services_11_toon_basic_description_1_title else ResourcesHelper().getCvrOffStorageToon() ?: R.string.v2_services_11_toon_basic_description_1_title
                3 -> if(isSubscriptionActive) ResourcesHelper().getCvrOnAssistanceToon() ?: R.string.v2_services_11_toon_basic_description_2_title else ResourcesHelper().getCvrOffAssistanceToon() ?: R.string.v2_services_11_toon_basic_description_2_title
                4 -> if(isSubscriptionActive) ResourcesHelper().getCvrOnRecordingToon() ?: R.string.v2_services_11_toon_basic_description_2_title else ResourcesHelper().getCvrOffRecordingToon() ?: R.string.v2_services_11_toon_basic_description_2_title
                else -> R.string.empty_string
            }

            else -> if(planName == null) if(blockId == 1) R.string.v2_services_0_basic_description_1_title else R.string.v2_services_0_basic_description_2_title else when(planName) {

                // Reached only for types without their own branch and with a non-null planName; a
                // null planName, or a plan not listed here, gets the basic titles. For
                // axa_france_individual, blockId 9 falls through to the fourth title.
                GaltalorPlan.PlanName.axa_france_individual -> if(blockId == 1) R.string.v2_services_6_axa_ind_description_1_title
                else if(blockId == 2) R.string.v2_services_6_axa_ind_description_2_title
                else if(blockId == 3) R.string.v2_services_6_axa_ind_description_3_title
                else R.string.v2_services_6_axa_ind_description_4_title

                GaltalorPlan.PlanName.axa_france_professional -> if(blockId == 1) R.string.v2_services_7_axa_pro_description_1_title
                else if(blockId == 2) R.string.v2_services_7_axa_pro_description_2_title
                else if(blockId == 3) R.string.v2_services_7_axa_pro_description_3_title
                else R.string.v2_services_7_axa_pro_description_4_title

                GaltalorPlan.PlanName.leroy_merlin -> if(blockId == 1) R.string.v2_services_9_lm_basic_description_1_title else R.string.v2_services_9_lm_basic_description_2_title

                GaltalorPlan.PlanName.axa_italy -> if(blockId == 1) R.string.v2_services_10_axa_it_basic_description_1_title else R.string.v2_services_10_axa_it_basic_description_2_title

                else -> if(blockId == 1) R.string.v2_services_0_basic_description_1_title else R.string.v2_services_0_basic_description_2_title
            }
            }

        // Uses the same blockId rules as the title for every type except toon, so one type,
        // blockId and planName yield a matching heading and text.
        body = when(type) {

            ServiceType.internet_backup_lora,
            ServiceType.internet_backup_sms -> if(blockId == 1) R.string.v2_services_1_backup_description_1_body else R.string.v2_services_1_backup_description_2_body

            ServiceType.cvr -> if(blockId == 1) R.string.v2_services_3_cvr_description_1_body
            else if(blockId == 2) R.string.v2_services_3_cvr_description_2_body
            else R.string.v2_services_3_cvr_description_3_body

            ServiceType.cvr_7 -> if(blockId == 1) R.string.v2_services_3_cvr7_description_1_body
            else R.string.v2_services_3_cvr7_description_2_body

            ServiceType.cvr_30 -> if(blockId == 1) R.string.v2_services_3_cvr30_description_1_body
            else R.string.v2_services_3_cvr30_description_2_body

            ServiceType.on_site_intervention_and_monitoring -> if(blockId == 1) R.string.v2_services_2_intervention_pro_monitoring_description_1_body
            else if(blockId == 2) R.string.v2_services_2_intervention_pro_monitoring_description_2_body
            else R.string.v2_services_2_intervention_pro_monitoring_description_3_body

            ServiceType.on_site_intervention -> if(blockId == 1) R.string.v2_services_4_intervention_description_1_body else R.string.v2_services_4_intervention_description_2_body

            ServiceType.monitoring -> if(blockId == 1) R.string.v2_services_5_pro_monitoring_description_1_body else R.string.v2_services_5_pro_monitoring_description_2_body

            ServiceType.monitoring_axa_fr -> if(blockId == 1) R.string.v2_services_8_axa_pro_monitoring_description_1_body else R.string.v2_services_8_axa_pro_monitoring_description_2_body

            ServiceType.link_over_gsm -> if(blockId == 1) R.string.v2_services_14_link_over_gsm_description_1_body else R.string.v2_services_14_link_over_gsm_description_2_body

            ServiceType.internet_backup_gsm -> if(blockId == 1) R.string.services_linkAdvanced_backup_gsm_description_1_body else R.string.services_linkAdvanced_backup_gsm_description_2_body

            ServiceType.ilo_france -> ResourcesHelper().getIloBody() ?: R.string.empty

            // Unlike the title, toon bodies cover block 1, and every id outside 1 to 4 takes the
            // last branch; that branch uses the cancel text when the subscription is active and
            // the activate text when it is not.
            ServiceType.toon -> when(blockId) {
                1 -> if(isSubscriptionActive) ResourcesHelper().getCvrOnIntroductionToon() ?: R.string.v2_services_11_toon_basic_description_1_body  else ResourcesHelper().getCvrOffIntroductionToon() ?: R.string.v2_services_11_toon_basic_description_1_body
                2 -> if(isSubscriptionActive) ResourcesHelper().getCvrOnStorageDescToon() ?: R.string.v2_services_11_toon_basic_description_2_body else ResourcesHelper().getCvrOffStorageDescToon() ?: R.string.v2_services_11_toon_basic_description_2_body
                3 -> if(isSubscriptionActive) ResourcesHelper().getCvrOnAssistanceDescToon() ?: R.string.v2_services_11_toon_basic_description_1_body else ResourcesHelper().getCvrOffAssistanceDescToon() ?: R.string.v2_services_11_toon_basic_description_1_body
                4 -> if(isSubscriptionActive) ResourcesHelper().getCvrOnRecordingDescToon() ?: R.string.v2_services_11_toon_basic_description_2_body else ResourcesHelper().getCvrOffRecordingDescToon() ?: R.string.v2_services_11_toon_basic_description_2_body
                else -> if(isSubscriptionActive) ResourcesHelper().getCvrOnCancelDescriptionToon() ?: R.string.v2_services_11_toon_basic_description_2_body else ResourcesHelper().getCvrOffActivateDescriptionToon() ?: R.string.v2_services_11_toon_basic_description_2_body
            }

            else -> if(planName == null) if(blockId == 1) R.string.v2_services_0_basic_description_1_body else R.string.v2_services_0_basic_description_2_body else when(planName) {
                GaltalorPlan.PlanName.axa_france_individual -> if(blockId == 1) R.string.v2_services_6_axa_ind_description_1_body
                else if(blockId == 2) R.string.v2_services_6_axa_ind_description_2_body
                else if(blockId == 3) R.string.v2_services_6_axa_ind_description_3_body
                else R.string.v2_services_6_axa_ind_description_4_body

                GaltalorPlan.PlanName.axa_france_professional -> if(blockId == 1) R.string.v2_services_7_axa_pro_description_1_body
                else if(blockId == 2) R.string.v2_services_7_axa_pro_description_2_body
                else if(blockId == 3) R.string.v2_services_7_axa_pro_description_3_body
                else R.string.v2_services_7_axa_pro_description_4_body

                GaltalorPlan.PlanName.leroy_merlin -> if(blockId == 1) R.string.v2_services_9_lm_basic_description_1_body else R.string.v2_services_9_lm_basic_description_2_body

                GaltalorPlan.PlanName.axa_italy -> if(blockId == 1) R.string.v2_services_10_axa_it_basic_description_1_body else R.string.v2_services_10_axa_it_basic_description_2_body

                else -> if(blockId == 1) R.string.v2_services_0_basic_description_1_body else R.string.v2_services_0_basic_description_2_body
            }
        }

        // Built only after title and body are set, so it carries the values from this call, with
        // body passed before title. The third argument is false only for toon blocks 1 and 5; toon
        // block 2, for example, gives true.
        descriptionCellViewModel = DescriptionCellViewModel(
            body,
            title,
            !(type == ServiceType.toon && listOf(1,5).contains(blockId))
        )
    }
}
