package com.lorvivik.protect.sdk.model

// True when the plan offers at least one inactive, unselected service that could be subscribed
fun GaltalorPlan.hasUpsellableServices() = (if (cvr_7 != null && cvr_30 != null)
        cvr_7?.status == GaltalorServiceV2.Status.inactive && cvr_7?.selected == false && cvr_30?.selected == false
    else
        cvr_30 != null && cvr_30?.selected == false && cvr_30?.status == GaltalorServiceV2.Status.inactive
            || cvr_7 != null && cvr_7?.selected == false && cvr_7?.status == GaltalorServiceV2.Status.inactive)
    || monitoring != null && monitoring?.selected == false && monitoring?.status == GaltalorServiceV2.Status.inactive
    || monitoringAxaFr != null && monitoringAxaFr?.selected == false && monitoringAxaFr?.status == GaltalorServiceV2.Status.inactive
    || onSiteIntervention != null && onSiteIntervention?.selected == false && onSiteIntervention?.status == GaltalorServiceV2.Status.inactive
    || onSiteInterventionAndMonitoring != null && onSiteInterventionAndMonitoring?.selected == false && onSiteInterventionAndMonitoring?.status == GaltalorServiceV2.Status.inactive
    || internetBackupLora != null && internetBackupLora?.selected == false && internetBackupLora?.status == GaltalorServiceV2.Status.inactive
    || internetBackupSms != null && internetBackupSms?.selected == false && (internetBackupSms?.status ?: GaltalorServiceV2.Status.active) == GaltalorServiceV2.Status.inactive
