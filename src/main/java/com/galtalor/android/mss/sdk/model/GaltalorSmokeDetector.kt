/*
 * Device subclass that adds only a definition id constant, sp_smoke_detector.
 */
package com.galtalor.android.mss.sdk.model

class GaltalorSmokeDetector : GaltalorDevice() {

    companion object {
        const val DEFINITION_ID = "sp_smoke_detector"
    }
}
