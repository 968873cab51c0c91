package com.lorvivik.protect.sdk.model.alarm

import androidx.annotation.StringDef

class GaltalorSecurityAlarm : GaltalorAlarm() {

    private var start_siren_at: String = ""

    private var manual_alarm: Boolean = false

    /**
     * Empty string until set.
     */
    var startSirenAt: String
        get() = start_siren_at
        set(start_siren_at) {
            this.start_siren_at = start_siren_at
        }

    var isManualAlarm: Boolean
        get() = manual_alarm
        set(manual_alarm) {
            this.manual_alarm = manual_alarm
        }

    /**
     * SOURCE retention, so the allowed values are checked only by lint, not at runtime.
     */
    @Retention(AnnotationRetention.SOURCE)
    @StringDef(PANIC_TYPE_SILENT, PANIC_TYPE_ALARM)
    annotation class PanicType

    companion object {
        const val PANIC_TYPE_SILENT = "silent"
        const val PANIC_TYPE_ALARM = "alarm"
    }
}
