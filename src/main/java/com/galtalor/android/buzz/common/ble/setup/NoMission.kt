package com.galtalor.android.buzz.common.ble.setup

import android.bluetooth.BluetoothGatt
import android.bluetooth.BluetoothGattService
import com.galtalor.android.buzz.common.ble.BLEManager
import com.galtalor.android.buzz.common.ble.BLEMission

/**
 * The mission once the set-up over BLE is over: the connection is kept only to be closed on
 * "ui.gatt.disconnect", and the device dropping it is no longer an error.
 */
class NoMission : BLEMission() {

    override fun getService(gatt: BluetoothGatt): BluetoothGattService? =
            gatt.getService(BLEManager.UUID_LORVIVIK_INSTALL_SERVICE)

    override fun onUnexpectedDisconnection() {
        // Nothing is going on with the device, so losing it is expected.
    }
}
