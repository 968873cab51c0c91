/*
 * Runs the Bluetooth LE part of a device installation for subclasses that supply the device
 * definition id, the scan name filters, the MAC offset in the advertised name and the setup
 * mission. Each InstallAction field is an event handler that reads or writes the shared `state`
 * and `arguments` and answers by calling fireEvent, so control passes from one handler to the next
 * through those events. The usual path is a permission and site compatibility check, then a
 * location and Bluetooth check, then a filtered scan. The scan result either triggers the site
 * pre-install or connects GATT with a fresh mission, and Wi-Fi scan results then come back through
 * the list handlers. onInstallStop ends the scan subscription held in `disposables`.
 */
package com.galtalor.android.buzz.activity.installation.common

import android.Manifest
import android.annotation.SuppressLint
import android.bluetooth.BluetoothDevice
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.location.LocationManager
import android.provider.Settings
import com.galtalor.android.buzz.R
import com.galtalor.android.buzz.activity.LorvivikAbstractActivity
import com.galtalor.android.buzz.activity.installation.wifi.WifiNetwork
import com.galtalor.android.buzz.common.ble.BLEManager
import com.galtalor.android.buzz.common.ble.BLEUtils
import com.galtalor.android.buzz.common.ble.ScanError
import com.galtalor.android.buzz.common.ble.UIEvent
import com.galtalor.android.buzz.common.ble.setup.BLESetupMission
import com.galtalor.android.buzz.common.ble.setup.DeviceState
import com.galtalor.android.buzz.common.helper.DialogHelper
import com.lorvivik.protect.sdk.ApiCallback
import com.lorvivik.protect.sdk.ApiRequestsUserGaltalor
import com.lorvivik.protect.sdk.ServiceBoundApiCallback
import com.lorvivik.protect.sdk.LorvivikProtect
import com.lorvivik.protect.sdk.model.GaltalorDeviceCompatibility
import com.lorvivik.protect.sdk.model.LorvivikProtectDevice
import com.lorvivik.protect.sdk.model.LorvivikProtectItems
import com.lorvivik.protect.sdk.model.api.exception.ApiException
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.functions.Consumer
import io.reactivex.rxjava3.functions.Function

/**
 * Base install service for BLE (Bluetooth Low Energy) devices.
 * Handles BLE scanning, connection, and Wi-Fi provisioning over BLE.
 *
 * @param TAG The tag identifying this service.
 */
abstract class InstallBLEDeviceService<T_STATE : InstallBLEDeviceState, T_ARGS : InstallBLEDeviceArguments>(
    val TAG: String
) : InstallService<T_STATE, T_ARGS>() {

    /**
     * Status codes and event names shared with subclasses and the event wiring; the event strings
     * must match exactly what the handlers listen for.
     */
    companion object {
        // State codes
        const val NO_DEVICE_FOUND_STATUS: Int = 101
        const val TIMEOUT_STATUS: Int = 102
        const val UNEXPECTED_ERROR_STATUS: Int = 103

        // Event names
        const val EVENT_CHECK_PERMISSIONS: String = "button.check.permissions"
        const val EVENT_BUTTON_NEXT_PERMISSION: String = "permission.button.next"

        const val EVENT_NEED_LOCATION_PERMISSION: String = "permission.need.location"
        const val EVENT_REQUEST_LOCATION_PERMISSION: String = "permission.button.request.location"
        const val EVENT_REQUEST_LOCATION_ACTIVATION: String = "activation.button.request.location"
        const val EVENT_NEED_BLE_ACTIVATION: String = "permission.need.ble"
        const val EVENT_PERMISSION_GRANTED_BLE: String = "permission.granted.ble"

        const val EVENT_BLE_NO_DEVICE_FOUND: String = "no.device.found"
        const val EVENT_BLE_SINGLE_DEVICE_FOUND: String = "single.device.found"
        const val EVENT_BLE_MULTIPLE_DEVICE_FOUND: String = "multiple.device.found"

        const val EVENT_WIFI_LIST_BLE: String = "go.to.wifi.list.ble"
        const val EVENT_WIFI_PASSWORD_BLE: String = "wifi.password.ble"

        const val EVENT_DEVICE_ALREADY_INSTALL: String = "error.install.link_two_plus.already_in_use"
        const val EVENT_DEVICE_LIST: String = "go.to.device.list"
        const val EVENT_TIMER_WIFI_SCAN: String = "wifi.scan.request"

        const val EVENT_FAIL_NO_BLE: String = "error.no.ble.on.mobile"

        const val EVENT_INSTALL_STARTED: String = "device.install.started"
        const val EVENT_NOT_PROVISIONED: String = "device.not.provisioned"

        // Others
        const val PERMISSION_LOCATION_REQUEST_CODE: Int = 13245

        const val BLE_SCAN_DURATION: Int = 10
        const val DELAY_SECONDS_BETWEEN_TWO_WIFI_SCAN_BLE: Int = 30

        const val DELAY_INSTALL_BLE_TIMEOUT: Int = 180
        const val DELAY_CONNECT_BLE_TIMEOUT: Int = 180
    }

    /**
     * Compared with each compatible device's deviceDefinitionId in checkPermissions; a match lets
     * the install go on.
     */
    abstract fun getDeviceDefId(): String

    /**
     * Name filters passed to the scan unless Wi-Fi change mode already knows the MAC.
     */
    abstract fun getBleFilterArray(): Array<String>

    /**
     * Offset into the advertised device name where the MAC starts; for example, with an offset of
     * 4 the name "ABC-112233" gives "112233", and a name of 4 characters or fewer leaves state.mac
     * unchanged.
     */
    abstract fun getMacIndex(): Int

    abstract fun getLaunchBleAction(): InstallAction

    /**
     * Called for a new mission each time, and the result is put into BLEManager.currentMission
     * before any GATT connection starts.
     */
    abstract fun bleMissionScanWifi(): BLESetupMission

    /**
     * Run instead of a direct GATT connection when the install is not in Wi-Fi change mode.
     */
    abstract val preInstallDeviceSite: InstallAction


    /**
     * Holds the scan subscription; after onInstallStop disposes it, RxJava disposes at once any
     * subscription later added here.
     */
    private val disposables: CompositeDisposable = CompositeDisposable()

    // Checks that the phone supports BLE and that Bluetooth is on.
    private fun checkBluetoothState(a: LorvivikAbstractActivity) {
        // Capability is checked before the enabled state, so a phone without BLE gets
        // "permission.denied" even if Bluetooth could be turned on.
        val pm = a.packageManager
        if (BLEUtils.checkDeviceCapability(pm)) {
            if (BLEUtils.isBluetoothEnabled()) {
                // Clears the alternate-way flag that onBLEDeviceNotFound sets, so a new attempt
                // starts from the BLE path.
                state.isAlternateWay = false
                fireEvent(EVENT_PERMISSION_GRANTED_BLE, null)
            } else {
                fireEvent(EVENT_NEED_BLE_ACTIVATION, null)
            }
        } else {
            fireEvent("permission.denied", null)
        }
    }

    /**
     * In Wi-Fi change mode the site compatibility query is skipped and the location and Bluetooth
     * checks run directly; anything other than an activity as data does nothing.
     */
    val checkPermissions: InstallAction = object : InstallAction() {
        override fun exec(data: Any?) {
            if (data is LorvivikAbstractActivity) {
                if (arguments.wifiChangeMode) {
                    checkPermissionsForInstallBLE(data)
                } else {
                    // With no current site no request is sent and no event fires, so the flow
                    // waits for another event.
                    LorvivikProtect.getCurrentSite()?.let {
                        LorvivikProtect.getApi()
                            .user
                            .siteDevicesCompatible(it.getSiteId())
                            .subscribe(
                                object :
                                    ServiceBoundApiCallback<LorvivikProtectItems<GaltalorDeviceCompatibility>>() {
                                    override fun getServiceIdentifier(): String {
                                        return this@InstallBLEDeviceService.TAG
                                    }

                                    // A failed compatibility query is reported the same way as a
                                    // missing BLE capability.
                                    override fun onApiError(ex: ApiException) {
                                        fireEvent(
                                            "permission.denied",
                                            null
                                        )
                                    }

                                    override fun onApiSuccess(items: LorvivikProtectItems<GaltalorDeviceCompatibility>) {
                                        // The first compatible device whose definition id matches
                                        // goes on to the permission checks; the return keeps the
                                        // not-provisioned event from firing as well.
                                        for (item in items.getItems()) {
                                            if (item.device
                                                    .deviceDefinitionId == this@InstallBLEDeviceService.getDeviceDefId()
                                            ) {
                                                checkPermissionsForInstallBLE(data)
                                                return
                                            }
                                        }
                                        fireEvent(EVENT_NOT_PROVISIONED, null)
                                    }
                                })
                    }
                }
            }
        }
    }

    /**
     * Runs only the Bluetooth checks and skips the location checks.
     */
    val checkBLE: InstallAction = object : InstallAction() {
        override fun exec(data: Any?) {
            if (data is LorvivikAbstractActivity) {
                checkBluetoothState(data)
            }
        }
    }

    /**
     * Checks whether the location permission is granted and location is enabled.
     *
     * @param a The activity context.
     */
    fun checkPermissionsForInstallBLE(a: LorvivikAbstractActivity) {
        // A missing fine-location permission and a disabled network location provider fire the
        // same event, so the next screen cannot tell the two apart.
        val context = getBaseContext()
        if (context.checkSelfPermission(Manifest.permission.ACCESS_FINE_LOCATION)
            == PackageManager.PERMISSION_GRANTED
        ) {
            val lm = getSystemService(Context.LOCATION_SERVICE) as LocationManager
            // Only the network provider is tested; GPS being on alone does not count as location
            // enabled.
            val isLocEnabled = lm.isProviderEnabled(LocationManager.NETWORK_PROVIDER)
            if (!isLocEnabled) {
                fireEvent(EVENT_NEED_LOCATION_PERMISSION, null)
            } else {
                checkBluetoothState(a)
            }
        } else {
            fireEvent(EVENT_NEED_LOCATION_PERMISSION, null)
        }
    }

    /**
     * Asks the user to turn location on: the positive button opens the system location settings
     * and the negative one only closes the dialog.
     */
    val requestLocationActivation: InstallAction = object : InstallAction() {
        override fun exec(data: Any?) {
            if (data is LorvivikAbstractActivity) {
                DialogHelper.displayCustomDialog(data,
                    R.string.AndroidPermission_locationLimited_modal, R.string.AndroidPermission_locationNeeded_title1, android.R.string.ok,
                    R.string.btnCancel,
                    null, false, { _, _ ->
                        data.startActivity(Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS))
                    }, { dialogInterface, _ ->
                        dialogInterface.dismiss()
                    }, null, false)
            }
        }
    }

    val launchSetupBleDevice: InstallAction = object : InstallAction() {
        override fun exec(data: Any?) {
            // The timeout is armed before the device check, so it still fires later even when no
            // device has been stored.
            timeoutEvent("device.install.timeout", DELAY_INSTALL_BLE_TIMEOUT)

            val device = state.deviceBLE
            if (device != null) {
                val mission = this@InstallBLEDeviceService.bleMissionScanWifi()
                BLEManager.currentMission = mission
                val context = getBaseContext()
                BLEManager.connectGatt(context, device)
            }
        }
    }

    /**
     * Arms the install timeout, then starts a scan for idle devices and sends the outcome to
     * deviceFoundConsumer.
     */
    val preRequestBLEScan: InstallAction = object : InstallAction() {
        override fun exec(data: Any?) {
            timeoutEvent("device.install.timeout", DELAY_INSTALL_BLE_TIMEOUT)

            val filterBLE: Array<String>
            // In Wi-Fi change mode with a known MAC the scan is narrowed to that one device;
            // otherwise the subclass filters apply.
            if (arguments.wifiChangeMode && state.mac != null) {
                filterBLE = arrayOf(state.mac!!)
            } else {
                filterBLE = this@InstallBLEDeviceService.getBleFilterArray()
            }

            try {
                // devicesObservable can throw ScanError when it is called, which the catch below
                // handles as "no device found".
                val bleObservable = BLEManager.devicesObservable(filterBLE, DeviceState.IDLE)
                    .map { devices -> devices.toList() }
                // onErrorReturn turns a scan error into an empty list, which deviceFoundConsumer
                // reports as not found; the error consumer also ends in onBLEDeviceNotFound.
                disposables.add(bleObservable
                    .onErrorReturn(deviceErrorFallback)
                    .onErrorResumeNext { bleObservable }
                    .subscribe(deviceFoundConsumer, Consumer<Throwable> { onBLEDeviceNotFound() })
                )
            } catch (e: ScanError) {
                e.printStackTrace()
                onBLEDeviceNotFound()
            }
        }
    }

    /**
     * Routes on the number of devices found: 0 calls onBLEDeviceNotFound, 1 fires the
     * single-device event with that device, and 2 or more fire the multiple-device event with the
     * whole list.
     */
    @SuppressLint("MissingPermission")
    private val deviceFoundConsumer: Consumer<List<BluetoothDevice>> = Consumer { devices ->
        when {
            devices.isEmpty() -> onBLEDeviceNotFound()
            devices.size == 1 -> fireEvent(EVENT_BLE_SINGLE_DEVICE_FOUND, devices[0])
            else -> fireEvent(EVENT_BLE_MULTIPLE_DEVICE_FOUND, devices)
        }
    }


    /**
     * Maps any scan error to an empty list so it takes the same path as an empty scan.
     */
    private val deviceErrorFallback: Function<Throwable, List<BluetoothDevice>> =
        Function { emptyList() }



    /**
     * Handles the chosen device: records it, takes the MAC from its name and sets a new mission
     * before starting setup.
     */
    val setAndLaunchSetupBleDevice: InstallAction = object : InstallAction() {
        @SuppressLint("MissingPermission")
        override fun exec(data: Any?) {
            if (data is BluetoothDevice) {
                state.isDeviceFound = true
                state.deviceBLE = data

                val device = state.deviceBLE
                // The name must be longer than the offset; otherwise state.mac keeps its earlier
                // value, for example one set by setMacAddress.
                if (device != null && device.getName().length > getMacIndex()) {
                    state.mac = device.getName().substring(getMacIndex())
                }
                val mission = this@InstallBLEDeviceService.bleMissionScanWifi()
                BLEManager.currentMission = mission

                // A new install goes through the site pre-install step first, while Wi-Fi change
                // mode connects GATT straight away.
                if (!arguments.wifiChangeMode) {
                    preInstallDeviceSite.exec(null)
                } else {
                    val device2 = state.deviceBLE
                    if (device2 != null) {
                        val context = getBaseContext()
                        BLEManager.connectGatt(context, device2)
                    }
                }
            }
        }
    }

    /**
     * Keeps only the BluetoothDevice entries from the event data, stores them for the picker and
     * fires the event that shows the device list.
     */
    val setBleDeviceListAndChoose: InstallAction = object : InstallAction() {
        override fun exec(data: Any?) {
            if (data is List<*>) {
                val bluetoothDevices = data.filterIsInstance<BluetoothDevice>() as MutableList<BluetoothDevice>
                state.deviceBLEList = bluetoothDevices
                fireEvent(EVENT_DEVICE_LIST, null)
            }
        }
    }

    /**
     * Stores the Wi-Fi networks reported over BLE, invalidates the state so observers update, then
     * fires the event that shows the list.
     */
    val exportWifiBLEScanResultsToState: InstallAction = object : InstallAction() {
        override fun exec(data: Any?) {
            if (data is List<*>) {
                val wifiList = data.filterIsInstance<WifiScanResultBLE>()
                state.setWifiScanBLEList(wifiList).invalidate()
                fireEvent(EVENT_WIFI_LIST_BLE, null)
            }
        }
    }

    /**
     * Data that is not a String is ignored, so state.mac stays as it was.
     */
    val setMacAddress: InstallAction = object : InstallAction() {
        override fun exec(data: Any?) {
            if (data is String) {
                state.mac = data
            }
        }
    }

    /**
     * String data goes through toInt, which throws NumberFormatException on non-numeric text;
     * DeviceState data uses its id.
     */
    val setStatusCode: InstallAction = object : InstallAction() {
        override fun exec(data: Any?) {
            if (data is String) {
                state.deviceStatus = data.toInt()
            } else if (data is DeviceState) {
                state.deviceStatus = data.id
            }
        }
    }

    /**
     * Asks the BLE layer to drop the GATT connection by pushing a UI event onto
     * BLEManager.uiEvents; nothing in state changes here.
     */
    var forceBleGattDisconnection: InstallAction = object : InstallAction() {
        override fun exec(data: Any?) {
            BLEManager.uiEvents.onNext(UIEvent("ui.gatt.disconnect"))
        }
    }

    /**
     * Asks the device, through the BLE layer, for a new Wi-Fi scan; the results come back through
     * refreshWifiList.
     */
    var requestWifiListRefresh: InstallAction = object : InstallAction() {
        override fun exec(data: Any?) {
            BLEManager.uiEvents.onNext(UIEvent("ui.wifi.refresh"))
        }
    }

    /**
     * Same as exportWifiBLEScanResultsToState but fires no event, so the list screen updates in
     * place.
     */
    var refreshWifiList: InstallAction = object : InstallAction() {
        override fun exec(data: Any?) {
            if (data is List<*>) {
                val wifiList = data.filterIsInstance<WifiScanResultBLE>()
                state.setWifiScanBLEList(wifiList).invalidate()
            }
        }
    }

    /**
     * Only the SSID from the scan result is kept in the selected network before moving to password
     * entry.
     */
    var chooseWifiFromScanBLE: InstallAction = object : InstallAction() {
        override fun exec(data: Any?) {
            if (data is WifiScanResultBLE) {
                state.selectedWifi = WifiNetwork(data.ssid)
                fireEvent(EVENT_WIFI_PASSWORD_BLE, null)
            }
        }
    }

    /**
     * Looks up the current site's devices for one whose MAC equals state.mac, ignoring case, so
     * "aabbcc" matches "AABBCC". The first match goes to onDeviceInstalled; no match, a null list
     * or an API error goes to onDeviceNotInstalled. With no current site neither callback runs.
     */
    fun checkDeviceInstalled(
        onDeviceInstalled: (LorvivikProtectDevice) -> Unit,
        onDeviceNotInstalled: () -> Unit
    ) {
        val site = LorvivikProtect.getCurrentSite()
        if (site != null) {
            (LorvivikProtect.getApi().user as ApiRequestsUserGaltalor).siteDevices(site.getSiteId())
                .subscribe(object : ApiCallback<LorvivikProtectItems<LorvivikProtectDevice>>() {
                    override fun onApiError(ex: ApiException) {
                        onDeviceNotInstalled.invoke()
                    }

                    override fun onApiSuccess(devicesItems: LorvivikProtectItems<LorvivikProtectDevice>?) {
                        var installedDevice: LorvivikProtectDevice? = null
                        if (devicesItems != null) {
                            for (currentDevice in devicesItems.getItems()) {
                                if (currentDevice.mac
                                        .equals(this@InstallBLEDeviceService.state.mac, ignoreCase = true)
                                ) {
                                    installedDevice = currentDevice
                                    break
                                }
                            }
                        }
                        if (installedDevice != null) {
                            val device: LorvivikProtectDevice = installedDevice
                            onDeviceInstalled.invoke(device)
                        } else {
                            onDeviceNotInstalled.invoke()
                        }
                    }

                    override fun getTag(): String = "InstallService"
                })
        }
    }

    /**
     * Sets the alternate-way flag before firing, so handlers for the no-device event can read it
     * from state.
     */
    fun onBLEDeviceNotFound() {
        state.isAlternateWay = true
        fireEvent(EVENT_BLE_NO_DEVICE_FOUND, null)
    }

    /**
     * Disposes the scan subscription after the base stop logic, so the scan stops calling
     * deviceFoundConsumer once the install ends.
     */
    override fun onInstallStop() {
        super.onInstallStop()
        disposables.dispose()
    }
}
