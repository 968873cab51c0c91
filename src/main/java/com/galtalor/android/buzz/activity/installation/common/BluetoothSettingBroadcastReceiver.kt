/*
 * Filters the broadcasts it receives down to Bluetooth adapter state changes and forwards each new
 * state to a single, replaceable listener.
 */
package com.galtalor.android.buzz.activity.installation.common

import android.bluetooth.BluetoothAdapter
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent

/**
 * Passes the Bluetooth adapter state changes (BluetoothAdapter.ACTION_STATE_CHANGED) on to its
 * listener.
 */
class BluetoothSettingBroadcastReceiver : BroadcastReceiver() {

    private var listener: BluetoothSettingBroadcastListener? = null

    fun setListener(listener: BluetoothSettingBroadcastListener?) {
        this.listener = listener
    }

    override fun onReceive(context: Context?, intent: Intent?) {
        if (intent?.action == BluetoothAdapter.ACTION_STATE_CHANGED) {
            // A missing state extra arrives as BluetoothAdapter.ERROR, and with no listener set
            // the change is dropped.
            listener?.onBluetoothSettingChanged(intent.getIntExtra(BluetoothAdapter.EXTRA_STATE, BluetoothAdapter.ERROR))
        }
    }
}
