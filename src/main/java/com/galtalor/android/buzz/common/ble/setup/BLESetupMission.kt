/*
 * Base for setup missions that talk to the install service. Once the device is explored, it
 * enables notifications on one fixed characteristic. Each notified value is parsed as a numeric id
 * into a DeviceState, stored as currentStatus and posted on EventBus. Subclasses override
 * onDeviceStateChanged and must call super, as @CallSuper requires, so the stored status and the
 * generic broadcast stay in step with their own handling.
 */
package com.galtalor.android.buzz.common.ble.setup

import android.bluetooth.BluetoothGatt
import android.bluetooth.BluetoothGattCharacteristic
import android.bluetooth.BluetoothGattService
import androidx.annotation.CallSuper
import com.galtalor.android.buzz.activity.installation.common.InstallEvent
import com.galtalor.android.buzz.common.ble.BLEManager
import com.galtalor.android.buzz.common.ble.BLEMission
import org.greenrobot.eventbus.EventBus
import java.util.UUID

abstract class BLESetupMission : BLEMission() {

    /**
     * Both setup missions find their characteristics through this service. It returns null when
     * the device doesn't expose it, and callers then skip their work.
     */
    override fun getService(gatt: BluetoothGatt): BluetoothGattService? {
        return gatt.getService(BLEManager.UUID_LORVIVIK_INSTALL_SERVICE)
    }

    /**
     * Last state the device reported. It stays NONE until the first notification, and only
     * onDeviceStateChanged updates it.
     */
    var currentStatus: DeviceState = DeviceState.NONE
        private set

    // The device reports its state as a numeric string on the notify characteristic
    @CallSuper
    override fun onCharacteristicChanged(gatt: BluetoothGatt, characteristic: BluetoothGattCharacteristic) {
        // Notifications from any other characteristic are ignored here.
        if (characteristic.uuid == notifyCharacteristicUuid) {
            // The value is read as a string from offset 0. For example, "4" becomes id 4, which
            // maps to CONNECTION_OK. Ids that DeviceState doesn't know map to NONE.
            characteristic.getStringValue(0).let { strValue ->
                onDeviceStateChanged(gatt, DeviceState.getStatusById(strValue.toInt()))
            }
        }
    }

    @CallSuper
    override fun onDeviceExplored(gatt: BluetoothGatt) {
        super.onDeviceExplored(gatt)
        // Without this subscription, no state changes would reach onCharacteristicChanged.
        setupNotify(gatt, notifyCharacteristicUuid, true)
    }

    companion object {
        val notifyCharacteristicUuid: UUID
                = UUID.fromString("16fe0d80-c111-11e3-b8c8-0002a5d5c550")

        /**
         * Event name used for every state broadcast, with the DeviceState as its payload.
         */
        const val EVENT_DEVICE_STATE_CHANGED = "wifi.return.code"
    }

    @CallSuper
    open fun onDeviceStateChanged(gatt: BluetoothGatt, deviceState: DeviceState) {
        currentStatus = deviceState
        EventBus.getDefault().post(InstallEvent(EVENT_DEVICE_STATE_CHANGED, deviceState))
        // CONNECTION_OK ends the session. The link is dropped after the event is posted, and a
        // subclass that calls super first runs its own handling after that.
        if (deviceState ==  DeviceState.CONNECTION_OK) {
            forceDisconnect(gatt)
        }
    }

}
