/*
 * Drives the Bluetooth step of a device installation. On each resume it reports the adapter state
 * as install events on the default EventBus. While the page is resumed it also listens for adapter
 * state broadcasts, so turning Bluetooth on posts the granted event too. The receiver is
 * registered in onResume and unregistered in onPause, so that pair must stay balanced.
 */
package com.galtalor.android.buzz.activity.installation.common.pages

import android.bluetooth.BluetoothAdapter
import android.content.IntentFilter
import app.analytics.InstallEventPoster
import com.galtalor.android.buzz.activity.installation.common.BluetoothSettingBroadcastListener
import com.galtalor.android.buzz.activity.installation.common.BluetoothSettingBroadcastReceiver
import com.galtalor.android.buzz.activity.installation.common.InstallBLEDeviceActivity
import com.galtalor.android.buzz.activity.installation.common.InstallPage
import com.galtalor.android.buzz.common.ble.BLEUtils
import org.greenrobot.eventbus.EventBus

/**
 * Page to enable BLE adapter. Handle permission asking
 */
abstract class PageBLEDeviceBLEActivation<T : InstallBLEDeviceActivity<*, *>?> : InstallPage<T>(),
        BluetoothSettingBroadcastListener {

    companion object {
        const val TAG = "PageBLEActivation"
    }

    /**
     * Recreated on every resume; the previous instance is unregistered in the preceding onPause.
     */
    private var broadcastReceiver: BluetoothSettingBroadcastReceiver? = null

    // Action
    fun onGoToNextPermissionStep() {
        val activity = requireActivity()
        BLEUtils.enableBluetooth(activity)
    }

    override fun onResume() {
        super.onResume()
        val packageManager = requireActivity().packageManager
        // When the device passes the capability check but Bluetooth is off, no install event is
        // posted, and the page waits for the state broadcast instead.
        if (BLEUtils.checkDeviceCapability(packageManager)) {
            if (BLEUtils.isBluetoothEnabled()) {
                InstallEventPoster.postInstallEvent("permission.granted.ble", EventBus.getDefault())
            }
        } else {
            InstallEventPoster.postInstallEvent("error.no.ble.on.mobile", EventBus.getDefault())
        }

        // Deal with Bluetooth adapter state change
        val intentFilter = IntentFilter(BluetoothAdapter.ACTION_STATE_CHANGED)
        broadcastReceiver = BluetoothSettingBroadcastReceiver()
        broadcastReceiver!!.setListener(this)
        context?.registerReceiver(broadcastReceiver, intentFilter)
    }

    override fun onPause() {
        super.onPause()
        broadcastReceiver?.let {
            context?.unregisterReceiver(it)
        }
    }

    override fun onBluetoothSettingChanged(bluetoothState: Int) {
        super.onBluetoothSettingChanged(bluetoothState)
        // Only STATE_ON advances the step; other states, such as turning on or turning off, post
        // nothing.
        if (bluetoothState == BluetoothAdapter.STATE_ON) {
            InstallEventPoster.postInstallEvent("permission.granted.ble", EventBus.getDefault())
        }
    }
}
