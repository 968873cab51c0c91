package com.galtalor.android.buzz.activity.installation.common

/**
 * Told when the phone's Bluetooth adapter changes state (BluetoothAdapter.STATE_*).
 */
interface BluetoothSettingBroadcastListener {
    fun onBluetoothSettingChanged(bluetoothState: Int) {}
}
