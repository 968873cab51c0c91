package com.galtalor.android.buzz.activity.installation.soc

import com.github.ajalt.autobundle.BundleArguments

/**
 * A new install has no device id; changing the Wi-Fi of an installed SOC gives its id and MAC.
 */
@BundleArguments
class InstallSocArguments {
    var deviceId: String? = null
    var mac: String? = null
    var wifiChangeMode = false
}
