/*
 * Works out, from a service type, an optional service and an optional plan, whether the price
 * block shows and what price text it holds. init either hides the block or derives three flags in
 * order: isPriceAvailable first, then isIncluded from it, then isFree from both. It then fills the
 * text parts and wraps them in highlightedTextCellViewModel.
 */
package com.galtalor.android.buzz.activity.dashboard.servicesv2.detail

import androidx.databinding.ObservableBoolean
import com.galtalor.android.buzz.R
import com.galtalor.android.buzz.activity.dashboard.servicesv2.homepage.ServiceType
import com.galtalor.android.buzz.common.helper.Utils
import com.lorvivik.protect.components.cell.highlightedText.HighlightedTextCellViewModel
import com.lorvivik.protect.components.helper.formatter.FormatStringFormats
import com.lorvivik.protect.components.helper.formatter.SimpleStringFormats
import com.lorvivik.protect.sdk.model.GaltalorPlan
import com.lorvivik.protect.sdk.model.GaltalorServiceV2

/**
 * Model for the price block
 */
class ServiceDetailPriceBlockModel() : ServiceDetailBlockModel() {
    /**
     * Runs init at once; the no-argument constructor keeps the defaults until init is called.
     */
    constructor(type: ServiceType, service: GaltalorServiceV2?, plan: GaltalorPlan?) : this() { init(type, service, plan) }

    /**
     * Holds only empty strings until init's last step replaces it; when the block is hidden it
     * keeps this value.
     */
    var highlightedTextCellViewModel : HighlightedTextCellViewModel =
        HighlightedTextCellViewModel(R.string.empty, R.string.empty, R.string.empty)

    var beforePrice : FormatStringFormats? = null
    var text : SimpleStringFormats? = null
    var afterPrice : FormatStringFormats? = null

    /**
     * After a non-hidden init, exactly one of isPriceAvailable, isIncluded and isFree is true; in
     * the hidden branch all three stay false.
     */
    var isPriceAvailable : Boolean = false

    var isIncluded : Boolean = false

    var isFree : Boolean = false

    /**
     * init only ever sets this to false and never back to true.
     */
    val isBlockVisible : ObservableBoolean = ObservableBoolean(true)

    fun init(type: ServiceType, service: GaltalorServiceV2?, plan: GaltalorPlan?) {
        if ((type in listOf(ServiceType.cvr,ServiceType.cvr_7,ServiceType.cvr_30,ServiceType.internet_backup_lora,ServiceType.on_site_intervention_and_monitoring)) && (plan?.planName == GaltalorPlan.PlanName.ilo)) {
            isBlockVisible.set(false)
        } else {
            // For cvr the price shows only if both cvr_7 and cvr_30 are explicitly not included; a
            // null sub-plan gives false, because null == false is false.
            isPriceAvailable = if (type != ServiceType.cvr) when (type) {
                // basic ignores the service for six named plans: three always price, three never
                // do.
                ServiceType.basic -> when(plan?.planName) {
                    GaltalorPlan.PlanName.ilo, GaltalorPlan.PlanName.axa_france_individual, GaltalorPlan.PlanName.axa_france_professional -> true
                    GaltalorPlan.PlanName.toon, GaltalorPlan.PlanName.leroy_merlin, GaltalorPlan.PlanName.axa_italy -> false
                    else -> service != null && !service.included
                }
                ServiceType.ilo_france -> true
                else -> service != null && !service.included
            } else plan != null && plan.cvr_7?.included == false && plan.cvr_30?.included == false

            // Needs a non-null service; for basic the plan must also be outside the four listed
            // plans. Example: basic with toon and a service gives false and false, so isFree is
            // true.
            isIncluded = !isPriceAvailable && (service != null && (type == ServiceType.basic && plan?.planName !in listOf(GaltalorPlan.PlanName.leroy_merlin, GaltalorPlan.PlanName.ilo, GaltalorPlan.PlanName.toon, GaltalorPlan.PlanName.axa_italy) || type != ServiceType.basic))

            isFree = !(isPriceAvailable || isIncluded)

            if (isPriceAvailable) {
                if (type == ServiceType.ilo_france) {
                    // toInt truncates the bundle price; if it is null, text is left unchanged and
                    // ends up empty at the final step on a fresh instance.
                    plan?.iloFrance?.bundlePrice?.toInt()?.let {
                        text = SimpleStringFormats.StringSimple(
                            Utils.getFormattedPrice(
                                it,
                                plan.currency.toString()
                            ).toString()
                        )
                    }
                } else text = SimpleStringFormats.StringSimple(
                        Utils.getFormattedPrice(service?.price ?: 0f, plan?.currency.toString()).toString())
                // Uses the "from" resource only for cvr with neither option selected, otherwise
                // -1; the split index is 0 here and 1 for afterPrice.
                beforePrice =
                        FormatStringFormats.SplitString(
                            if (type == ServiceType.cvr &&
                                plan?.cvr_7?.selected == false
                                && plan.cvr_30?.selected == false)
                                    R.string.v2_services_from_per_month else -1,
                            "{{price}}",
                            0)
                afterPrice =
                        FormatStringFormats.SplitString(R.string.v2_services_per_month, "{{price}}", 1)
            } else {
                text = SimpleStringFormats.StringRes(
                    when {
                        (type == ServiceType.basic && plan?.planName in listOf(GaltalorPlan.PlanName.leroy_merlin, GaltalorPlan.PlanName.ilo, GaltalorPlan.PlanName.toon, GaltalorPlan.PlanName.axa_italy)) -> R.string.v2_services_base_included
                        // Listed plans under basic show "included" even though isFree may be true.
                        type == ServiceType.internet_backup_gsm -> R.string.services_linkAdvanced_backup_gsm_description_price
                        else -> R.string.v2_services_free
                    }
                )
            }

            // Any part still null falls back to an empty string resource.
            highlightedTextCellViewModel = HighlightedTextCellViewModel(text ?: SimpleStringFormats.StringRes(R.string.empty), beforePrice?: FormatStringFormats.StringRes(R.string.empty), afterPrice?: FormatStringFormats.StringRes(R.string.empty))
        }
    }
}
