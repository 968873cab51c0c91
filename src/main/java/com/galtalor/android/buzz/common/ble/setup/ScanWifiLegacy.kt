package com.galtalor.android.buzz.common.ble.setup

import android.bluetooth.BluetoothGatt
import android.bluetooth.BluetoothGattDescriptor

/**
 * Wi-Fi scan for devices with the older firmware, which has no "refresh Wi-Fi list" command: the
 * list the device already holds is read as soon as notifications are set up.
 */
class ScanWifiLegacy : ScanWifi() {

    override fun onDescriptorWrite(gatt: BluetoothGatt?, descriptor: BluetoothGattDescriptor?, status: Int) {
        if (status == BluetoothGatt.GATT_SUCCESS && gatt != null) {
            readSSIDCharacteristics(gatt)
        }
    }
}
