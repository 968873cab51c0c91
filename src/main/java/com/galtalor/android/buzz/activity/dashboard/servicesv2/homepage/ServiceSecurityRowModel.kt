/*
 * Turns one GaltalorServiceV2 and its ServiceType into a row of the security section of the
 * services home list. The type picks a family of pictures and tags. The service status picks the
 * variant within that family, the description text and, through getServiceColorByStatus, its
 * colour. A click sends the row's type to the shared view model's serviceSelected stream.
 */
package com.galtalor.android.buzz.activity.dashboard.servicesv2.homepage

import android.view.View
import com.galtalor.android.buzz.R
import com.galtalor.android.buzz.activity.dashboard.servicesv2.ServicesActivityViewModel
import com.lorvivik.protect.sdk.model.GaltalorServiceV2

/**
 * The header shows only when hasHeader is true, yet every row returns the same section title, so
 * hasHeader alone decides which rows show the heading.
 */
class ServiceSecurityRowModel(
        private val mainViewModel: ServicesActivityViewModel,
        private val serviceType: ServiceType,
        val service: GaltalorServiceV2,
        private val hasHeader: Boolean
) : ServiceRowModel() {

    // get
    val headerVisibility get() = if (hasHeader) View.VISIBLE else View.GONE
    override fun getDescColor() = getServiceColorByStatus(service)
    override fun getName() = getServiceNameByType(serviceType)
    override fun getTitle(): Int = R.string.v2_services_security_section_title

    /**
     * Backup types share the lora pictures, on_site_intervention has its own, and every other type
     * uses the tls set. In each set, statuses other than active, inactive and subscribing get the
     * warning picture, so internet_backup_gsm while cancelling shows ic_services_lora_warning.
     */
    override fun getPicto() = when (serviceType) {
        ServiceType.internet_backup_sms,
        ServiceType.internet_backup_lora,
        ServiceType.internet_backup_gsm -> when (service.status) {
            GaltalorServiceV2.Status.active -> R.drawable.ic_services_lora_activated
            GaltalorServiceV2.Status.inactive -> R.drawable.ic_services_lora
            GaltalorServiceV2.Status.subscribing -> R.drawable.ic_services_lora_pending_activation
            else -> R.drawable.ic_services_lora_warning
        }
        ServiceType.on_site_intervention -> when (service.status) {
            GaltalorServiceV2.Status.active -> R.drawable.ic_services_on_site_intervention_activated
            GaltalorServiceV2.Status.inactive -> R.drawable.ic_services_on_site_intervention
            GaltalorServiceV2.Status.subscribing -> R.drawable.ic_services_on_site_intervention_pending_activation
            else -> R.drawable.ic_services_on_site_intervention_warning
        }
        else -> when (service.status) {
            GaltalorServiceV2.Status.active -> R.drawable.ic_services_tls_activated
            GaltalorServiceV2.Status.inactive -> R.drawable.ic_services_tls
            GaltalorServiceV2.Status.subscribing -> R.drawable.ic_services_tls_pending_activation
            else -> R.drawable.ic_services_tls_warning
        }
    }

    /**
     * Tags follow the picture names, but only the SMS and LoRa backups use the lora strings;
     * internet_backup_gsm falls into the tls group here.
     */
    override fun getTag() = when (serviceType) {
        ServiceType.internet_backup_sms,
        ServiceType.internet_backup_lora -> when (service.status) {
            GaltalorServiceV2.Status.active -> R.string.ic_services_lora_activated
            GaltalorServiceV2.Status.inactive -> R.string.ic_services_lora
            GaltalorServiceV2.Status.subscribing -> R.string.ic_services_lora_pending_activation
            else -> R.string.ic_services_lora_warning
        }
        ServiceType.on_site_intervention -> when (service.status) {
            GaltalorServiceV2.Status.active -> R.string.ic_services_on_site_intervention_activated
            GaltalorServiceV2.Status.inactive -> R.string.ic_services_on_site_intervention
            GaltalorServiceV2.Status.subscribing -> R.string.ic_services_on_site_intervention_pending_activation
            else -> R.string.ic_services_on_site_intervention_warning
        }
        else -> when (service.status) {
            GaltalorServiceV2.Status.active -> R.string.ic_services_tls_activated
            GaltalorServiceV2.Status.inactive -> R.string.ic_services_tls
            GaltalorServiceV2.Status.subscribing -> R.string.ic_services_tls_pending_activation
            else -> R.string.ic_services_tls_warning
        }
    }

    /**
     * Transitional or unfinished statuses replace the type subtitle with a state text. Example: an
     * active monitoring service shows the pro monitoring subtitle, while the same service
     * cancelling shows the terminating text, coloured red by getDescColor.
     */
    override fun getDesc(): Int = when (service.status) {
            GaltalorServiceV2.Status.subscribing -> R.string.v2_services_state_activating
            GaltalorServiceV2.Status.incomplete -> R.string.v2_services_state_not_configured
            GaltalorServiceV2.Status.pending_delete,
            GaltalorServiceV2.Status.cancelling -> R.string.v2_services_state_terminating
            else -> getServiceDescByType(serviceType)
        }

    /**
     * Only the type is emitted, not the service object.
     */
    override fun onClick() {
        mainViewModel.serviceSelected.onNext(serviceType)
    }
}
