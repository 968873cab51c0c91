/*
 * Runs the outdoor camera installation wizard, and its Wi-Fi change mode, as a set of numbered
 * steps. buildSteps ties each step number to a page fragment and to handlers for button, BLE,
 * timeout and websocket events; most handlers call switchStep or one of the helper methods above
 * it. Shared progress lives in InstallSocState, seeded from InstallSocArguments by
 * getInitialState. The BLE path goes through permission and location checks, a scan for
 * advertising cameras, cloud pre-registration and a GATT connection. It then reads the camera's
 * Wi-Fi list, writes the SSID and password over BLE, and waits for websocket confirmation before
 * naming, firmware update and settings pages. When BLE cannot be used, isAlternateWay routes
 * through the phone's own Wi-Fi scan and a QR code instead; Wi-Fi change mode starts at the reset
 * step and ends at the change-success step.
 */
package com.galtalor.android.buzz.activity.installation.soc

import android.Manifest
import android.bluetooth.BluetoothDevice
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.net.wifi.ScanResult
import android.location.LocationManager
import android.provider.Settings
import android.util.Log
import androidx.fragment.app.Fragment
import androidx.appcompat.app.AlertDialog
import com.galtalor.android.buzz.R
import com.galtalor.android.buzz.activity.LorvivikAbstractActivity
import com.galtalor.android.buzz.activity.dashboard.myinstallation.DeviceSettingsSocDetectionFragment
import com.galtalor.android.buzz.activity.dashboard.myinstallation.DeviceSettingsSocLightingFragment
import com.galtalor.android.buzz.activity.dashboard.myinstallation.DeviceSettingsTriggerSocFragment
import com.galtalor.android.buzz.activity.installation.common.InstallAction
import com.galtalor.android.buzz.activity.installation.common.InstallService
import com.galtalor.android.buzz.activity.installation.common.InstallStep
import com.galtalor.android.buzz.activity.installation.common.InstallStepBuilder
import com.galtalor.android.buzz.activity.installation.common.MessageOneShot
import com.galtalor.android.buzz.activity.installation.common.WifiScanResultBLE
import com.galtalor.android.buzz.activity.installation.soc.pages.Page010_Start
import com.galtalor.android.buzz.activity.installation.soc.pages.Page015_PermissionRefused
import com.galtalor.android.buzz.activity.installation.soc.pages.Page020_Setup
import com.galtalor.android.buzz.activity.installation.soc.pages.Page030_Led
import com.galtalor.android.buzz.activity.installation.soc.pages.Page040_ScanBLE
import com.galtalor.android.buzz.activity.installation.soc.pages.Page045_QrCodeHowTo
import com.galtalor.android.buzz.activity.installation.soc.pages.Page050_CameraList
import com.galtalor.android.buzz.activity.installation.soc.pages.Page055_QrCode
import com.galtalor.android.buzz.activity.installation.soc.pages.Page060_WifiListBLE
import com.galtalor.android.buzz.activity.installation.soc.pages.Page065_WifiList
import com.galtalor.android.buzz.activity.installation.soc.pages.Page070_WifiPasswordBLE
import com.galtalor.android.buzz.activity.installation.soc.pages.Page075_WifiPassword
import com.galtalor.android.buzz.activity.installation.soc.pages.Page080_WifiInfo
import com.galtalor.android.buzz.activity.installation.soc.pages.Page090_InstallBLE
import com.galtalor.android.buzz.activity.installation.soc.pages.Page100_Name
import com.galtalor.android.buzz.activity.installation.soc.pages.Page110_Preview
import com.galtalor.android.buzz.activity.installation.soc.pages.Page120_Update
import com.galtalor.android.buzz.activity.installation.soc.pages.Page160_WifiChangeSuccess
import com.galtalor.android.buzz.activity.installation.soc.pages.Page210_DiagInstallFailed
import com.galtalor.android.buzz.activity.installation.soc.pages.Page220_CheckLed
import com.galtalor.android.buzz.activity.installation.soc.pages.Page230_NoLed
import com.galtalor.android.buzz.activity.installation.soc.pages.Page240_Reset
import com.galtalor.android.buzz.activity.installation.soc.pages.Page245_ResetPicot
import com.galtalor.android.buzz.activity.installation.soc.pages.Page250_AlreadyInstalled
import com.galtalor.android.buzz.activity.installation.soc.pages.Page260_UpdateFail
import com.galtalor.android.buzz.activity.installation.soc.pages.Page270_ResetFailed
import com.galtalor.android.buzz.activity.installation.soc.pages.Page280_NotProvisioned
import com.galtalor.android.buzz.activity.installation.wifi.WifiModule
import com.galtalor.android.buzz.activity.installation.wifi.WifiNetwork
import com.galtalor.android.buzz.common.ble.BLEManager
import com.galtalor.android.buzz.common.ble.BLEUtils
import com.galtalor.android.buzz.common.ble.ScanError
import com.galtalor.android.buzz.common.ble.UIEvent
import com.galtalor.android.buzz.common.ble.setup.ChangeWifi
import com.galtalor.android.buzz.common.ble.setup.DeviceState
import com.galtalor.android.buzz.common.ble.setup.Reset
import com.galtalor.android.buzz.common.ble.setup.ScanWifi
import com.galtalor.android.buzz.common.helper.Utils
import com.neovisionaries.i18n.CountryCode
import com.lorvivik.protect.sdk.ApiCallback
import com.lorvivik.protect.sdk.ApiRequestsUserGaltalor
import com.lorvivik.protect.sdk.LorvivikProtect
import com.lorvivik.protect.sdk.model.LorvivikProtectDevice
import com.lorvivik.protect.sdk.model.LorvivikProtectItems
import com.lorvivik.protect.sdk.model.UpdaterDeviceSettings
import com.lorvivik.protect.sdk.model.api.exception.ApiException
import com.lorvivik.protect.sdk.model.websocket.WsMsg
import app.analytics.InstallEventPoster
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.disposables.CompositeDisposable
import java.util.concurrent.TimeUnit
import org.greenrobot.eventbus.EventBus

/**
 * The type arguments bind the base InstallService to the state and argument types that
 * getInitialState and getArguments return.
 */
class InstallSocService : InstallService<InstallSocState, InstallSocArguments>() {

    /**
     * The single arguments instance handed out by getArguments; its wifiChangeMode, deviceId and
     * mac seed the initial state, and wifiChangeMode and deviceId are read again when routing
     * steps 15 and 160.
     */
    private val installArguments = InstallSocArguments()

    /**
     * Attached to the service through getModulesToAttach; requestPeriodicalWifiScan starts its
     * phone-side Wi-Fi scans for step 65.
     */
    private val wifiModule = WifiModule()

    /**
     * Holds the BLE scan subscriptions made by setupWithBLE and is disposed in onInstallStop; a
     * disposed CompositeDisposable disposes anything added later straight away.
     */
    private val disposables = CompositeDisposable()

    companion object {
        private val TAG: String = InstallSocService::class.java.simpleName

        // Step numbers of the detection and lighting settings pages at the end of the install
        // flow; unlike the other step numbers they are exposed as public constants.
        const val STEP_DETECTION = 130
        const val STEP_LIGHTING = 150

        const val PERMISSION_LOCATION_REQUEST_CODE = 13246

        // Event keys that buildSteps listens for: permission checks on steps 10 and 15, camera
        // choice and pull-to-refresh on the camera list step 50.
        const val EVENT_CHECK_PERMISSIONS = "button.check.permissions"
        const val EVENT_CAMERA_SELECTED = "event.camera.selected"
        const val EVENT_SWIPE_TO_REFRESH = "swipe_to_refresh"

        // Both values are truncated with toInt() where step 120 schedules them. With timeoutEvent
        // counted in seconds, as the "3 * 60 // 3 minutes" reset timeout shows, the update fails
        // after 300 s and the fake progress ticks every 5 s.
        const val TIMEOUT_FIRMWARE_UPDATE = 300f

        const val DELAY_FAKE_PROGRESS_TICK = 5f

        // Serves both as the BLE scan filter outside Wi-Fi change mode and as the advertised-name
        // prefix that setAndLaunchSetupBleDevice strips to get the mac.
        const val FILTER_SOC = "Lorvivik Outdoor"

        // Page fragment for each step; buildSteps pairs every step number with one of these
        // classes.
        private val PAGE_START: Class<out Fragment> = Page010_Start::class.java
        private val PAGE_PERMISSION_REFUSED: Class<out Fragment> = Page015_PermissionRefused::class.java
        private val PAGE_SETUP: Class<out Fragment> = Page020_Setup::class.java
        private val PAGE_LED: Class<out Fragment> = Page030_Led::class.java
        private val PAGE_SCAN_BLE: Class<out Fragment> = Page040_ScanBLE::class.java
        private val PAGE_QR_CODE_HOW_TO: Class<out Fragment> = Page045_QrCodeHowTo::class.java
        private val PAGE_CAMERA_LIST: Class<out Fragment> = Page050_CameraList::class.java
        private val PAGE_WIFI_LIST_BLE: Class<out Fragment> = Page060_WifiListBLE::class.java
        private val PAGE_WIFI_LIST: Class<out Fragment> = Page065_WifiList::class.java
        private val PAGE_WIFI_PASSWORD_BLE: Class<out Fragment> = Page070_WifiPasswordBLE::class.java
        private val PAGE_WIFI_PASSWORD: Class<out Fragment> = Page075_WifiPassword::class.java
        private val PAGE_WIFI_INFO: Class<out Fragment> = Page080_WifiInfo::class.java
        private val PAGE_INSTALL_BLE: Class<out Fragment> = Page090_InstallBLE::class.java
        private val PAGE_NAME: Class<out Fragment> = Page100_Name::class.java
        private val PAGE_QR_CODE: Class<out Fragment> = Page055_QrCode::class.java
        private val PAGE_PREVIEW: Class<out Fragment> = Page110_Preview::class.java
        private val PAGE_UPDATE: Class<out Fragment> = Page120_Update::class.java
        private val PAGE_WIFI_CHANGE_SUCCESS: Class<out Fragment> = Page160_WifiChangeSuccess::class.java
        private val PAGE_DIAG_INSTALL_FAILED: Class<out Fragment> =
            Page210_DiagInstallFailed::class.java
        private val PAGE_CHECK_LED: Class<out Fragment> = Page220_CheckLed::class.java
        private val PAGE_NO_LED: Class<out Fragment> = Page230_NoLed::class.java
        private val PAGE_RESET: Class<out Fragment> = Page240_Reset::class.java
        private val PAGE_RESET_PICOT: Class<out Fragment> =
            Page245_ResetPicot::class.java
        private val PAGE_RESET_FAILED: Class<out Fragment> = Page270_ResetFailed::class.java


        // Detection and lighting pages are public and typed to their concrete fragment classes,
        // while the other pages stay private as plain Fragment classes.
        val PAGE_DETECTION: Class<DeviceSettingsSocDetectionFragment> =
            DeviceSettingsSocDetectionFragment::class.java
        private val PAGE_TRIGGER: Class<out Fragment> =
            DeviceSettingsTriggerSocFragment::class.java
        val PAGE_LIGHTING: Class<DeviceSettingsSocLightingFragment> =
            DeviceSettingsSocLightingFragment::class.java

        private val PAGE_ALREADY_INSTALLED: Class<out Fragment> = Page250_AlreadyInstalled::class.java
        private val PAGE_UPDATE_FAIL: Class<out Fragment> = Page260_UpdateFail::class.java
        private val PAGE_NOT_PROVISIONED: Class<out Fragment> = Page280_NotProvisioned::class.java
    }

    /**
     * Loads the site's device list and hands its items to onSuccess; the API's loading flag is
     * copied into the state so the current page can show progress. Used by
     * checkIfDeviceIsInstalled and onRetryName.
     */
    fun fetchSiteDevices(
        siteId: String,
        onSuccess: (List<LorvivikProtectDevice>) -> Unit,
        onError: (ApiException) -> Unit
    ) {
        (LorvivikProtect.getApi().user as ApiRequestsUserGaltalor)
            .siteDevices(siteId)
            .subscribe(object : ApiCallback<LorvivikProtectItems<LorvivikProtectDevice>>() {

                override fun getTag(): String = "InstallService"

                override fun onApiSuccess(t: LorvivikProtectItems<LorvivikProtectDevice>) {
                    onSuccess(t.items)
                }

                override fun onApiError(ex: ApiException) {
                    onError(ex)
                }

                override fun onApiLoading(loading: Boolean) {
                    state.setLoading(loading).invalidate()
                }

            })
    }

    /**
     * Handler for "wifi.return.code" on step 90; it stores the camera's status whether it arrives
     * as a numeric string or as a DeviceState. For example "3" becomes 3, while a non-numeric
     * string makes toInt() throw NumberFormatException, and any other type is ignored.
     */
    private val setStatusCodeAction = object : InstallAction() {
        override fun exec(args: Any?) {
            when (args) {
                is String -> {
                    Log.d(TAG, "SOC status : $args")
                    state.deviceStatus = args.toInt()
                }
                is DeviceState -> {
                    Log.d(TAG, "SOC status : $args")
                    state.deviceStatus = args.id
                }
            }
        }
    }

    /**
     * Resets the camera through BLE. The cloud reset call comes first; once it is accepted, the
     * code scans for the device's own mac in IDLE state and pairs the first device found with the
     * returned reset payload. It then sets the Reset mission, arms a reset timeout and opens GATT.
     * Step 240 handles what follows: "ble.connection.ready" clears loading, "ble.reset.ok" runs
     * forceGattDisconnection, and "ble.reset.timeout" leads to step 270.
     */
    private fun resetDevice() {
        // Without a current site nothing happens at all; without a mac the flow goes to step 245,
        // since there is no address to scan for.
        LorvivikProtect.getCurrentSite()?.let { site ->
            state.mac?.let { macAddress ->
                (LorvivikProtect.getApi().user as ApiRequestsUserGaltalor)
                    .reset(
                        site.siteId,
                        state.deviceId,
                        "",
                        ""
                    )
                    .doOnSuccess {
                        // Clears pending timers as soon as the cloud accepts the reset, before the
                        // BLE scan starts; they are cleared again just before the reset timeout is
                        // armed.
                        clearTimeoutEvents()
                    }
                    .flatMap { payload ->
                        // look for the camera advertising its mac address once the reset is accepted
                        BLEManager.devicesObservable(arrayOf(macAddress), DeviceState.IDLE)
                            .map { devices -> Pair(devices.first(), payload.reset) }
                    }
                    .subscribe(object : ApiCallback<Pair<BluetoothDevice, String>>() {
                        override fun getTag(): String = "InstallService"

                        // Stores the found device so later steps use the same BluetoothDevice, and
                        // gives the BLE layer the reset payload as its mission before connecting.
                        override fun onApiSuccess(devicePayload: Pair<BluetoothDevice, String>) {
                            state.deviceBLE = devicePayload.first
                            BLEManager.currentMission = Reset(devicePayload.second)
                            clearTimeoutEvents()
                            // If the camera does not report the reset within 180 seconds, step 240
                            // moves to the reset-failed page 270.
                            timeoutEvent(
                                "ble.reset.timeout",
                                3 * 60 // 3 minutes
                            )
                            BLEManager.connectGatt(
                                this@InstallSocService,
                                devicePayload.first
                            )

                        }

                        // Clears the loading state and shows the API error once; the flow stays on
                        // the current step, where "snack.retry" or "button.next" can call resetSoc
                        // again.
                        override fun onApiError(ex: ApiException) {
                            ex.printStackTrace()
                            state.setLoading(false)
                            state.invalidate()

                            MessageOneShot.fire(ex)
                        }

                        override fun onApiLoading(loading: Boolean) {
                            state.setLoading(true)
                            state.invalidate()
                        }

                    })
            } ?: switchStep(245)
        }
    }

    /**
     * Cloud-side Wi-Fi reset for a camera that is online. On success it goes to the LED page 30 to
     * start the install again; errors only show a message. A missing mac sends the flow to step
     * 245, even though the request itself does not use the mac.
     */
    private fun resetOnlineSoc() {
        LorvivikProtect.getCurrentSite()?.let { site ->
            state.mac?.let {
                (LorvivikProtect.getApi().user as ApiRequestsUserGaltalor)
                    .resetWifi(site.siteId, state.deviceId)
                    .subscribe(object : ApiCallback<Any>() {
                        override fun getTag(): String = "InstallService"

                        override fun onApiSuccess(t: Any) {
                            switchStep(30)
                        }

                        override fun onApiError(ex: ApiException) {
                            MessageOneShot.fire(ex)
                        }

                        override fun onApiLoading(loading: Boolean) {
                            state.setLoading(loading).invalidate()
                        }
                    })
            } ?: switchStep(245)
        }
    }

    // an online camera is reset through the cloud, an offline one through BLE
    fun resetSoc() {
        // A device the current site does not list is treated like an offline one and reset through
        // BLE.
        LorvivikProtect.getCurrentSite().getDevice(state.deviceId)?.let { device ->
            if (device.status.isOnline) {
                resetOnlineSoc()
            } else {
                resetDevice()
            }
        } ?: resetDevice()
    }

    /**
     * Runs after a BLE reset to decide where to go next. If the site's device list still contains
     * state.deviceId, the flow returns to LED step 30; if the device is missing, the fetch fails
     * or no site is selected, it goes to the failure page 210.
     */
    private fun checkIfDeviceIsInstalled() {
        LorvivikProtect.getCurrentSite()?.siteId?.let { siteId ->
            fetchSiteDevices(
                siteId,
                { devices ->
                    if (devices.any { it.deviceId == state.deviceId }) {
                        switchStep(30)
                    } else {
                        switchStep(210)
                    }
                },
                { switchStep(210) }
            )
        } ?: switchStep(210)
    }

    /**
     * Raised by "ble.reset.ok" on step 240: the ui event asks the BLE layer to drop the GATT link,
     * then the site's device list decides the next step.
     */
    fun forceGattDisconnection() {
        BLEManager.uiEvents.onNext(UIEvent("ui.gatt.disconnect"))
        checkIfDeviceIsInstalled()
    }

    /**
     * Acts only when the event payload is a LorvivikAbstractActivity. It checks fine-location
     * permission, then the network location provider, then BLE hardware, then the Bluetooth
     * switch. If every check passes, "button.next" is posted; if Bluetooth is off, it asks to
     * enable it and does not advance. A phone without BLE is sent on the alternate path, a
     * disabled provider opens a blocking dialog, and a missing permission triggers the permission
     * request.
     */
    fun checkLocation(args: Any?) {
        (args as? LorvivikAbstractActivity)?.let { activity ->
            if (baseContext.checkSelfPermission(Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
                (getSystemService(Context.LOCATION_SERVICE) as? LocationManager)?.let { manager ->
                    if (manager.isProviderEnabled(LocationManager.NETWORK_PROVIDER)) {
                        if (BLEUtils.checkDeviceCapability(activity.packageManager)) {
                            if (BLEUtils.isBluetoothEnabled()) {
                                // Posts through the default EventBus the same "button.next" key
                                // that steps 10 and 15 handle.
                                InstallEventPoster.postInstallEvent("button.next", EventBus.getDefault())
                            } else {
                                BLEUtils.enableBluetooth(activity)
                            }
                        } else {
                            // no BLE on this phone: fall back to the QR code installation
                            state.isAlternateWay = true
                            // On step 10, "button.next" with isAlternateWay set leads to step 15
                            // rather than step 20.
                            InstallEventPoster.postInstallEvent("button.next", EventBus.getDefault())
                        }
                    } else {
                        AlertDialog.Builder(activity)
                            .setTitle(R.string.AndroidPermission_locationNeeded_title1)
                            .setMessage(R.string.AndroidPermission_locationLimited_modal)
                            .setPositiveButton(android.R.string.ok) { _, _ ->
                                activity.startActivity(Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS))
                            }
                            .setNegativeButton(R.string.btnCancel) { _, _ ->
                                activity.finish()
                            }
                            .setCancelable(false)
                            .show()
                    }
                }
            } else {
                // requestLocationPermission returns an action, which is run at once without
                // arguments; steps 10, 15 and 240 handle its "permission.granted" and
                // "permission.denied" results.
                requestLocationPermission().exec(null)
            }
        }
    }

    /**
     * Scans for cameras and reports the result as an event. The filter is the known mac only in
     * Wi-Fi change mode with a mac present; otherwise it is FILTER_SOC. Devices are de-duplicated
     * by address, so a camera seen twice counts once. 0, 1 or more devices raise
     * "no.device.found", "single.device.found" or "multiple.device.found", handled on steps 40 and
     * 50.
     */
    fun setupWithBLE() {
        val mac = state.mac?.takeIf { installArguments.wifiChangeMode } ?: FILTER_SOC
        try {
            val single = BLEManager.devicesObservable(arrayOf(mac), DeviceState.IDLE)
                .map { devices -> devices.distinctBy { it.address } }
            disposables.add(
                single.onErrorReturn { emptyList() }
                    .onErrorResumeWith(
                        Single.timer(10L, TimeUnit.SECONDS).flatMap {
                            BLEManager.devicesObservable(arrayOf(mac), DeviceState.IDLE)
                        }
                    )
                    .subscribe({ devices ->
                        when (devices.size) {
                            0 -> fireEvent("no.device.found", null)
                            1 -> fireEvent("single.device.found", devices.first())
                            else -> fireEvent("multiple.device.found", devices)
                        }
                    }, { it.printStackTrace() })
            )
        } catch (e: ScanError) {
            e.printStackTrace()
            // A ScanError thrown while starting the scan switches to the alternate path; on step
            // 40 the resulting "no.device.found" leads to the phone Wi-Fi list 65.
            state.isAlternateWay = true
            fireEvent("no.device.found", null)
        }
    }

    /**
     * Entry for "single.device.found" and EVENT_CAMERA_SELECTED; payloads other than a
     * BluetoothDevice are ignored.
     */
    fun setAndLaunchSetupBleDevice(args: Any?) {
        if (args is BluetoothDevice) {
            state.isDeviceFound = true
            state.deviceBLE = args
            // the advertised name is FILTER_SOC followed by the mac address
            if (args.name.length > FILTER_SOC.length) {
                // FILTER_SOC is 16 characters long, so a name of 28 characters leaves a
                // 12-character mac; a name no longer than the prefix keeps the previous state.mac.
                state.mac = args.name.substring(FILTER_SOC.length)
            }
            // Connected, the camera is asked for the Wi-Fi networks it sees (and its MAC).
            BLEManager.currentMission = ScanWifi()
            // A new install registers the device with the cloud before opening GATT. In Wi-Fi
            // change mode the device is already known, so it connects straight away under a
            // 180-second install timeout.
            if (!getArguments().wifiChangeMode) {
                preInstallDeviceSite()
            } else {
                clearTimeoutEvents()
                timeoutEvent("device.install.timeout", 180)
                BLEManager.connectGatt(baseContext, args)
            }
        }
    }

    /**
     * Declares the camera to the site through deviceInstall, using the mac read from the
     * advertised name or from the arguments. Only after the call succeeds does it arm the
     * 180-second install timeout and connect GATT to the stored device. Without a current site or
     * mac nothing is sent and no connection is made.
     */
    private fun preInstallDeviceSite() {
        if (!getArguments().wifiChangeMode) {
            LorvivikProtect.getCurrentSite()?.let { site ->
                state.mac?.let { mac ->
                    state.setLoading(true).invalidate()
                    LorvivikProtect.getApi().user
                        .deviceInstall(site.siteId, "sp_outdoor_cam1", mac, 300)
                        .subscribe(object : ApiCallback<Any>() {
                            override fun getTag(): String = "InstallService"

                            override fun onApiSuccess(t: Any) {
                                clearTimeoutEvents()
                                timeoutEvent("device.install.timeout", 180)
                                state.deviceBLE?.let { BLEManager.connectGatt(baseContext, it) }
                            }

                            override fun onApiError(ex: ApiException) {
                                state.setLoading(false).invalidate()
                                MessageOneShot.fire(ex)
                            }

                            override fun onApiLoading(loading: Boolean) {
                                state.setLoading(loading).invalidate()
                            }
                        })
                }
            }
        }
    }

    /**
     * Replaces the candidate list and shows the camera list page 50. The unchecked cast does not
     * check the element types.
     */
    @Suppress("UNCHECKED_CAST")
    fun setBleDeviceListAndChoose(args: Any?) {
        (args as? List<BluetoothDevice>)?.let { devices ->
            state.deviceBLEList.clear()
            state.deviceBLEList.addAll(devices)
            state.invalidate()
            switchStep(50)
        }
    }

    /**
     * Keeps only WifiScanResultBLE entries from the payload and moves to the camera's Wi-Fi list
     * on step 60; a payload that is not a list is ignored.
     */
    @Suppress("UNCHECKED_CAST")
    fun exportWifiBLEScanResultsToState(args: Any?) {
        (args as? List<*>)?.filterIsInstance<WifiScanResultBLE>()?.let { networks ->
            state.setWifiScanBLEList(networks)
            switchStep(60)
        }
    }

    /**
     * Stores the phone's own scan results for step 65 without changing step; entries that are not
     * ScanResult are dropped.
     */
    @Suppress("UNCHECKED_CAST")
    fun exportWifiScanResultsToState(args: Any?) {
        (args as? List<*>)?.filterIsInstance<ScanResult>()?.let { networks ->
            state.setWifiScanList(networks).invalidate()
        }
    }

    /**
     * Starts a phone scan, marks the alternate path and schedules "wifi.scan.request" after 10. On
     * step 65 that event calls this method again, so scanning repeats every 10 while that page is
     * shown.
     */
    fun requestPeriodicalWifiScan() {
        wifiModule.startScan()
        state.isAlternateWay = true
        timeoutEvent("wifi.scan.request", 10)
    }

    /**
     * Network typed in on step 80. The alternate path continues to the QR code instructions 45,
     * and the BLE path to the install step 90.
     */
    private fun addWifiManual(args: Any?) {
        (args as? WifiNetwork)?.let { network ->
            state.selectedWifi = network
            switchStep(if (state.isAlternateWay) 45 else 90)
        }
    }

    /**
     * Same routing as addWifiManual. With no selected network the password is dropped, but the
     * step still changes.
     */
    fun wifiPassword(args: Any?) {
        (args as? String)?.let { password ->
            state.selectedWifi?.password = password
            switchStep(if (state.isAlternateWay) 45 else 90)
        }
    }

    /**
     * The timeout is armed before any check, so without a selected network or BLE device nothing
     * is written and step 90 ends on "device.install.timeout", which leads to 210. The password is
     * always sent through cypherPassword. Raw SSID bytes are sent when present and non-empty;
     * otherwise the SSID text is converted with convertStringToBase64UTF8.
     */
    fun writeSsidOnCamera() {
        timeoutEvent("device.install.timeout", 180)
        state.selectedWifi?.let { wifi ->
            val pwd = com.lorvivik.protect.sdk.Utils.cypherPassword(wifi.password)
            if (state.deviceBLE != null) {
                BLEManager.currentMission = ChangeWifi()
                wifi.ssidBytes?.takeIf { it.isNotEmpty() }?.let { ssidBytes ->
                    BLEManager.uiEvents.onNext(ChangeWifi.SetWifiUIEvent(ssidBytes, pwd))
                } ?: BLEManager.uiEvents.onNext(
                    ChangeWifi.SetWifiUIEvent(
                        com.lorvivik.protect.sdk.Utils.convertStringToBase64UTF8(state.selectedWifi?.ssid),
                        pwd
                    )
                )
            }
        }
    }

    /**
     * Clears any previous QR image so the page shows none until the new bitmap arrives. The SSID
     * has its quotes removed and a null password is sent as an empty string. Without a site or a
     * selected network the flow goes back to the phone Wi-Fi list 65, and "snack.retry" calls this
     * method again.
     */
    fun generateQrCodeBitmap() {
        LorvivikProtect.getCurrentSite()?.let { site ->
            state.selectedWifi?.let { wifi ->
                state.setQrCode(null).invalidate()
                LorvivikProtect.getApi().video
                    .generateQrCode(site.siteId, Utils.removeStringQuotes(wifi.ssid), wifi.password ?: "")
                    .subscribe(object : ApiCallback<Bitmap>() {
                        override fun getTag(): String = "InstallService"

                        override fun onApiSuccess(t: Bitmap) {
                            state.setQrCode(t).invalidate()
                        }

                        override fun onApiError(ex: ApiException) {
                            MessageOneShot.fire(ex)
                        }

                        override fun onApiLoading(loading: Boolean) {
                            state.setLoading(loading).invalidate()
                        }
                    })
            } ?: switchStep(65)
        } ?: switchStep(65)
    }

    /**
     * Takes the device id from a websocket message or a device object; any other payload stores an
     * empty id and still moves to naming step 100.
     */
    fun onLearnOk(args: Any?) {
        state.deviceId = (args as? WsMsg)?.deviceId
            ?: (args as? LorvivikProtectDevice)?.deviceId
            ?: ""
        switchStep(100)
    }

    /**
     * Handles "device.wifi.changed", whose payload is the websocket message's deviceId. In change
     * mode only the device named in the arguments completes the flow, at step 160; other ids are
     * ignored. During an install the id is stored before naming. Empty or non-string payloads do
     * nothing.
     */
    fun installSuccess(args: Any?) {
        (args as? String)?.takeIf { it.isNotEmpty() }?.let { deviceId ->
            if (installArguments.wifiChangeMode) {
                if (installArguments.deviceId == deviceId) {
                    switchStep(160)
                }
            } else {
                state.deviceId = deviceId
                switchStep(100)
            }
        }
    }

    /**
     * The name is stored even when it is empty, but only a non-empty name with a current site
     * sends the label. named is set as soon as the label call succeeds, before the device list
     * reload. If the reload then fails, onRetryName only fetches the list again instead of
     * renaming.
     */
    private fun changeNameAction(args: Any?) {
        (args as? String)?.let { name ->
            state.name = name
            LorvivikProtect.getCurrentSite()?.takeIf { state.name.isNotEmpty() }?.let { currentSite ->
                state.setLoading(true).invalidate()
                LorvivikProtect.getApi().user
                    .deviceChangeSettings(
                        currentSite.siteId,
                        state.deviceId,
                        UpdaterDeviceSettings().setLabel(state.name)
                    )
                    .doOnSuccess { state.named = true }
                    .flatMap {
                        (LorvivikProtect.getApi().user as ApiRequestsUserGaltalor).siteDevices(currentSite.siteId)
                    }
                    .subscribe(object : ApiCallback<LorvivikProtectItems<LorvivikProtectDevice>>() {
                        override fun getTag(): String = "InstallService"

                        override fun onApiSuccess(t: LorvivikProtectItems<LorvivikProtectDevice>) {
                            switchStep(110)
                        }

                        override fun onApiError(ex: ApiException) {
                            state.setLoading(false).invalidate()
                            MessageOneShot.fire(ex)
                        }

                        override fun onApiLoading(loading: Boolean) {
                            state.setLoading(loading).invalidate()
                        }
                    })
            }
        }
    }

    /**
     * Handles "snack.retry" on step 100. When the label was already saved it reloads the site
     * devices and moves to preview 110; otherwise it raises "button.next" with the stored name.
     * The nullable Unit return comes from the let chain.
     */
    private fun onRetryName(): Unit? =
        if (state.named) {
            LorvivikProtect.getCurrentSite()?.siteId?.let { siteId ->
                fetchSiteDevices(siteId, { switchStep(110) }, { it.printStackTrace() })
            }
        } else {
            fireEvent("button.next", state.name)
            Unit
        }

    /**
     * Matches the site country against CountryCode enum names: "FR" picks the French help string,
     * while "fr" or an unlisted country falls to the no-country string.
     */
    fun callForHelp() {
        when (LorvivikProtect.getCurrentSite().country) {
            CountryCode.GB.name -> contactCustomerService(getString(R.string.install_camera_error_unknown_uk))
            CountryCode.FR.name -> contactCustomerService(getString(R.string.install_camera_error_unknown_fr))
            CountryCode.ES.name -> contactCustomerService(getString(R.string.install_camera_error_unknown_es))
            CountryCode.NL.name -> contactCustomerService(getString(R.string.install_camera_error_unknown_nl))
            CountryCode.BE.name -> contactCustomerService(getString(R.string.install_camera_error_unknown_be))
            CountryCode.DE.name -> contactCustomerService(getString(R.string.install_camera_error_unknown_de))
            CountryCode.CH.name -> contactCustomerService(getString(R.string.install_camera_error_unknown_ch))
            CountryCode.IT.name -> contactCustomerService(getString(R.string.install_camera_error_unknown_it))
            else -> contactCustomerService(getString(R.string.install_camera_error_unknown_nocountry))
        }
    }

    // =========
    // = Steps =
    // =========
    override fun buildSteps(): List<InstallStep> {

        // Step numbers are identifiers, not an order. The flow follows only the switchStep and
        // jumpToStep targets, starting from getFirstStep. Lambda handlers call switchStep
        // directly, while jumpToStep supplies a ready-made action.
        return InstallStepBuilder
            .start()

            .step(10, PAGE_START)
            .on("permission.denied") {
                // A refused permission takes the alternate path to step 15.
                state.isAlternateWay = true
                switchStep(15)
            }
            .on(EVENT_CHECK_PERMISSIONS, "permission.granted") { checkLocation(it) }
            .on("button.next") { switchStep(if (state.isAlternateWay) 15 else 20) }

            .step(15, PAGE_PERMISSION_REFUSED)
            .onStepBegin { state.isAlternateWay = false }
            .on("button.no") {
                state.isAlternateWay = true
                if (installArguments.wifiChangeMode) {
                    switchStep(245)
                } else {
                    switchStep(20)
                }
            }
            .on(EVENT_CHECK_PERMISSIONS, "permission.granted") { checkLocation(it) }
            .on("button.next") {
                if (installArguments.wifiChangeMode) {
                    switchStep(30)
                } else {
                    switchStep(20)
                }
            }

            .step(20, PAGE_SETUP)
            .on("button.next") { switchStep(30) }
            .on("button.help", goToUrl(getString(R.string.install_soc_start_download_userguide_link)))

            .step(30, PAGE_LED)
            .on("button.yes") { switchStep(if (state.isAlternateWay) 65 else 40) }
            .on("button.no", jumpToStep(220))

            .step(240, PAGE_RESET)
            .on("permission.denied") {
                state.isAlternateWay = true
                switchStep(245)
            }
            .on("button.check.permissions", "permission.granted") { checkLocation(it) }
            .on("button.next", "snack.retry") { resetSoc() }
            .on("ble.connection.ready") { state.setLoading(false).invalidate() }
            .on("ble.reset.ok") { forceGattDisconnection() }
            .on("ble.reset.timeout", jumpToStep(270))

            .step(245, PAGE_RESET_PICOT)
            .on("button.next") { switchStep(40) }

            .step(40, PAGE_SCAN_BLE)
            .onStepBegin { setupWithBLE() }
            .on("single.device.found") { setAndLaunchSetupBleDevice(it) }
            .on("multiple.device.found") { setBleDeviceListAndChoose(it) }
            .on("no.device.found") {
                state.isAlternateWay = true
                switchStep(65)
            }
            .on("wifi.list.read") { exportWifiBLEScanResultsToState(it) }
            .on("wifi.mac.read") {
                if (it is String) {
                    state.mac = it
                }
            }
            .on("device.install.timeout") { switchStep(210) }
            .on("error.install.device.already_in_use") { switchStep(250) }

            .step(50, PAGE_CAMERA_LIST)
            .on(EVENT_SWIPE_TO_REFRESH) { setupWithBLE() }
            .on("single.device.found") { setAndLaunchSetupBleDevice(it) }
            .on("multiple.device.found") { setBleDeviceListAndChoose(it) }
            .on("no.device.found") {
                state.deviceBLEList.clear()
                state.invalidate()
            }
            .on(EVENT_CAMERA_SELECTED) { setAndLaunchSetupBleDevice(it) }
            .on("error.install.device.already_in_use") { switchStep(250) }
            .on("unexpected.ble.error") { switchStep(210) }
            .on("device.install.timeout") { switchStep(210) }
            .on("wifi.mac.read") {
                if (it is String) {
                    state.mac = it
                }
            }
            .on("wifi.list.read") { exportWifiBLEScanResultsToState(it) }

            .step(60, PAGE_WIFI_LIST_BLE)
            .onStepBegin { clearTimeoutEvents() }
            .on("wifi.scan.request") { state.invalidate() }
            .on("wifi.refresh.list") { }
            .on("list.wifi.choose") {
                // The BLE list hands on the scanned entry: its network is the one of its SSID bytes.
                val network = (it as? WifiScanResultBLE)?.let { scanned -> WifiNetwork(scanned.ssid) } ?: it
                // Payloads other than a network or a BLE scan entry are ignored and the step does
                // not change.
                if (network is WifiNetwork) {
                    state.selectedWifi = network
                    switchStep(70)
                }
            }
            .on("wifi.list.read") { exportWifiBLEScanResultsToState(it) }
            .on("wifi.add.new") { switchStep(80) }

            .step(70, PAGE_WIFI_PASSWORD_BLE)
            .on("button.next") { wifiPassword(it) }
            .on("button.back") { switchStep(60) }

            .step(90, PAGE_INSTALL_BLE)
            .onStepBegin { writeSsidOnCamera() }
            .on(
                arrayOf(
                    "device.install.timeout",
                    "wifi.bad.pwd",
                    "wifi.ssid.down",
                    "wifi.connection.ko",
                    "wifi.wan.ko",
                    "wifi.dhcp.error",
                    "unexpected.ble.error"
                )
            ) { switchStep(210) }
            .on("wifi.return.code", setStatusCodeAction)
            .on("error.install.device.already_in_use") { switchStep(250) }
            .on("wifi.read.success") { }
            .on("device.install.buzzSoc.confirmedBySoc") { onLearnOk(it) }
            .on("device.wifi.changed") { installSuccess(it) }

            .step(65, PAGE_WIFI_LIST)
            .onStepBegin { requestPeriodicalWifiScan() }
            .on("wifi.scan.request") { requestPeriodicalWifiScan() }
            .on("wifi.scan.result") { exportWifiScanResultsToState(it) }
            .on("list.wifi.choose") {
                if (it is WifiNetwork) {
                    state.selectedWifi = it
                    switchStep(75)
                }
            }
            .on("wifi.add.new") { switchStep(80) }

            .step(75, PAGE_WIFI_PASSWORD)
            .on("button.next") { wifiPassword(it) }
            .on("button.back") { switchStep(65) }

            .step(45, PAGE_QR_CODE_HOW_TO)
            .on("button.next") { switchStep(55) }

            .step(55)
            .fragment(PAGE_QR_CODE)
            .onStepBegin { generateQrCodeBitmap() }
            .on("snack.retry") { generateQrCodeBitmap() }
            .on("button.yes") { switchStep(95) }
            .on("button.no") { switchStep(220) }
            .on("learn.ok") { onLearnOk(it) }
            .on("device.wifi.changed") { installSuccess(it) }

            .step(95, PAGE_INSTALL_BLE)
            .onStepBegin(timeoutEventAction("device.install.timeout", 300))
            .on("error.install.device.already_in_use") { switchStep(250) }
            .on("device.install.buzzSoc.confirmedBySoc") { onLearnOk(it) }
            .on("device.wifi.changed") { installSuccess(it) }
            .on("device.install.timeout") { switchStep(210) }

            .step(80, PAGE_WIFI_INFO)
            .on("button.next") { addWifiManual(it) }
            .on("button.back") { switchStep(if (state.isAlternateWay) 65 else 60) }

            .step(160, PAGE_WIFI_CHANGE_SUCCESS)
            .on("button.done", finishInstallation)

            .step(100, PAGE_NAME)
            .on("button.done") { changeNameAction(it) }
            .on("snack.retry") { onRetryName() }

            .step(110, PAGE_PREVIEW)
            .on("button.next") { switchStep(120) }

            .step(120, PAGE_UPDATE)
            .onStepBegin {
                clearTimeoutEvents()
                timeoutEvent("fake.downloadProgress.tick", DELAY_FAKE_PROGRESS_TICK.toInt())
                timeoutEvent("firmware.install.failed", TIMEOUT_FIRMWARE_UPDATE.toInt())
            }
            .on("device.firmware.progress") {
                // The cast throws if the payload is not an Int. Real device progress and fake
                // ticks share this handler, so each tick builds on the latest value.
                val progress = it as Int
                state.firmwareUpdateProgress = progress
                state.invalidate()
            }
            .on("fake.downloadProgress.tick") {
                // Each tick adds 3 below 96 and 1 below 99, then holds. From 0 it takes 32 ticks
                // (160 s) to reach 96 and three more to reach 99 at 175 s.
                if (state.firmwareUpdateProgress < 96) {
                    val progress = state.firmwareUpdateProgress + 3
                    fireEvent("device.firmware.progress", progress)
                } else if (state.firmwareUpdateProgress < 99) {
                    val progress = state.firmwareUpdateProgress + 1
                    fireEvent("device.firmware.progress", progress)
                }
                // The tick re-arms itself every time, even at 99; only "device.firmware.success"
                // or "firmware.install.failed" clears it.
                timeoutEvent("fake.downloadProgress.tick", DELAY_FAKE_PROGRESS_TICK.toInt())
            }
            .on("device.firmware.success") {
                // Clearing the timers stops both the ticks and the 300-second failure timer, so a
                // finished update cannot fail afterwards.
                clearTimeoutEvents()
                state.firmwareUpdateProgress = 100
                state.invalidate()
            }
            .on("firmware.install.failed") {
                clearTimeoutEvents()
                switchStep(260)
            }
            .on("button.next", jumpToStep(STEP_DETECTION))

            .step(STEP_DETECTION, PAGE_DETECTION)
            .on("button.next", jumpToStep(140))

            .step(140, PAGE_TRIGGER)
            .on("button.next", jumpToStep(STEP_LIGHTING))

            .step(STEP_LIGHTING, PAGE_LIGHTING)
            .on("button.done", finishInstallation)


            .step(220, PAGE_CHECK_LED)
            .on("button.no", jumpToStep(230))
            .on("button.yes", jumpToStep(245))

            .step(230, PAGE_NO_LED)
            .on("button.next", jumpToStep(30))

            .step(260, PAGE_UPDATE_FAIL)
            .onStepBegin { clearTimeoutEvents() }
            .on("button.next", jumpToStep(120))

            .step(250, PAGE_ALREADY_INSTALLED)

            .step(280, PAGE_NOT_PROVISIONED)
            .on("button.help") { callForHelp() }

            //shows current error step
            .step(210, PAGE_DIAG_INSTALL_FAILED)
            .on("button.restart", jumpToStep(30))
            .on("button.help", goToUrl(getString(R.string.install_soc_error_cloud_help_link)))

            .step(270, PAGE_RESET_FAILED)
            .on("button.no") {
                // Giving up on the reset switches to the alternate path and page 245;
                // "button.restart" shows the reset page 240 again, where "button.next" retries.
                state.isAlternateWay = true
                switchStep(245)
            }
            .on("button.restart") { switchStep(240) }

            .build()
    }

    /**
     * Change mode opens on the reset page 240; a new install opens on the start page 10.
     */
    override fun getFirstStep(): InstallStep =
        if (getArguments().wifiChangeMode) {
            getStep(240)
        } else {
            getStep(10)
        }

    override fun onInstallStop() {
        super.onInstallStop()
        // Stops any running BLE scan subscription when the installation stops.
        disposables.dispose()
    }

    override fun onWebSocketMessage(wsMsg: WsMsg) {
        super.onWebSocketMessage(wsMsg)

        // Turns websocket keys into step events. Only "device.wifi.ok" forwards just the deviceId,
        // which is the String installSuccess expects; the other two forward the whole message. Any
        // other key is left to the base class.
        when (wsMsg.key) {
            "device.install.buzzSoc.confirmedBySoc" -> {
                fireEvent("device.install.buzzSoc.confirmedBySoc", wsMsg)
            }
            "device.wifi.ok" -> {
                fireEvent("device.wifi.changed", wsMsg.deviceId)

            }
            "device.install.fail.already.installed" -> {
                fireEvent("error.install.device.already_in_use", wsMsg)
            }
        }
    }

    override fun getArguments(): InstallSocArguments = installArguments

    /**
     * A missing argument deviceId becomes an empty string. A null mac makes setupWithBLE scan by
     * FILTER_SOC, and makes resetDevice and resetOnlineSoc go to step 245.
     */
    override fun getInitialState(): InstallSocState = InstallSocState().apply {
        deviceId = getArguments().deviceId ?: ""
        wifiChangeMode = getArguments().wifiChangeMode
        mac = getArguments().mac
    }

    /**
     * Returns the same WifiModule instance that requestPeriodicalWifiScan starts.
     */
    override fun getModulesToAttach(): Array<WifiModule> = arrayOf(wifiModule)
}
