/*
 * Runs a Wi-Fi scan over a BLE GATT connection. When the device reports CONNECTION_WAITING, the
 * code reads fourteen scan-result characteristics plus the MAC and firmware characteristics, one
 * at a time. The inherited characteristics map acts as the pending queue: each read callback
 * removes the finished entry and starts the next one. When none remain, the collected bytes are
 * decoded into WifiScanResultBLE entries and posted on EventBus. If no results come back, a
 * refresh command is written, and the write callback starts the whole read sequence again.
 */
package com.galtalor.android.buzz.common.helper.ble

import android.bluetooth.BluetoothGatt
import android.bluetooth.BluetoothGattCharacteristic
import android.bluetooth.BluetoothGattDescriptor
import android.util.Log
import com.galtalor.android.buzz.activity.installation.common.InstallEvent
import com.galtalor.android.buzz.activity.installation.common.WifiScanResultBLE
import com.galtalor.android.buzz.common.helper.ControlCommand
import org.greenrobot.eventbus.EventBus
import java.util.UUID

class ScanWifi : BLEManager.BLEMission() {

    companion object {
        /***
         * UIBleEvent : Return the event that a WiFi Scan had subscribed
         */
        const val UI_EVENT_WIFI_REFRESH = "ui.wifi.refresh"
        const val UI_EVENT_LED_BLINKING = "ui.led.blinking"


        /**
         * InstallEvent : Return the event when a WiFi Scan send his result
         */
        const val EVENT_WIFI_LIST_READ = "wifi.list.read"
        const val EVENT_WIFI_MAC_READ = "wifi.mac.read"

        /**
         * Each scan-result slot has its own characteristic, and the slot UUIDs differ only in
         * their final hex digits.
         */
        private val scanResultUuid0: UUID = UUID.fromString("16fe0d80-c111-11e3-b8c8-0002a5d5c530")

        private val scanResultUuid1: UUID = UUID.fromString("16fe0d80-c111-11e3-b8c8-0002a5d5c531")
        private val scanResultUuid2: UUID = UUID.fromString("16fe0d80-c111-11e3-b8c8-0002a5d5c532")
        private val scanResultUuid3: UUID = UUID.fromString("16fe0d80-c111-11e3-b8c8-0002a5d5c533")
        private val scanResultUuid4: UUID = UUID.fromString("16fe0d80-c111-11e3-b8c8-0002a5d5c534")
        private val scanResultUuid5: UUID = UUID.fromString("16fe0d80-c111-11e3-b8c8-0002a5d5c535")
        private val scanResultUuid6: UUID = UUID.fromString("16fe0d80-c111-11e3-b8c8-0002a5d5c536")
        private val scanResultUuid7: UUID = UUID.fromString("16fe0d80-c111-11e3-b8c8-0002a5d5c537")
        private val scanResultUuid8: UUID = UUID.fromString("16fe0d80-c111-11e3-b8c8-0002a5d5c538")
        private val scanResultUuid9: UUID = UUID.fromString("16fe0d80-c111-11e3-b8c8-0002a5d5c539")
        private val scanResultUuid10: UUID = UUID.fromString("16fe0d80-c111-11e3-b8c8-0002a5d5c53a")
        private val scanResultUuid11: UUID = UUID.fromString("16fe0d80-c111-11e3-b8c8-0002a5d5c53b")
        private val scanResultUuid12: UUID = UUID.fromString("16fe0d80-c111-11e3-b8c8-0002a5d5c53c")
        private val scanResultUuid13: UUID = UUID.fromString("16fe0d80-c111-11e3-b8c8-0002a5d5c53d")
        private val macAddressUuid: UUID = UUID.fromString("16fe0d80-c111-11e3-b8c8-0002a5d5c551")

        private val firmwareVersionUuid: UUID = UUID.fromString("16fe0d80-c111-11e3-b8c8-0002a5d5c552")

        private val refreshWifiCommandUuid: UUID = UUID.fromString("16fe0d80-c111-11e3-b8c8-0002a5d5c553")

        /**
         * List order fixes the order results are added to wifiScanResults, and index 0 is the
         * characteristic whose read starts each sequence.
         */
        private val scanResultUuids = listOf(scanResultUuid0, scanResultUuid1, scanResultUuid2, scanResultUuid3, scanResultUuid4, scanResultUuid5, scanResultUuid6, scanResultUuid7, scanResultUuid8, scanResultUuid9, scanResultUuid10, scanResultUuid11, scanResultUuid12, scanResultUuid13)
    }

    /**
     * Raw non-empty values keyed by UUID, gathered over one read sequence and cleared whenever a
     * new sequence starts.
     */
    private val readValues = HashMap<UUID, ByteArray>()
    private val wifiScanResults = mutableListOf<WifiScanResultBLE>()
    /**
     * Last state passed to onNotifyChanged, which decides whether a successful descriptor write
     * sends a refresh.
     */
    private var deviceState: DeviceState = DeviceState.NONE

    /**
     * Queues 16 characteristics (14 slots, MAC, firmware) and reads only the first; each later
     * read is chained from onCharacteristicRead. Slots missing from the service are stored as null
     * and skipped there. Without the service nothing is read and no event is posted.
     */
    private fun readWifiCharacteristics(gatt: BluetoothGatt) {
        val service = gatt.getService(BLEManager.UUID_LORVIVIK_SERVICE)
        if (service != null) {
            readValues.clear()
            scanResultUuids.forEach {
                characteristics[it] = service.getCharacteristic(it)
            }
            characteristics[macAddressUuid] = service.getCharacteristic(macAddressUuid)
            characteristics[firmwareVersionUuid] = service.getCharacteristic(firmwareVersionUuid)
            gatt.readCharacteristic(service.getCharacteristic(scanResultUuids.get(0)))
        }
    }

    private fun sendRefreshWifiCommand(gatt: BluetoothGatt) {
        val service = gatt.getService(BLEManager.UUID_LORVIVIK_SERVICE)
        if (service != null) {
            val characteristic = service.getCharacteristic(refreshWifiCommandUuid)
            if (characteristic != null) {
                // Acknowledged write is preferred; if neither write property is set, writeType is
                // left unchanged.
                if (characteristic.properties and BluetoothGattCharacteristic.PROPERTY_WRITE != 0) {
                    characteristic.writeType = BluetoothGattCharacteristic.WRITE_TYPE_DEFAULT
                } else if (characteristic.properties and BluetoothGattCharacteristic.PROPERTY_WRITE_NO_RESPONSE != 0) {
                    characteristic.writeType = BluetoothGattCharacteristic.WRITE_TYPE_NO_RESPONSE
                }
                // The command goes out as a single unsigned byte at offset 0.
                characteristic.setValue(
                    ControlCommand.REFRESH_WIFI_LIST.rawValue,
                    BluetoothGattCharacteristic.FORMAT_UINT8,
                    0
                )
                // Empties the pending queue so only the command is pending; any unfinished read
                // chain is dropped, and onCharacteristicWrite restarts reading from scratch.
                characteristics.clear()
                characteristics[refreshWifiCommandUuid] = characteristic
                gatt.writeCharacteristic(characteristic)
            } else {
                Log.e("BLEManager", "sendToControlCharacteristic - Characteristic is NULL")
            }
        } else {
            Log.e("BLEManager", "sendToControlCharacteristic - Service is NULL")
        }

    }

    override fun onCharacteristicRead(
        gatt: BluetoothGatt,
        characteristic: BluetoothGattCharacteristic
    ) {
        super.onCharacteristicRead(gatt, characteristic)
        // Removing the finished entry lets firstOrNull below pick a different pending
        // characteristic.
        characteristics.remove(characteristic.uuid)
        // Null or empty values are not stored, so that slot later counts as having no result.
        characteristic
            .takeIf {
                val value = it.value
                value != null && value.isNotEmpty()
            }
            ?.also {
                readValues[it.uuid] = it.value
            }

        // While any non-null characteristic is still pending, read it and stop here; the run block
        // below executes only once the queue is drained.
        characteristics.values
            .filterNotNull()
            .firstOrNull()
            ?.also {
                gatt.readCharacteristic(it)
            }
            ?: run {
                // Kotlin's String(ByteArray) decodes the MAC bytes as UTF-8.
                readValues[macAddressUuid]
                    ?.takeIf { it.isNotEmpty() }
                    ?.also { EventBus.getDefault().post(InstallEvent(EVENT_WIFI_MAC_READ, String(it))) }
                wifiScanResults.clear()
                scanResultUuids.forEach {
                    readValues[it]
                        ?.takeIf { it.isNotEmpty() }
                        ?.also { readValue ->
                            val rss = readValue.copyOfRange(2, readValue.size)
                            val rawLengthSsid = readValue.copyOfRange(0, 2)
                            val lengthSsid = String(rawLengthSsid).toInt()
                            // Entries whose ssid comes out empty are dropped.
                            WifiScanResultBLE(rss, lengthSsid)
                                .takeIf { scanResult -> scanResult.ssid.isNotEmpty() }
                                ?.also { wifiScanResult -> wifiScanResults.add(wifiScanResult) }
                        }
                }
                // An empty list asks the device to rescan. The empty list is still posted below,
                // and the write callback triggers another read pass, so this repeats until some
                // slot yields an SSID.
                if (wifiScanResults.isEmpty()) {
                    sendRefreshWifiCommand(gatt)
                }
                EventBus.getDefault()
                .post(InstallEvent(EVENT_WIFI_LIST_READ, wifiScanResults))
            }

    }

    /**
     * Runs after the refresh command is written; the write status is not checked before reading
     * again.
     */
    override fun onCharacteristicWrite(
        gatt: BluetoothGatt,
        characteristic: BluetoothGattCharacteristic
    ) {
        super.onCharacteristicWrite(gatt, characteristic)
        characteristics.remove(characteristic.uuid)
        readWifiCharacteristics(gatt)

    }

    override fun onDescriptorWrite(
        gatt: BluetoothGatt,
        descriptor: BluetoothGattDescriptor,
        status: Int
    ) {
        super.onDescriptorWrite(gatt, descriptor, status)
        // Refresh only on a successful descriptor write while the device is waiting for a
        // connection.
        if (status == BluetoothGatt.GATT_SUCCESS && deviceState == DeviceState.CONNECTION_WAITING) {
            sendRefreshWifiCommand(gatt)
        }
    }

    override fun onNotifyChanged(gatt: BluetoothGatt, deviceState: DeviceState) {
        super.onNotifyChanged(gatt, deviceState)
        // Stored before reading so that later onDescriptorWrite calls see the current state.
        this.deviceState = deviceState
        if (deviceState == DeviceState.CONNECTION_WAITING) {
            readWifiCharacteristics(gatt)
        }
    }

    override fun onServiceDiscovered(gatt: BluetoothGatt) {
        super.onServiceDiscovered(gatt)
        setupNotify(gatt, true)
    }

    /**
     * A refresh request writes the command, and the read follows from the write callback. An
     * LED-blinking event reads the current list directly. Any other event is ignored.
     */
    override fun onUIEventReceived(gatt: BluetoothGatt, uiEvent: BLEManager.UIEvent) {
        super.onUIEventReceived(gatt, uiEvent)
        when(uiEvent.event){
            UI_EVENT_WIFI_REFRESH -> sendRefreshWifiCommand(gatt)
            UI_EVENT_LED_BLINKING -> readWifiCharacteristics(gatt)
        }
    }

}
