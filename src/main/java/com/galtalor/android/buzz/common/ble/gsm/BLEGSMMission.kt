/*
 * Mission for the GSM service that holds back UI events until the GSM status characteristic is
 * known. A UI event that arrives before status notifications are enabled is queued and starts
 * notification setup. The descriptor-write callback then reads the status, and that read sets the
 * state, clears awaitingNotification and drains the queue. While the state is HOOKING_NETWORK or a
 * read is pending, events wait in the queue; otherwise subclasses handle them through
 * handleUIEvent. A CONNECTION_OK status notification closes the connection instead of draining the
 * queue.
 */
package com.galtalor.android.buzz.common.ble.gsm

import android.bluetooth.BluetoothGatt
import android.bluetooth.BluetoothGattCharacteristic
import android.bluetooth.BluetoothGattDescriptor
import android.bluetooth.BluetoothGattService
import androidx.annotation.CallSuper
import app.analytics.InstallEventPoster
import com.galtalor.android.buzz.common.ble.BLEManager
import com.galtalor.android.buzz.common.ble.BLEMission
import com.galtalor.android.buzz.common.ble.UIEvent
import org.greenrobot.eventbus.EventBus
import java.util.LinkedList
import java.util.Queue
import java.util.UUID

abstract class BLEGSMMission : BLEMission() {
    private var state: GSMState =
        GSMState.NONE
    /**
     * True from requesting notification setup until the first status read, so that events arriving
     * in between are queued rather than handled.
     */
    private var awaitingNotification = false
    /**
     * FIFO queue, so held events are handled in arrival order.
     */
    val remainingUIEvents: Queue<UIEvent> = LinkedList()

    companion object {
        private val gsmStatusUuid: UUID = UUID.fromString("687c66bc-0272-11eb-adc1-242ac1200031")
        val UUID_LORVIVIK_GSM_STATUS: UUID get() = gsmStatusUuid

        const val EVENT_GSM_HOOKED_NETWORK = "gsm.hooked.network"
    }

    fun processRemainingUIEvents(gatt: BluetoothGatt?) {
        // With a null gatt or while hooking, the queue is left intact for a later status change.
        if (state != GSMState.HOOKING_NETWORK && gatt != null) {
            var ev: UIEvent?
            do {
                // poll returns null on an empty queue, which ends the loop; events queued by
                // handleUIEvent during the drain are handled in the same loop.
                ev = remainingUIEvents.poll()
                ev?.let { uiEvent: UIEvent -> handleUIEvent(gatt, uiEvent) }
            } while (ev != null)
        }
    }

    fun setState(newState: GSMState) {
        // NONE→IDLE and HOOKING_NETWORK→IDLE post the event; IDLE→IDLE or CONNECTION_OK→IDLE do
        // not.
        if ((state == GSMState.HOOKING_NETWORK || state == GSMState.NONE) && newState == GSMState.IDLE) {
            InstallEventPoster.postInstallEvent(
                EVENT_GSM_HOOKED_NETWORK,
                EventBus.getDefault()
            )
        }
        state = newState
    }

    override fun getService(gatt: BluetoothGatt): BluetoothGattService? {
        return gatt.getService(BLEManager.UUID_LORVIVIK_GSM_SERVICE)
    }

    fun isCharacteristicNotified(characteristic: UUID): Boolean {
        return BLEManager.isCharacteristicNotified(
            BLEManager.UUID_LORVIVIK_GSM_SERVICE, characteristic
        )
    }

    @CallSuper
    override fun onCharacteristicChanged(
        gatt: BluetoothGatt,
        characteristic: BluetoothGattCharacteristic
    ) {
        // The status value is a digit string at offset 0 parsed with toInt, so a non-numeric value
        // throws NumberFormatException.
        if (characteristic.uuid == UUID_LORVIVIK_GSM_STATUS) {
            onGSMStateChanged(
                gatt,
                GSMState.getStatusById(characteristic.getStringValue(0).toInt())
            )
        }
    }

    @CallSuper
    override fun onCharacteristicRead(
        gatt: BluetoothGatt,
        characteristic: BluetoothGattCharacteristic
    ) {
        super.onCharacteristicRead(gatt, characteristic)
        if (characteristic.uuid == UUID_LORVIVIK_GSM_STATUS) {
            setState(GSMState.getStatusById(characteristic.getStringValue(0).toInt()))
            // Cleared before draining, so UI events received after this read are handled directly
            // unless the state is HOOKING_NETWORK.
            awaitingNotification = false
            processRemainingUIEvents(gatt)
        }
    }

    @CallSuper
    override fun onDescriptorWrite(
        gatt: BluetoothGatt?,
        descriptor: BluetoothGattDescriptor?,
        status: Int
    ) {
        super.onDescriptorWrite(gatt, descriptor, status)
        // Any descriptor write triggers a read of the status characteristic, and the read result
        // reaches onCharacteristicRead.
        gatt?.let { g ->
            getService(g)?.let { service: BluetoothGattService ->
                g.readCharacteristic(
                    service.getCharacteristic(
                        UUID_LORVIVIK_GSM_STATUS
                    )
                )
            }
        }
    }


    @CallSuper
    override fun onDeviceExplored(gatt: BluetoothGatt) {
        super.onDeviceExplored(gatt)
        // Notification is enabled here only when BLEManager already reports the status
        // characteristic as notified; otherwise setup waits for the first UI event.
        if (isCharacteristicNotified(UUID_LORVIVIK_GSM_STATUS)) {
            setupNotify(gatt, UUID_LORVIVIK_GSM_STATUS, true)
        }
    }

    @CallSuper
    open fun onGSMStateChanged(gatt: BluetoothGatt, gsmState: GSMState) {
        "onGSMStateChanged ${gsmState.name}"
        setState(gsmState)
        // On CONNECTION_OK the connection is closed and queued events stay unprocessed.
        if (state == GSMState.CONNECTION_OK) {
            forceDisconnect(gatt)
        } else {
            processRemainingUIEvents(gatt)
        }
    }

    abstract fun handleUIEvent(gatt: BluetoothGatt, uiEvent: UIEvent)

    @CallSuper
    override fun onUIEventReceived(gatt: BluetoothGatt, uiEvent: UIEvent) {
        super.onUIEventReceived(gatt, uiEvent)
        // Checked first so that the first event triggers setup even when the state would otherwise
        // allow handling it directly.
        if (!isCharacteristicNotified(UUID_LORVIVIK_GSM_STATUS)) {
            remainingUIEvents.add(uiEvent)
            awaitingNotification = true
            setupNotify(gatt, UUID_LORVIVIK_GSM_STATUS, true)
        } else if (state == GSMState.HOOKING_NETWORK || awaitingNotification) {
            remainingUIEvents.add(uiEvent)
        } else {
            handleUIEvent(gatt, uiEvent)
        }
    }
}
