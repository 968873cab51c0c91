/*
 * Exception for a failed BLE scan, with a message built from an error code. Codes from
 * ScanCallback get descriptions of the platform's meanings. Two local codes, 11 and 12, cover a
 * missing scanner and Bluetooth being off or permissions missing. Any other code gets a generic
 * text.
 */
package com.galtalor.android.buzz.common.helper.ble

import android.bluetooth.le.ScanCallback.SCAN_FAILED_ALREADY_STARTED
import android.bluetooth.le.ScanCallback.SCAN_FAILED_APPLICATION_REGISTRATION_FAILED
import android.bluetooth.le.ScanCallback.SCAN_FAILED_FEATURE_UNSUPPORTED
import android.bluetooth.le.ScanCallback.SCAN_FAILED_INTERNAL_ERROR

class ScanError : Exception {
    companion object {
        /**
         * These local codes lie outside the four ScanCallback codes matched below, so each when
         * branch stays distinct.
         */
        const val SCAN_FAILED_NO_BLE_SCANNER = 11
        const val SCAN_FAILED_BLE_DISABLED = 12

        private fun describeError(errorCode: Int) : String {
            return when(errorCode) {
                SCAN_FAILED_ALREADY_STARTED -> "\"Fails to start scan as BLE scan with the same settings is already started by the app.\""
                SCAN_FAILED_APPLICATION_REGISTRATION_FAILED -> "\"Fails to start scan as app cannot be registered.\""
                SCAN_FAILED_INTERNAL_ERROR -> "\"Fails to start scan due an internal error\""
                SCAN_FAILED_FEATURE_UNSUPPORTED -> "\"Fails to start power optimized scan as this feature is not supported.\""
                SCAN_FAILED_NO_BLE_SCANNER -> "\"Fails to start as no BluetoothLeScanner could be found\""
                SCAN_FAILED_BLE_DISABLED -> "\"Fails to start as either bluetooth isn't enabled or permissions were not granted\""
                else -> "\"Fails to start scan because of an unknown issue in the BLEManager\""
            }
        }
    }

    /**
     * For example, ScanError(12) gets the message "BLE scan failure : " followed by the quoted
     * text about Bluetooth being off or permissions missing.
     */
    constructor(errorCode: Int) : super("BLE scan failure : " + describeError(errorCode))
}
