package com.galtalor.android.buzz.activity.installation.camera

import com.github.ajalt.autobundle.BundleArguments
import com.galtalor.android.buzz.activity.installation.common.InstallBLEDeviceArguments

/**
 * A new install has no device id; changing the Wi-Fi of an installed camera gives its id and MAC.
 */
@BundleArguments
class InstallCameraArguments : InstallBLEDeviceArguments() {
    override var deviceId = ""
    override var wifiChangeMode = false
    override var mac = ""

    // The indoor camera only joins 2.4 GHz networks.
    private var fiveGhzCompatible = false

    override fun is5GhzCompatible(): Boolean = fiveGhzCompatible

    override fun set5GhzCompatible(is5GhzCompatible: Boolean) {
        fiveGhzCompatible = is5GhzCompatible
    }
}
