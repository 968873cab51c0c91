/*
 * Bundle-packed launch arguments, adding the optional smoke-detector device id to the shared
 * install arguments, filled by createIntent.
 */
package com.galtalor.android.buzz.activity.installation.smokedetector

import com.github.ajalt.autobundle.BundleArguments
import com.galtalor.android.buzz.activity.installation.common.InstallArguments

@BundleArguments
class InstallSmokeDetectorArguments: InstallArguments() {
    var deviceId: String? = null
}
