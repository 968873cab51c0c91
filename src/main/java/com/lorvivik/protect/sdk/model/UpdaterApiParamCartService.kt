package com.lorvivik.protect.sdk.model

import com.lorvivik.protect.sdk.model.api.parameter.ApiParamCartService
import com.lorvivik.protect.sdk.model.api.parameter.ApiParamCvrCartService
import com.squareup.moshi.JsonClass

/**
 * The cart sent for a site's services. All services start null. Both cvr entries use
 * ApiParamCvrCartService; the others use ApiParamCartService.
 */
@JsonClass(generateAdapter = true)
class UpdaterApiParamCartService {
    var cvr_30: ApiParamCvrCartService? = null
    var cvr_7: ApiParamCvrCartService? = null
    var internetBackupLora: ApiParamCartService? = null
    var internetBackupSms: ApiParamCartService? = null
    var linkOverGsm: ApiParamCartService? = null
    var monitoring: ApiParamCartService? = null
    var monitoringAxaFr: ApiParamCartService? = null
    var onSiteIntervention: ApiParamCartService? = null
    var onSiteInterventionAndMonitoring: ApiParamCartService? = null
    var isSelected: Boolean = false
}
