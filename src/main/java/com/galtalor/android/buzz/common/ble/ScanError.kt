/*
 * Exception for a failed BLE scan whose message turns the scan failure code into a readable
 * reason. Framework ScanCallback codes and two app-defined codes each get their own text, and any
 * other code gets an unknown-issue message.
 */
package com.galtalor.android.buzz.common.ble

import android.bluetooth.le.ScanCallback.SCAN_FAILED_ALREADY_STARTED
import android.bluetooth.le.ScanCallback.SCAN_FAILED_APPLICATION_REGISTRATION_FAILED
import android.bluetooth.le.ScanCallback.SCAN_FAILED_FEATURE_UNSUPPORTED
import android.bluetooth.le.ScanCallback.SCAN_FAILED_INTERNAL_ERROR

/**
 * The message is built in the superclass constructor call, so the reason lookup must be a
 * companion function and cannot use instance state.
 */
class ScanError(errorCode: Int) :
    Exception("BLE scan failure : " + readableFailureReason(errorCode)) {
    companion object {
        private fun readableFailureReason(errorCode: Int): String {
            // An unmatched code, for example 99, yields the unknown-issue text, and every reason
            // is wrapped in literal quote characters.
            return when (errorCode) {
                SCAN_FAILED_ALREADY_STARTED -> "\"Fails to start scan as BLE scan with the same settings is already started by the app.\""
                SCAN_FAILED_APPLICATION_REGISTRATION_FAILED -> "\"Fails to start scan as app cannot be registered.\""
                SCAN_FAILED_FEATURE_UNSUPPORTED -> "\"Fails to start power optimized scan as this feature is not supported.\""
                SCAN_FAILED_INTERNAL_ERROR -> "\"Fails to start scan due an internal error\""
                SCAN_FAILED_NO_BLE_SCANNER -> "\"Fails to start as no BluetoothLeScanner could be found\""
                SCAN_FAILED_BLE_DISABLED -> "\"Fails to start as either bluetooth isn't enabled or permissions were not granted\""
                else -> "\"Fails to start scan because of an unknown issue in the BLEManager\""
            }
        }

        // App-specific scan failure codes
        const val SCAN_FAILED_BLE_DISABLED = 12
        /**
         * A when expression takes the first branch that matches, so these app codes must stay
         * distinct from the framework codes to keep their own messages.
         */
        const val SCAN_FAILED_NO_BLE_SCANNER = 11
    }
}
