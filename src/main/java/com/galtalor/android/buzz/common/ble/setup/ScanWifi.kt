/*
 * Reads a device's Wi-Fi scan slots, MAC and firmware characteristics over BLE and turns the slots
 * into scan results for the installation flow. A read pass starts when the device reports IDLE or
 * the UI signals LED blinking: every target characteristic is registered in the shared
 * characteristics map, and then the first Wi-Fi slot is read. Each onCharacteristicRead removes
 * the finished UUID and reads the next pending one, so only one GATT read is in flight at a time.
 * When nothing is left, it posts the MAC event and the parsed list on EventBus. A refresh command
 * can be written to the control characteristic after a successful descriptor write or on a UI
 * request.
 */
package com.galtalor.android.buzz.common.ble.setup

import android.bluetooth.BluetoothGatt
import android.bluetooth.BluetoothGattCharacteristic
import android.bluetooth.BluetoothGattDescriptor
import android.util.Log
import com.galtalor.android.buzz.R
import com.galtalor.android.buzz.activity.installation.common.InstallEvent
import com.galtalor.android.buzz.activity.installation.common.WifiScanResultBLE
import com.galtalor.android.buzz.common.analytics.AnalyticsHub
import com.galtalor.android.buzz.common.ble.UIEvent
import com.galtalor.android.buzz.common.helper.ControlCommand
import org.greenrobot.eventbus.EventBus
import java.util.ArrayList
import java.util.HashMap
import java.util.UUID

/**
 * Class in charge of communicating with the device for scanning wifi
 */
open class ScanWifi : BLESetupMission() {

    /**
     * Raw bytes per UUID for the current read pass; cleared when a pass starts, and empty values
     * are never stored, so a slot with no data simply has no entry.
     */
    private val characteristicValues = HashMap<UUID, ByteArray>()

    /**
     * Rebuilt from scratch at the end of each completed read pass, in slot order.
     */
    val wifiScanResults : MutableList<WifiScanResultBLE> = ArrayList()

    fun readSSIDCharacteristics(gatt: BluetoothGatt) {
        val service = getService(gatt)
        // With no service nothing is registered or read, so no event is posted for this attempt.
        service?.let { s ->
            characteristicValues.clear()
            for (keyUUID in wifiListUuids) {
                characteristics[keyUUID] = s.getCharacteristic(keyUUID)
            }

            characteristics[macUuid] = s.getCharacteristic(macUuid)
            characteristics[firmwareVersionUuid] = s.getCharacteristic(firmwareVersionUuid)

            let {
                // Starts the read chain; the remaining registered characteristics are read one by
                // one from onCharacteristicRead.
                val ch = s.getCharacteristic(wifiListUuids[0])
                gatt.readCharacteristic(ch)
            }
        }
    }

    private fun sendRefreshWifiList(gatt: BluetoothGatt) {
        // No refresh command is written while the device is in the CONNECTION_SCAN_NETWORK state.
        if(currentStatus == DeviceState.CONNECTION_SCAN_NETWORK) {
            // We don't allow refresh capture if currently in the connection state
            return
        }

        ControlCommand.REFRESH_WIFI_LIST.let { command ->
        "sendToControlCharacteristic command ${command.name}"
            getService(gatt)?.let {
                val c = it.getCharacteristic(controlUuid)
                c?.apply {
                    // Use the most legit write type according to the characteristic capabilty
                    if (c.properties and BluetoothGattCharacteristic.PROPERTY_WRITE != 0) {
                        c.writeType = BluetoothGattCharacteristic.WRITE_TYPE_DEFAULT
                    } else if (c.properties and BluetoothGattCharacteristic.PROPERTY_WRITE_NO_RESPONSE != 0) {
                        c.writeType = BluetoothGattCharacteristic.WRITE_TYPE_NO_RESPONSE
                    }

                    // The command is encoded as a single unsigned byte at offset 0.
                    setValue(command.rawValue, BluetoothGattCharacteristic.FORMAT_UINT8, 0)

                    // The map is reset to hold only the control characteristic, so it tracks just
                    // this pending write; any reads still queued in it are dropped.
                    characteristics.clear()
                    characteristics[controlUuid] = this

                    gatt.writeCharacteristic(this)
                } ?: run {
                    Log.e("BLEManager", "sendToControlCharacteristic - Characteristic is NULL")
                }
            }
        }
    }

    override fun onCharacteristicRead(gatt: BluetoothGatt, characteristic: BluetoothGattCharacteristic) {
        super.onCharacteristicRead(gatt, characteristic)

        // Removed before the next one is chosen, so the characteristic that just completed is
        // never picked again.
        characteristics.remove(characteristic.uuid)

        characteristic.value?.let {
            if (it.isNotEmpty()) {
                characteristicValues[characteristic.uuid] = it
            }
        }

        // Check whether we have remaining characteristics to read before firing the event
        val remainingCharacteristic = characteristics.values.filterNotNull().firstOrNull()
        // The pass ends only when no non-null characteristic remains. If readCharacteristic
        // returns false, the result is non-null, so no events fire and the chain stops there.
        if(remainingCharacteristic?.let { gatt.readCharacteristic(it) } == null) {
            characteristicValues[macUuid]?.let { macBytes ->
                if(macBytes.isNotEmpty()) {
                    // Kotlin decodes the bytes as UTF-8.
                    val macString = String(macBytes)
                    EventBus.getDefault().post(InstallEvent(EVENT_WIFI_MAC_READ, macString))
                }
            }

            characteristicValues[firmwareVersionUuid]?.let { firmwareBytes ->
                if (firmwareBytes.isNotEmpty()) {
                    val firmwareString = String(firmwareBytes)
                    "Version firmware : $firmwareString"
                }
            }

            wifiScanResults.clear()

            // Slots are visited in list order. Missing slots and slots of two bytes or fewer
            // produce no result.
            for (ssidUuid in wifiListUuids) {
                val ssidCharacteristicBytes = characteristicValues[ssidUuid]

                ssidCharacteristicBytes?.let { it ->
                    if (it.size > 2) {
                        try {
                            // Layout is two ASCII characters of RSSI followed by the SSID bytes.
                            // For example, the bytes of "-7Home" give RSSI -7 and the SSID bytes
                            // "Home", while "xxHome" throws NumberFormatException.
                            val ssid = it.copyOfRange(2, it.size)
                            val rssi = String(it.copyOfRange(0, 2))
                            val scanResult = WifiScanResultBLE(ssid, Integer.parseInt(rssi))
                            if (!scanResult.ssid.isEmpty()) {
                                wifiScanResults.add(scanResult)
                            }
                        } catch (e: NumberFormatException) {
                            Log.e("BLEManager", "can't format ssid")
                            // A malformed slot is logged and counted, and the remaining slots are
                            // still parsed.
                            AnalyticsHub.getInstance().event(R.string.error_ssid_format)
                        }
                    }
                }
            }

            if (wifiScanResults.isNotEmpty()) {
                for (result in wifiScanResults) {
                    "SSID read : $result"
                }
            }
            // Posted after every completed pass, even when the list is empty.
            EventBus.getDefault().post(InstallEvent(EVENT_WIFI_LIST_READ, wifiScanResults))
        }
    }

    override fun onCharacteristicWrite(gatt: BluetoothGatt, characteristic: BluetoothGattCharacteristic) {
        super.onCharacteristicWrite(gatt, characteristic)
        // Clears the pending entry for the control write registered by sendRefreshWifiList.
        characteristics.remove(characteristic.uuid)
    }

    override fun onDescriptorWrite(gatt: BluetoothGatt?, descriptor: BluetoothGattDescriptor?, status: Int) {
        super.onDescriptorWrite(gatt, descriptor, status)

        // Once the descriptor is written, send the refresh command
        if (status == BluetoothGatt.GATT_SUCCESS && gatt != null) {
            // The refresh is sent only on GATT_SUCCESS with a non-null gatt; a failed descriptor
            // write sends nothing.
            sendRefreshWifiList(gatt)
        }
    }

    override fun onDeviceStateChanged(gatt: BluetoothGatt, deviceState: DeviceState) {
        super.onDeviceStateChanged(gatt, deviceState)

        // Other states trigger no read.
        if(deviceState == DeviceState.IDLE) {
            // We are connected as idle, let's read the SSID characteristics
            readSSIDCharacteristics(gatt)
        }
    }

    override fun onUIEventReceived(gatt: BluetoothGatt, uiEvent: UIEvent) {
        super.onUIEventReceived(gatt, uiEvent)

        when(uiEvent.event) {
            // Other UI event names are ignored.
            UI_EVENT_LED_BLINKING -> readSSIDCharacteristics(gatt)
            UI_EVENT_WIFI_REFRESH -> sendRefreshWifiList(gatt)
        }
    }

    companion object {
        val macUuid : UUID = UUID.fromString("16fe0d80-c111-11e3-b8c8-0002a5d5c551")
        val firmwareVersionUuid: UUID  = UUID.fromString("16fe0d80-c111-11e3-b8c8-0002a5d5c552")
        val controlUuid: UUID  = UUID.fromString("16fe0d80-c111-11e3-b8c8-0002a5d5c553")

        /**
         * Fourteen slot UUIDs, read and parsed in this order.
         */
        val wifiListUuids = listOf(
                UUID.fromString("16fe0d80-c111-11e3-b8c8-0002a5d5c530"),
                UUID.fromString("16fe0d80-c111-11e3-b8c8-0002a5d5c531"),
                UUID.fromString("16fe0d80-c111-11e3-b8c8-0002a5d5c532"),
                UUID.fromString("16fe0d80-c111-11e3-b8c8-0002a5d5c533"),
                UUID.fromString("16fe0d80-c111-11e3-b8c8-0002a5d5c534"),
                UUID.fromString("16fe0d80-c111-11e3-b8c8-0002a5d5c535"),
                UUID.fromString("16fe0d80-c111-11e3-b8c8-0002a5d5c536"),
                UUID.fromString("16fe0d80-c111-11e3-b8c8-0002a5d5c537"),
                UUID.fromString("16fe0d80-c111-11e3-b8c8-0002a5d5c538"),
                UUID.fromString("16fe0d80-c111-11e3-b8c8-0002a5d5c539"),
                UUID.fromString("16fe0d80-c111-11e3-b8c8-0002a5d5c53a"),
                UUID.fromString("16fe0d80-c111-11e3-b8c8-0002a5d5c53b"),
                UUID.fromString("16fe0d80-c111-11e3-b8c8-0002a5d5c53c"),
                UUID.fromString("16fe0d80-c111-11e3-b8c8-0002a5d5c53d"))

        const val UI_EVENT_WIFI_REFRESH = "ui.wifi.refresh"
        const val UI_EVENT_LED_BLINKING = "ui.led.blinking"
        const val EVENT_WIFI_MAC_READ = "wifi.mac.read"
        const val EVENT_WIFI_LIST_READ = "wifi.list.read"
    }
}
