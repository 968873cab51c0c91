/*
 * Sends a reset key to the device's reset characteristic when the device reports a ready state,
 * and reports reset results as install events. The write happens in setup on CONNECTION_OK,
 * CONNECTION_SCAN_NETWORK or CONNECTION_DISCONNECTED, right after a "ble.connection.ready" event.
 * The write is staged in the inherited characteristics map, and onCharacteristicWrite removes each
 * finished entry. RESET_OK and IDLE both post EVENT_RESET_OK.
 */
package com.galtalor.android.buzz.common.ble.setup

import android.bluetooth.BluetoothGatt
import android.bluetooth.BluetoothGattCharacteristic
import com.galtalor.android.buzz.activity.installation.common.InstallEvent
import org.greenrobot.eventbus.EventBus
import java.util.UUID

class Reset(private val resetKey: String) : BLESetupMission() {

    companion object {

        val resetUuid: UUID
            = UUID.fromString("16fe0d80-c111-11e3-b8c8-0002a5d5c554")

        const val EVENT_RESET_OK = "ble.reset.ok"
    }

    override fun onCharacteristicWrite(gatt: BluetoothGatt, characteristic: BluetoothGattCharacteristic) {
        super.onCharacteristicWrite(gatt, characteristic)
        // After the reset write, its entry is removed and the map is empty, so the check below
        // finds nothing and the write is not repeated.
        characteristics.remove(characteristic.uuid)
        characteristics.takeIf { chars ->
            chars.containsKey(resetUuid)
        }?.let { chars ->
            gatt.writeCharacteristic(chars[resetUuid])
        }
    }

    override fun onDeviceStateChanged(gatt: BluetoothGatt, deviceState: DeviceState) {
        super.onDeviceStateChanged(gatt, deviceState)
        when (deviceState) {
            // The payload is the numeric id rather than the enum, for example 10 for RESET_OK or 1
            // for IDLE.
            DeviceState.RESET_OK -> {
                EventBus.getDefault().post(InstallEvent(EVENT_RESET_OK, deviceState.id))
            }
            DeviceState.IDLE -> {
                EventBus.getDefault().post(InstallEvent(EVENT_RESET_OK, deviceState.id))
            }
            // Each of these three states announces readiness and then attempts the reset write.
            DeviceState.CONNECTION_OK -> {
                EventBus.getDefault().post(InstallEvent("ble.connection.ready"))
                setup(gatt)
            }
            DeviceState.CONNECTION_SCAN_NETWORK -> {
                EventBus.getDefault().post(InstallEvent("ble.connection.ready"))
                setup(gatt)
            }
            DeviceState.CONNECTION_DISCONNECTED -> {
                EventBus.getDefault().post(InstallEvent("ble.connection.ready"))
                setup(gatt)
            }
            else -> {}
        }
    }

    // Writes the reset key to the reset characteristic, if a key is set
    private fun setup(gatt: BluetoothGatt) {
        val service = getService(gatt)
        service?.let {
            val characteristic = it.getCharacteristic(resetUuid)
            // A missing service or characteristic silently skips the write.
            characteristic?.let { chars ->
                if ((chars.properties and BluetoothGattCharacteristic.PROPERTY_WRITE) != 0) {
                    chars.writeType = BluetoothGattCharacteristic.WRITE_TYPE_DEFAULT
                } else if ((chars.properties and BluetoothGattCharacteristic.PROPERTY_BROADCAST) != 0) {
                    chars.writeType = BluetoothGattCharacteristic.WRITE_TYPE_NO_RESPONSE
                }
                // With an empty key nothing is staged or written, so the device gets no reset
                // request from this mission.
                if (resetKey.isNotEmpty()) {
                    chars.setValue(resetKey)
                    // Leaves the reset characteristic as the only pending entry.
                    characteristics.clear()
                    characteristics.put(resetUuid, chars)
                    gatt.writeCharacteristic(chars)
                }
            }
        }
    }

}
