/*
 * Security alarm model with a generated Moshi adapter, adding a siren start time and a manual flag
 * to GaltalorAlarm.
 */
package com.lorvivik.protect.sdk.model.alarm

import androidx.annotation.StringDef
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class GaltalorSecurityAlarm : GaltalorAlarm() {

    var startSirenAt: String = ""

    var manualAlarm: Boolean = false

    var isManualAlarm: Boolean
        get() = manualAlarm
        /**
         * Renamed so that its JVM setter does not clash with manualAlarm's own setManualAlarm.
         */
        @JvmName("setIsManualAlarm") set(value) {
            manualAlarm = value
        }

    @Retention(AnnotationRetention.SOURCE)
    @StringDef(PANIC_TYPE_SILENT, PANIC_TYPE_ALARM)
    annotation class PanicType

    companion object {
        const val PANIC_TYPE_SILENT = "silent"
        const val PANIC_TYPE_ALARM = "alarm"
    }
}
