/*
 * Holds the install arguments that AutoBundle moves through intent extras. Defaults are an empty
 * deviceId and mac and false flags, and the 5 GHz flag is kept in a private field behind the
 * overridden getter and setter.
 */
package com.galtalor.android.buzz.activity.installation.socv2

import com.github.ajalt.autobundle.BundleArguments
import com.galtalor.android.buzz.activity.installation.common.InstallBLEDeviceArguments

@BundleArguments
class InstallSocV2Arguments : InstallBLEDeviceArguments() {
    override var deviceId = ""
    override var wifiChangeMode = false
    private var fiveGhzCompatible = false
    override var mac = ""

    override fun is5GhzCompatible(): Boolean {
        return fiveGhzCompatible
    }

    override fun set5GhzCompatible(is5GhzCompatible: Boolean) {
        fiveGhzCompatible = is5GhzCompatible
    }
}
