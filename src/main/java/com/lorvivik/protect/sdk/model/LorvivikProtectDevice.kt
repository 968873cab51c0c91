/*
 * Extends LorvivikProtectDeviceJson with setting constants, a sort order by label, and site
 * lookups that go through LorvivikProtect.getData() using siteId. Two @Transient flags track
 * testing progress and are not read or written by Moshi.
 */
package com.lorvivik.protect.sdk.model

import androidx.annotation.StringDef
import com.lorvivik.protect.sdk.LorvivikProtect
import com.squareup.moshi.JsonClass

import java.util.Comparator
import java.util.TimeZone

@JsonClass(generateAdapter = true)
open class LorvivikProtectDevice : LorvivikProtectDeviceJson() {
    companion object {
        const val SENSITIVITY_HIGH = "high"
        const val SENSITIVITY_MEDIUM = "medium"
        const val SENSITIVITY_LOW = "low"
        const val NIGHT_VISION_AUTOMATIC = "automatic"
        const val NIGHT_VISION_ON = "on"
        const val NIGHT_VISION_OFF = "off"

        /**
         * Sorts by label with String.compareTo, so ordering is case-sensitive: "Zeta" sorts before
         * "alpha".
         */
        @JvmField
        val COMPARATOR_LABEL_ASC: Comparator<LorvivikProtectDevice> =
            Comparator { lhs, rhs -> lhs.label.compareTo(rhs.label) }
    }

    @Transient
    var isTestingUpdated = false

    @Transient
    var isTestingStarted = false

    /**
     * This is looked up from LorvivikProtect.getData() on every access, not cached.
     */
    val site: LorvivikProtectSite?
        get() = LorvivikProtect.getData().getSite(siteId)

    /**
     * Uses the default TimeZone when no site matches siteId or the matched site has no
     * timezoneObject.
     */
    val timezone: TimeZone
        get() = LorvivikProtect.getData().getSite(siteId)?.timezoneObject ?: TimeZone.getDefault()

    /**
     * False in this class, and subclasses may override it.
     */
    open val isNotMounted: Boolean
        get() = false

    @Retention(AnnotationRetention.RUNTIME)
    @StringDef(SENSITIVITY_HIGH, SENSITIVITY_MEDIUM, SENSITIVITY_LOW)
    annotation class Sensitivity

    @Retention(AnnotationRetention.RUNTIME)
    @StringDef(NIGHT_VISION_AUTOMATIC, NIGHT_VISION_ON, NIGHT_VISION_OFF)
    annotation class NightMode
}
