/*
 * Carries the keypad install inputs that createIntent packs into the Intent through AutoBundle.
 * Only deviceId is set there; the other fields keep their defaults.
 */
package com.galtalor.android.buzz.activity.installation.keypad

import com.github.ajalt.autobundle.BundleArguments
import com.galtalor.android.buzz.activity.installation.common.InstallArguments

@BundleArguments
class InstallKeypadArguments : InstallArguments() {
    var deviceId: String? = null
    var codeKeypadNeeded = true
    var keypadPeeringState = KeypadPeeringState.FIRST_PEERING

}
