/*
 * Adds an optional device name and the site's smoke detector count to the base wizard state.
 */
package com.galtalor.android.buzz.activity.installation.smokedetector

import com.galtalor.android.buzz.activity.installation.common.InstallState

class InstallSmokeDetectorState : InstallState() {
    private var deviceName: String? = null
    private var nbDaafInstalled: Int = 0

    internal fun getDeviceName(): String? = deviceName

    internal fun setDeviceName(name: String?): InstallSmokeDetectorState {
        deviceName = name
        return this
    }

    internal fun nbDaafInstalled(): Int = nbDaafInstalled

    /**
     * Returns nothing, unlike setDeviceName, so callers must invalidate separately.
     */
    internal fun setNbDaafInstalled(count: Int) {
        nbDaafInstalled = count
    }
}
