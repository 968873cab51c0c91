/*
 * Launch arguments for window-covering installation, set by createIntent and packed into the
 * intent through AutoBundle's @BundleArguments.
 */
package com.galtalor.android.buzz.activity.installation.windowcovering

import com.github.ajalt.autobundle.BundleArguments
import com.galtalor.android.buzz.activity.installation.common.InstallArguments

@BundleArguments
class InstallWindowCoveringArguments: InstallArguments() {
    var deviceId: String? = null
    var comeFromScenarios: Boolean? = false
    var showcaseScenarios: Boolean? = false
}
