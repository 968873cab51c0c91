/*
 * Sends a reset key to the device over GATT once it reports a ready state, and turns the reset
 * outcome into an event. Once services are discovered, it calls setupNotify. Each notified ready
 * state (scan, connected, disconnected) writes resetKey to the reset characteristic. RESET_OK and
 * CONNECTION_WAITING each post an InstallEvent carrying the state id.
 */
package com.galtalor.android.buzz.common.helper.ble

import shared.common.outline.helper.AnalyticsEventSender
import android.bluetooth.BluetoothGatt
import android.bluetooth.BluetoothGattCharacteristic
import android.bluetooth.BluetoothGattService
import com.galtalor.android.buzz.activity.installation.common.InstallEvent
import org.greenrobot.eventbus.EventBus
import java.util.UUID

class Reset(private val resetKey: String) : BLEManager.BLEMission() {

    companion object {
        private val resetUuid : UUID = UUID.fromString("16fe0d80-c111-11e3-b8c8-0002a5d5c554")

        const val EVENT_RESET_OK = "ble.reset.ok"
    }


    override fun onCharacteristicWrite(gatt: BluetoothGatt, characteristic: BluetoothGattCharacteristic) {
        super.onCharacteristicWrite(gatt, characteristic)

        // The reset characteristic is the only entry this class queues. After it is removed the
        // map is empty, so nothing is written again.
        characteristics.remove(characteristic.uuid)

        // Ordered update of characteristics
        characteristics.takeIf { it.containsKey(resetUuid) }?.let {
            gatt.writeCharacteristic(it[resetUuid])
        }
    }


    override fun onNotifyChanged(gatt: BluetoothGatt, deviceState: DeviceState) {
        super.onNotifyChanged(gatt, deviceState)

        when (deviceState) {

            DeviceState.CONNECTION_SCAN_NETWORK,
            DeviceState.CONNECTION_OK,
            DeviceState.CONNECTION_DISCONNECTED -> {
                AnalyticsEventSender.sendEvent("ble.connection.ready", EventBus.getDefault())

                val service : BluetoothGattService? = gatt.getService(BLEManager.UUID_LORVIVIK_SERVICE)
                if (service != null) {
                    // The handler returns without writing when the service lacks the reset
                    // characteristic.
                    val characteristic : BluetoothGattCharacteristic = service.getCharacteristic(resetUuid) ?: return

                    if ((characteristic.properties and (BluetoothGattCharacteristic.PROPERTY_WRITE)) != 0) {
                        characteristic.writeType = BluetoothGattCharacteristic.WRITE_TYPE_DEFAULT
                    } else if ((characteristic.properties and (BluetoothGattCharacteristic.PROPERTY_BROADCAST)) != 0) {
                        characteristic.writeType = BluetoothGattCharacteristic.WRITE_TYPE_NO_RESPONSE

                    }
                    // An empty key ends the handler before anything is written, so an empty reset
                    // value is not sent on this path.
                    val resetKey  = resetKey.takeIf { it.isNotEmpty() } ?: return


                    characteristic.setValue(resetKey)


                    // Clearing first discards entries left by an earlier notification, so only the
                    // current reset write is tracked.
                    characteristics.clear() // Clear pending write classic
                    characteristics.put(resetUuid, characteristic)



                    gatt.writeCharacteristic(characteristic)
                }


            }

            // RESET_OK and CONNECTION_WAITING post the same event name. Receivers tell them apart
            // by resultCode: 10 for RESET_OK and 1 for CONNECTION_WAITING.
            DeviceState.RESET_OK -> {
                EventBus.getDefault().post(InstallEvent(EVENT_RESET_OK, resultCode = deviceState.id))
            }
            DeviceState.CONNECTION_WAITING -> {
                EventBus.getDefault().post(InstallEvent(EVENT_RESET_OK, resultCode = deviceState.id))
            }
            else -> {
                AnalyticsEventSender.messageBuilder("Do nothing for cam state ").append(deviceState.name).toString()
            }
        }



    }

    override fun onServiceDiscovered(gatt: BluetoothGatt) {
        super.onServiceDiscovered(gatt)

        // This runs after discovery because the service lookups in onNotifyChanged depend on
        // discovered services.
        setupNotify(gatt, true)
    }
}
