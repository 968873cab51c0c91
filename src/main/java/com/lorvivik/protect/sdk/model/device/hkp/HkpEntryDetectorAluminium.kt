/*
 * Hkp aluminium carpentry entry detector, adding only a definition id to its entry_detector base.
 */
package com.lorvivik.protect.sdk.model.device.hkp

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class HkpEntryDetectorAluminium : HkpEntryDetector() {
    companion object {
        const val DEFINITION_ID = "home_secure_entry_detector_carpentry_alu"
    }
}
