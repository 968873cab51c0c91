/*
 * Runs a step-by-step installation flow for a BLE device, set up as a table of numbered steps.
 * Each step is bound to a page fragment and to handlers keyed by event name. Pages, BLE callbacks,
 * API callbacks, timeouts and websocket messages all feed in through fireEvent or timeoutEvent,
 * and the handlers of the current step move the flow on with switchStep. A normal run goes through
 * permissions, an LED check, a BLE scan, Wi-Fi selection and sending credentials to the device,
 * then naming, an optional firmware update, a detection test and light settings, ending on success
 * or a failure page. The actions share InstallSocV2State (mac, deviceId, selectedWifi,
 * isAlternateWay, loading, progress), and arguments.wifiChangeMode starts the flow on a Wi-Fi
 * reset path; a fallback without BLE passes the Wi-Fi credentials to the device through a
 * generated QR code.
 */
package com.galtalor.android.buzz.activity.installation.socv2

import android.bluetooth.BluetoothDevice
import android.graphics.Bitmap
import android.os.Build
import androidx.appcompat.app.AppCompatDelegate
import app.dispatch2.EventDispatchConsumer
import app.install.callbacks2.InstallSocStepFunction
import com.galtalor.android.buzz.R
import com.galtalor.android.buzz.activity.installation.common.InstallAction
import com.galtalor.android.buzz.activity.installation.common.InstallBLEDeviceService
import com.galtalor.android.buzz.activity.installation.common.InstallStep
import com.galtalor.android.buzz.activity.installation.common.InstallStepBuilder
import com.galtalor.android.buzz.activity.installation.common.MessageOneShot
import com.galtalor.android.buzz.activity.installation.common.MessageSocDetectEvent
import com.galtalor.android.buzz.activity.installation.common.pages.Page_OTAFail
import com.galtalor.android.buzz.activity.installation.socv2.pages.Page001_DiscoverDevice
import com.galtalor.android.buzz.activity.installation.socv2.pages.Page002_DeviceMountedWarning
import com.galtalor.android.buzz.activity.installation.socv2.pages.Page003_LocationPermission
import com.galtalor.android.buzz.activity.installation.socv2.pages.Page004_BleActivation
import com.galtalor.android.buzz.activity.installation.socv2.pages.Page010_SetupLed
import com.galtalor.android.buzz.activity.installation.socv2.pages.Page011_AskLedWink
import com.galtalor.android.buzz.activity.installation.socv2.pages.Page012_ResetSoc
import com.galtalor.android.buzz.activity.installation.socv2.pages.Page013_Troubleshooting
import com.galtalor.android.buzz.activity.installation.socv2.pages.Page020_ScanBle
import com.galtalor.android.buzz.activity.installation.socv2.pages.Page021_SocList
import com.galtalor.android.buzz.activity.installation.socv2.pages.Page030_WifiListBle
import com.galtalor.android.buzz.activity.installation.socv2.pages.Page031_WifiPasswordBle
import com.galtalor.android.buzz.activity.installation.socv2.pages.Page032_WifiOtherBle
import com.galtalor.android.buzz.activity.installation.socv2.pages.Page040_NetworkConnection
import com.galtalor.android.buzz.activity.installation.socv2.pages.Page050_NameAndRoom
import com.galtalor.android.buzz.activity.installation.socv2.pages.Page060_AdjustmentsInfo
import com.galtalor.android.buzz.activity.installation.socv2.pages.Page061_AdjustmentsLive
import com.galtalor.android.buzz.activity.installation.socv2.pages.Page070_OTA
import com.galtalor.android.buzz.activity.installation.socv2.pages.Page080_AskMotionDetection
import com.galtalor.android.buzz.activity.installation.socv2.pages.Page081_MotionDetectionGrid
import com.galtalor.android.buzz.activity.installation.socv2.pages.Page082_TestDetection
import com.galtalor.android.buzz.activity.installation.socv2.pages.Page083_AlarmBannerAdvice
import com.galtalor.android.buzz.activity.installation.socv2.pages.Page084_AskLightSetup
import com.galtalor.android.buzz.activity.installation.socv2.pages.Page085_LightSettings
import com.galtalor.android.buzz.activity.installation.socv2.pages.Page090_InstallSuccess
import com.galtalor.android.buzz.activity.installation.socv2.pages.Page100_InstallFail
import com.galtalor.android.buzz.activity.installation.socv2.pages.Page101_AlreadyInstalled
import com.galtalor.android.buzz.activity.installation.socv2.pages.Page102_NotProvisioned
import com.galtalor.android.buzz.activity.installation.socv2.pages.Page104_NotDetected
import com.galtalor.android.buzz.activity.installation.socv2.pages.Page110_AlternateWayWifi
import com.galtalor.android.buzz.activity.installation.socv2.pages.Page111_AlternateWayInfo
import com.galtalor.android.buzz.activity.installation.socv2.pages.Page112_AlternateWayQrCode
import com.galtalor.android.buzz.activity.installation.socv2.pages.Page120_ResetWifi
import com.galtalor.android.buzz.activity.installation.wifi.WifiNetwork
import com.galtalor.android.buzz.common.ApplicationConfig
import com.galtalor.android.buzz.common.ble.BLEManager
import com.galtalor.android.buzz.common.ble.UIEvent
import com.galtalor.android.buzz.common.ble.setup.ChangeWifi
import com.galtalor.android.buzz.common.ble.setup.DeviceState
import com.galtalor.android.buzz.common.ble.setup.NoMission
import com.galtalor.android.buzz.common.ble.setup.Reset
import com.galtalor.android.buzz.common.ble.setup.ScanWifiLegacy
import com.neovisionaries.i18n.CountryCode
import com.lorvivik.protect.sdk.ApiCallback
import com.lorvivik.protect.sdk.ApiRequestsUserGaltalor
import com.lorvivik.protect.sdk.ServiceBoundApiCallback
import com.lorvivik.protect.sdk.LorvivikProtect
import com.lorvivik.protect.sdk.Utils
import com.lorvivik.protect.sdk.model.LorvivikProtectDevice
import com.lorvivik.protect.sdk.model.LorvivikProtectItems
import com.lorvivik.protect.sdk.model.UpdaterDeviceSettings
import com.lorvivik.protect.sdk.model.api.exception.ApiException
import com.lorvivik.protect.sdk.model.websocket.WsMsg
import com.lorvivik.protect.sdk.model.websocket.WsMsgFirmwareUpdate
import io.reactivex.rxjava3.disposables.CompositeDisposable
import java.util.Timer
import java.util.TimerTask

/**
 * Typed on InstallSocV2State and InstallSocV2Arguments, so state and arguments in every action
 * below are instances of these two classes.
 */
class InstallSocV2Service : InstallBLEDeviceService<InstallSocV2State, InstallSocV2Arguments>("InstallSocV2Service") {

    /**
     * Event keys here are matched by exact string both where they are raised (fireEvent,
     * timeoutEvent, onWebSocketMessage) and where buildSteps binds them, so a renamed key must be
     * changed on both sides.
     */
    companion object {
        /**
         * The only entry getBleFilterArray returns, so BLE scans of this flow are filtered on this
         * single value.
         */
        const val FILTER_SOC = "Lorvivik Outdoor"

        const val EVENT_BUTTON_DOWNLOAD_INSTRUCTIONS = "button.download"
        const val EVENT_BUTTON_CONTACT_CUSTOMER_SERVICE = "button.contact.customer.service"
        const val EVENT_BUTTON_ALTERNATIVE_WAY = "install.button.alternative.way"
        const val EVENT_BUTTON_CHANGE_NETWORK = "install.button.change.network"
        /**
         * Events of the device list page (step 21): a refresh reruns launchAction, and a selection
         * runs setAndLaunchSetupBleDevice with the chosen entry as the event value.
         */
        const val EVENT_SWIPE_TO_REFRESH = "soc.scan.refresh"
        const val EVENT_SOC_SELECTED = "soc.scan.selected"
        const val EVENT_INSTALL_FAIL = "install.device.fail"
        const val EVENT_WS_TEST_SOC_START = "test.soc.start"
        const val EVENT_WS_TEST_SOC_STOP = "test.soc.stop"
        const val EVENT_WS_TEST_SOC_EVENT = "test.soc.event"
        /**
         * Raised by nameDeviceAction only after the label update succeeds; step 50 moves to step
         * 60 on it.
         */
        const val EVENT_NAME_CHANGED = "name.changed"
        const val EVENT_MOTION_GRID = "soc.motion.grid"
        /**
         * Raised by extendDetectionAction after each extend request, whichever way the request
         * ends, and bound to that same action on step 82, so the extension keeps repeating while
         * that step is active.
         */
        const val EVENT_TIMEOUT_EXTEND_SOC_TESTING = "testing.extend"
        const val EVENT_QR_CODE_ERROR = "qr.code.error"
        /**
         * Raised when deviceInstall fails with error.notFound.deviceAuth; steps 20 and 21 route it
         * to the not-provisioned page (step 102).
         */
        const val EVENT_DEVICE_NOT_PROVISIONNED = "device.not.provisionned"

        /**
         * Delay for firmware.install.failed during step 70; it is armed when the server accepts
         * the update and armed again on every progress message.
         */
        const val TIMEOUT_FIRMWARE_UPDATE = 300
        /**
         * Delay before the synthetic button.next after a finished firmware update, so step 70
         * moves on to step 80 without a tap.
         */
        const val TIMEOUT_FIRMWARE_UPDATE_FINISHED = 1
        /**
         * Milliseconds, as java.util.Timer takes them, so resetSoc waits 15 seconds after a
         * successful server reset before returning to step 10.
         */
        const val TIMEOUT_WAITING_REBOOT_SOC = 15_000L

        /**
         * Page fragment per step; the number in each class name matches the step buildSteps binds
         * it to, except OTA_FAIL_PAGE, which buildSteps binds to step 103.
         */
        @JvmField val DISCOVER_DEVICE_PAGE = Page001_DiscoverDevice::class.java
        @JvmField val DEVICE_MOUNTED_WARNING_PAGE = Page002_DeviceMountedWarning::class.java
        @JvmField val LOCATION_PERMISSION_PAGE = Page003_LocationPermission::class.java
        @JvmField val BLE_ACTIVATION_PAGE = Page004_BleActivation::class.java
        @JvmField val SETUP_LED_PAGE = Page010_SetupLed::class.java
        @JvmField val ASK_LED_WINK_PAGE = Page011_AskLedWink::class.java
        @JvmField val RESET_SOC_PAGE = Page012_ResetSoc::class.java
        @JvmField val TROUBLESHOOTING_PAGE = Page013_Troubleshooting::class.java
        @JvmField val SCAN_BLE_PAGE = Page020_ScanBle::class.java
        @JvmField val SOC_LIST_PAGE = Page021_SocList::class.java
        @JvmField val WIFI_LIST_BLE_PAGE = Page030_WifiListBle::class.java
        @JvmField val WIFI_PASSWORD_BLE_PAGE = Page031_WifiPasswordBle::class.java
        @JvmField val WIFI_OTHER_BLE_PAGE = Page032_WifiOtherBle::class.java
        @JvmField val NETWORK_CONNECTION_PAGE = Page040_NetworkConnection::class.java
        @JvmField val NAME_AND_ROOM_PAGE = Page050_NameAndRoom::class.java
        @JvmField val ADJUSTMENTS_INFO_PAGE = Page060_AdjustmentsInfo::class.java
        @JvmField val ADJUSTMENTS_LIVE_PAGE = Page061_AdjustmentsLive::class.java
        @JvmField val OTA_PAGE = Page070_OTA::class.java
        @JvmField val ASK_MOTION_DETECTION_PAGE = Page080_AskMotionDetection::class.java
        @JvmField val MOTION_DETECTION_GRID_PAGE = Page081_MotionDetectionGrid::class.java
        @JvmField val TEST_DETECTION_PAGE = Page082_TestDetection::class.java
        @JvmField val ALARM_BANNER_ADVICE_PAGE = Page083_AlarmBannerAdvice::class.java
        @JvmField val ASK_LIGHT_SETUP_PAGE = Page084_AskLightSetup::class.java
        @JvmField val LIGHT_SETTINGS_PAGE = Page085_LightSettings::class.java
        @JvmField val INSTALL_SUCCESS_PAGE = Page090_InstallSuccess::class.java
        @JvmField val INSTALL_FAIL_PAGE = Page100_InstallFail::class.java
        @JvmField val ALREADY_INSTALLED_PAGE = Page101_AlreadyInstalled::class.java
        @JvmField val NOT_PROVISIONED_PAGE = Page102_NotProvisioned::class.java
        @JvmField val OTA_FAIL_PAGE = Page_OTAFail::class.java
        @JvmField val NOT_DETECTED_PAGE = Page104_NotDetected::class.java
        @JvmField val ALTERNATE_WAY_WIFI_PAGE = Page110_AlternateWayWifi::class.java
        @JvmField val ALTERNATE_WAY_INFO_PAGE = Page111_AlternateWayInfo::class.java
        @JvmField val ALTERNATE_WAY_QR_CODE_PAGE = Page112_AlternateWayQrCode::class.java
        @JvmField val RESET_WIFI_PAGE = Page120_ResetWifi::class.java
    }

    /**
     * One arguments instance for the service's lifetime; getArguments returns it, and
     * installSuccessAction writes the confirmed deviceId back into it.
     */
    private val installArguments = InstallSocV2Arguments()

    override fun getArguments(): InstallSocV2Arguments = installArguments
    /**
     * Copies deviceId, wifiChangeMode and mac from the arguments, so a Wi-Fi change run starts
     * with the device it targets already in state.
     */
    override fun getInitialState(): InstallSocV2State {
        return InstallSocV2State().apply {
            deviceId = arguments.deviceId
            wifiChangeMode = arguments.wifiChangeMode
            mac = arguments.mac
        }
    }

    override fun getBleFilterArray(): Array<String> = arrayOf(FILTER_SOC)
    /**
     * Device definition id sent with the MAC when preInstallAction registers the device on the
     * site.
     */
    override fun getDeviceDefId(): String = "sp_outdoor_cam1"
    override fun getMacIndex(): Int = 16
    /**
     * Wi-Fi change runs start on the Wi-Fi reset page (step 120) and a new install on the
     * discovery page (step 1); the retry button of step 100 makes the same choice.
     */
    override fun getFirstStep(): InstallStep = getStep(if (arguments.wifiChangeMode) 120 else 1)
    private val disposables2 = CompositeDisposable()
    override fun getLaunchBleAction(): InstallAction = launchAction

    /**
     * Runs when step 20 begins and on pull-to-refresh in step 21. With a GATT connection already
     * open and a known MAC it only sends ui.led.blinking to the device over the UI event stream;
     * otherwise it runs preRequestBLEScan to look for devices again.
     */
    private val launchAction = object : InstallAction() {
        override fun exec(args: Any?) {
            TAG
            // With a null mac, isNotEmpty gives null, the comparison with true is false, and a new
            // scan starts.
            if (BLEManager.isDeviceConnected() && state.mac?.isNotEmpty() == true) {
                BLEManager.uiEvents.onNext(UIEvent("ui.led.blinking"))
            } else {
                preRequestBLEScan.exec(null)
            }
        }
    }

    /**
     * Step reached after permissions are granted; nothing in this class reassigns it, so it stays
     * the LED page, step 10.
     */
    private var permissionStep = 10
    /**
     * Acts only when args is null or an Int, which is passed on as the second switchStep argument;
     * any other value does nothing. Example: button.next on step 2 calls exec(92), giving
     * switchStep(10, 92), while the step 3 handlers pass null. In Wi-Fi change mode it calls
     * resetSoc instead of moving to step 10.
     */
    private val jumpAfterPermissionAction = object : InstallAction() {
        override fun exec(args: Any?) {
            if (args == null || args is Int) {
                if (state.wifiChangeMode) {
                    resetSoc()
                } else {
                    switchStep(permissionStep, args)
                }
            }
        }
    }

    /**
     * Hands preInstallAction to the base hook; nothing else in this class refers to
     * preInstallAction.
     */
    override val preInstallDeviceSite: InstallAction get() = preInstallAction

    private val preInstallAction = object : InstallAction() {
        override fun exec(args: Any?) {
            // Does nothing in Wi-Fi change mode, without a current site or without a MAC.
            // Otherwise it registers the MAC on the site first, and only once the server accepts
            // it arms the install timeout and opens the GATT connection.
            if (!arguments.wifiChangeMode) {
                LorvivikProtect.getCurrentSite()?.let {
                    TAG
                    // Loading is switched off only in onApiError; on success it stays on for
                    // whatever the following BLE events do.
                    state.setLoading(true).invalidate()

                    state.mac?.let { mac ->
                        LorvivikProtect.getApi().user.deviceInstall(
                            it.siteId,
                            getDeviceDefId(),
                            mac,
                            300
                        ).subscribe(object : ServiceBoundApiCallback<Any>() {
                            override fun getServiceIdentifier(): String = TAG
                            override fun onApiSuccess(o: Any) {
                                // Arms device.install.timeout before the connection attempt; steps
                                // 20 and 21 route it to goToTimeoutErrorAction, step 40 to
                                // timeoutCheckAction.
                                timeoutEvent("device.install.timeout", DELAY_INSTALL_BLE_TIMEOUT)

                                // Without a scanned BLE device in state no connection is
                                // attempted, but the timeout armed above still runs.
                                state.deviceBLE?.let { ble ->
                                    BLEManager.connectGatt(baseContext, ble)
                                }

                            }

                            override fun onApiError(ex: ApiException) {
                                state.setLoading(false).invalidate()

                                // The server error is matched by substring: an in-use device leads
                                // to step 101, a missing device authorisation to step 102, and any
                                // other error fails through goToUnexpectedBleErrorAction, which
                                // disconnects and shows step 100.
                                if (ex.message?.contains("error.install.device.already_in_use") == true) {
                                    fireEvent("error.install.link_two_plus.already_in_use", null)
                                } else if (ex.message?.contains("error.notFound.deviceAuth") == true) {
                                    fireEvent(EVENT_DEVICE_NOT_PROVISIONNED, null)
                                } else {
                                    goToUnexpectedBleErrorAction.exec(null)
                                }
                            }
                        })
                    }
                }
            }
        }
    }

    private val goToTimeoutErrorAction = object : InstallAction() {
        override fun exec(args: Any?) {
            // The status is stored before disconnectAndFailAction runs, so it is already in state
            // when the failure page is shown.
            state.deviceStatus = TIMEOUT_STATUS
            disconnectAndFailAction.exec(null)
        }
    }

    private val goToUnexpectedBleErrorAction = object : InstallAction() {
        override fun exec(args: Any?) {
            state.deviceStatus = UNEXPECTED_ERROR_STATUS
            disconnectAndFailAction.exec(null)
        }
    }

    /**
     * Opens the Wi-Fi entry page of the QR code path (step 110). Every caller has isAlternateWay
     * set, which is what makes wifiSelectAction continue to step 111 instead of step 40.
     */
    private val alternativeWayAction = object : InstallAction() {
        override fun exec(args: Any?) {
            switchStep(110, 92)
        }
    }

    private var disconnectAndFailAction = object : InstallAction() {
        // Forces the GATT link closed before showing the failure page, so the next attempt does
        // not find an open connection left from this one.
        override fun exec(args: Any?) {
            forceBleGattDisconnection.exec(args)
            switchStep(100)
        }
    }

    // Etape 30
    // READ DE LA LISTE
    private val periodicWifiScanAction = object : InstallAction() {
        // Self-repeating scan: each wifi.scan.request asks the device for a fresh list and arms
        // the next request. Once a network is chosen selectedWifi is non-null, so the next request
        // does nothing and the loop ends.
        override fun exec(args: Any?) {
            if (state.selectedWifi == null) {
                requestWifiListRefresh.exec(args)
                timeoutEvent("wifi.scan.request", DELAY_SECONDS_BETWEEN_TWO_WIFI_SCAN_BLE)
            }
        }
    }

    // WRITE PASSWORD
    private var wifiPasswordAction = object : InstallAction() {
        override fun exec(args: Any?) {
            // Only a String is accepted, and an empty one is stored too; it is stored before the
            // switch because step 40 sends the credentials as soon as it begins.
            if (args is String) {
                state.setWifiPassword(args)
                switchStep(40)
            }
        }
    }

    // WRITE WIFI
    private var wifiSelectAction = object : InstallAction() {
        override fun exec(args: Any?) {
            // Used by the manual network page (step 32) and the QR code path's Wi-Fi page (step
            // 110). The new network replaces any earlier choice, and isAlternateWay picks step 111
            // (QR code info) or step 40 (sending over BLE).
            if (args is WifiNetwork) {
                state.selectedWifi = args
                switchStep(if (state.isAlternateWay) 111 else 40, 92)
            }
        }
    }

    // Sends the selected wifi to the device over BLE
    private var installWifiAction = object : InstallAction() {
        // Runs when step 40 begins, reached from the BLE path and from the yes button of step 112.
        // It undoes the light mode forced by qrCodeAction and arms the install timeout. Only when
        // a BLE device is in state does it set a ChangeWifi mission and send the SSID with the
        // cyphered password; otherwise the flow just waits for the websocket confirmation or the
        // timeout.
        override fun exec(args: Any?) {
            disabledForceLightMode()
            timeoutEvent("device.install.timeout", DELAY_INSTALL_BLE_TIMEOUT)

            state.selectedWifi?.let { wifi ->
                val pwdEncrypted = Utils.cypherPassword(wifi.password)
                TAG
                "pwd non encodé non chiffré    : ${wifi.password}"
                TAG
                "pwd encodé chiffré            : $pwdEncrypted"
                TAG

                if (state.deviceBLE != null) {
                    with(BLEManager) {
                        currentMission = ChangeWifi()
                        // Raw SSID bytes are sent when present and non-empty; otherwise the SSID
                        // string of selectedWifi is converted to Base64 UTF-8 and sent in their
                        // place.
                        wifi.ssidBytes?.takeIf { it.isNotEmpty() }?.also {
                            uiEvents.onNext(ChangeWifi.SetWifiUIEvent(it, pwdEncrypted))
                        } ?: run {
                            uiEvents.onNext(ChangeWifi.SetWifiUIEvent(Utils.convertStringToBase64UTF8(state.selectedWifi?.ssid), pwdEncrypted))
                        }
                    }
                }
            }
        }
    }

    private val timeoutCheckAction = object : InstallAction() {
        override fun exec(args: Any?) {
            TAG
            // A timeout is not taken as failure at once: if the device turns out to be installed,
            // device.install.success is fired with it, which installSuccessAction accepts as a
            // LorvivikProtectDevice.
            checkDeviceInstalled({ fireEvent("device.install.success", it) },
                { goToTimeoutErrorAction.exec(null) })
        }
    }

    private val installSuccessAction = object : InstallAction() {
        override fun exec(args: Any?) {
            // Only a WsMsg or a LorvivikProtectDevice updates the id; any other args, such as the id
            // passed with device.wifi.changed, keep state.deviceId as it is.
            if (args is WsMsg) {
                state.deviceId = args.deviceId
            } else if (args is LorvivikProtectDevice) {
                state.deviceId = args.deviceId
            }

            // The id goes back into the arguments before branching, so both paths after this point
            // see the confirmed device.
            arguments.deviceId = state.deviceId
            // A Wi-Fi change ends on the success page (step 90) at once; a new install first
            // reloads the site's devices, and refreshDevices then moves to step 50.
            if (arguments.wifiChangeMode) {
                switchStep(90, 92)
            } else {
                // On refresh les devices pour que l'installedit soit dispo
                refreshDevices()
            }
        }
    }

    private val nameDeviceAction = object : InstallAction() {
        // Only a String label is sent. The flow moves to step 60 only through EVENT_NAME_CHANGED
        // from onApiSuccess, so nothing here changes the step when the update fails.
        override fun exec(args: Any?) {
            if (args is String) {
                LorvivikProtect.getCurrentSite()?.let {
                    LorvivikProtect.getApi().user.deviceChangeSettings(
                        it.siteId, state.deviceId,
                        UpdaterDeviceSettings()
                            .setLabel(args)
                    ).subscribe(object : ApiCallback<Any?>() {

                        override fun onApiSuccess(o: Any?) {
                            fireEvent(EVENT_NAME_CHANGED, null)
                        }

                        override fun onApiLoading(isLoading: Boolean) {
                            state.setLoading(isLoading).invalidate()
                        }

                        override fun getTag(): String = "InstallService"
                    })
                }
            }
        }
    }

    private val startDetectionAction = object : InstallAction() {
        // Runs when step 82 begins. Pending timeouts are cleared first, then the server is asked
        // to start the detection test.
        override fun exec(args: Any?) {
            // Start detection
            LorvivikProtect.getCurrentSite()?.let {
                state.setLoading(true).invalidate()

                // pour éviter que le timeout ou le FailEvent ne s'éxecute
                clearTimeoutEvents()

                (LorvivikProtect.getApi().user as ApiRequestsUserGaltalor).deviceAction(
                    it.siteId, state.deviceId, "test_start"
                ).subscribe(object : ApiCallback<Any>() {

                    override fun onApiSuccess(o: Any) {
                        // Armed only once the server accepts test_start, so a refused request
                        // leaves no timeout pending.
                        timeoutEvent(EVENT_INSTALL_FAIL, 120)
                    }

                    override fun getTag(): String = "InstallService"
                })
            }
        }
    }

    private val extendDetectionAction = object : InstallAction() {
        // Sends test_extend and arms EVENT_TIMEOUT_EXTEND_SOC_TESTING again after both success and
        // error, so one failed request does not stop the repeat.
        override fun exec(args: Any?) {
            // Extend detection
            LorvivikProtect.getCurrentSite()?.let {
                (LorvivikProtect.getApi().user as ApiRequestsUserGaltalor).deviceAction(
                    it.siteId, state.deviceId, "test_extend"
                ).subscribe(object : ApiCallback<Any>() {
                    override fun onApiSuccess(o: Any) {
                        timeoutEvent(
                            EVENT_TIMEOUT_EXTEND_SOC_TESTING,
                            50
                        )
                    }

                    override fun onApiError(ex: ApiException) {
                        timeoutEvent(
                            EVENT_TIMEOUT_EXTEND_SOC_TESTING,
                            50
                        )
                    }

                    override fun getTag(): String = "InstallService"
                })
            }
        }
    }

    private var qrCodeAction = object : InstallAction() {
        // Runs when step 112 begins. It forces light mode, which installWifiAction undoes on step
        // 40, and asks the server for a QR code image built from the site, the selected SSID with
        // its quotes removed and the password, using empty strings for missing values. A missing
        // site or network, or an API error, fires EVENT_QR_CODE_ERROR, which step 112 maps to the
        // manual reset page (step 12).
        override fun exec(args: Any?) {
            forceLightMode()
            LorvivikProtect.getCurrentSite()?.let {
                if (state.selectedWifi != null) {
                    // The old image is cleared first so the page does not keep showing a previous
                    // code while the new one loads.
                    state.setQrCode(null).invalidate()
                    LorvivikProtect.getApi().video.generateQrCode(
                        it.siteId,
                        state.selectedWifi?.ssid?.let { s -> com.galtalor.android.buzz.common.helper.Utils.removeStringQuotes(s) } ?: "",
                        state.selectedWifi?.password ?: ""
                    ).subscribe(object : ServiceBoundApiCallback<Bitmap>() {
                        override fun onApiSuccess(bmp: Bitmap) {
                            state.setQrCode(bmp).invalidate()
                        }

                        override fun getServiceIdentifier(): String = TAG

                        override fun onApiError(ex: ApiException) {
                            fireEvent(EVENT_QR_CODE_ERROR, null)
                        }
                    })
                } else {
                    fireEvent(EVENT_QR_CODE_ERROR, null)
                }
            } ?: run {
                fireEvent(EVENT_QR_CODE_ERROR, null)
            }
        }
    }

    /**
     * Chooses the customer service string by comparing the site's country with CountryCode names;
     * for example a GB site gets install_camera_error_unknown_uk. Any country not listed, or none
     * at all, falls to the no-country string.
     */
    private fun callForHelp() {
        val country = LorvivikProtect.getCurrentSite().country

        when (country) {
            CountryCode.GB.name -> contactCustomerService(getString(R.string.install_camera_error_unknown_uk))
            CountryCode.FR.name -> contactCustomerService(getString(R.string.install_camera_error_unknown_fr))
            CountryCode.ES.name -> contactCustomerService(getString(R.string.install_camera_error_unknown_es))
            CountryCode.NL.name -> contactCustomerService(getString(R.string.install_camera_error_unknown_nl))
            CountryCode.BE.name -> contactCustomerService(getString(R.string.install_camera_error_unknown_be))
            CountryCode.DE.name -> contactCustomerService(getString(R.string.install_camera_error_unknown_de))
            CountryCode.CH.name -> contactCustomerService(getString(R.string.install_camera_error_unknown_ch))
            CountryCode.IT.name -> contactCustomerService(getString(R.string.install_camera_error_unknown_it))
            else -> {
                contactCustomerService(getString(R.string.install_camera_error_unknown_nocountry))
            }
        }
    }

    /**
     * Restores night mode after forceLightMode: with SP branding it follows the system on Android
     * 9 (P) and later and the battery saver before that; without that branding the app stays in
     * light mode. It runs when steps 12 and 40 begin.
     */
    private fun disabledForceLightMode() {
        AppCompatDelegate.setDefaultNightMode(
            when {
                ApplicationConfig.isSPBranding && Build.VERSION.SDK_INT >= Build.VERSION_CODES.P -> AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM
                ApplicationConfig.isSPBranding -> AppCompatDelegate.MODE_NIGHT_AUTO_BATTERY
                else -> AppCompatDelegate.MODE_NIGHT_NO
            }
        )
    }

    /**
     * AppCompatDelegate.setDefaultNightMode applies to the whole app, not only the current page,
     * so light mode stays in force until disabledForceLightMode runs.
     */
    private fun forceLightMode() {
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO)
    }

    /**
     * Reloads the site's devices so the new device can be put in state.installedDevice before the
     * naming page. If no device matches deviceId, installedDevice keeps its earlier value and the
     * flow still goes to step 50; on an API error loading is switched off and the step does not
     * change.
     */
    private fun refreshDevices() {
        LorvivikProtect.getCurrentSite()?.let {
            (LorvivikProtect.getApi().user as ApiRequestsUserGaltalor).siteDevices(it.siteId)
                .subscribe(object : ApiCallback<LorvivikProtectItems<LorvivikProtectDevice>>() {
                    override fun onApiError(ex: ApiException) {
                        state.setLoading(false).invalidate()
                    }

                    override fun onApiSuccess(t: LorvivikProtectItems<LorvivikProtectDevice>) {
                        state.invalidate()
                        t.items.firstOrNull { device -> device.deviceId == state.deviceId }
                            ?.let { d -> state.installedDevice = d }
                        switchStep(50, 92)
                    }
                })
        }
    }

    private fun resetSoc() {
        // Picks how to clear the device's Wi-Fi. An online device in the site's list with a known
        // MAC is reset through the server; an online one without a MAC leads to the manual reset
        // page (step 12); an offline device, or one not in the list, is reset over BLE through
        // startBleReset.
        LorvivikProtect.getCurrentSite().getDevice(state.deviceId)?.let {
            if (it.status.isOnline) {
                LorvivikProtect.getCurrentSite()?.let { site ->
                    if (state.mac != null) {
                        (LorvivikProtect.getApi().user as ApiRequestsUserGaltalor).resetWifi(
                            site.siteId, state.deviceId
                        ).subscribe(
                            object : ApiCallback<Any>() {
                                override fun onApiSuccess(t: Any) {
                                    state.setLoading(true).invalidate()

                                    // java.util.Timer runs the task on its own background thread
                                    // after TIMEOUT_WAITING_REBOOT_SOC, then loading is switched
                                    // off and the flow goes to the LED page (step 10).
                                    val timer = Timer()
                                    timer.schedule(object : TimerTask() {
                                        override fun run() {
                                            state.setLoading(false).invalidate()
                                            switchStep(10)
                                        }
                                    }, TIMEOUT_WAITING_REBOOT_SOC)
                                }

                                override fun onApiLoading(loading: Boolean) {
                                    state.setLoading(true).invalidate()
                                }

                                override fun onApiError(ex: ApiException) {
                                    ex.printStackTrace()
                                    state.setLoading(false).invalidate()
                                    MessageOneShot.fire(ex)
                                }

                                override fun getTag(): String {
                                    return "InstallService"
                                }
                            })
                    } else {
                        switchStep(12)
                    }
                }
            } else {
                startBleReset()
            }
        } ?: run {
            // A device missing from the site's device list is reset over BLE as well.
            startBleReset()
        }
    }

    /**
     * Requests a reset key from the server for the device, passes it to EventDispatchConsumer,
     * then turns it through InstallSocStepFunction into the BLE device to reach and a payload
     * string. On success the device is stored and a Reset mission carrying the payload is set, and
     * GATT is opened; step 120 then handles ble.connection.ready and ble.reset.ok. Without a MAC
     * the flow goes to troubleshooting (step 13), on an API error to the LED page (step 10), and
     * without a current site nothing happens.
     */
    fun startBleReset() {
        LorvivikProtect.getCurrentSite()?.let { site ->
            state.mac?.let {
                (LorvivikProtect.getApi().user as ApiRequestsUserGaltalor).reset(
                    site.siteId,
                    state.deviceId,
                    "",
                    ""
                )
                    .doOnSuccess(EventDispatchConsumer(this))
                    .flatMap { key ->
                        @Suppress("UNCHECKED_CAST")
                        InstallSocStepFunction(it, 2).apply(key) as io.reactivex.rxjava3.core.Single<Pair<BluetoothDevice, String>>
                    }
                    .subscribe(object : ApiCallback<Pair<BluetoothDevice, String>>() {
                        override fun onApiSuccess(devicePayload: Pair<BluetoothDevice, String>) {
                            state.deviceBLE = devicePayload.first

                            // The mission is set before connectGatt so it is already in place when
                            // the connection comes up.
                            BLEManager.currentMission = Reset(devicePayload.second)
                            // Earlier timeouts are cleared so that only the reset timeout stays
                            // pending during the BLE reset.
                            clearTimeoutEvents()
                            timeoutEvent("ble.reset.timeout", 180)
                            BLEManager.connectGatt(this@InstallSocV2Service, devicePayload.first)
                        }

                        override fun onApiLoading(loading: Boolean) {
                            state.setLoading(true)
                            state.invalidate()
                        }

                        override fun onApiError(ex: ApiException) {
                            switchStep(10)
                        }

                        override fun getTag(): String {
                            return "InstallService"
                        }
                    })
            } ?: switchStep(13)

        }
    }

    /**
     * Builds a new action on each call. It sends test_stop without waiting for the result and
     * changes step at once, passing 91 as the second switchStep argument for step 100 and 92 for
     * any other step; buildSteps calls it with 83 and 104 only. Without a current site neither the
     * stop request nor the step change happens.
     */
    private fun stopSocTestingThenSwitchStep(step: Int) = object : InstallAction() {
        override fun exec(args: Any?) {
            LorvivikProtect.getCurrentSite()?.let { site ->
                (LorvivikProtect.getApi().user as ApiRequestsUserGaltalor).deviceAction(
                    site.siteId,
                    state.deviceId,
                    "test_stop"
                )
                    .subscribe(object : ApiCallback<Any>() {
                        override fun getTag(): String = "InstallService"
                    })

                switchStep(
                    step,
                    if (step == 100) { 91 } else { 92 }
                )
            }
        }
    }

    /**
     * The base stop runs first, then this class's CompositeDisposable is disposed; RxJava disposes
     * anything added to a disposed CompositeDisposable straight away.
     */
    override fun onInstallStop() {
        super.onInstallStop()
        disposables2.dispose()
    }

    /**
     * Each step call opens a block, and the following on and onStepBegin calls bind to that step
     * until the next step call, so a key such as button.next does different things on different
     * steps. Handlers are InstallAction objects or lambdas that get the event value as it.
     */
    override fun buildSteps(): List<InstallStep> {
        return InstallStepBuilder.start()
            // Se connecter au device via bluetooth
            .step(1, DISCOVER_DEVICE_PAGE)
            .on("button.next", jumpToStep(2))
            .step(2, DEVICE_MOUNTED_WARNING_PAGE)
            .on(
                EVENT_BUTTON_DOWNLOAD_INSTRUCTIONS, goToUrl(
                    getString(R.string.install_soc_start_download_userguide_link)
                )
            )
            .on("button.check.permissions", checkPermissions)
            .on("permission.need.location", jumpToStep(3))
            .on("permission.need.ble", jumpToStep(4))
            .on("permission.granted.ble") { jumpAfterPermissionAction.exec(92) }
            .on("button.next") { jumpAfterPermissionAction.exec(92) }
            // Reset du wifi d'un SOC deja installe
            .step(120, RESET_WIFI_PAGE)
            .on("button.check.permissions", checkPermissions)
            .on("permission.need.location", jumpToStep(3))
            .on("permission.need.ble", jumpToStep(4))
            .on("permission.granted.ble", "button.next") { resetSoc() }
            .on("ble.connection.ready") {
                // Restarts the reset timeout once GATT is up on step 120, so it counts from the
                // connection rather than from the reset request.
                clearTimeoutEvents()
                timeoutEvent("ble.reset.timeout", 180)
            }
            .on("ble.reset.ok") {
                // The event value is compared with DeviceState ids: IDLE or
                // CONNECTION_SCAN_NETWORK mean the reset is done. Any other state raises
                // ble.reset.ok again after a delay of 20, so the check is repeated.
                if (it == DeviceState.IDLE.id || it == DeviceState.CONNECTION_SCAN_NETWORK.id) {
                    // After a reset, the alternate way goes back to the location permission page
                    // (step 3) rather than the LED page.
                    if (state.isAlternateWay) {
                        switchStep(3)
                        return@on
                    }
                    switchStep(10)
                } else {
                    timeoutEvent("ble.reset.ok", 20)
                }
            }
            .step(3, LOCATION_PERMISSION_PAGE)
            .on("permission.button.next", checkBLE)
            .on("permission.button.request.location", requestLocationPermission())
            .on("activation.button.request.location", requestLocationActivation)
            .on("permission.need.ble", jumpToStep(4))
            .on(EVENT_BUTTON_ALTERNATIVE_WAY) {
                // The flag is set before the jump so that, once the LED is confirmed on step 10,
                // the flow takes the QR code path instead of the BLE scan.
                state.isAlternateWay = true
                jumpAfterPermissionAction.exec(null)
            }
            .on("permission.granted.ble") { jumpAfterPermissionAction.exec(null) }
            .step(4, BLE_ACTIVATION_PAGE)
            .on("permission.granted.ble", jumpAfterPermissionAction)
            .on(EVENT_BUTTON_ALTERNATIVE_WAY) {
                state.isAlternateWay = true
                jumpAfterPermissionAction.exec(null)
            }
            .on("error.no.ble.on.mobile", jumpToStep(100))
            .step(10, SETUP_LED_PAGE)
            .on("button.no", jumpToStep(11, 92))
            .on("button.yes") {
                // With isAlternateWay set, the BLE scan is skipped and the user goes to the Wi-Fi
                // entry page of the QR code path (step 110).
                if (state.isAlternateWay) {
                    alternativeWayAction.exec(null)
                } else {
                    switchStep(20, 92)
                }
            }
            .step(11, ASK_LED_WINK_PAGE)
            .on("button.no", jumpToStep(13, 92))
            .on("button.yes", jumpToStep(12, 92))
            .step(12, RESET_SOC_PAGE)
            .onStepBegin { disabledForceLightMode() }
            .on("button.next", jumpToStep(10, 92))

            .step(13, TROUBLESHOOTING_PAGE)
            .on("button.next", jumpToStep(10, 92))
            // Premiere page de scan, si 1 seul soc trouvé, on l'affiche
            // permet de l'appairer via BLE
            .step(20, SCAN_BLE_PAGE)
            .onStepBegin(getLaunchBleAction())
            .on("single.device.found", setAndLaunchSetupBleDevice)
            .on("multiple.device.found", setBleDeviceListAndChoose)
            .on("no.device.found") {
                // When no device is in range the flow falls back to the QR code path instead of
                // failing.
                state.isAlternateWay = true
                alternativeWayAction.exec(null)
            }
            // wifiList READ
            .on("wifi.list.read", exportWifiBLEScanResultsToState)
            .on("wifi.mac.read", setMacAddress)
            .on("go.to.device.list", jumpToStep(21, 92))
            .on("go.to.wifi.list.ble", jumpToStep(30, 92))
            // ERROR ON INSTALL BLE
            // EVENTS Communs
            .on("unexpected.ble.error", goToUnexpectedBleErrorAction)
            .on("device.install.timeout", goToTimeoutErrorAction)
            .on("error.install.link_two_plus.already_in_use", jumpToStep(101))
            .on(EVENT_DEVICE_NOT_PROVISIONNED, jumpToStep(102))
            // Une liste de SOC a été trouvé par BLE, on affiche ..;
            .step(21, SOC_LIST_PAGE)
            // Si un soc est selectionné, on redirige vers l'etape de scan d'appairage ble
            .on(EVENT_SOC_SELECTED, setAndLaunchSetupBleDevice)
            .on(EVENT_SWIPE_TO_REFRESH, getLaunchBleAction())
            // Si un device est automatiquement trouvé, on redirige directement vers l'étape
            // permettant d'encaisser le choix, ainsi, le user ne verra pas une fausse liste
            // de device
            .on("single.device.found", setAndLaunchSetupBleDevice)
            .on("multiple.device.found", setBleDeviceListAndChoose)
            .on("go.to.device.list") { state.invalidate() }
            .on("no.device.found") {
                // Same fallback as on step 20, reached here after a pull-to-refresh finds nothing.
                state.isAlternateWay = true
                alternativeWayAction.exec(null)
            }
            .on("go.to.wifi.list.ble", jumpToStep(30, 92))
            .on("device.install.timeout", goToTimeoutErrorAction)
            // wifiList READ
            .on("wifi.list.read", exportWifiBLEScanResultsToState)
            .on("wifi.mac.read", setMacAddress)
            .on("unexpected.ble.error", goToUnexpectedBleErrorAction)
            .on("error.install.link_two_plus.already_in_use", jumpToStep(101))
            .on(EVENT_DEVICE_NOT_PROVISIONNED, jumpToStep(102))
            // Liste des wifi trouvés par le SOC
            .step(30, WIFI_LIST_BLE_PAGE)
            // Les que l'étape est visible, on met en place un scan des wifi automatique pour
            // enrichir la liste pour l'utilisateur !
            .onStepBegin {
                // Install a scan wifi mission on the device
                // without that, you cannot trust the soc and request the wifi list
                BLEManager.currentMission = bleMissionScanWifi()
                // Arms the first wifi.scan.request; periodicWifiScanAction then arms each next one
                // until a network is chosen.
                timeoutEvent("wifi.scan.request", DELAY_SECONDS_BETWEEN_TWO_WIFI_SCAN_BLE)
            }
            // EVENT SCAN WIFI définissant les actions a effectuer une fois que le device a fini
            // de scanner
            .on("wifi.scan.request", periodicWifiScanAction)
            // event déclenché au changement de notre liste wifi (en plus de l'étape de start)
            .on("wifi.refresh.list", requestWifiListRefresh)
            .on("list.wifi.choose", chooseWifiFromScanBLE)
            .on("wifi.password.ble", jumpToStep(31, 92))
            // EVENT FLOW BLE SPECIFIC, si la fonction rappelle la page alors on met à jour la
            // liste
            .on("wifi.list.read", refreshWifiList)
            .on("wifi.add.new", jumpToStep(32, 92))
            .on("unexpected.ble.error", goToUnexpectedBleErrorAction)
            .step(31, WIFI_PASSWORD_BLE_PAGE)
            .on("button.next", wifiPasswordAction)
            .on("button.back", jumpToStep(30, 93))
            .on("unexpected.ble.error", goToUnexpectedBleErrorAction)
            .step(32, WIFI_OTHER_BLE_PAGE)
            .on("button.next", wifiSelectAction)
            .on("unexpected.ble.error", goToUnexpectedBleErrorAction)
            .on("button.back") { switchStep(30, 93) }
            .step(40, NETWORK_CONNECTION_PAGE)
            .onStepBegin(installWifiAction)
            .on("unexpected.ble.error", goToUnexpectedBleErrorAction)
            // Si le soc ne se connecte assez vite après l'envoi du wifi => on cancel et on vérifie
            // si le device est installé ou pas
            .on("device.install.timeout", timeoutCheckAction)
            .on(
                arrayOf(
                    "wifi.bad.pwd",
                    "wifi.ssid.down",
                    "wifi.connection.ko",
                    "wifi.wan.ko",
                    "wifi.dhcp.error"
                )
            ) {
                // Any Wi-Fi failure the device reports ends on the failure page, whose
                // change-network button leads back to the Wi-Fi list (step 30).
                disconnectAndFailAction.exec(null)
                switchStep(100)
            }
            // BLE Errors
            .on("wifi.return.code", setStatusCode)
            // SOC est lié à un autre compte (n'est plus ou n'a jamais été reset)
            .on("error.install.link_two_plus.already_in_use", jumpToStep(101))
            .on("wifi.read.success") { BLEManager.currentMission = NoMission() }
            .on("device.install.success", installSuccessAction)
            .on("device.wifi.changed", installSuccessAction)
            // page suivante LE SOC est installé et actif
            // tout va bien !
            .step(50, NAME_AND_ROOM_PAGE)
            .on("button.next", nameDeviceAction)
            .on(EVENT_NAME_CHANGED, jumpToStep(60, 92))
            .step(60, ADJUSTMENTS_INFO_PAGE)
            .on("button.next", jumpToStep(61, 92))
            .step(61, ADJUSTMENTS_LIVE_PAGE)
            .on("button.next") {
                // The firmware step (70) is offered only when the site's device record says an
                // update is available; a missing site or device goes straight to step 80.
                if (LorvivikProtect.getCurrentSite()
                        ?.getDevice(state.deviceId)
                        ?.isUpdateAvailable == true
                ) {
                    switchStep(70, 92)
                } else switchStep(80, 92)
            }
            .step(70)
            .fragment(OTA_PAGE)
            .onStepBegin {
                // Asks the server to start the update and arms firmware.install.failed only once
                // it accepts; a refused request arms no timeout here.
                LorvivikProtect.getCurrentSite()?.let {
                    (LorvivikProtect.getApi().user as ApiRequestsUserGaltalor).deviceAction(
                        it.siteId, state.deviceId, "firmware_update_start"
                    )
                        .subscribe(object : ApiCallback<Any?>() {
                            override fun onApiSuccess(t: Any?) {
                                timeoutEvent(
                                    "firmware.install.failed",
                                    TIMEOUT_FIRMWARE_UPDATE
                                )
                            }

                            override fun getTag(): String = "InstallService"
                        })
                }
            }
            .on("device.firmware.progress") {
                (it as? WsMsgFirmwareUpdate)?.let { progression ->
                    clearTimeoutEvents()
                    // Clearing and arming again on each progress message means the update fails
                    // only when TIMEOUT_FIRMWARE_UPDATE passes with no progress; a value that is
                    // not a WsMsgFirmwareUpdate is ignored.
                    timeoutEvent("firmware.install.failed", TIMEOUT_FIRMWARE_UPDATE)

                    state.progress = progression.progress
                    // Progress 100 is shown as installing and anything lower as downloading; for
                    // example 42 gives DOWNLOAD and 100 gives INSTALL.
                    if (state.progress == 100) {
                        state.updateStatus = InstallSocV2State.UpdateStatus.INSTALL
                    } else {
                        state.updateStatus = InstallSocV2State.UpdateStatus.DOWNLOAD
                    }
                    state.invalidate()
                }
            }
            .on("device.firmware.success") {
                clearTimeoutEvents()
                state.updateStatus = InstallSocV2State.UpdateStatus.FINISHED
                state.progress = 100
                state.invalidate()
                // The finished state stays on screen for TIMEOUT_FIRMWARE_UPDATE_FINISHED, then
                // the synthetic button.next moves step 70 to step 80.
                timeoutEvent("button.next", TIMEOUT_FIRMWARE_UPDATE_FINISHED)
            }
            .on("firmware.install.failed")
            {
                // soucis avec l'updater
                clearTimeoutEvents()
                // Goes to the OTA failure page (step 103), whose retry returns to step 70; status
                // and progress are reset so the retried update starts at 0 in DOWNLOAD.
                switchStep(103, 91)
                state.updateStatus = InstallSocV2State.UpdateStatus.DOWNLOAD
                state.progress = 0
                state.invalidate()
            }
            .on("button.next", jumpToStep(80, 92))
            .step(80, ASK_MOTION_DETECTION_PAGE)
            .on(
                "button.next",
                jumpToStep(83, 92)
            )
            .on(EVENT_MOTION_GRID, jumpToStep(81, 92))
            .step(81, MOTION_DETECTION_GRID_PAGE)
            .on("button.next", jumpToStep(82, 92))
            .step(82, TEST_DETECTION_PAGE)
            .onStepBegin(startDetectionAction)
            .on(
                EVENT_WS_TEST_SOC_EVENT,
                object : InstallAction() {
                    override fun exec(args: Any?) {
                        // Clears pending timeout events and tells the page through
                        // MessageSocDetectEvent that the device detected motion.
                        clearTimeoutEvents()
                        MessageSocDetectEvent.fire()
                    }
                })
            .on(EVENT_TIMEOUT_EXTEND_SOC_TESTING, extendDetectionAction)
            .on(
                "button.yes",
                stopSocTestingThenSwitchStep(83)
            )
            .on(
                "button.no",
                stopSocTestingThenSwitchStep(104)
            ) // Page 104
            .step(83, ALARM_BANNER_ADVICE_PAGE)
            .on("button.next", jumpToStep(84, 92))
            .step(84, ASK_LIGHT_SETUP_PAGE)
            .on("button.yes", jumpToStep(85, 92))
            .on(
                "button.no",
                jumpToStep(90, 92)
            )
            .step(85, LIGHT_SETTINGS_PAGE)
            .on(
                "button.next",
                jumpToStep(90, 92)
            )
            .step(110, ALTERNATE_WAY_WIFI_PAGE)
            .on("button.next", wifiSelectAction)
            .step(111, ALTERNATE_WAY_INFO_PAGE)
            .on("button.next", jumpToStep(112))
            .step(112, ALTERNATE_WAY_QR_CODE_PAGE)
            .onStepBegin(qrCodeAction)
            .on(
                EVENT_QR_CODE_ERROR,
                jumpToStep(12, 92)
            )
            .on(
                "button.no",
                jumpToStep(12, 92)
            ) // Page 12
            .on(
                "button.yes",
                jumpToStep(40, 92)
            )
            .step(90, INSTALL_SUCCESS_PAGE)
            .on("button.done", finishInstallation)
            .step(101, ALREADY_INSTALLED_PAGE)
            .step(102, NOT_PROVISIONED_PAGE)
            .on(EVENT_BUTTON_CONTACT_CUSTOMER_SERVICE) { callForHelp() }
            .step(103, OTA_FAIL_PAGE)
            .on("button.retry", jumpToStep(70))
            .step(104, NOT_DETECTED_PAGE)
            .on("button.retry", jumpToStep(82, 92))
            .on("button.next", jumpToStep(83, 92))
            // Page fail
            .step(100, INSTALL_FAIL_PAGE)
            .on("button.retry", jumpToStep(if (arguments.wifiChangeMode) 120 else 1))
            .on(EVENT_BUTTON_ALTERNATIVE_WAY) {
                // From the failure page the user can switch to the QR code path at any time.
                state.isAlternateWay = true
                alternativeWayAction.exec(null)
            }
            .on(EVENT_BUTTON_CHANGE_NETWORK, jumpToStep(30))
            .build()
    }

    /**
     * Returns a new ScanWifiLegacy on each call; step 30 sets it as the current BLE mission when
     * the step begins.
     */
    override fun bleMissionScanWifi(): ScanWifiLegacy {
        return ScanWifiLegacy()
    }

    /**
     * Runs the base handler first, then maps server push keys to flow events. The install
     * confirmation passes the whole WsMsg so installSuccessAction can read deviceId from it. The
     * already-installed key raises the event that steps 20, 21 and 40 send to step 101. Keys not
     * listed are left to the base handler alone.
     */
    override fun onWebSocketMessage(wsMsg: WsMsg) {
        super.onWebSocketMessage(wsMsg)

        when (wsMsg.key) {
            "device.install.buzzSoc.confirmedBySoc" -> {
                fireEvent("device.install.success", wsMsg)
            }

            "device.install.fail.already.installed" -> {
                fireEvent(
                    "error.install.link_two_plus.already_in_use",
                    wsMsg
                )
            }

            "device.wifi.ok" -> {
                fireEvent("device.wifi.changed", wsMsg.deviceId)
            }

            "detection.test.start" -> {
                fireEvent(EVENT_WS_TEST_SOC_START, null)
            }

            "detection.test.seen" -> {
                // Each seen event reaches the EVENT_WS_TEST_SOC_EVENT handler of step 82.
                fireEvent(EVENT_WS_TEST_SOC_EVENT, null)
            }

            "detection.test.stop" -> {
                fireEvent(EVENT_WS_TEST_SOC_STOP, null)
            }
        }
    }
}
