/*
 * Holds five service flags, each false until set; warnings about the snake_case property names are
 * suppressed.
 */
package com.galtalor.android.mss.sdk.model

@Suppress("PropertyName")
class Services {
    var mfa_service_enabled = false
    var monitoring_enabled = false
    var backup_sms = false
    var lora_enabled = false
    var on_site_intervention_enabled = false
}
