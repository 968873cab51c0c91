/*
 * Switches the device between backup and full GSM mode. A set event's boolean is written as one
 * unsigned byte, 1 for full and 0 for backup, to the mode characteristic. GSM connection, modem
 * and WAN failures reported later are each posted as their own install event.
 */
package com.galtalor.android.buzz.common.ble.gsm

import android.bluetooth.BluetoothGatt
import android.bluetooth.BluetoothGattCharacteristic
import android.util.Log
import app.analytics.InstallEventPoster
import com.galtalor.android.buzz.common.ble.UIEvent
import org.greenrobot.eventbus.EventBus
import java.util.UUID

class SetGSMMode : BLEGSMMission() {
    /**
     * rawValue is the exact byte written to the device.
     */
    enum class Mode(val rawValue: Int) {
        BACKUP(0), FULL_GSM(1)
    }

    companion object {
        const val UI_EVENT_GSM_SET = "ui.gsm.set"
        const val EVENT_GSM_ERROR_UNKNOWN = "ble.gsm.connection.ko"
        const val EVENT_GSM_ERROR_MODEM = "ble.gsm.modem.ko"
        const val EVENT_GSM_ERROR_WAN = "ble.gsm.wan.ko"
        private val gsmModeUuid = UUID.fromString("687c66bc-0272-11eb-adc1-242ac1200030")
    }

    class SetGSMUIEvent(val isFullGSM: Boolean) : UIEvent(UI_EVENT_GSM_SET)

    override fun handleUIEvent(gatt: BluetoothGatt, uiEvent: UIEvent) {
        /**
         * Events with another name, or not of this class, are ignored.
         */
        if (UI_EVENT_GSM_SET == uiEvent.event) {
            (uiEvent as? SetGSMUIEvent)?.let { setGSMUIEvent ->
                "sendGSMode : ${setGSMUIEvent.isFullGSM}"
                var characteristic: BluetoothGattCharacteristic? = null
                getService(gatt)?.let {
                    val uuid = gsmModeUuid
                    // Uses an acknowledged write if the characteristic is writable, otherwise
                    // no-response when it has the broadcast property; if it has neither, the
                    // current write type stays.
                    characteristic = it.getCharacteristic(uuid)?.let { characteristic ->
                        if (characteristic.properties and BluetoothGattCharacteristic.PROPERTY_WRITE != 0) {
                            characteristic.writeType = BluetoothGattCharacteristic.WRITE_TYPE_DEFAULT
                        } else if (characteristic.properties and BluetoothGattCharacteristic.PROPERTY_BROADCAST != 0) {
                            characteristic.writeType = BluetoothGattCharacteristic.WRITE_TYPE_NO_RESPONSE
                        }
                        // FORMAT_UINT8 at offset 0 writes one byte, so isFullGSM true gives 0x01
                        // and false gives 0x00.
                        characteristic.setValue(if (setGSMUIEvent.isFullGSM) Mode.FULL_GSM.rawValue else Mode.BACKUP.rawValue, BluetoothGattCharacteristic.FORMAT_UINT8, 0)
                        // Leaves the shared map holding only the mode characteristic.
                        characteristics.clear()
                        characteristics[uuid] = characteristic
                        gatt.writeCharacteristic(characteristic)
                        return@let characteristic
                    }
                }
                // Logs both when the service is missing and when the characteristic is missing.
                if (characteristic == null) Log.e("BLEManager", "sendGSMode - Characteristic is NULL")
            }
        }
    }

    override fun onGSMStateChanged(gatt: BluetoothGatt, gsmState: GSMState) {
        super.onGSMStateChanged(gatt, gsmState)
        // Every other state, including CONNECTION_OK, posts nothing.
        when (gsmState) {
            GSMState.CONNECTION_KO -> InstallEventPoster.postInstallEvent(EVENT_GSM_ERROR_UNKNOWN, EventBus.getDefault())
            GSMState.CONNECTION_MODEM_KO -> InstallEventPoster.postInstallEvent(EVENT_GSM_ERROR_MODEM, EventBus.getDefault())
            GSMState.CONNECTION_WAN_KO -> InstallEventPoster.postInstallEvent(EVENT_GSM_ERROR_WAN, EventBus.getDefault())
            else -> "Do nothing for gsm state ${gsmState.name}"
        }
    }
}
