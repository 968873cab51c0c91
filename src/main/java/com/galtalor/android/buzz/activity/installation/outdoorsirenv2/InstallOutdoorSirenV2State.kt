/*
 * Holds wizard state beyond InstallState: the range test flag, a device name and the failure
 * cause.
 */
package com.galtalor.android.buzz.activity.installation.outdoorsirenv2

import com.galtalor.android.buzz.activity.installation.common.InstallState

class InstallOutdoorSirenV2State : InstallState() {
    var isSirenFlashing = false
    var deviceName: String? = null
    var errorType = OutdoorSirenErrorType.TIMEOUT
}
