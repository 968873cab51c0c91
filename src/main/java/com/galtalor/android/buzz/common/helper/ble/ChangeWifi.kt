/*
 * Sends Wi-Fi credentials to a device over GATT and reports how the device's connection attempt
 * ends. A SetWifiUIEvent carries the SSID, as text or raw bytes, plus the password.
 * onUIEventReceived loads both into characteristics of the service, queues them in the inherited
 * characteristics map and writes the SSID. Each write callback drops the finished characteristic
 * from the map and then writes the password if it is still queued, so the two writes run one after
 * another. The CONNECTION_OK and CONNECTION_BAD_PWD notifications become analytics events.
 */
package com.galtalor.android.buzz.common.helper.ble

import shared.common.outline.helper.AnalyticsEventSender
import android.bluetooth.BluetoothGatt
import android.bluetooth.BluetoothGattCharacteristic
import android.bluetooth.BluetoothGattService
import android.util.Log
import org.greenrobot.eventbus.EventBus
import java.util.UUID

class ChangeWifi : BLEManager.BLEMission() {

    companion object {

        const val UI_EVENT_WIFI_SET = "ui.wifi.set"
        const val EVENT_WIFI_BAD_PWD = "wifi.bad.pwd"
        const val EVENT_WIFI_WRITE_SUCCESS = "wifi.read.success"

        private val uuidSsidWrite : UUID = UUID.fromString("16fe0d80-c111-11e3-b8c8-0002a5d5c52a")
        private val uuidPwdWrite : UUID = UUID.fromString("16fe0d80-c111-11e3-b8c8-0002a5d5c52b")


    }

    /**
     * When a characteristic supports both write types, the acknowledged write is chosen. When it
     * supports neither, the write type stays as it was.
     */
    private fun applyWriteType(characteristic: BluetoothGattCharacteristic) : BluetoothGattCharacteristic {
        if ((characteristic.properties and (BluetoothGattCharacteristic.PROPERTY_WRITE)) != 0) {
            characteristic.writeType = BluetoothGattCharacteristic.WRITE_TYPE_DEFAULT
        } else if ((characteristic.properties and (BluetoothGattCharacteristic.PROPERTY_WRITE_NO_RESPONSE)) != 0) {
            characteristic.writeType = BluetoothGattCharacteristic.WRITE_TYPE_NO_RESPONSE
        }
        return characteristic
    }


    override fun onCharacteristicWrite(gatt: BluetoothGatt, characteristic: BluetoothGattCharacteristic) {
        super.onCharacteristicWrite(gatt, characteristic)
        // After the SSID write completes, the password is still queued and is written next. After
        // the password write, it is no longer in the map, so nothing more is sent.
        characteristics.remove(characteristic.uuid)

        // Ordered update of characteristics
        characteristics.takeIf { it.containsKey(uuidPwdWrite) }?.let {
            gatt.writeCharacteristic(it[uuidPwdWrite])
        }
    }

    override fun onNotifyChanged(gatt: BluetoothGatt, deviceState: DeviceState) {
        super.onNotifyChanged(gatt, deviceState)

        if (deviceState == DeviceState.CONNECTION_OK) {
            AnalyticsEventSender.sendEvent(EVENT_WIFI_WRITE_SUCCESS, EventBus.getDefault())
        } else if (deviceState == DeviceState.CONNECTION_BAD_PWD){
            AnalyticsEventSender.sendEvent(EVENT_WIFI_BAD_PWD, EventBus.getDefault())
        }
    }

    override fun onUIEventReceived(gatt: BluetoothGatt, uiEvent: BLEManager.UIEvent) {
        super.onUIEventReceived(gatt, uiEvent)


        if (uiEvent.event == UI_EVENT_WIFI_SET) {
            (uiEvent as? SetWifiUIEvent)?.let {
                val ssid = it.ssid
                val ssidString = it.ssid_s
                val pwd = it.pwd

                val service : BluetoothGattService? = gatt.getService(BLEManager.UUID_LORVIVIK_SERVICE)
                if (service != null) {
                    val characteristicSsid : BluetoothGattCharacteristic = applyWriteType(service.getCharacteristic(uuidSsidWrite))
                    val characteristicPwd : BluetoothGattCharacteristic = applyWriteType(service.getCharacteristic(uuidPwdWrite))

                    // Raw bytes take priority over the text form. The byte constructor sets ssid_s
                    // to empty, and the text constructor sets ssid to null.
                    if (ssid != null) {
                        characteristicSsid.value = ssid
                    } else {
                        characteristicSsid.setValue(ssidString)
                    }


                    characteristicPwd.setValue(pwd)


                    // Clearing first drops entries left from an earlier request, so a stale
                    // password cannot follow the new SSID.
                    characteristics.clear() // Clear pending write classic
                    characteristics.put(uuidSsidWrite, characteristicSsid)
                    characteristics.put(uuidPwdWrite, characteristicPwd)

                    // Write SSID first
                    gatt.writeCharacteristic(characteristicSsid)
                } else {
                    Log.e("BLEManager", "Service is NULL")
                }
            }

        }
    }

    /**
     * Carries the SSID either as text or as raw bytes. Exactly one of ssid or ssid_s is set from
     * the caller's value.
     */
    class SetWifiUIEvent : BLEManager.UIEvent {
        val ssid: ByteArray?
        val ssid_s: String
        val pwd: String

        // Write SSID
        constructor(ssid: String, pwd: String) : super(UI_EVENT_WIFI_SET) {
            this.ssid = null
            this.ssid_s = ssid
            this.pwd = pwd
        }

        // Write ByteArray SSID
        constructor(ssid: ByteArray, pwd: String) : super(UI_EVENT_WIFI_SET) {
            this.ssid = ssid
            this.ssid_s = ""
            this.pwd = pwd
        }

        override fun toString(): String {
            return super.toString() + " : " + ssid + ", " + ssid_s + ", " + pwd
        }


    }
}
