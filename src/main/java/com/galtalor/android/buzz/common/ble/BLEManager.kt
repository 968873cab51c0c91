/*
 * Keeps a single Bluetooth LE connection and scan session for the whole app, and hands GATT events
 * to whichever GattListener is set in currentMission. A scan started by devicesObservable sends
 * results through scanResultsSubject and yields the distinct matching devices after ten seconds.
 * connectGatt opens a connection and stops the scan. A CONNECTED state then requests an MTU, the
 * MTU result starts service discovery, and a successful discovery sets DEVICE_EXPLORED and calls
 * onDeviceExplored. The flags autoReconnect and connectAttempted, the notification map and
 * currentState are shared by all these paths. disconnectGatt clears the flags before disconnecting
 * so that the DISCONNECTED callback neither reconnects nor reports an unexpected drop.
 */
package com.galtalor.android.buzz.common.ble

import android.bluetooth.BluetoothAdapter
import android.bluetooth.BluetoothDevice
import android.bluetooth.BluetoothGatt
import android.bluetooth.BluetoothGattCallback
import android.bluetooth.BluetoothGattCharacteristic
import android.bluetooth.BluetoothGattDescriptor
import android.bluetooth.BluetoothGattService
import android.bluetooth.BluetoothManager
import android.bluetooth.le.ScanCallback
import android.bluetooth.le.ScanResult
import android.bluetooth.le.ScanSettings
import android.content.Context
import android.os.Handler
import android.os.Looper
import android.util.Log

import com.galtalor.android.buzz.ApplicationBuzz
import com.galtalor.android.buzz.common.ble.setup.DeviceState

import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.subjects.PublishSubject

import java.util.UUID
import java.util.concurrent.TimeUnit

import kotlin.properties.Delegates

import org.greenrobot.eventbus.EventBus

import app.analytics.InstallEventPoster
import callbacks.CameraFragmentHolder
import app.dispatch.BoundCallback
import app.tasks.DispatchingRunnable

object BLEManager {
    const val TAG = "BLEManager"
    /**
     * Routes uiEvents to a CameraFragmentHolder for the connected gatt. It is replaced on each
     * CONNECTED and disposed on DISCONNECTED.
     */
    private var uiEventSubscription: Disposable? = null
    /**
     * Receives every forwarded GATT callback. While it is null, those callbacks are dropped.
     */
    var currentMission: GattListener? = null
    /**
     * Set to true when devicesObservable starts the scanner and reset in that stream's doFinally.
     */
    var isScanning = false
    /**
     * True from connectGatt until CONNECTED or disconnectGatt. A DISCONNECTED that arrives while
     * it is true starts a new connectGatt, so a failed first attempt is retried.
     */
    private var autoReconnect = false
    /**
     * Stays true after a successful connect until disconnectGatt. So a later drop that
     * disconnectGatt did not request reaches onUnexpectedDisconnection.
     */
    private var connectAttempted = false
        set(value) {
            Log.d(TAG, "Attempt to be connected : $value")
            field = value
        }

    private val installServiceUuid = UUID.fromString("09fc95c0-c111-11e3-9904-0002a5d5c52d")
    private val gsmServiceUuid = UUID.fromString("09fc95c0-c111-11e3-9904-0002a5d5c52e")
    private val uiEventSubject = PublishSubject.create<UIEvent>()
    /**
     * Maps a service UUID to the characteristics that setupNotify enabled on it. Enabling the same
     * characteristic twice stores it twice, and one disable removes only one entry.
     */
    private val notifiedCharacteristics = mutableMapOf<UUID, MutableList<UUID>>()

    const val UI_EVENT_GATT_DISCONNECT = "ui.gatt.disconnect"
    const val EVENT_CONNECTION_STATUS_READY = "ble.connection.ready"
    const val EVENT_UNEXPECTED_BLE_ERROR = "unexpected.ble.error"

    /**
     * Looked up from the application context on every access. It is null when the system service
     * is not a BluetoothManager or the device has no adapter.
     */
    val bluetoothAdapter: BluetoothAdapter?
        get() {
            val bluetoothManager = ApplicationBuzz.getContext().getSystemService(Context.BLUETOOTH_SERVICE) as? BluetoothManager
            return bluetoothManager?.adapter
        }

    /**
     * A PublishSubject does not replay, so events emitted while no connection is subscribed are
     * lost for the gatt.
     */
    val uiEvents: PublishSubject<UIEvent>
        get() = uiEventSubject

    internal val UUID_LORVIVIK_INSTALL_SERVICE: UUID
        get() = installServiceUuid

    internal val UUID_LORVIVIK_GSM_SERVICE: UUID
        get() = gsmServiceUuid

    fun setAutoReconnect(enabled: Boolean) {
        Log.i(TAG, "Trying to connect : $enabled")
        autoReconnect = enabled
    }

    /**
     * Used only for log text. State codes outside the four known ones read as UNKNOWN.
     */
    private fun getReadableBLEState(state: Int): String = when (state) {
        BluetoothGatt.STATE_CONNECTING -> "CONNECTING"
        BluetoothGatt.STATE_CONNECTED -> "CONNECTED"
        BluetoothGatt.STATE_DISCONNECTING -> "DISCONNECTING"
        BluetoothGatt.STATE_DISCONNECTED -> "DISCONNECTED"
        else -> "UNKNOWN"
    }

    /**
     * Every method has a default body, so an implementer overrides only what it needs. The
     * defaults only log, except onUnexpectedDisconnection, which posts EVENT_UNEXPECTED_BLE_ERROR
     * on the default EventBus.
     */
    interface GattListener {

        fun onDeviceExplored(gatt: BluetoothGatt) {}

        fun onCharacteristicRead(gatt: BluetoothGatt, characteristic: BluetoothGattCharacteristic) {
            Log.d(TAG, "onCharacteristicRead " + characteristic.uuid)
        }

        fun onCharacteristicWrite(gatt: BluetoothGatt, characteristic: BluetoothGattCharacteristic) {
            Log.d(TAG, "onCharacteristicWrite " + characteristic.uuid)
        }

        fun onCharacteristicChanged(gatt: BluetoothGatt, characteristic: BluetoothGattCharacteristic) {
            Log.d(TAG, String.format("onCharacteristicChanged %s with value %s", characteristic.uuid, characteristic.getStringValue(0)))
        }

        fun onUIEventReceived(gatt: BluetoothGatt, uiEvent: UIEvent) {
            Log.d(TAG, "onUIEventReceived $uiEvent")
        }

        fun onUnexpectedDisconnection() {
            InstallEventPoster.postInstallEvent(EVENT_UNEXPECTED_BLE_ERROR, EventBus.getDefault())
        }

        fun onDescriptorWrite(gatt: BluetoothGatt?, descriptor: BluetoothGattDescriptor?, status: Int) {
            Log.d(TAG, "onDescriptorWrite " + (descriptor?.uuid?.toString() ?: "null"))
        }
    }

    private val gattCallback: BluetoothGattCallback = object : BluetoothGattCallback() {

        // Discovery is requested whatever the MTU status is, so a rejected MTU request still leads
        // to service discovery.
        override fun onMtuChanged(gatt: BluetoothGatt, mtu: Int, status: Int) {
            // After MTU setting done we need to discover it's servics and characteristics
            gatt.discoverServices()
        }

        // When connection with device changes this method gives you a notification
        override fun onConnectionStateChange(
            gatt: BluetoothGatt,
            status: Int,
            newState: Int, // New State of connection
        ) {
            super.onConnectionStateChange(gatt, status, newState)
            val deviceName = gatt.device.name
            Log.d(
                TAG,
                "onConnectionStateChange $deviceName : $status -> ${getReadableBLEState(newState)}",
            )
            when (newState) {
                BluetoothGatt.STATE_CONNECTING -> {
                    currentState = State.CONNECTING
                }

                BluetoothGatt.STATE_CONNECTED -> {
                    currentState = State.CONNECTED

                    // Disposing first keeps at most one subscription, bound to the newest gatt.
                    uiEventSubscription?.dispose()
                    uiEventSubscription = uiEvents.subscribe(CameraFragmentHolder(gatt))

                    // The answer arrives in onMtuChanged, which chains discovery. Services are
                    // therefore explored only after the MTU exchange.
                    gatt.requestMtu(512)
                    // After this point a drop is not retried. connectAttempted decides whether it
                    // is reported as unexpected.
                    setAutoReconnect(false)
                }

                BluetoothGatt.STATE_DISCONNECTING -> {
                    currentState = State.DISCONNECTING
                }

                BluetoothGatt.STATE_DISCONNECTED -> {
                    currentState = State.DISCONNECTED
                    // The closed gatt cannot be reused. Any reconnection goes through connectGatt,
                    // which creates a new one.
                    gatt.close()

                    uiEventSubscription?.dispose()
                    uiEventSubscription = null
                    // Disposes the scan subscriptions that devicesObservable registered. The
                    // composite itself stays usable for later scans.
                    bleDeviceDisposables.clear()

                    // Example: connectGatt sets autoReconnect to true and the link fails before
                    // CONNECTED, so a new attempt starts. If the link had reached CONNECTED and
                    // then dropped, autoReconnect would be false and connectAttempted true, so the
                    // listener is told.
                    if (autoReconnect) {
                        connectGatt(
                            ApplicationBuzz.getContext(),
                            gatt.device,
                        )
                    } else if (connectAttempted) {
                        currentMission?.onUnexpectedDisconnection()
                    }
                }
            }
        }

        // This method is called when a services discovered for the given device (scanned device)
        override fun onServicesDiscovered(
            gatt: BluetoothGatt,
            status: Int, // Result
        ) {
            // On any other status the state becomes ERROR, and the listener hears nothing.
            if (status == BluetoothGatt.GATT_SUCCESS) {
                currentState = State.DEVICE_EXPLORED
                currentMission?.onDeviceExplored(gatt)
            } else {
                currentState = State.ERROR
            }
        }

        // Characteristic notification
        override fun onCharacteristicChanged(
            gatt: BluetoothGatt,
            characteristic: BluetoothGattCharacteristic,
        ) {
            currentMission?.onCharacteristicChanged(gatt, characteristic)
        }

        // Characteristic Read
        override fun onCharacteristicRead(
            gatt: BluetoothGatt,
            characteristic: BluetoothGattCharacteristic,
            status: Int,
        ) {
            currentMission?.onCharacteristicRead(gatt, characteristic)
        }

        // Characteristic Write
        override fun onCharacteristicWrite(
            gatt: BluetoothGatt,
            characteristic: BluetoothGattCharacteristic,
            status: Int,
        ) {
            currentMission?.onCharacteristicWrite(gatt, characteristic)
        }

        override fun onDescriptorWrite(gatt: BluetoothGatt?, descriptor: BluetoothGattDescriptor?, status: Int) {
            currentMission?.onDescriptorWrite(gatt, descriptor, status)
        }
    }

    fun connectGatt(
        context: Context,
        device: BluetoothDevice,
    ) {
        // autoConnect false asks for a direct connection, and TRANSPORT_LE forces LE transport.
        // Results come to gattCallback.
        device.connectGatt(context, false, gattCallback, BluetoothDevice.TRANSPORT_LE)

        Log.d(TAG, "Trying to connect to ${device.name}")

        setAutoReconnect(true)

        connectAttempted = true
        // Scanning is halted once a connection is being made, whether or not a devicesObservable
        // stream is still running.
        bluetoothAdapter?.bluetoothLeScanner?.stopScan(bleScanCallback)
    }

    fun disconnectGatt(
        gatt: BluetoothGatt,
    ) {
        // Both flags are cleared before disconnect(), so the coming DISCONNECTED callback takes
        // neither the reconnect branch nor the unexpected branch.
        setAutoReconnect(false)

        connectAttempted = false

        notifiedCharacteristics.forEach { (service, characteristics) ->
            gatt.getService(service)?.let {
                // Iterates a copy because setupNotify with false removes entries from this same
                // list, and changing it during iteration would throw a
                // ConcurrentModificationException.
                characteristics.toMutableList().forEach { charact ->
                    setupNotify(gatt, it, charact, false)
                }
            }
        }

        notifiedCharacteristics.clear()
        gatt.disconnect()
    }

    /**
     * Returns false when the service has no entry.
     */
    fun isCharacteristicNotified(service: UUID, characteristic: UUID): Boolean {
        return notifiedCharacteristics[service]?.contains(characteristic) ?: false
    }

    /**
     * Both CONNECTED and DEVICE_EXPLORED count as connected. The other four states do not.
     */
    fun isDeviceConnected(): Boolean {
        return listOf(State.CONNECTED, State.DEVICE_EXPLORED).contains(currentState)
    }

    /**
     * Turns notifications on or off locally, then writes the matching value to the
     * characteristic's first descriptor. The map is updated only when that descriptor exists. A
     * missing service or a missing characteristic ends at the final error log.
     */
    fun setupNotify(
        gatt: BluetoothGatt,
        characteristicService: BluetoothGattService?,
        characteristic: UUID,
        enableNotification: Boolean,
    ) {
        characteristicService?.let { characteristicService ->
            characteristicService.getCharacteristic(characteristic)?.let { characteristicStatus ->
                characteristicStatus.writeType = BluetoothGattCharacteristic.WRITE_TYPE_DEFAULT
                gatt.setCharacteristicNotification(characteristicStatus, enableNotification)
                val descriptorList: List<BluetoothGattDescriptor> = characteristicStatus.descriptors
                if (descriptorList.isNotEmpty()) {
                    characteristicStatus.descriptors.let { descriptors ->
                        val descriptor = descriptors[0] // why not loop through all[?]
                        if (descriptor != null) {
                            val notificationData = if (enableNotification) {
                                // getOrElse does not insert, so the list is stored back below when
                                // the service is new.
                                val characteristicList=notifiedCharacteristics.getOrElse(characteristicService.uuid) {
                                    mutableListOf()
                                }.apply{
                                    add(characteristic)
                                }
                                notifiedCharacteristics[characteristicService.uuid] = characteristicList
                                BluetoothGattDescriptor.ENABLE_NOTIFICATION_VALUE
                            } else {
                                notifiedCharacteristics[characteristicService.uuid]?.remove(characteristic)
                                BluetoothGattDescriptor.DISABLE_NOTIFICATION_VALUE
                            }
                            descriptor.value = notificationData
                            // The outcome of the write comes back through onDescriptorWrite to
                            // currentMission.
                            gatt.writeDescriptor(descriptor)
                        } else {
                            Log.e(TAG, "Could not setup notify! Descriptor is empty.")
                        }
                    }
                } else {
                    Log.e(TAG, "Could not setup notify! Descriptors is empty.")
                }
            }
        } ?: run {
            Log.e(TAG, "Could not setup notify! ")
        }
    }

    /**
     * Exposed as a plain field so Java callers can pass it straight to startScan and stopScan.
     */
    @JvmField
    val bleScanCallback: ScanCallback = object : ScanCallback() {
        /*
         * Continuous BLE Scan results are delivered sequentially via Observer pattern
         */
        override fun onScanResult(
            callbackType: Int,
            result: ScanResult?,
        ) {
            // Results from devices without a name are dropped before they reach subscribers.
            result?.takeIf { it.device?.name != null }
                ?.also {
                    scanResultsSubject.onNext(it)
                }
        }

        /*
         * Batch BLE Scan Results delivery
         */
        override fun onBatchScanResults(results: MutableList<ScanResult>?) {
            results?.forEach {
                it.takeIf { it.device.name != null }
                    ?.also {
                        scanResultsSubject.onNext(it)
                    }
            }
        }

        // A PublishSubject that has errored cannot emit again, so it is swapped before the error
        // is sent.
        override fun onScanFailed(errorCode: Int) {
            // Current devicesObservable subscriptions receive this error; later ones use a fresh
            // subject.
            val failedSubject = scanResultsSubject
            scanResultsSubject = PublishSubject.create<ScanResult>()
            failedSubject.onError(ScanError(errorCode))
        }
    }
    private var scanResultsSubject = PublishSubject.create<ScanResult>()

    /**
     * Collects the subscriptions from devicesObservable so that a DISCONNECTED can dispose them
     * together.
     */
    internal var bleDeviceDisposables = CompositeDisposable()

    /**
     * Same scan with DeviceState.NONE as the expected status.
     */
    @Throws(ScanError::class)
    fun devicesObservable(filters: Array<String>): Single<ArrayList<BluetoothDevice>> = devicesObservable(
        filters,
        DeviceState.NONE,
    )

    /**
     * Throws a ScanError right away when Bluetooth or location is off or there is no LE scanner.
     * Otherwise it starts the scanner and returns a Single built on scanResultsSubject as it
     * stands at call time. Example: device A reported three times and B once within 10 s gives [A,
     * B] in first-seen order. A scan failure makes the Single fail with ScanError.
     */
    @Throws(ScanError::class)
    fun devicesObservable(filters: Array<String>, expectedStatus: DeviceState): Single<ArrayList<BluetoothDevice>> = if (BLEUtils.isBluetoothEnabled() && (BLEUtils.isLocalizationEnabled())) {
        // The scanner from apply matters only for the null check. The let below ignores it.
        bluetoothAdapter?.bluetoothLeScanner?.apply {
            // When a scan is already running, it is stopped, no new scan starts here, and a
            // DispatchingRunnable for this scanner is posted on the main thread after 10000 ms.
            if (isScanning) {
                stopScan(bleScanCallback)

                Handler(Looper.getMainLooper()).postDelayed(
                    DispatchingRunnable(this),
                    10000,
                )
            } else {
                isScanning = true
                startScan(
                    null,
                    ScanSettings.Builder().setScanMode(ScanSettings.SCAN_MODE_BALANCED)
                        .build(),
                    bleScanCallback,
                )
            }
        }
            ?: throw ScanError(ScanError.SCAN_FAILED_NO_BLE_SCANNER)
    } else {
        throw ScanError(ScanError.SCAN_FAILED_BLE_DISABLED)
    }
        .let {
            scanResultsSubject
                .doOnError { it.localizedMessage?.let { msg -> Log.w(TAG, msg) } }
                .doOnSubscribe { bleDeviceDisposables.add(it) }
                .filter(BoundCallback(filters, expectedStatus))
                .map { it.device }
                .distinct()
                // complete the scan after 10 seconds
                .takeUntil(
                    Observable.timer(
                        10000L,
                        TimeUnit.MILLISECONDS,
                    ),
                )
                // stop the BLE scanner
                .doFinally {
                    // Runs on completion, error or dispose, so the scanner is stopped and
                    // isScanning reset on every way out.
                    Log.d(TAG, "devicesObservable onTerminate")
                    isScanning = false
                    bluetoothAdapter?.bluetoothLeScanner?.stopScan(bleScanCallback)
                }
                .collectInto(ArrayList<BluetoothDevice>()) { list, device -> list.add(device) }
        }

    /**
     * ERROR is set only when service discovery fails. DEVICE_EXPLORED follows CONNECTED once
     * discovery succeeds.
     */
    enum class State {
        DISCONNECTED,
        DISCONNECTING,
        CONNECTING,
        CONNECTED,
        DEVICE_EXPLORED,
        ERROR,
    }

    /**
     * Written only from gattCallback. Each transition is logged with its old and new value.
     */
    var currentState: State by Delegates.observable(State.DISCONNECTED) { _, old, new ->
        Log.d(TAG, "Gat connection state changed $old -> $new")
    }
}
