/*
 * Start arguments for the PIR v2 flow, packed into intent extras by AutoBundle in createIntent.
 */
package com.galtalor.android.buzz.activity.installation.pirv2

import com.github.ajalt.autobundle.BundleArguments
import com.galtalor.android.buzz.activity.installation.common.InstallArguments

@BundleArguments
class InstallPirV2Arguments: InstallArguments() {
    var deviceId : String? = null
    var testMode: Boolean = false
}
