/*
 * Install arguments that AutoBundle packs into intents; isMHAInstall defaults to false and
 * deviceId stays null until a device is learned.
 */
package com.galtalor.android.buzz.activity.installation.sirenv2

import com.github.ajalt.autobundle.BundleArguments
import com.galtalor.android.buzz.activity.installation.common.InstallArguments

@BundleArguments
class InstallSirenV2Arguments : InstallArguments() {
    var isMHAInstall = false
    var deviceId: String? = null
}
