/*
 * Holds the mutable data for installing a device found over Bluetooth, on top of the shared
 * InstallState. It covers the selected device and its candidates, the MAC address, name and signal
 * strength, the chosen Wi-Fi network, and two Wi-Fi scan lists. The setters for the QR code and
 * the scan lists return the same instance, so calls can be chained.
 */
package com.galtalor.android.buzz.activity.installation.common

import android.bluetooth.BluetoothDevice
import android.graphics.Bitmap
import android.net.wifi.ScanResult
import com.galtalor.android.buzz.activity.installation.wifi.WifiNetwork

abstract class InstallBLEDeviceState : InstallState() {
    // BLE Device
    var deviceBLE: BluetoothDevice? = null
    var deviceBLEList: MutableList<BluetoothDevice> = arrayListOf()
    var isDeviceFound: Boolean = false
    var selectedWifi: WifiNetwork? = null
    var deviceStatus: Int = 0
    var named: Boolean = false
    var wifiChangeMode: Boolean = false
    var roomId: Int? = null
    var isAlternateWay = false
        set(value) {
            field = value
            "Set AlternateWay : $value"
        }

    var mac: String? = null
        set(value) {
            // Stores the value with surrounding whitespace removed, and null stays null.
            field = value?.trim()
        }

    var name: String = ""
    var rssi: Int? = null

    // WiFi Device
    var wifiScanList: List<ScanResult> = emptyList(); private set
    val wifiScanBLEList = mutableListOf<WifiScanResultBLE>()

    var qrCode: Bitmap? = null; private set

    fun setQrCode(qrCode: Bitmap?): InstallBLEDeviceState {
        this.qrCode = qrCode
        return this
    }

    /**
     * Does nothing when no network has been selected yet.
     */
    fun setWifiPassword(password: String?) {
        this.selectedWifi?.password = password
    }

    /**
     * Copies the results into the existing list, so code holding a reference to wifiScanBLEList
     * sees the new contents.
     */
    fun setWifiScanBLEList(results: List<WifiScanResultBLE>): InstallBLEDeviceState {
        this.wifiScanBLEList.clear()
        this.wifiScanBLEList.addAll(results)
        return this
    }

    fun setWifiScanList(results: List<ScanResult>): InstallBLEDeviceState {
        this.wifiScanList = results
        return this
    }
}
