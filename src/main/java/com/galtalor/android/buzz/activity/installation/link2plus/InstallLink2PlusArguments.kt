/*
 * Holds the launch arguments for a Link2Plus install, which AutoBundle puts into the intent. The
 * values default to empty strings and false until they are set.
 */
package com.galtalor.android.buzz.activity.installation.link2plus

import com.github.ajalt.autobundle.BundleArguments
import com.galtalor.android.buzz.activity.installation.common.InstallBLEDeviceArguments

@BundleArguments
class InstallLink2PlusArguments : InstallBLEDeviceArguments() {
    override var wifiChangeMode: Boolean = false
    override var deviceId: String = ""
    override var mac: String = ""
    /**
     * Private, so it is read and written only through the is/set pair below.
     */
    private var fiveGhzCompatible: Boolean = false

    override fun is5GhzCompatible() = fiveGhzCompatible
    override fun set5GhzCompatible(fiveGhzCompatible: Boolean) {
        this.fiveGhzCompatible = fiveGhzCompatible
    }
}
