/*
 * Holds the changing state of a Link2Plus install on top of the shared BLE state. Code outside the
 * module can read the counters and flags but cannot write them.
 */
package com.galtalor.android.buzz.activity.installation.link2plus

import com.galtalor.android.buzz.activity.installation.common.InstallBLEDeviceState

class InstallLink2PlusState : InstallBLEDeviceState() {
    var isGSMInstall = false
        internal set

    /**
     * -1 means no update count is known yet; currentUpdateIndex also starts at -1.
     */
    var totalUpdateNumber = -1
        internal set
    var remaining = 0
        internal set
    var currentUpdateIndex = -1
        internal set
    var progressUpdatePercentage = 0
        internal set
    var isDeviceConnected = false
        internal set
    /**
     * Public and nullable, so any code may set or clear it.
     */
    var install: InstallLink2PlusActivity? = null

    /**
     * Prints only the base Wi-Fi fields and the name, not the fields of this class.
     */
    override fun toString(): String {
        return "InstallLink2PlusState{wifiScanList=" + wifiScanList +
                ", selectedWifi=" + selectedWifi +
                ", deviceName='" + name + "'}"
    }
}
