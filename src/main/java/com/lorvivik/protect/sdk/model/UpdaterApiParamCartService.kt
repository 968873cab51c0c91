package com.lorvivik.protect.sdk.model

import com.lorvivik.protect.sdk.model.api.parameter.ApiParamCartService
import com.lorvivik.protect.sdk.model.api.parameter.ApiParamCvrCartService
import com.lorvivik.protect.sdk.UpdaterWithJavaReflection

/**
 * All fields start null. Both cvr entries use ApiParamCvrCartService; the others use
 * ApiParamCartService.
 */
class UpdaterApiParamCartService : UpdaterWithJavaReflection<ApiParamCartService>(ApiParamCartService::class.java) {
    var internet_backup_sms: ApiParamCartService? = null
    var internet_backup_lora: ApiParamCartService? = null
    var monitoring: ApiParamCartService? = null
    var monitoring_axa_fr: ApiParamCartService? = null
    var cvr_7: ApiParamCvrCartService? = null
    var cvr_30: ApiParamCvrCartService? = null
    var on_site_intervention: ApiParamCartService? = null
    var on_site_intervention_and_monitoring: ApiParamCartService? = null
}
