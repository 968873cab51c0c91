/*
 * Runs a GSM signal-strength check over BLE. A check event's three thresholds are written as 12
 * little-endian bytes to the threshold characteristic. A notification on the status characteristic
 * records OK, KO or NONE and requests a read of the result characteristic, which yields three
 * measured ints. Those values are uploaded for the current site together with the stored
 * thresholds, mac and an OK flag, and then an OK or KO install event is posted. UI events that
 * arrive before the status notification is enabled are queued and replayed from onDescriptorWrite,
 * and GSM connection failures become install events.
 */
package com.galtalor.android.buzz.common.ble.gsm

import android.bluetooth.BluetoothGatt
import android.bluetooth.BluetoothGattCharacteristic
import android.bluetooth.BluetoothGattDescriptor
import android.util.Log
import app.analytics.InstallEventPoster
import com.galtalor.android.buzz.activity.installation.common.InstallEvent
import com.galtalor.android.buzz.common.ble.UIEvent
import com.galtalor.android.buzz.common.helper.ControlCommand
import com.lorvivik.protect.sdk.ApiCallback
import com.lorvivik.protect.sdk.LorvivikProtect
import com.lorvivik.protect.sdk.model.LorvivikGSMSignalMetrics
import com.lorvivik.protect.sdk.model.LorvivikGSMSignalStrength
import com.lorvivik.protect.sdk.model.LorvivikGSMValues
import com.lorvivik.protect.sdk.model.api.exception.ApiException
import org.greenrobot.eventbus.EventBus
import java.nio.ByteBuffer
import java.nio.ByteOrder
import java.util.NoSuchElementException
import java.util.UUID

class CheckSignalStrength : BLEGSMMission() {

    companion object {
        const val TAG = "CheckSignalStrength"
        const val UI_EVENT_CHECK_SIGNAL_STRENGTH = "ui.gsm.signalstrength.check"// thresholds to set
        const val EVENT_SIGNAL_STRENGTH_OK = "gsm.signalstrength.ok"
        const val EVENT_SIGNAL_STRENGTH_KO = "gsm.signalstrength.ko"
        const val EVENT_GSM_ERROR_UNKNOWN = "ble.gsm.connection.ko"
        const val EVENT_GSM_ERROR_MODEM = "ble.gsm.modem.ko"

        /**
         * Three characteristics are used: thresholds are written, status is notified, and the
         * result is read.
         */
        private val thresholdCharUuid = UUID.fromString("687c66bc-0272-11eb-adc1-242ac1200032")
        private val statusCharUuid = UUID.fromString("687c66bc-0272-11eb-adc1-242ac1200034")
        private val resultCharUuid = UUID.fromString("687c66bc-0272-11eb-adc1-242ac1200033")

        /**
         * Ids match the first byte of the status characteristic, read as signed 8-bit.
         */
        enum class SignalStrengthStatus (val id: Int){
            NONE(0),
            KO(1),
            OK(2);

            override fun toString(): String {
                return "$name $id"
            }

            companion object {
                const val TAG = "SignalStrengthStatus"

                @JvmStatic
                fun getStatusById(id: Int): SignalStrengthStatus {
                    return try {
                        values().first { it.id == id }
                    } catch (e: NoSuchElementException) {
                        "GSM Signal Strength Status went to unknown state with id $id"
                        e.printStackTrace()
                        NONE
                    }
                }

            }
        }
    }
    /**
     * A null mac prints as an empty string in toString.
     */
    class CheckSignalStrengthUIEvent(val thresholds: LorvivikGSMSignalStrength, val mac: String?) : UIEvent(UI_EVENT_CHECK_SIGNAL_STRENGTH) {
        override fun toString(): String {
            return "${super.toString()} : $thresholds , mac : ${mac ?: ""} "
        }
    }

    /**
     * Starts as NONE and is assigned only by a status notification, so a result read before any
     * notification reports NONE.
     */
    private var signalStrengthStatus = SignalStrengthStatus.NONE
    private var mac: String? = null
    /**
     * Kept from the last check event and echoed in the metrics upload.
     */
    private var thresholds: LorvivikGSMSignalStrength? = null

    /**
     * Events with another name, or not of this class, are ignored.
     */
    override fun handleUIEvent(gatt: BluetoothGatt, uiEvent: UIEvent) {
        if (UI_EVENT_CHECK_SIGNAL_STRENGTH == uiEvent.event) {
            (uiEvent as? CheckSignalStrengthUIEvent)?.let { CheckSignalStrengthUIEvent ->
                thresholds = CheckSignalStrengthUIEvent.thresholds
                mac = CheckSignalStrengthUIEvent.mac
                val command = CheckSignalStrengthUIEvent.thresholds
                val commandString = "sendToControlCharacteristic command ${ControlCommand.ASK_SIGNAL_STRENGTH.name}"
                var characteristic: BluetoothGattCharacteristic? = null
                getService(gatt)?.let {
                    val uuid = thresholdCharUuid
                    // An acknowledged write is used if the characteristic supports it, otherwise
                    // no-response; if it supports neither, the existing write type stays.
                    characteristic = it.getCharacteristic(uuid)?.let { characteristic ->
                        if (characteristic.properties and BluetoothGattCharacteristic.PROPERTY_WRITE != 0) {
                            characteristic.writeType = BluetoothGattCharacteristic.WRITE_TYPE_DEFAULT
                        } else if (characteristic.properties and BluetoothGattCharacteristic.PROPERTY_WRITE_NO_RESPONSE != 0) {
                            characteristic.writeType = BluetoothGattCharacteristic.WRITE_TYPE_NO_RESPONSE
                        }
                        // 12 bytes hold three 4-byte ints in the order 2G, 4G RSRP, 4G RSRQ,
                        // little-endian; for example a threshold2g of -90 is sent as A6 FF FF FF.
                        val buffer = ByteBuffer.allocate(12)
                        buffer.order(ByteOrder.LITTLE_ENDIAN)
                        buffer.putInt(command.threshold2g).putInt(command.threshold4gRsrp).putInt(command.threshold4gRsrq)
                        val bytellayy = buffer.array()
                        characteristic.value = bytellayy
                        // Leaves the shared map holding only the threshold characteristic.
                        characteristics.clear()
                        characteristics[uuid] = characteristic
                        gatt.writeCharacteristic(characteristic)

                        return@let characteristic
                    }
                    // Logged only when the service exists but lacks the threshold characteristic;
                    // a missing service is silent.
                    if (characteristic == null) {
                        Log.e("BLEManager", "sendToControlCharacteristic - Characteristic is NULL")
                    }
                }
            }
        }
    }

    /**
     * The result is only requested here and arrives in onCharacteristicRead, which uses the status
     * stored on the next line.
     */
    override fun onCharacteristicChanged(gatt: BluetoothGatt, characteristic: BluetoothGattCharacteristic) {
        super.onCharacteristicChanged(gatt, characteristic)
        if (characteristic.uuid == statusCharUuid) {
            val service = getService(gatt)
            gatt.readCharacteristic(service?.getCharacteristic(resultCharUuid))
            signalStrengthStatus = SignalStrengthStatus.getStatusById(characteristic.getIntValue(BluetoothGattCharacteristic.FORMAT_SINT8, 0))
        }
    }

    override fun onCharacteristicRead(gatt: BluetoothGatt, characteristic: BluetoothGattCharacteristic) {
        super.onCharacteristicRead(gatt, characteristic)
        if (characteristic.uuid == resultCharUuid) {
            // The decode mirrors the threshold layout; a value shorter than 12 bytes makes the int
            // reads throw BufferUnderflowException.
            val bb = ByteBuffer.wrap(characteristic.value)
            bb.order(ByteOrder.LITTLE_ENDIAN)
            val value2g = bb.int
            val value4gRsrp = bb.int
            val value4gRsrq = bb.int
            // The upload happens only with a current site: null thresholds send null threshold
            // values, a null mac sends an empty string, and API errors are only logged.
            LorvivikProtect.getCurrentSite()?.let { site ->
                LorvivikProtect.getApi().user.putGSMSignalMetrics(site.getSiteId(), LorvivikGSMSignalMetrics(LorvivikGSMValues(value2g, value4gRsrp, value4gRsrq),
                    thresholds?.let { LorvivikGSMValues(it.threshold2g, it.threshold4gRsrp, it.threshold4gRsrq) },
                    mac?:"",
                    signalStrengthStatus == SignalStrengthStatus.OK))
                    .subscribe(object : ApiCallback<Any>() {
                        override fun getTag(): String = TAG
                        override fun onApiError(ex: ApiException) {
                            Log.e(TAG, ex.messageToShare)
                        }
                    })
            }
            // Posted whether or not the upload ran; a NONE status only logs.
            when (signalStrengthStatus) {
                SignalStrengthStatus.OK -> InstallEventPoster.postInstallEvent(EVENT_SIGNAL_STRENGTH_OK, EventBus.getDefault())
                SignalStrengthStatus.KO -> InstallEventPoster.postInstallEvent(EVENT_SIGNAL_STRENGTH_KO, EventBus.getDefault())
                else -> Log.e("BLEManager", "CheckRSSI - No result")
            }
        }
    }

    /**
     * After each descriptor write: if the general GSM status is notified but signal status is not,
     * signal status is enabled next. Once both are notified, queued events are replayed in order
     * and cleared. Otherwise nothing happens.
     */
    override fun onDescriptorWrite(gatt: BluetoothGatt?, descriptor: BluetoothGattDescriptor?, status: Int) {
        super.onDescriptorWrite(gatt, descriptor, status)
        gatt?.let {
            // Check notification
            if (!isCharacteristicNotified(statusCharUuid) && isCharacteristicNotified(UUID_LORVIVIK_GSM_STATUS)) {
                setupNotify(gatt, statusCharUuid, true)
            } else if (isCharacteristicNotified(statusCharUuid) && isCharacteristicNotified(UUID_LORVIVIK_GSM_STATUS)) {
                remainingUIEvents.forEach { uiEvent ->
                    handleUIEvent(gatt, uiEvent)
                }
                remainingUIEvents.clear()
            }
        }
    }

    override fun onGSMStateChanged(gatt: BluetoothGatt, gsmState: GSMState) {
        super.onGSMStateChanged(gatt, gsmState)
        when (gsmState) {
            // Only these two failure states post events, carrying the state id; all other states
            // are ignored.
            GSMState.CONNECTION_KO -> EventBus.getDefault().post(InstallEvent(EVENT_GSM_ERROR_UNKNOWN, gsmState.id))
            GSMState.CONNECTION_MODEM_KO -> EventBus.getDefault().post(InstallEvent(EVENT_GSM_ERROR_MODEM, gsmState.id))
            else -> "Do nothing for gsm state ${gsmState.name}"
        }
    }

    override fun onUIEventReceived(gatt: BluetoothGatt, uiEvent: UIEvent) {
        // While the signal status is not yet notified, the event is queued and replayed from
        // onDescriptorWrite. Otherwise, and always for a disconnect, it is passed on to the superclass.
        if (uiEvent.event != "ui.gatt.disconnect" && !isCharacteristicNotified(statusCharUuid) && isCharacteristicNotified(UUID_LORVIVIK_GSM_STATUS)) {
            remainingUIEvents.add(uiEvent)
            // Each queued event requests the status notification again.
            setupNotify(gatt, statusCharUuid, true)
        } else {
            super.onUIEventReceived(gatt, uiEvent)
        }
    }
}
