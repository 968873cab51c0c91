/*
 * Runs the camera install as a table of steps built in buildSteps. Each step names its page and
 * maps events to actions or jumps, and its begin actions start the BLE scan, the QR code request
 * or the install. The shared state carries the found device, MAC, chosen network, progress, ids
 * and name between steps, and changes are published to the pages with invalidate. Timeouts armed
 * with timeoutEvent are cleared when the camera answers or at failure pages, so a silent camera
 * ends at a failure or diagnosis page. onWebSocketMessage turns websocket messages into events,
 * and disposables holds the BLE scan until onInstallStop.
 */
package com.galtalor.android.buzz.activity.installation.camera

import android.app.Activity
import android.bluetooth.BluetoothDevice
import android.graphics.Bitmap
import app.installation.DeviceSearchConsumer
import com.galtalor.android.buzz.R
import com.galtalor.android.buzz.activity.dashboard.myinstallation.DeviceSettingsGaltalorCameraDetectionFragment
import com.galtalor.android.buzz.activity.installation.camera.pages.Page001_Setup
import com.galtalor.android.buzz.activity.installation.camera.pages.Page010_Sticker
import com.galtalor.android.buzz.activity.installation.camera.pages.Page020_Plug
import com.galtalor.android.buzz.activity.installation.camera.pages.Page026_CameraList
import com.galtalor.android.buzz.activity.installation.camera.pages.Page035_WifiList
import com.galtalor.android.buzz.activity.installation.camera.pages.Page040_WifiInfo
import com.galtalor.android.buzz.activity.installation.camera.pages.Page060_QrCodeHowTo
import com.galtalor.android.buzz.activity.installation.camera.pages.Page070_QrCode
import com.galtalor.android.buzz.activity.installation.camera.pages.Page080_Install
import com.galtalor.android.buzz.activity.installation.camera.pages.Page090_InstallDownloadFw
import com.galtalor.android.buzz.activity.installation.camera.pages.Page100_InstallUpgradeFw
import com.galtalor.android.buzz.activity.installation.camera.pages.Page110_Preview
import com.galtalor.android.buzz.activity.installation.camera.pages.Page120_Name
import com.galtalor.android.buzz.activity.installation.camera.pages.Page125_Live
import com.galtalor.android.buzz.activity.installation.camera.pages.Page130_UpgradeFwFail
import com.galtalor.android.buzz.activity.installation.camera.pages.PageAlreadyInstalled
import com.galtalor.android.buzz.activity.installation.camera.pages.PageCamera_Advice
import com.galtalor.android.buzz.activity.installation.camera.pages.PageDiagnosticInstallFail
import com.galtalor.android.buzz.activity.installation.camera.pages.PageDiagnosticLed
import com.galtalor.android.buzz.activity.installation.camera.pages.PageDiagnosticPlug
import com.galtalor.android.buzz.activity.installation.camera.pages.PageDiagnosticReset
import com.galtalor.android.buzz.activity.installation.camera.pages.PageInstallBleFail
import com.galtalor.android.buzz.activity.installation.camera.pages.PageNotProvisioned
import com.galtalor.android.buzz.activity.installation.camera.pages.PagePermissionRefused
import com.galtalor.android.buzz.activity.installation.common.InstallAction
import com.galtalor.android.buzz.activity.installation.common.InstallBLEDeviceService
import com.galtalor.android.buzz.activity.installation.common.InstallStep
import com.galtalor.android.buzz.activity.installation.common.InstallStepBuilder
import com.galtalor.android.buzz.activity.installation.common.MessageOneShot
import com.galtalor.android.buzz.activity.installation.wifi.WifiNetwork
import com.galtalor.android.buzz.common.ble.BLEManager
import com.galtalor.android.buzz.common.ble.BLEUtils
import com.galtalor.android.buzz.common.ble.ScanError
import com.galtalor.android.buzz.common.ble.setup.BLESetupMission
import com.galtalor.android.buzz.common.ble.setup.ChangeWifi
import com.galtalor.android.buzz.common.ble.setup.DeviceState
import com.galtalor.android.buzz.common.ble.setup.ScanWifi
import com.galtalor.android.buzz.common.helper.Utils
import com.lorvivik.protect.sdk.ApiCallback
import com.lorvivik.protect.sdk.ApiRequestsUserGaltalor
import com.lorvivik.protect.sdk.LorvivikProtect
import com.lorvivik.protect.sdk.model.UpdaterDeviceSettings
import com.lorvivik.protect.sdk.model.api.exception.ApiException
import com.lorvivik.protect.sdk.model.websocket.WsMsg
import com.lorvivik.protect.sdk.model.websocket.WsMsgFirmwareUpdate
import io.reactivex.rxjava3.disposables.CompositeDisposable
import java.lang.ref.WeakReference

/**
 * Install of an indoor camera (or change of its Wi-Fi): the camera is found over BLE and given the
 * home network over BLE; when it can't be reached that way, it reads the network from a QR code
 * shown on the phone. The server then reports it joining (and updating its firmware) over the
 * websocket; it is named, shown live, and its detection set.
 */
class InstallCameraService : InstallBLEDeviceService<InstallCameraState, InstallCameraArguments>("InstallCameraService") {

    companion object {
        /**
         * This is the scan filter for a new install. A Wi-Fi change with a known MAC filters on
         * that MAC instead (see scanCameras).
         */
        const val FILTER_CAMERA = "Lorvivik Indoor"
        const val DEVICE_DEFINITION_ID = "sp_indoor_cam1"

        const val EVENT_CAMERA_SELECTED = "camera.scan.selected"
        const val EVENT_FAKE_PROGRESS_TICK = "fake.progress.tick"

        // In seconds.
        const val TIMEOUT_INSTALL = 300
        /**
         * A tick every 3 seconds adds 4 points, so the bar reaches its cap of 90 after 23 ticks,
         * about 69 seconds, well within the 300-second install timeout.
         */
        const val DELAY_FAKE_PROGRESS_TICK = 3

        /**
         * Step ids also appear as plain numbers in buildSteps. Their order doesn't set the flow:
         * STEP_PREVIEW (110) comes after STEP_NAME (120).
         */
        const val STEP_SETUP = 1
        const val STEP_PLUG = 20
        const val STEP_SCAN = 25
        const val STEP_WIFI_LIST = 35
        const val STEP_WIFI_INFO = 40
        const val STEP_QR_CODE_HOW_TO = 60
        const val STEP_INSTALL = 80
        const val STEP_NAME = 120
        const val STEP_PREVIEW = 110
        const val STEP_BLE_FAIL = 210
    }

    /**
     * Returned by getArguments. getInitialState, getFirstStep and several steps branch on its
     * wifiChangeMode, deviceId and mac.
     */
    private val installArguments = InstallCameraArguments()

    /**
     * Holds the BLE scan subscription. Once disposed in onInstallStop, a CompositeDisposable
     * disposes anything added to it at once.
     */
    private val disposables = CompositeDisposable()

    /**
     * The screen that asked for the permission check, to turn Bluetooth on from it.
     */
    private var permissionActivity: WeakReference<Activity>? = null

    override fun getArguments(): InstallCameraArguments = installArguments

    /**
     * An empty MAC becomes null, which scanCameras and preInstallDeviceSite read as no known MAC.
     */
    override fun getInitialState(): InstallCameraState = InstallCameraState().apply {
        deviceId = installArguments.deviceId
        wifiChangeMode = installArguments.wifiChangeMode
        mac = installArguments.mac.takeIf { it.isNotEmpty() }
    }

    /**
     * A Wi-Fi change starts at the plug page, which checks the permissions itself.
     */
    override fun getFirstStep(): InstallStep = getStep(if (installArguments.wifiChangeMode) STEP_PLUG else STEP_SETUP)

    override fun getDeviceDefId(): String = DEVICE_DEFINITION_ID

    override fun getBleFilterArray(): Array<String> = arrayOf(FILTER_CAMERA)

    override fun getMacIndex(): Int = 15

    override fun bleMissionScanWifi(): BLESetupMission = ScanWifi()

    /**
     * The launch action is the same scan that STEP_SCAN begins with.
     */
    override fun getLaunchBleAction(): InstallAction = scanCameras

    /**
     * Looks for the cameras around; DeviceSearchConsumer reports none, one or several.
     */
    private val scanCameras = object : InstallAction() {
        override fun exec(data: Any?) {
            // If nothing clears this timeout, STEP_SCAN maps EVENT_TIMEOUT_INSTALL to the BLE
            // failure page.
            timeoutEvent(EVENT_TIMEOUT_INSTALL, DELAY_CONNECT_BLE_TIMEOUT)
            // Earlier results are dropped and published before scanning, so the list page starts
            // empty.
            state.deviceBLEList.clear()
            state.isDeviceFound = false
            state.invalidate()
            // A Wi-Fi change with a known MAC scans only for that camera; otherwise any device
            // matching the indoor camera filter is found.
            val filters = if (installArguments.wifiChangeMode && state.mac != null) arrayOf(state.mac!!) else getBleFilterArray()
            try {
                // Repeated sightings of one device are merged by address before each emission
                // reaches DeviceSearchConsumer. The first consumer takes the results and the
                // second takes the errors.
                disposables.add(BLEManager.devicesObservable(filters, DeviceState.IDLE)
                        .map { devices -> devices.distinctBy { it.address } }
                        .subscribe(DeviceSearchConsumer(this@InstallCameraService, 0), DeviceSearchConsumer(this@InstallCameraService, 1)))
            } catch (e: ScanError) {
                // A scan that can't start counts as no device found.
                e.printStackTrace()
                onBLEDeviceNotFound()
            }
        }
    }

    /**
     * A new camera is declared on the site before the phone connects to it; a Wi-Fi change
     * connects at once.
     */
    override val preInstallDeviceSite: InstallAction = object : InstallAction() {
        override fun exec(data: Any?) {
            val site = LorvivikProtect.getCurrentSite()
            val mac = state.mac
            val device = state.deviceBLE
            // Without a site, a MAC or a chosen BLE device, the install can't be declared. The
            // generic BLE error event then leads from STEP_SCAN to the failure page.
            if (site == null || mac == null || device == null) {
                fireEvent("unexpected.ble.error", null)
                return
            }
            (LorvivikProtect.getApi().user as ApiRequestsUserGaltalor)
                    .deviceInstall(site.siteId, DEVICE_DEFINITION_ID, mac, TIMEOUT_INSTALL)
                    .subscribe(object : ApiCallback<Any>() {
                        override fun getTag(): String = "InstallService"

                        override fun onApiSuccess(data: Any?) {
                            // The scan timeout is replaced by the BLE install timeout, which
                            // covers the GATT connection that follows.
                            clearTimeoutEvents()
                            timeoutEvent(EVENT_TIMEOUT_INSTALL, DELAY_INSTALL_BLE_TIMEOUT)
                            BLEManager.connectGatt(baseContext, device)
                        }

                        override fun onApiError(exception: ApiException) {
                            state.setLoading(false).invalidate()
                            // The server's refusal (already installed elsewhere, not provisioned) is its message.
                            when (exception.message) {
                                API_ERROR_ALREADY_INSTALLED -> fireEvent(API_ERROR_ALREADY_INSTALLED, null)
                                API_ERROR_NOT_PROVISIONED -> fireEvent(EVENT_NOT_PROVISIONED, null)
                                else -> MessageOneShot.fire(exception)
                            }
                        }

                        override fun onApiLoading(loading: Boolean) {
                            state.setLoading(loading).invalidate()
                        }
                    })
        }
    }

    /**
     * Gives the camera the chosen network over BLE (its password ciphered), or, on the QR code
     * way, just waits for the camera to report joining.
     */
    private fun startInstall() {
        // Older timeouts are cleared and two are armed: the install timeout, which leads to the
        // diagnosis page 230 if the camera stays silent, and the first fake progress tick.
        clearTimeoutEvents()
        state.currentFakeProgress = 0
        state.invalidate()
        timeoutEvent(EVENT_TIMEOUT_INSTALL, TIMEOUT_INSTALL)
        timeoutEvent(EVENT_FAKE_PROGRESS_TICK, DELAY_FAKE_PROGRESS_TICK)
        // With no network chosen, the timers still run but nothing is sent.
        val wifi = state.selectedWifi ?: return
        // Only the BLE way sends the network. On the QR code way, or with no BLE device, the
        // install waits for the camera to report over the websocket.
        if (!state.isAlternateWay && state.deviceBLE != null) {
            val password = com.lorvivik.protect.sdk.Utils.cypherPassword(wifi.password)
            BLEManager.currentMission = ChangeWifi()
            // The raw SSID bytes are preferred when the scan gave them. Otherwise the SSID text is
            // passed through convertStringToBase64UTF8.
            val ssidBytes = wifi.ssidBytes
            if (ssidBytes != null && ssidBytes.isNotEmpty()) {
                BLEManager.uiEvents.onNext(ChangeWifi.SetWifiUIEvent(ssidBytes, password))
            } else {
                BLEManager.uiEvents.onNext(ChangeWifi.SetWifiUIEvent(
                        com.lorvivik.protect.sdk.Utils.convertStringToBase64UTF8(wifi.ssid), password))
            }
        }
    }

    /**
     * Progress shown while nothing is heard from the camera: 4 points a tick up to 90, never 100.
     */
    private fun fakeProgressTick() {
        // From 88, a tick gives min(90, 92) = 90. At 90 the value stops changing, but the next
        // tick is still armed.
        if (state.currentFakeProgress < 90) {
            state.currentFakeProgress = minOf(90, state.currentFakeProgress + 4)
            state.invalidate()
        }
        timeoutEvent(EVENT_FAKE_PROGRESS_TICK, DELAY_FAKE_PROGRESS_TICK)
    }

    private fun generateQrCode() {
        val site = LorvivikProtect.getCurrentSite()
        val wifi = state.selectedWifi
        // Without a site or a network there is nothing to encode, so the user goes back to
        // entering the network.
        if (site == null || wifi == null) {
            switchStep(STEP_WIFI_INFO)
            return
        }
        // The previous image is cleared first, so a retry doesn't show the old code while the new
        // one loads.
        state.setQrCode(null).invalidate()
        LorvivikProtect.getApi().video
                .generateQrCode(site.siteId, Utils.removeStringQuotes(wifi.ssid), wifi.password ?: "")
                .subscribe(object : ApiCallback<Bitmap>() {
                    override fun getTag(): String = "InstallService"

                    override fun onApiSuccess(data: Bitmap?) {
                        state.setQrCode(data).invalidate()
                    }

                    override fun onApiError(exception: ApiException) {
                        MessageOneShot.fire(exception)
                    }
                })
    }

    /**
     * The camera joined: the server gives its id.
     */
    private fun onCameraInstalled(data: Any?) {
        // The id comes either as a plain string (from device.wifi.changed) or inside a websocket
        // message. With neither, the event is ignored and the timers keep running.
        val deviceId = (data as? String) ?: (data as? WsMsg)?.deviceId
        if (deviceId.isNullOrEmpty()) return
        clearTimeoutEvents()
        // The BLE link is no longer needed once the camera has joined.
        BLEManager.uiEvents.onNext(com.galtalor.android.buzz.common.ble.UIEvent("ui.gatt.disconnect"))
        state.deviceId = deviceId
        // The id is also published to the activity's static field, which the older step fragments
        // read.
        InstallCameraActivity.sDeviceId = deviceId
        // A Wi-Fi change skips naming and goes straight to the preview; a new camera is named
        // first.
        if (installArguments.wifiChangeMode) {
            switchStep(STEP_PREVIEW)
        } else {
            switchStep(STEP_NAME)
        }
    }

    private fun onFirmwareProgress(data: Any?) {
        clearTimeoutEvents()
        // Each progress message restarts the firmware failure timer, so 300 seconds without news
        // during the update leads to step 130.
        timeoutEvent("firmware.install.failed", TIMEOUT_INSTALL)
        (data as? WsMsgFirmwareUpdate)?.let {
            // Progress counts hundredths of a firmware part. With total 3, remaining 2 and
            // progress 50, max is 300 and current is (3 − 2) × 100 + 50 = 150, so the bar shows
            // 50. A total of 0 shows 0 instead of dividing by zero.
            state.progressMax = it.total * 100
            state.progressCurrent = (it.total - it.remaining) * 100 + it.progress
            state.currentFakeProgress = if (state.progressMax > 0) state.progressCurrent * 100 / state.progressMax else 0
        }
        state.invalidate()
    }

    private fun changeName(data: Any?) {
        // A payload that isn't a string, an empty name or a missing site does nothing, and the
        // name page stays.
        val name = data as? String ?: return
        val site = LorvivikProtect.getCurrentSite() ?: return
        if (name.isEmpty()) return
        state.name = name
        InstallCameraActivity.sDeviceName = name
        LorvivikProtect.getApi().user
                .deviceChangeSettings(site.siteId, state.deviceId, UpdaterDeviceSettings().setLabel(name))
                .subscribe(object : ApiCallback<Any>() {
                    override fun getTag(): String = "InstallService"

                    override fun onApiSuccess(data: Any?) {
                        state.named = true
                        // Once the label is saved, the live view page follows.
                        switchStep(125)
                    }

                    override fun onApiError(exception: ApiException) {
                        MessageOneShot.fire(exception)
                    }

                    override fun onApiLoading(loading: Boolean) {
                        state.setLoading(loading).invalidate()
                    }
                })
    }

    private fun enableBluetooth() {
        // Does nothing if no screen was given or if the referenced screen has been collected.
        permissionActivity?.get()?.let { BLEUtils.enableBluetooth(it) }
    }

    private fun checkCameraPermissions(data: Any?) {
        (data as? Activity)?.let { permissionActivity = WeakReference(it) }
        checkPermissions.exec(data)
    }

    private fun callForHelp() {
        contactCustomerService(getString(R.string.install_camera_error_unknown_nocountry))
    }

    override fun onWebSocketMessage(msg: WsMsg) {
        super.onWebSocketMessage(msg)
        // device.wifi.ok is forwarded as device.wifi.changed with the device id, which
        // onCameraInstalled takes as a plain string. An already-installed failure is forwarded
        // with the whole message.
        when (msg.key) {
            "device.wifi.ok" -> fireEvent("device.wifi.changed", msg.deviceId)
            "device.install.fail.already.installed" -> fireEvent(API_ERROR_ALREADY_INSTALLED, msg)
        }
    }

    override fun onInstallStop() {
        super.onInstallStop()
        // Stops the BLE scan when the install stops.
        disposables.dispose()
    }

    override fun buildSteps(): List<InstallStep> {
        // The main path runs setup (1), sticker (10), plug (20), scan (25), Wi-Fi list (35), Wi-Fi
        // info (40) and install (80). If the camera updates, firmware pages 90 and 100 follow.
        // Then come naming (120), live view (125), optional detection settings (140), advice (128)
        // and preview (110). The QR code way goes 40, 60, 70, 80. Scan timeouts and BLE errors
        // lead to 210, an install timeout leads to the diagnosis at 230, and a silent firmware
        // update leads to 130.
        return InstallStepBuilder.start()
                .step(STEP_SETUP, Page001_Setup::class.java)
                .on(EVENT_CHECK_PERMISSIONS) { checkCameraPermissions(it) }
                .on(EVENT_NEED_LOCATION_PERMISSION, requestLocationPermission())
                .on(EVENT_NEED_BLE_ACTIVATION) { enableBluetooth() }
                .on(EVENT_PERMISSION_GRANTED, EVENT_PERMISSION_GRANTED_BLE, jumpToStep(10))
                .on(EVENT_PERMISSION_DENIED, jumpToStep(15))
                .on(EVENT_NOT_PROVISIONED, jumpToStep(200))

                .step(15, PagePermissionRefused::class.java)
                .on(EVENT_CHECK_PERMISSIONS) { checkCameraPermissions(it) }
                .on(EVENT_NEED_LOCATION_PERMISSION, requestLocationPermission())
                .on(EVENT_NEED_BLE_ACTIVATION) { enableBluetooth() }
                .on(EVENT_PERMISSION_GRANTED, EVENT_PERMISSION_GRANTED_BLE) {
                    // After a refusal, a Wi-Fi change goes straight to scanning for its camera,
                    // and a new install resumes at the sticker page.
                    switchStep(if (installArguments.wifiChangeMode) STEP_SCAN else 10)
                }
                .on("install.retry.alternate") {
                    // On the QR code way, the network is entered by hand and then shown as a QR
                    // code instead of being sent over BLE.
                    state.alternateWay = true
                    switchStep(STEP_WIFI_INFO)
                }

                .step(10, Page010_Sticker::class.java)
                .on(EVENT_BUTTON_NEXT, jumpToStep(STEP_PLUG))

                .step(STEP_PLUG, Page020_Plug::class.java)
                .on(EVENT_BUTTON_YES, jumpToStep(STEP_SCAN))
                .on(EVENT_BUTTON_NO, jumpToStep(300))
                .on(EVENT_CHECK_PERMISSIONS) { checkCameraPermissions(it) }
                .on(EVENT_NEED_LOCATION_PERMISSION, requestLocationPermission())
                .on(EVENT_NEED_BLE_ACTIVATION) { enableBluetooth() }
                .on(EVENT_PERMISSION_GRANTED, EVENT_PERMISSION_GRANTED_BLE, jumpToStep(STEP_SCAN))
                .on(EVENT_PERMISSION_DENIED, jumpToStep(15))

                // Looking for the camera over BLE, then the list when several answer.
                .step(STEP_SCAN, Page026_CameraList::class.java)
                .onStepBegin(scanCameras)
                .on(EVENT_BLE_SINGLE_DEVICE_FOUND, setAndLaunchSetupBleDevice)
                .on(EVENT_BLE_MULTIPLE_DEVICE_FOUND, setBleDeviceListAndChoose)
                .on(EVENT_DEVICE_LIST) { state.invalidate() }
                .on(EVENT_CAMERA_SELECTED) {
                    // Only a BluetoothDevice payload starts the setup; other payloads are ignored.
                    if (it is BluetoothDevice) setAndLaunchSetupBleDevice.exec(it)
                }
                .on(EVENT_BLE_NO_DEVICE_FOUND, jumpToStep(STEP_BLE_FAIL))
                .on("wifi.mac.read", setMacAddress)
                .on("wifi.list.read", exportWifiBLEScanResultsToState)
                .on(EVENT_WIFI_LIST_BLE, jumpToStep(STEP_WIFI_LIST))
                .on(EVENT_TIMEOUT_INSTALL, "unexpected.ble.error", jumpToStep(STEP_BLE_FAIL))
                .on(API_ERROR_ALREADY_INSTALLED, jumpToStep(220))
                .on(EVENT_NOT_PROVISIONED, jumpToStep(200))

                .step(STEP_WIFI_LIST, Page035_WifiList::class.java)
                .onStepBegin { clearTimeoutEvents() }
                .on("wifi.refresh.list", requestWifiListRefresh)
                .on("wifi.list.read", refreshWifiList)
                .on("list.wifi.choose", chooseWifiFromScanBLE)
                .on(EVENT_WIFI_PASSWORD_BLE, "wifi.add.new", jumpToStep(STEP_WIFI_INFO))

                .step(STEP_WIFI_INFO, Page040_WifiInfo::class.java)
                .on(EVENT_BUTTON_NEXT) {
                    // A payload that isn't a WifiNetwork leaves the page as it is.
                    if (it is WifiNetwork) {
                        state.selectedWifi = it
                        // The QR code way shows the how-to and the code before the install page.
                        // Otherwise the install page sends the network over BLE.
                        switchStep(if (state.alternateWay) STEP_QR_CODE_HOW_TO else STEP_INSTALL)
                    }
                }
                .on(EVENT_BUTTON_BACK) { switchStep(if (state.alternateWay) STEP_BLE_FAIL else STEP_WIFI_LIST) }

                .step(STEP_QR_CODE_HOW_TO, Page060_QrCodeHowTo::class.java)
                .on(EVENT_BUTTON_NEXT, jumpToStep(70))

                .step(70, Page070_QrCode::class.java)
                .onStepBegin { generateQrCode() }
                .on(EVENT_BUTTON_SNACKBAR_RETRY) { generateQrCode() }
                .on(EVENT_BUTTON_YES, jumpToStep(STEP_INSTALL))
                .on(EVENT_BUTTON_NO, jumpToStep(310))

                // The camera joins the network and the server.
                .step(STEP_INSTALL, Page080_Install::class.java)
                .onStepBegin { startInstall() }
                .on(EVENT_FAKE_PROGRESS_TICK) { fakeProgressTick() }
                .on("wifi.return.code", setStatusCode)
                .on(arrayOf("wifi.bad.pwd", "wifi.ssid.down", "wifi.connection.ko", "wifi.wan.ko", "wifi.dhcp.error", "unexpected.ble.error")) {
                    // Any failure the camera reports, or a BLE error, stops the timers and offers
                    // the retry choices of STEP_BLE_FAIL.
                    clearTimeoutEvents()
                    switchStep(STEP_BLE_FAIL)
                }
                .on(EVENT_WS_DEVICE_LEARN_OK, "device.wifi.changed") { onCameraInstalled(it) }
                .on(EVENT_WS_DEVICE_FIRMWARE_PROGRESS) {
                    // The first firmware progress message moves to the download page, which
                    // handles the later ones.
                    onFirmwareProgress(it)
                    switchStep(90)
                }
                .on(API_ERROR_ALREADY_INSTALLED, jumpToStep(220))
                .on(EVENT_TIMEOUT_INSTALL, jumpToStep(230))

                .step(90, Page090_InstallDownloadFw::class.java)
                .on(EVENT_WS_DEVICE_FIRMWARE_PROGRESS) { onFirmwareProgress(it) }
                .on(EVENT_WS_DEVICE_FIRMWARE_SUCCESS) {
                    // Once the download is done, the failure timer restarts and fake ticks resume
                    // from 0. Step 100 handles no progress messages while the camera installs the
                    // firmware.
                    clearTimeoutEvents()
                    timeoutEvent("firmware.install.failed", TIMEOUT_INSTALL)
                    timeoutEvent(EVENT_FAKE_PROGRESS_TICK, DELAY_FAKE_PROGRESS_TICK)
                    state.currentFakeProgress = 0
                    switchStep(100)
                }
                .on(EVENT_WS_DEVICE_LEARN_OK, "device.wifi.changed") { onCameraInstalled(it) }
                .on("firmware.install.failed", jumpToStep(130))

                // The camera installs its new firmware and restarts.
                .step(100, Page100_InstallUpgradeFw::class.java)
                .on(EVENT_FAKE_PROGRESS_TICK) { fakeProgressTick() }
                .on(EVENT_WS_DEVICE_LEARN_OK, "device.wifi.changed") { onCameraInstalled(it) }
                .on("firmware.install.failed", jumpToStep(130))

                .step(130, Page130_UpgradeFwFail::class.java)
                .onStepBegin { clearTimeoutEvents() }
                .on(EVENT_BUTTON_NEXT, jumpToStep(STEP_PLUG))

                .step(STEP_NAME, Page120_Name::class.java)
                .on(EVENT_BUTTON_DONE) { changeName(it) }

                .step(125, Page125_Live::class.java)
                .on("device.prepare.settings", jumpToStep(140))
                .on(EVENT_BUTTON_NEXT, jumpToStep(128))

                .step(140, DeviceSettingsGaltalorCameraDetectionFragment::class.java)
                .on(EVENT_BUTTON_NEXT, EVENT_BUTTON_DONE, jumpToStep(128))

                .step(128, PageCamera_Advice::class.java)
                .on(EVENT_BUTTON_NEXT, jumpToStep(STEP_PREVIEW))

                .step(STEP_PREVIEW, Page110_Preview::class.java)
                .on(EVENT_BUTTON_DONE, finishInstallation)

                // Errors and diagnosis.
                .step(200, PageNotProvisioned::class.java)
                .on(EVENT_BUTTON_HELP) { callForHelp() }

                .step(STEP_BLE_FAIL, PageInstallBleFail::class.java)
                .onStepBegin { clearTimeoutEvents() }
                .on("install.retry") {
                    // A plain retry goes back to the BLE way and scans again.
                    state.alternateWay = false
                    switchStep(STEP_SCAN)
                }
                .on("install.retry.alternate") {
                    // The alternate retry switches to the QR code way, starting from entering the
                    // network.
                    state.alternateWay = true
                    switchStep(STEP_WIFI_INFO)
                }
                .on("install.change.network", jumpToStep(STEP_WIFI_LIST))
                .on(EVENT_BUTTON_HELP) { callForHelp() }

                .step(220, PageAlreadyInstalled::class.java)

                .step(230, PageDiagnosticInstallFail::class.java)
                .onStepBegin { clearTimeoutEvents() }
                .on(EVENT_BUTTON_YES, jumpToStep(240))
                .on(EVENT_BUTTON_NO, jumpToStep(310))
                .on(EVENT_BUTTON_HELP) { callForHelp() }

                .step(240, PageDiagnosticReset::class.java)
                .on(EVENT_BUTTON_NEXT, jumpToStep(STEP_PLUG))

                .step(300, PageDiagnosticPlug::class.java)
                .on(EVENT_BUTTON_NEXT, jumpToStep(STEP_PLUG))

                .step(310, PageDiagnosticLed::class.java)
                .on(EVENT_BUTTON_YES, jumpToStep(240))
                .on(EVENT_BUTTON_NO, jumpToStep(300))

                .build()
    }
}
