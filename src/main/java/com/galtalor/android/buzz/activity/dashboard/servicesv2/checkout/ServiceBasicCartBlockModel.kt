/*
 * Holds the display values for the basic-service cart block as observable fields, so a bound
 * layout updates when they change. The fields start with generic basic-service defaults, and init
 * overwrites them from the plan: the icon, name and description are chosen by plan name, and the
 * price is formatted from the matching partner sub-object or else hidden.
 */
package com.galtalor.android.buzz.activity.dashboard.servicesv2.checkout

import android.view.View
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import app.ui.actions.PriceFormatter
import com.galtalor.android.buzz.R
import com.lorvivik.protect.sdk.model.GaltalorPlan
import com.lorvivik.protect.sdk.model.GaltalorPlan.PlanName

class ServiceBasicCartBlockModel : ServiceCartBlockModel() {
    @DrawableRes
    val picto = ObservableInt(R.drawable.ic_services_basic_activated)
    @StringRes
    val name = ObservableInt(R.string.v2_services_0_basic_name)
    @StringRes
    val desc = ObservableInt(R.string.v2_services_0_basic_subtitle_short)
    /**
     * Typed Any so it can hold a string resource id, as here, or whatever
     * PriceFormatter.formatPrice writes into it.
     */
    val price = ObservableField<Any>(R.string.v2_services_base_included)

    val priceVisibility = ObservableInt(View.VISIBLE)

    fun init(plan: GaltalorPlan) {
        // The five listed plans get the basic icon; every other plan name, including the AXA ones,
        // gets the AXA icon.
        picto.set(
            when (plan.planName) {

                PlanName.lorvivik_protect,
                PlanName.leroy_merlin,
                PlanName.home_keeper,
                PlanName.ilo,
                PlanName.toon -> R.drawable.ic_services_basic
                else -> R.drawable.ic_services_axa
            }
        )

        // Name and description use the same six-plan mapping, and any other plan name falls back
        // to the generic basic texts.
        name.set(
            when (plan.planName) {
                PlanName.leroy_merlin -> R.string.v2_services_9_lm_basic_name
                PlanName.ilo -> R.string.v2_services_12_ilo_basic_name
                PlanName.toon -> R.string.v2_services_11_toon_basic_name
                PlanName.axa_france_individual -> R.string.v2_services_6_axa_ind_name
                PlanName.axa_france_professional -> R.string.v2_services_7_axa_pro_name
                PlanName.axa_italy -> R.string.v2_services_10_axa_it_basic_name
                else -> R.string.v2_services_0_basic_name
            }
        )
        desc.set(
            when (plan.planName) {
                PlanName.leroy_merlin -> R.string.v2_services_9_lm_basic_subtitle_short
                PlanName.ilo -> R.string.v2_services_12_ilo_basic_subtitle_short
                PlanName.toon -> R.string.v2_services_11_toon_basic_subtitle_short
                PlanName.axa_france_individual -> R.string.v2_services_6_axa_ind_subtitle_short
                PlanName.axa_france_professional -> R.string.v2_services_7_axa_pro_subtitle_short
                PlanName.axa_italy -> R.string.v2_services_10_axa_it_basic_subtitle_short
                else -> R.string.v2_services_0_basic_subtitle_short
            }
        )
        // For the six priced plans, the price comes from that plan's sub-object, or 0f if it is
        // null; for example, leroy_merlin with a null leroyMerlin is formatted as 0f.
        when (plan.planName) {
            PlanName.leroy_merlin -> PriceFormatter.formatPrice((plan), (plan.leroyMerlin?.price ?: 0f), price)
            PlanName.ilo -> PriceFormatter.formatPrice((plan), (plan.iloFrance?.price ?: 0f), price)
            PlanName.toon -> PriceFormatter.formatPrice((plan), (plan.toonNetherlands?.price ?: 0f), price)
            PlanName.axa_france_individual -> PriceFormatter.formatPrice((plan), (plan.axaIndividual?.price ?: 0f), price)
            PlanName.axa_france_professional -> PriceFormatter.formatPrice((plan), (plan.axaProfessional?.price ?: 0f), price)
            PlanName.axa_italy -> PriceFormatter.formatPrice((plan), (plan.axaItaly?.price ?: 0f), price)
            else -> {
                // Visibility is set only in this branch, so if init runs again on the same model
                // with a priced plan, the price stays hidden.
                priceVisibility.set(View.GONE)
                price.set(R.string.v2_services_base_included)

            }
        }
    }

}
