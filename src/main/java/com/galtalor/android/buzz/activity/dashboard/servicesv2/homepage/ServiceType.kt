/*
 * Lists the service kinds the home list maps to names, subtitles, pictures and tags; basic,
 * ilo_france and toon take the default branches.
 */
package com.galtalor.android.buzz.activity.dashboard.servicesv2.homepage

enum class ServiceType {
    internet_backup_sms,
    internet_backup_lora,
    internet_backup_gsm,
    link_over_gsm,
    on_site_intervention,
    monitoring,
    monitoring_axa_fr,
    on_site_intervention_and_monitoring,
    hkp_maintenance,
    basic,
    cvr,
    cvr_7,
    cvr_30,
    ilo_france,
    toon
}
