package com.galtalor.android.buzz.activity.installation.common

/**
 * Arguments of the installs that set a device up over BLE: the device id, its MAC, whether only
 * its Wi-Fi is changed, and whether it can join a 5 GHz network.
 */
abstract class InstallBLEDeviceArguments : InstallArguments() {
    abstract var deviceId: String
    abstract var wifiChangeMode: Boolean
    abstract var mac: String

    abstract fun is5GhzCompatible(): Boolean

    abstract fun set5GhzCompatible(is5GhzCompatible: Boolean)
}
