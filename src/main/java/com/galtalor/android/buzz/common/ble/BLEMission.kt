/*
 * Base GATT listener that subclasses adapt by naming the service they work with through
 * getService. setupNotify looks that service up and passes notification setup to BLEManager, and
 * forceDisconnect hands the connection to BLEManager to close. An unexpected disconnection posts
 * an install analytics event on the default EventBus, and a UI event named "ui.gatt.disconnect"
 * closes the connection. The remaining callbacks only forward to the listener's defaults.
 */
package com.galtalor.android.buzz.common.ble

import android.bluetooth.BluetoothGatt
import android.bluetooth.BluetoothGattCharacteristic
import android.bluetooth.BluetoothGattDescriptor
import android.bluetooth.BluetoothGattService
import android.util.Log
import androidx.annotation.CallSuper
import app.analytics.InstallEventPoster
import org.greenrobot.eventbus.EventBus
import java.util.HashMap
import java.util.UUID

/**
 * Base class describing practical interactions with a BLE device.
 */
abstract class BLEMission : BLEManager.GattListener {
    val characteristics: MutableMap<UUID, BluetoothGattCharacteristic> = HashMap()

    /**
     * Closes the given GATT connection.
     */
    fun forceDisconnect(gatt: BluetoothGatt) {
        BLEManager.disconnectGatt(gatt)
    }

    /**
     * Setup notify on a characteristic.
     */
    fun setupNotify(gatt: BluetoothGatt, characteristic: UUID, enableNotification: Boolean): Any {
        val service = getService(gatt)
        // The return type is Any because the two branches differ: with no service it is the Int
        // that Log.e returns, otherwise whatever BLEManager.setupNotify returns.
        return if (service == null) {
            Log.e("BLEMission", "Could not setup notify!, service is empty")
        } else {
            BLEManager.setupNotify(gatt, service, characteristic, enableNotification)
        }
    }

    /**
     * Subclasses pick the service; returning null makes setupNotify log an error and skip the
     * setup.
     */
    abstract fun getService(gatt: BluetoothGatt): BluetoothGattService?
    override fun onDeviceExplored(gatt: BluetoothGatt) {
        super.onDeviceExplored(gatt)
    }

    override fun onUnexpectedDisconnection() {
        InstallEventPoster.postInstallEvent("unexpected.ble.error", EventBus.getDefault())
    }

    override fun onCharacteristicChanged(
        gatt: BluetoothGatt,
        characteristic: BluetoothGattCharacteristic
    ) {
        super.onCharacteristicChanged(gatt, characteristic)
    }

    override fun onCharacteristicRead(
        gatt: BluetoothGatt,
        characteristic: BluetoothGattCharacteristic
    ) {
        super.onCharacteristicRead(gatt, characteristic)
    }

    override fun onCharacteristicWrite(
        gatt: BluetoothGatt,
        characteristic: BluetoothGattCharacteristic
    ) {
        super.onCharacteristicWrite(gatt, characteristic)
    }

    override fun onDescriptorWrite(
        gatt: BluetoothGatt?,
        descriptor: BluetoothGattDescriptor?,
        status: Int
    ) {
        super.onDescriptorWrite(gatt, descriptor, status)
    }

    /**
     * Overrides must call super so that a disconnect request still closes the connection.
     */
    @CallSuper
    override fun onUIEventReceived(gatt: BluetoothGatt, uiEvent: UIEvent) {
        if (uiEvent.event == "ui.gatt.disconnect") {
            forceDisconnect(gatt)
        }
    }
}
