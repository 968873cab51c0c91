/*
 * Siren install state; batteryTabAlreadyRemoved becomes true once the user retries from either
 * error step.
 */
package com.galtalor.android.buzz.activity.installation.sirenv2

import com.galtalor.android.buzz.activity.installation.common.InstallState

class InstallSirenV2State : InstallState() {
    var install: InstallSirenV2Activity? = null
    var batteryTabAlreadyRemoved: Boolean = false
}
