/*
 * Static helpers that check BLE hardware support, whether the Bluetooth adapter is on and whether
 * fine location permission is granted, and that ask the user to turn Bluetooth on. The enable
 * request is started for a result tagged with ENABLE_BLE_REQUEST_CODE, so the calling activity
 * must match that code when the result comes back.
 */
package com.galtalor.android.buzz.common.ble

import android.Manifest
import android.app.Activity
import android.bluetooth.BluetoothAdapter
import android.bluetooth.BluetoothManager
import android.content.Intent
import android.content.pm.PackageManager
import com.galtalor.android.buzz.ApplicationBuzz

/**
 * Utilities: check device capabilities, localization.
 */
class BLEUtils {
    companion object {

        fun checkDeviceCapability(pm: PackageManager): Boolean {
            return pm.hasSystemFeature(PackageManager.FEATURE_BLUETOOTH_LE)
        }

        fun enableBluetooth(activity: Activity) {
            // When Bluetooth is already on, no system dialog is shown.
            if (!isBluetoothEnabled()) {
                activity.startActivityForResult(
                    Intent(BluetoothAdapter.ACTION_REQUEST_ENABLE),
                    ENABLE_BLE_REQUEST_CODE
                )
            }
        }

        fun isBluetoothEnabled(): Boolean {
            // The safe cast and the comparison with true turn every null into false: no
            // BluetoothManager, no adapter or an adapter that is off.
            return (((ApplicationBuzz.getContext()
                .getSystemService("bluetooth") as? BluetoothManager)?.adapter)?.isEnabled == true)
        }

        fun isLocalizationEnabled(): Boolean {
            return ApplicationBuzz.getContext()
                .checkSelfPermission(Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED
        }

        const val ENABLE_BLE_REQUEST_CODE = 1324
    }
}
