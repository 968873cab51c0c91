/*
 * Install state for the PIR v2 flow: the device name, two failure flags, and an error type that
 * defaults to TIMEOUT.
 */
package com.galtalor.android.buzz.activity.installation.pirv2

import com.galtalor.android.buzz.activity.installation.common.InstallState

class InstallPirV2State : InstallState() {
    var deviceName: String? = null
    var isTestModeAlreadyFail: Boolean = false
    var isPirLearnTimeoutReached: Boolean = false
    var errorType: PirErrorType = PirErrorType.TIMEOUT
}
