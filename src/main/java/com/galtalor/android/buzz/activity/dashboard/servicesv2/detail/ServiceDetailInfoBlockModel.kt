/*
 * Builds the legal-mention text for a service detail screen as an observable formatter. A string
 * resource is chosen from the service type, and the plan name is used only for types not listed.
 * The `message` field starts with the basic mention, and `init` replaces it. When an invoice date
 * is given, it is formatted and passed with the `{{invoicedate}}` token; otherwise an empty
 * replacement is passed.
 */
package com.galtalor.android.buzz.activity.dashboard.servicesv2.detail

import androidx.databinding.ObservableField
import com.galtalor.android.buzz.R
import com.galtalor.android.buzz.activity.dashboard.servicesv2.homepage.ServiceType
import com.galtalor.android.buzz.common.helper.ResourcesHelper
import com.lorvivik.protect.components.helper.formatter.StringReplaceFormatter
import com.lorvivik.protect.sdk.Utils
import com.lorvivik.protect.sdk.model.GaltalorPlan
import java.text.DateFormat
import java.util.Locale

class ServiceDetailInfoBlockModel() : ServiceDetailBlockModel() {
    /**
     * Runs `init` at construction with no invoice date, so the `{{invoicedate}}` replacement is an
     * empty string.
     */
    constructor(type: ServiceType, planName: GaltalorPlan.PlanName? = null) : this() { init(type, planName) }

    /**
     * Holds a basic-mention formatter with an empty token and replacement, so a bound view has a
     * value before `init` runs.
     */
    val message: ObservableField<StringReplaceFormatter> =
        ObservableField(
            StringReplaceFormatter(
                R.string.v2_services_0_basic_legal_mention,
                "",
                ""
            )
        )

    /**
     * Can be called again on an existing instance; each call overwrites `message`, so the last
     * call wins.
     */
    fun init(
        type: ServiceType,
        planName: GaltalorPlan.PlanName? = null,
        invoiceDate: String = ""
    ) {
        // The service type is matched first. For example, a cvr_30 service on an axa_italy plan
        // still gets the CVR mention, because `planName` is never read for listed types.
        val messageId = when (type) {
            ServiceType.internet_backup_lora, ServiceType.internet_backup_sms -> R.string.v2_services_1_backup_legal_mention
            ServiceType.link_over_gsm -> R.string.v2_services_14_link_over_gsm_legal_mention
            ServiceType.internet_backup_gsm -> R.string.services_linkAdvanced_backup_gsm_description_info
            ServiceType.cvr, ServiceType.cvr_7, ServiceType.cvr_30 -> R.string.v2_services_3_cvr_legal_mention
            // Falls back to the ILO legal mention when no invoice-date resource is available
            ServiceType.ilo_france -> ResourcesHelper().getIloInvoiceDate() ?: R.string.v2_services_12_ilo_basic_legal_mention
            ServiceType.monitoring -> R.string.v2_services_5_pro_monitoring_legal_mention
            ServiceType.on_site_intervention_and_monitoring -> R.string.v2_services_2_intervention_pro_monitoring_legal_mention
            ServiceType.monitoring_axa_fr -> R.string.v2_services_8_axa_pro_monitoring_legal_mention
            else -> {
                // A null `planName`, or any plan not listed here, gets the basic legal mention.
                when (planName) {
                    GaltalorPlan.PlanName.axa_france_individual -> R.string.v2_services_6_axa_ind_legal_mention
                    GaltalorPlan.PlanName.axa_france_professional -> R.string.v2_services_7_axa_pro_legal_mention
                    GaltalorPlan.PlanName.axa_italy -> R.string.v2_services_10_axa_it_basic_legal_mention
                    GaltalorPlan.PlanName.leroy_merlin -> R.string.v2_services_9_lm_basic_legal_mention
                    GaltalorPlan.PlanName.home_keeper -> R.string.v2_services_13_hkp_payout_legal_mention
                    GaltalorPlan.PlanName.ilo -> R.string.v2_services_12_ilo_basic_legal_mention
                    else -> R.string.v2_services_0_basic_legal_mention
                }
            }
        }
        this.message.set(
            StringReplaceFormatter(
                messageId, "{{invoicedate}}", if (invoiceDate.isNotEmpty()) {
                    // The invoice date is parsed as ISO 8601 and shown in SHORT style for the
                    // device's default locale, so the day and month order follows the locale.
                    DateFormat.getDateInstance(DateFormat.SHORT, Locale.getDefault()).format(
                        Utils.iso8601ToCalendar(
                            invoiceDate
                        ).time
                    )
                } else ""
            )
        )
    }
}
