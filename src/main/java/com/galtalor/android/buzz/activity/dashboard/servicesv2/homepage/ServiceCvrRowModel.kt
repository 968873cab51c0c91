/*
 * Builds the services row for recording plans, which may hold a cvr_7 service, a cvr_30 service,
 * both, or neither when plan is null. The pictogram, tag, description and color come from
 * whichever of the two is marked selected, checking cvr_7 first. The name and the click target
 * depend only on which services exist. Every getter accepts a null plan and then returns plain
 * defaults.
 */
package com.galtalor.android.buzz.activity.dashboard.servicesv2.homepage

import com.galtalor.android.buzz.R
import com.galtalor.android.buzz.activity.dashboard.servicesv2.ServicesActivityViewModel
import com.galtalor.android.buzz.common.helper.ResourcesHelper
import com.lorvivik.protect.sdk.model.GaltalorPlan
import com.lorvivik.protect.sdk.model.GaltalorServiceV2

class ServiceCvrRowModel(val mainViewModel: ServicesActivityViewModel, val plan: GaltalorPlan?) :
    ServiceRowModel() {

    // A selected 7-day recording service takes precedence over the 30-day one
    override fun getPicto(): Int {

        // The plan?.cvr_7 check smart-casts plan to non-null but not cvr_7 itself, hence the !!.
        // Active, subscribing and inactive each have their own drawable; any other status shows
        // the warning one.
        if (plan?.cvr_7 != null && plan.cvr_7!!.selected) {
            return when (plan.cvr_7!!.status) {
                GaltalorServiceV2.Status.active -> R.drawable.ic_services_cvr_activated
                GaltalorServiceV2.Status.subscribing -> R.drawable.ic_services_cvr_pending_activation
                GaltalorServiceV2.Status.inactive -> R.drawable.ic_services_cvr
                else -> {
                    R.drawable.ic_services_cvr_warning
                }
            }
        }
        if (plan?.cvr_30 != null && plan.cvr_30!!.selected) {
            return when (plan.cvr_30!!.status) {
                GaltalorServiceV2.Status.active -> R.drawable.ic_services_cvr_activated
                GaltalorServiceV2.Status.subscribing -> R.drawable.ic_services_cvr_pending_activation
                GaltalorServiceV2.Status.inactive -> R.drawable.ic_services_cvr
                else -> {
                    R.drawable.ic_services_cvr_warning
                }
            }
        }
        // Reached when plan is null or neither service is selected.
        return R.drawable.ic_services_cvr
    }

    override fun getTag(): Int {
        // Keeps the same precedence and status mapping as getPicto but returns string ids, so the
        // tag and pictogram stay in step.
        if (plan?.cvr_7 != null && plan.cvr_7!!.selected) {
            return when (plan.cvr_7!!.status) {
                GaltalorServiceV2.Status.active -> R.string.ic_services_cvr_activated
                GaltalorServiceV2.Status.subscribing -> R.string.ic_services_cvr_pending_activation
                GaltalorServiceV2.Status.inactive -> R.string.ic_services_cvr
                else -> {
                    R.string.ic_services_cvr_warning
                }
            }
        }
        if (plan?.cvr_30 != null && plan.cvr_30!!.selected) {
            return when (plan.cvr_30!!.status) {
                GaltalorServiceV2.Status.active -> R.string.ic_services_cvr_activated
                GaltalorServiceV2.Status.subscribing -> R.string.ic_services_cvr_pending_activation
                GaltalorServiceV2.Status.inactive -> R.string.ic_services_cvr
                else -> {
                    R.string.ic_services_cvr_warning
                }
            }
        }
        return R.string.ic_services_cvr
    }

    override fun getTitle(): Int? {
        // For the ilo plan name, the section title comes from ResourcesHelper and may be null,
        // which the Int? return type allows.
        return if(plan?.planName == GaltalorPlan.PlanName.ilo) ResourcesHelper().getSectionName() else R.string.v2_services_video_section_title
    }

    override fun getName(): Int {
        // When both services are present this returns the combined name. When cvr_7 is missing it
        // returns the cvr30 name, which is also the result for a null plan. Otherwise only cvr_7
        // exists and it gets the cvr7 name.
        return if (plan?.cvr_7 != null && plan.cvr_30 != null) R.string.v2_services_3_cvr_name else if (plan?.cvr_7 == null) R.string.v2_services_3_cvr30_name else R.string.v2_services_3_cvr7_name
    }

    override fun getDesc(): Int {
        // The selected service's state text replaces the default only for incomplete, cancelling,
        // subscribing and pending_delete, and cancelling and pending_delete share the terminating
        // text. For example, a selected cvr_30 that is active falls to the else branch and returns
        // defaultValue.
        val defaultValue = if (plan?.cvr_7 != null && plan.cvr_30 != null) R.string.v2_services_3_cvr_subtitle_short else if (plan?.cvr_7 == null) R.string.v2_services_3_cvr30_subtitle_short else R.string.v2_services_3_cvr7_subtitle_short
        if (plan?.cvr_7 != null && plan.cvr_7!!.selected) {
            return when (plan.cvr_7!!.status) {
                GaltalorServiceV2.Status.incomplete -> R.string.v2_services_state_not_configured
                GaltalorServiceV2.Status.cancelling -> R.string.v2_services_state_terminating
                GaltalorServiceV2.Status.subscribing -> R.string.v2_services_state_activating
                GaltalorServiceV2.Status.pending_delete -> R.string.v2_services_state_terminating
                else -> {
                    defaultValue
                }
            }
        }

        if (plan?.cvr_30 != null && plan.cvr_30!!.selected) {
            return when (plan.cvr_30!!.status) {
                GaltalorServiceV2.Status.incomplete -> R.string.v2_services_state_not_configured
                GaltalorServiceV2.Status.cancelling -> R.string.v2_services_state_terminating
                GaltalorServiceV2.Status.subscribing -> R.string.v2_services_state_activating
                GaltalorServiceV2.Status.pending_delete -> R.string.v2_services_state_terminating
                else -> {
                    defaultValue
                }
            }
        }
        return defaultValue
    }

    override fun getDescColor(): Int {
        // The color follows the same selected-service precedence and is delegated to
        // getServiceColorByStatus. When no service is selected it is secondary_dark.
        if (plan?.cvr_7 != null && plan.cvr_7!!.selected) {
            return getServiceColorByStatus(plan.cvr_7!!)
        }

        if (plan?.cvr_30 != null && plan.cvr_30!!.selected) {
            return getServiceColorByStatus(plan.cvr_30!!)
        }
        return R.color.secondary_dark
    }

    override fun onClick() {
        // Mirrors getName: both services give cvr, only cvr_7 gives cvr_7, and anything else, a
        // null plan included, gives cvr_30.
        val type = if (plan?.cvr_7 != null && plan.cvr_30 != null) ServiceType.cvr else if (plan?.cvr_7 != null) ServiceType.cvr_7 else ServiceType.cvr_30
        mainViewModel.serviceSelected.onNext(type)
    }

    companion object {
        const val TAG = "ServiceCvrRowModel"
    }
}
