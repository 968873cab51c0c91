package com.galtalor.android.mss.sdk.model

// True when the plan offers at least one inactive, unselected service that could be subscribed
fun GaltalorPlan.hasUpsellableServices() = (if (cvr_7 != null && cvr_30 != null)
        cvr_7?.status == GaltalorServiceV2.Status.inactive && cvr_7?.selected == false && cvr_30?.selected == false
    else
        cvr_30 != null && cvr_30?.selected == false && cvr_30?.status == GaltalorServiceV2.Status.inactive
            || cvr_7 != null && cvr_7?.selected == false && cvr_7?.status == GaltalorServiceV2.Status.inactive)
    || monitoring != null && monitoring?.selected == false && monitoring?.status == GaltalorServiceV2.Status.inactive
    || monitoring_axa_fr != null && monitoring_axa_fr?.selected == false && monitoring_axa_fr?.status == GaltalorServiceV2.Status.inactive
    || on_site_intervention != null && on_site_intervention?.selected == false && on_site_intervention?.status == GaltalorServiceV2.Status.inactive
    || on_site_intervention_and_monitoring != null && on_site_intervention_and_monitoring?.selected == false && on_site_intervention_and_monitoring?.status == GaltalorServiceV2.Status.inactive
    || internet_backup_lora != null && internet_backup_lora?.selected == false && internet_backup_lora?.status == GaltalorServiceV2.Status.inactive
    || internet_backup_sms != null && internet_backup_sms?.selected == false && (internet_backup_sms?.status ?: GaltalorServiceV2.Status.active) == GaltalorServiceV2.Status.inactive
