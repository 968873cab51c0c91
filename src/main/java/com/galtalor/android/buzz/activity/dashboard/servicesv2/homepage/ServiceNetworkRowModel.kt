/*
 * Builds the services row for a network-link service from its status alone. Each resource id is
 * chosen in a property initializer, and the getters only return the stored value. Clicking emits
 * link_over_gsm on the view model's serviceSelected stream.
 */
package com.galtalor.android.buzz.activity.dashboard.servicesv2.homepage

import com.galtalor.android.buzz.R
import com.galtalor.android.buzz.activity.dashboard.servicesv2.ServicesActivityViewModel
import com.lorvivik.protect.sdk.model.GaltalorServiceV2

class ServiceNetworkRowModel(private val mainViewModel: ServicesActivityViewModel, val service: GaltalorServiceV2) :
    ServiceRowModel() {

    // Row values are resolved once from the service status at construction
    private val pictoRes: Int = when (service.status) {
        GaltalorServiceV2.Status.active -> R.drawable.ic_services_gsm_activate
        GaltalorServiceV2.Status.subscribing -> R.drawable.ic_services_gsm_pending
        GaltalorServiceV2.Status.inactive -> R.drawable.ic_services_gsm
        else -> {
            R.drawable.ic_services_gsm_warning
        }
    }

    /**
     * Paired with pictoRes, this uses the same three named statuses, and every other status maps
     * to the warning tag.
     */
    private val tagRes: Int = when (service.status) {
        GaltalorServiceV2.Status.active -> R.string.ic_services_gsm_activated
        GaltalorServiceV2.Status.subscribing -> R.string.ic_services_gsm_pending_activation
        GaltalorServiceV2.Status.inactive -> R.string.ic_services_gsm
        else -> {
            R.string.ic_services_gsm_warning
        }
    }

    private val titleRes: Int = R.string.v2_services_gsm_section_title

    private val nameRes: Int = R.string.v2_services_14_link_over_gsm_name

    /**
     * Only four statuses change the description, and cancelling and pending_delete share the
     * terminating text. Active, inactive and any other status show the service subtitle.
     */
    private val descRes: Int = when (service.status) {
        GaltalorServiceV2.Status.incomplete -> R.string.v2_services_state_not_configured
        GaltalorServiceV2.Status.subscribing -> R.string.v2_services_state_activating
        GaltalorServiceV2.Status.cancelling -> R.string.v2_services_state_terminating
        GaltalorServiceV2.Status.pending_delete -> R.string.v2_services_state_terminating
        else -> {
            R.string.v2_services_14_link_over_gsm_subtitle_short
        }
    }

    /**
     * Calls the inherited getServiceColorByStatus from an initializer. This works because service
     * is a constructor property and is set before any body initializer runs.
     */
    private val descColorRes: Int = getServiceColorByStatus(service)

    override fun getPicto(): Int {
        return pictoRes
    }

    override fun getTag(): Int {
        return tagRes
    }

    override fun getTitle(): Int {
        return titleRes
    }

    override fun getName(): Int {
        return nameRes
    }

    override fun getDesc(): Int {
        return descRes
    }


    override fun onClick() {
        mainViewModel.serviceSelected.onNext(ServiceType.link_over_gsm)
    }

    override fun getDescColor(): Int {
        return descColorRes
    }

}
