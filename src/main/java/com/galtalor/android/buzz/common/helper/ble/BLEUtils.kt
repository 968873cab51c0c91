/*
 * Static helpers that decide whether BLE can be used: whether the device has the BLE feature,
 * whether the adapter is on, how to ask the user to turn it on, and whether coarse location is
 * granted. Each check reads the system service or permission again through the application
 * context, so callers can repeat the checks before scanning.
 */
package com.galtalor.android.buzz.common.helper.ble

import android.Manifest
import android.app.Activity
import android.bluetooth.BluetoothAdapter
import android.bluetooth.BluetoothManager
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Build
import com.galtalor.android.buzz.ApplicationBuzz

class BLEUtils {

    companion object {

        const val ENABLE_BLE_REQUEST_CODE: Int = 1324

        fun checkDeviceCapability(pm: PackageManager) : Boolean = pm.hasSystemFeature(PackageManager.FEATURE_BLUETOOTH_LE)

        fun enableBluetooth(activity: Activity) {
            // The system enable dialog is launched only while the adapter is off. Its result comes
            // back to the activity under ENABLE_BLE_REQUEST_CODE.
            if (!isBluetoothEnabled()) {
                val enableBtIntent = Intent(BluetoothAdapter.ACTION_REQUEST_ENABLE)
                activity.startActivityForResult(enableBtIntent, ENABLE_BLE_REQUEST_CODE)
            }
        }

        fun isBluetoothEnabled() : Boolean {
            // The safe cast and null-safe calls give false instead of throwing when the service or
            // the adapter is absent.
            val bluetoothAdapter : BluetoothAdapter? = (ApplicationBuzz.getContext().getSystemService(Context.BLUETOOTH_SERVICE) as? BluetoothManager)?.adapter
            return bluetoothAdapter?.isEnabled ?: false
        }

        /**
         * Check if localization is enabled, needed for framework version M+, that are request localization at runtime
         */
        fun isLocalizationEnabled() : Boolean = Build.VERSION.SDK_INT < Build.VERSION_CODES.M || ApplicationBuzz.getContext().checkSelfPermission(Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED

    }
}
