/*
 * Sends Wi-Fi credentials to the device over BLE and turns its replies into install events. A
 * SetWifiUIEvent carries an SSID, as bytes or text, and a password. These become values on two
 * writable characteristics, both staged in the inherited characteristics map. The SSID is written
 * first, and each write callback removes the finished entry and writes the password if it is still
 * pending. State notifications handled by the base class are then mapped to one result event per
 * connection outcome.
 */
package com.galtalor.android.buzz.common.ble.setup

import android.bluetooth.BluetoothGatt
import android.bluetooth.BluetoothGattCharacteristic
import app.analytics.InstallEventPoster
import com.galtalor.android.buzz.common.ble.UIEvent
import org.greenrobot.eventbus.EventBus
import java.util.UUID

class ChangeWifi : BLESetupMission() {

    companion object {
        val ssidWriteUuid: UUID
            = UUID.fromString("16fe0d80-c111-11e3-b8c8-0002a5d5c52a")
        val pwdWriteUuid: UUID
            = UUID.fromString("16fe0d80-c111-11e3-b8c8-0002a5d5c52b")

        const val EVENT_WIFI_WRITE_SUCCESS = "wifi.read.success"
        const val EVENT_WIFI_SSID_DOWN = "wifi.ssid.down"
        const val EVENT_WIFI_BAD_PWD = "wifi.bad.pwd"
        const val EVENT_WIFI_WAN_KO = "wifi.wan.ko"
        const val EVENT_WIFI_DHCP_ERROR = "wifi.dhcp.error"
        const val EVENT_WIFI_CONNECTION_KO = "wifi.connection.ko"

        const val UI_EVENT_WIFI_SET = "ui.wifi.set"
    }

    /**
     * Chooses the write type from the characteristic's properties. Acknowledged writes win when
     * PROPERTY_WRITE is set, otherwise no-response is used. With neither flag set, the write type
     * is left as it was. It returns the same instance.
     */
    fun configureWriteType(characteristic: BluetoothGattCharacteristic): BluetoothGattCharacteristic {
        if ((characteristic.properties and BluetoothGattCharacteristic.PROPERTY_WRITE) != 0) {
            characteristic.writeType = BluetoothGattCharacteristic.WRITE_TYPE_DEFAULT
        } else if ((characteristic.properties and BluetoothGattCharacteristic.PROPERTY_WRITE_NO_RESPONSE) != 0) {
            characteristic.writeType = BluetoothGattCharacteristic.WRITE_TYPE_NO_RESPONSE
        }
        return characteristic
    }

    // Writes are chained: once the SSID is written, the pending password is written
    override fun onCharacteristicWrite(gatt: BluetoothGatt, characteristic: BluetoothGattCharacteristic) {
        super.onCharacteristicWrite(gatt, characteristic)
        // Removing the finished entry is what ends the chain. After the SSID write only the
        // password remains, so it is written. After the password write the map no longer holds it,
        // so nothing more is sent.
        characteristics.remove(characteristic.uuid)
        characteristics.takeIf { chars ->
            chars.containsKey(pwdWriteUuid)
        }?.let { chars ->
            gatt.writeCharacteristic(chars[pwdWriteUuid])
        }
    }

    override fun onDeviceStateChanged(gatt: BluetoothGatt, deviceState: DeviceState) {
        super.onDeviceStateChanged(gatt, deviceState)
        // Each connection outcome gets its own event, posted after the generic state event from
        // super. Other states, such as IDLE or CONNECTION_ATTEMPT, add no extra event.
        when (deviceState) {
            DeviceState.CONNECTION_WAN_KO ->  InstallEventPoster.postInstallEvent(EVENT_WIFI_WAN_KO, EventBus.getDefault())
            DeviceState.CONNECTION_OK -> InstallEventPoster.postInstallEvent(EVENT_WIFI_WRITE_SUCCESS, EventBus.getDefault())
            DeviceState.CONNECTION_BAD_PWD -> InstallEventPoster.postInstallEvent(EVENT_WIFI_BAD_PWD, EventBus.getDefault())
            DeviceState.CONNECTION_SSID_DOWN -> InstallEventPoster.postInstallEvent(EVENT_WIFI_SSID_DOWN, EventBus.getDefault())
            DeviceState.CONNECTION_KO -> InstallEventPoster.postInstallEvent(EVENT_WIFI_CONNECTION_KO, EventBus.getDefault())
            DeviceState.CONNECTION_DHCP_ERROR -> InstallEventPoster.postInstallEvent(EVENT_WIFI_DHCP_ERROR, EventBus.getDefault())
            else -> {}
        }
    }
    override fun onUIEventReceived(gatt: BluetoothGatt, uiEvent: UIEvent) {
        super.onUIEventReceived(gatt, uiEvent)
        when(uiEvent.event) {
            UI_EVENT_WIFI_SET -> {
                (uiEvent as? SetWifiUIEvent)?.let {
                    val ssidBytes = it.ssid
                    val ssidString = it.ssid_s
                    val pwd = it.pwd
                    getService(gatt)?.let { service ->
                        val ssidWriteChars: BluetoothGattCharacteristic = service.getCharacteristic(ssidWriteUuid)
                        configureWriteType(ssidWriteChars)
                        val pwdWriteChars: BluetoothGattCharacteristic = service.getCharacteristic(pwdWriteUuid)
                        configureWriteType(pwdWriteChars)
                        // The byte SSID takes precedence. The text form is used only when no bytes
                        // were given, which is what the String constructor produces.
                        ssidBytes?.let { bytes -> ssidWriteChars.value = bytes } ?: ssidWriteChars.setValue(ssidString)
                        pwdWriteChars.setValue(pwd)
                        // Drops entries from any earlier attempt, so only these two writes are
                        // pending.
                        characteristics.clear()
                        characteristics.put(ssidWriteUuid, ssidWriteChars)
                        characteristics.put(pwdWriteUuid, pwdWriteChars)

                        // Only the SSID is written here. The password follows from
                        // onCharacteristicWrite, because Android's BluetoothGatt accepts one
                        // outstanding write at a time.
                        gatt.writeCharacteristic(ssidWriteChars)
                    }
                }

            }
        }
    }

    /**
     * The primary constructor is private, and each public constructor fills exactly one SSID form.
     * That is either bytes with an empty text SSID, or text with null bytes.
     */
    class SetWifiUIEvent private constructor(val ssid: ByteArray?,
                                             val ssid_s: String,
                                             val pwd: String): UIEvent(UI_EVENT_WIFI_SET) {
        constructor(ssid: String, pwd: String): this(null, ssid, pwd)
        constructor(ssid: ByteArray, pwd: String): this(ssid, "", pwd)

        override fun toString(): String {
            return super.toString() + " : " + ssid + ", " + ssid_s + ", " + pwd
        }
    }


}
