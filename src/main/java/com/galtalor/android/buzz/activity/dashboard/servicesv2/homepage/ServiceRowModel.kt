/*
 * Defines the base row model of the services home list and the shared lookups behind it. These
 * lookups turn a ServiceType into name and short-description strings, and a service status into a
 * description colour. Subclasses such as ServiceSecurityRowModel override the base getters and
 * call these lookups, so changing a mapping here changes every row that uses it. Every lookup ends
 * in an else branch, so types or statuses without their own case get a default instead of failing.
 */
package com.galtalor.android.buzz.activity.dashboard.servicesv2.homepage

import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import com.galtalor.android.buzz.R
import com.lorvivik.protect.sdk.model.GaltalorServiceV2

/**
 * One row of the services home list. The list's holders read the row through these members;
 * the defaults are those of a row without picture, section title or description.
 */
abstract class ServiceRowModel {
    @DrawableRes
    open fun getPicto(): Int = 0
    @StringRes
    open fun getTag(): Int = 0
    @StringRes
    open fun getTitle(): Int? = null
    @StringRes
    open fun getName(): Int = 0
    @StringRes
    open fun getDesc(): Int? = null
    /**
     * This default equals the else colour of getServiceColorByStatus, so a row in an ordinary
     * status matches one that keeps the base colour.
     */
    @ColorRes
    open fun getDescColor(): Int = R.color.secondary_dark
    /**
     * Does nothing by default; ServiceSecurityRowModel overrides it to report its type.
     */
    open fun onClick() {}
}

/*** ---------- tools ----------  */

@JvmName("serviceDescOf")
fun ServiceType.getServiceDescByType(): Int = getServiceDescByType(this)

/**
 * Each extension compiles to a static method with the same JVM signature as the plain function of
 * the same name. The JvmName annotations keep the two from clashing.
 */
@JvmName("serviceNameOf")
fun ServiceType.getServiceNameByType(): Int = getServiceNameByType(this)

/**
 * subscribing gives primary; incomplete, pending_delete and cancelling give red; all other
 * statuses, active and inactive included, give secondary_dark.
 */
@ColorRes
fun getServiceColorByStatus(service: GaltalorServiceV2): Int =
        when (service.status) {
            GaltalorServiceV2.Status.subscribing -> R.color.primary
            GaltalorServiceV2.Status.incomplete -> R.color.red
            GaltalorServiceV2.Status.pending_delete -> R.color.red
            GaltalorServiceV2.Status.cancelling -> R.color.red
            else -> R.color.secondary_dark
        }

/**
 * Types without a branch, namely basic, ilo_france and toon, get the basic subtitle.
 * internet_backup_sms and internet_backup_lora share one subtitle.
 */
@StringRes
fun getServiceDescByType(type: ServiceType): Int =
        when (type) {
            ServiceType.internet_backup_sms -> R.string.v2_services_1_backup_subtitle_short
            ServiceType.internet_backup_lora -> R.string.v2_services_1_backup_subtitle_short
            ServiceType.internet_backup_gsm -> R.string.services_linkAdvanced_backup_gsm_subtitle_short
            ServiceType.link_over_gsm -> R.string.v2_services_14_link_over_gsm_subtitle_short
            ServiceType.on_site_intervention -> R.string.v2_services_4_intervention_subtitle_short
            ServiceType.on_site_intervention_and_monitoring -> R.string.v2_services_2_intervention_pro_monitoring_subtitle_short
            ServiceType.monitoring -> R.string.v2_services_5_pro_monitoring_subtitle_short
            ServiceType.monitoring_axa_fr -> R.string.v2_services_8_axa_pro_monitoring_subtitle_short
            ServiceType.cvr -> R.string.v2_services_3_cvr_subtitle_short
            ServiceType.cvr_7 -> R.string.v2_services_3_cvr7_subtitle_short
            ServiceType.cvr_30 -> R.string.v2_services_3_cvr30_subtitle_short
            ServiceType.hkp_maintenance -> R.string.v2_services_13_hkp_payout_subtitle_short
            else -> R.string.v2_services_0_basic_subtitle_short
        }

/**
 * Matches getServiceDescByType case for case: the same three types fall back to the basic name,
 * and the SMS and LoRa backups share one name.
 */
@StringRes
fun getServiceNameByType(type: ServiceType): Int =
        when (type) {
            ServiceType.internet_backup_sms -> R.string.v2_services_1_backup_name
            ServiceType.internet_backup_lora -> R.string.v2_services_1_backup_name
            ServiceType.internet_backup_gsm -> R.string.services_linkAdvanced_backup_gsm_name
            ServiceType.link_over_gsm -> R.string.v2_services_14_link_over_gsm_name
            ServiceType.on_site_intervention -> R.string.v2_services_4_intervention_name
            ServiceType.on_site_intervention_and_monitoring -> R.string.v2_services_2_intervention_pro_monitoring_name
            ServiceType.monitoring -> R.string.v2_services_5_pro_monitoring_name
            ServiceType.monitoring_axa_fr -> R.string.v2_services_8_axa_pro_monitoring_name
            ServiceType.cvr -> R.string.v2_services_3_cvr_name
            ServiceType.cvr_7 -> R.string.v2_services_3_cvr7_name
            ServiceType.cvr_30 -> R.string.v2_services_3_cvr30_name
            ServiceType.hkp_maintenance -> R.string.v2_services_13_hkp_payout_name
            else -> R.string.v2_services_0_basic_name
        }
