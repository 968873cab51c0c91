/*
 * Drives the guided installation of a Link 2+ device as a table of numbered steps. Each step has a
 * page fragment and handlers keyed by event names. buildSteps wires the path: permission and
 * mounting pages, a BLE scan and device pick, then either Wi-Fi credentials over BLE (steps 30 to
 * 50) or GSM setup (steps 40 to 42), an optional firmware update (60), a GSM service step (70) and
 * a success page, with step 100 catching failures. The actions below read and write the shared
 * state, push missions and UI events to BLEManager, arm timeout events and call the backend API.
 * Web-socket messages from the server are turned into the same events. The wifiChangeMode argument
 * switches to the reset-network steps 200 to 202 and skips the server pre-install call.
 */
package com.galtalor.android.buzz.activity.installation.link2plus

import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import androidx.fragment.app.Fragment
import com.galtalor.android.buzz.R
import com.galtalor.android.buzz.activity.installation.common.InstallAction
import com.galtalor.android.buzz.activity.installation.common.InstallBLEDeviceService
import com.galtalor.android.buzz.activity.installation.common.InstallModule
import com.galtalor.android.buzz.activity.installation.common.InstallStep
import com.galtalor.android.buzz.activity.installation.common.InstallStepBuilder
import com.galtalor.android.buzz.activity.installation.common.MessageStartSirenInstall
import com.galtalor.android.buzz.activity.installation.link2plus.pages.Page001_DiscoverDevice
import com.galtalor.android.buzz.activity.installation.link2plus.pages.Page002_LocationPermission
import com.galtalor.android.buzz.activity.installation.link2plus.pages.Page003_BleActivation
import com.galtalor.android.buzz.activity.installation.link2plus.pages.Page004_WallOrFurniture
import com.galtalor.android.buzz.activity.installation.link2plus.pages.Page005_WallMountingAdvices
import com.galtalor.android.buzz.activity.installation.link2plus.pages.Page006_FurnitureMountingAdvices
import com.galtalor.android.buzz.activity.installation.link2plus.pages.Page007_SetupCheckReady
import com.galtalor.android.buzz.activity.installation.link2plus.pages.Page008_SetupCheckLed
import com.galtalor.android.buzz.activity.installation.link2plus.pages.Page009_SetupCheckBattery
import com.galtalor.android.buzz.activity.installation.link2plus.pages.Page010_SetupCheckPower
import com.galtalor.android.buzz.activity.installation.link2plus.pages.Page011_ScanBLE
import com.galtalor.android.buzz.activity.installation.link2plus.pages.Page013_WifiListBle
import com.galtalor.android.buzz.activity.installation.link2plus.pages.Page014_WifiPasswordBle
import com.galtalor.android.buzz.activity.installation.link2plus.pages.Page015_WifiOtherBle
import com.galtalor.android.buzz.activity.installation.link2plus.pages.Page020_Link2PlusList
import com.galtalor.android.buzz.activity.installation.link2plus.pages.Page030_GsmWarningService
import com.galtalor.android.buzz.activity.installation.link2plus.pages.Page031_GsmCheckNetwork
import com.galtalor.android.buzz.activity.installation.link2plus.pages.Page040_NetworkConnection
import com.galtalor.android.buzz.activity.installation.link2plus.pages.Page060_OTA
import com.galtalor.android.buzz.activity.installation.link2plus.pages.Page070_GsmService
import com.galtalor.android.buzz.activity.installation.link2plus.pages.Page080_Success
import com.galtalor.android.buzz.activity.installation.link2plus.pages.Page100_InstallFail
import com.galtalor.android.buzz.activity.installation.link2plus.pages.Page110_AlreadyInstalled
import com.galtalor.android.buzz.activity.installation.link2plus.pages.Page120_NotProvisionned
import com.galtalor.android.buzz.activity.installation.link2plus.pages.Page200_ResetNetworkAdvices
import com.galtalor.android.buzz.activity.installation.link2plus.pages.Page201_ResetNetworkCheckLed
import com.galtalor.android.buzz.activity.installation.link2plus.pages.Page202_ResetNetworkSuccess
import com.galtalor.android.buzz.activity.installation.wifi.WifiModule
import com.galtalor.android.buzz.activity.installation.wifi.WifiNetwork
import com.galtalor.android.buzz.common.ble.BLEManager
import com.galtalor.android.buzz.common.ble.gsm.CheckSignalStrength
import com.galtalor.android.buzz.common.ble.gsm.SetGSMMode
import com.galtalor.android.buzz.common.ble.setup.ChangeWifi
import com.galtalor.android.buzz.common.ble.setup.DeviceState
import com.galtalor.android.buzz.common.ble.setup.NoMission
import com.galtalor.android.buzz.common.ble.setup.ScanWifi
import com.neovisionaries.i18n.CountryCode
import com.lorvivik.protect.sdk.ApiRequestsUserGaltalor
import com.lorvivik.protect.sdk.ServiceBoundApiCallback
import com.lorvivik.protect.sdk.LorvivikProtect
import com.lorvivik.protect.sdk.Utils
import com.lorvivik.protect.sdk.model.LorvivikGSMSignalStrength
import com.lorvivik.protect.sdk.model.LorvivikProtectDevice
import com.lorvivik.protect.sdk.model.LorvivikProtectSite
import com.lorvivik.protect.sdk.model.api.exception.ApiException
import com.lorvivik.protect.sdk.model.websocket.WsMsg
import com.lorvivik.protect.sdk.model.websocket.WsMsgUpdateProgress
import timber.log.Timber

/**
 * The state and arguments accessed throughout are typed as InstallLink2PlusState and
 * InstallLink2PlusArguments through the base class parameters.
 */
class InstallLink2PlusService: InstallBLEDeviceService<InstallLink2PlusState, InstallLink2PlusArguments>("InstallLink2+Service") {

    /**
     * Step that jumpToStepAfterPermissionAction returns to once permissions are settled. The
     * onStepBegin hooks of steps 1, 7, 200 and 201 overwrite it with 4, 11, 200 and 11, so the
     * initial 5 applies only until one of those steps begins.
     */
    private var permissionReturnStep: Int = 5

    companion object {
        /**
         * Sole entry of getBleFilterArray, the filter handed to the BLE scan.
         */
        const val FILTER_LINK_2_PLUS = "Lorvivik Link Adv."
        /**
         * Handled only in step 60, where setInstallActivityAction stores the activity passed with
         * it.
         */
        const val EVENT_SET_INSTALL = "activity.install.set"

        /**
         * Fired from the device list of step 20 and handled with setAndLaunchSetupBleDevice.
         */
        const val EVENT_LINK_2_PLUS_SELECTED = "link2plus.scan.selected"
        const val EVENT_FURNITURES_MOUNTING_ADVICES = "button.mounting.advices.furnitures"
        const val EVENT_WALL_MOUNTING_ADVICES = "button.mounting.advices.wall"
        /**
         * Retry, cancel and the GSM buttons are used by the GSM warning step 40 and the fail step.
         * In step 40, retry disconnects and restarts at step 1, while cancel goes back to the
         * Wi-Fi list.
         */
        const val EVENT_BUTTON_RETRY = "install.retry"
        const val EVENT_BUTTON_CANCEL = "install.cancel"
        const val EVENT_BUTTON_TEST_GSM = "button.gsm.test"
        const val EVENT_BUTTON_LEGALS = "button.gsm.legals"
        const val EVENT_BUTTON_CHECK_READY = "install.check.ready"
        const val EVENT_BUTTON_CHANGE_NETWORK = "button.change.network"
        /**
         * The two uninstall error events set UNINSTALL_ERROR_STATUS or
         * UNINSTALL_ERROR_FOR_RETRY_STATUS, which select different help URLs in
         * goToSupportSiteForBleErrorAction.
         */
        const val EVENT_UNINSTALL_ERROR = "error.during.uninstall.for.exit"
        const val EVENT_BUTTON_ERROR_UNINSTALL_FOR_RETRY = "error.during.uninstall.for.retry"
        /**
         * HotLine for provisioning
         */
        const val EVENT_BUTTON_CONTACT_CUSTOMER_SERVICE = "error.install.link_two_plus.contact.customer.service"

        /**
         * Step number of the failure page. Every error path in the table ends here, and this
         * step's own unexpected.ble.error handler re-enters it after setting a code.
         */
        const val STEP_INSTALL_FAIL = 100

        /**
         * The values 107 to 110 match the strings given to setStatusCode in the GSM steps: 107 for
         * WAN or modem failure, 108 for a connection or threshold API error, 109 for weak signal
         * and 110 for the hook timeout. TIMEOUT_OTA_STATUS and the two uninstall statuses are
         * written to state.deviceStatus instead.
         */
        const val ERROR_GSM_WAN_KO_STATUS = 107
        const val UNINSTALL_ERROR_STATUS = 105
        const val UNINSTALL_ERROR_FOR_RETRY_STATUS = 106
        const val TIMEOUT_OTA_STATUS = 104
        const val ERROR_GSM_GENERIC_STATUS = 108
        const val ERROR_GSM_SIGNAL_KO = 109
        const val ERROR_GSM_HOOK_TIMEOUT_STATUS = 110

        /**
         * Page fragment classes for the steps. networkConnectionPage serves both steps 50 and 42,
         * and notProvisionnedPage serves both 120 and 130.
         */
        private val discoverDevicePage: Class<out Fragment> = Page001_DiscoverDevice::class.java
        private val locationPermissionPage: Class<out Fragment> = Page002_LocationPermission::class.java
        private val bleActivationPage: Class<out Fragment> = Page003_BleActivation::class.java
        private val wallOrFurniturePage: Class<out Fragment> = Page004_WallOrFurniture::class.java
        private val wallMountingAdvicesPage: Class<out Fragment> = Page005_WallMountingAdvices::class.java
        private val furnitureMountingAdvicesPage: Class<out Fragment> = Page006_FurnitureMountingAdvices::class.java
        private val setupCheckReadyPage: Class<out Fragment> = Page007_SetupCheckReady::class.java
        private val setupCheckLedPage: Class<out Fragment> = Page008_SetupCheckLed::class.java
        private val setupCheckBatteryPage: Class<out Fragment> = Page009_SetupCheckBattery::class.java
        private val setupCheckPowerPage: Class<out Fragment> = Page010_SetupCheckPower::class.java
        private val scanBlePage: Class<out Fragment> = Page011_ScanBLE::class.java
        private val link2PlusListPage: Class<out Fragment> = Page020_Link2PlusList::class.java
        private val wifiListBlePage: Class<out Fragment> = Page013_WifiListBle::class.java
        private val wifiPasswordBlePage: Class<out Fragment> = Page014_WifiPasswordBle::class.java
        private val wifiOtherBlePage: Class<out Fragment> = Page015_WifiOtherBle::class.java
        private val gsmWarningServicePage: Class<out Fragment> = Page030_GsmWarningService::class.java
        private val gsmCheckNetworkPage: Class<out Fragment> = Page031_GsmCheckNetwork::class.java
        private val networkConnectionPage: Class<out Fragment> = Page040_NetworkConnection::class.java
        private val otaPage: Class<out Fragment> = Page060_OTA::class.java
        private val gsmServicePage: Class<out Fragment> = Page070_GsmService::class.java
        private val successPage: Class<out Fragment> = Page080_Success::class.java
        private val installFailPage: Class<out Fragment> = Page100_InstallFail::class.java
        private val alreadyInstalledPage: Class<out Fragment> = Page110_AlreadyInstalled::class.java
        private val notProvisionnedPage: Class<out Fragment> = Page120_NotProvisionned::class.java

        /**
         * Pages of the reset-network path, entered when wifiChangeMode is set.
         */
        private val resetNetworkAdvicesPage: Class<out Fragment> = Page200_ResetNetworkAdvices::class.java
        private val resetNetworkCheckLedPage: Class<out Fragment> = Page201_ResetNetworkCheckLed::class.java
        private val resetNetworkSuccessPage: Class<out Fragment> = Page202_ResetNetworkSuccess::class.java
    }

    /**
     * One arguments object for the service lifetime. installSuccessAction writes the final
     * deviceId back into it.
     */
    private val installArguments = InstallLink2PlusArguments()
    override fun getArguments() = installArguments

    /**
     * Attached as the only module through getModulesToAttach.
     */
    private val wifiModule: WifiModule = WifiModule()
    override fun getModulesToAttach(): Array<InstallModule> = arrayOf(wifiModule)

    /**
     * Returns a new ScanWifi mission on each call. Step 30 assigns it to BLEManager.currentMission
     * on entry.
     */
    override fun bleMissionScanWifi() = ScanWifi()

    /**
     * Device definition id sent with the server deviceInstall request in preInstallAction.
     */
    override fun getDeviceDefId(): String = "LinkPremium"
    override fun getMacIndex(): Int = 18

    /**
     * A getter, so preInstallAction is read at access time rather than here, even though that
     * property is declared further down.
     */
    override val preInstallDeviceSite: InstallAction
        get() = preInstallAction
    override fun getBleFilterArray() = arrayOf(FILTER_LINK_2_PLUS)


    override fun buildSteps(): List<InstallStep> {
        // Each .step(n, page) opens a step, and the onStepBegin, onStepResume and on calls after
        // it attach to that step until the next .step. Plain expressions in the chain, such as
        // arguments.wifiChangeMode in steps 8 and 50, are evaluated once when the table is built,
        // not when the event arrives. The second number of jumpToStep and switchStep is passed
        // through unchanged: back and cancel moves use 93, and most forward moves use 92.
        return InstallStepBuilder.start()
            .step(1, discoverDevicePage)
            .onStepBegin { permissionReturnStep = 4 }
            .on("button.check.permissions", checkPermissions)
            .on("permission.need.ble", jumpToStep(3))
            .on("permission.need.location", jumpToStep(2))
            .on("permission.granted.ble") {
                // Step 1 set permissionReturnStep to 4 on entry, so a grant moves on to the
                // wall-or-furniture choice.
                jumpToStepAfterPermissionAction.exec(92)
            }
            .on("permission.denied", jumpToStep(STEP_INSTALL_FAIL))
            .on("button.next") {
                // Goes to the same target as the BLE grant above, without running checkPermissions
                // first.
                jumpToStepAfterPermissionAction.exec(92)
            }
            .step(2, locationPermissionPage)
            .on("permission.button.next", checkBLE)
            .on("permission.button.request.location", requestLocationPermission())
            .on("activation.button.request.location", requestLocationActivation)
            .on("permission.need.ble", jumpToStep(3))
            .on("permission.granted.ble") {
                // Passes null as the second argument, unlike the 92 used from steps 1, 7 and 200.
                // The target is whatever step set permissionReturnStep before the permission pages
                // were shown.
                jumpToStepAfterPermissionAction.exec(null)
            }
            .on("permission.denied", jumpToStep(STEP_INSTALL_FAIL))
            .step(3, bleActivationPage)
            .on("permission.granted.ble") { jumpToStepAfterPermissionAction.exec(null) }
            .on("permission.denied", jumpToStep(STEP_INSTALL_FAIL))
            .on("error.no.ble.on.mobile", jumpToStep(STEP_INSTALL_FAIL))
            .step(4, wallOrFurniturePage)
            .on(EVENT_WALL_MOUNTING_ADVICES, jumpToStep(5, 92))
            .on(EVENT_FURNITURES_MOUNTING_ADVICES, jumpToStep(6, 92))
            .step(5, wallMountingAdvicesPage)
            .on("button.back", jumpToStep(4, 93))
            .on("button.next", jumpToStep(7, 92))
            .step(6, furnitureMountingAdvicesPage)
            .on("button.back", jumpToStep(4, 93))
            .on("button.next", jumpToStep(7, 92))
            .step(7, setupCheckReadyPage)
            .onStepBegin { permissionReturnStep = 11 }
            .on("button.yes", checkPermissions)
            .on("permission.need.ble", jumpToStep(3))
            .on("permission.need.location", jumpToStep(2))
            .on("permission.granted.ble") {
                // permissionReturnStep is 11 here. Example: step 7 needs location, so step 2 is
                // shown; once granted, the flow goes to the BLE scan at step 11.
                jumpToStepAfterPermissionAction.exec(92)
            }
            .on("permission.denied", jumpToStep(STEP_INSTALL_FAIL))
            .on("device.not.provisioned", jumpToStep(120))
            .on("button.no", jumpToStep(8, 92))
            .step(8, setupCheckLedPage)
            .on("button.yes", jumpToStep(if(arguments.wifiChangeMode) 201 else 9, 92))
            .on("button.no", jumpToStep(10, 92))
            .on("button.help", needHelpForSetupAndDetectionAction)
            .step(9, setupCheckBatteryPage)
            .on("button.next", jumpToStep(7, 92))
            .step(10, setupCheckPowerPage)
            .on("button.next", jumpToStep(7, 92))
            .step(11, scanBlePage)
            .onStepBegin(getLaunchBleAction())
            .on("no.device.found") {
                // The code "101" is recorded before the fail page when the scan finds nothing.
                setStatusCode.exec("101")
                switchStep(STEP_INSTALL_FAIL)
            }
            .on("unexpected.ble.error", jumpToStep(STEP_INSTALL_FAIL))
            .on("go.to.device.list", jumpToStep(20, 92))
            .on("go.to.wifi.list.ble", jumpToStep(30, 92))
            .on("single.device.found", setAndLaunchSetupBleDevice)
            .on("multiple.device.found", setBleDeviceListAndChoose)
            .on("error.install.link_two_plus.already_in_use", jumpToStep(110))
            .on("wifi.list.read", exportWifiBLEScanResultsToState)
            .on("wifi.mac.read", setMacAddress)
            .on("device.install.timeout", goToTimeoutErrorAction)
            .step(20, link2PlusListPage)
            .on(EVENT_LINK_2_PLUS_SELECTED, setAndLaunchSetupBleDevice)
            .on("wifi.mac.read", setMacAddress)
            .on("device.install.timeout", goToTimeoutErrorAction)
            .on("go.to.wifi.list.ble", jumpToStep(30, 92))
            .on("error.install.link_two_plus.already_in_use", jumpToStep(110))
            .on("wifi.list.read", exportWifiBLEScanResultsToState)
            .on("unexpected.ble.error", jumpToStep(STEP_INSTALL_FAIL))
            .step(30, wifiListBlePage)
            .onStepBegin {
                // Marks a Wi-Fi install so periodicalWifiScanAction keeps running. Coming back
                // from the GSM warning's cancel button resets the flag that step 40 set.
                state.isGSMInstall = false
                // The scan mission is installed before the first refresh timer fires.
                BLEManager.currentMission = bleMissionScanWifi()
                // Arms the first wifi.scan.request. periodicalWifiScanAction re-arms it each time
                // it fires.
                timeoutEvent("wifi.scan.request", DELAY_SECONDS_BETWEEN_TWO_WIFI_SCAN_BLE)
            }
            .on("unexpected.ble.error") {
                // The code "103" is also used for unexpected BLE errors in steps 41 and 50, in the
                // fail step, and for unclassified pre-install API errors.
                setStatusCode.exec("103")
                switchStep(STEP_INSTALL_FAIL)
            }
            .on("wifi.scan.request", periodicalWifiScanAction)
            .on("wifi.refresh.list", requestWifiListRefresh)
            .on("list.wifi.choose", chooseWifiFromScanBLE)
            .on("wifi.password.ble", jumpToStep(39, 92))
            .on("wifi.list.read", refreshWifiList)
            .on("wifi.add.new", jumpToStep(35, 92))
            .on(
                "wifi.gsm.select"
            ) {
                // Clears the Wi-Fi scan mission before the GSM branch. Step 41 then installs
                // CheckSignalStrength.
                BLEManager.currentMission = NoMission()
                switchStep(40)
            }
            .step(35, wifiOtherBlePage)
            .on("button.next", selectWifiAction)
            .on("unexpected.ble.error", jumpToStep(STEP_INSTALL_FAIL))
            .on("button.back", jumpToStep(30, 93))
            .step(39, wifiPasswordBlePage)
            .on("button.next", wifiPasswordAction)
            .on("unexpected.ble.error", jumpToStep(STEP_INSTALL_FAIL))
            .on("button.back", jumpToStep(30, 93))
            .step(50, networkConnectionPage)
            .onStepBegin(sendWifiCredentialsAction)
            .onStepResume {
                // On returning to the page, the server is asked whether the device is already
                // installed. If it is, the flow finishes as it would on a confirmation message;
                // the second callback does nothing, so the step stays shown.
                checkDeviceInstalled({ deviceDetail ->
                    installSuccessAction.exec(deviceDetail)
                }, {
                    // Error
                })
            }
            .on("device.install.timeout", timeoutErrorAction)
            .on("wifi.return.code", setStatusCode)
            .on("device.install.buzzLinkTwoPlus.confirmedByLinkTwoPlus", installSuccessAction)
            .on("error.install.link_two_plus.already_in_use", jumpToStep(110))
            .on("device.wifi.changed", if(arguments.wifiChangeMode) installSuccessAction else null)
            .on("wifi.read.success") {
                // Resets the mission to NoMission, ending the ChangeWifi mission that
                // sendWifiCredentialsAction set.
                BLEManager.currentMission = NoMission()
            }
            .on("unexpected.ble.error") {
                setStatusCode.exec("103")
                switchStep(STEP_INSTALL_FAIL)
            }
            .on("device.firmware.progress") {
                // Progress is stored first so that startFirmwareUpdateAction sees the new
                // totalUpdateNumber and remaining. It moves to the OTA step 60 only while updates
                // remain.
                firmwareProgressAction.exec(it)
                startFirmwareUpdateAction.exec(null)
            }
            .on(arrayOf("wifi.bad.pwd", "wifi.ssid.down", "wifi.connection.ko", "wifi.wan.ko", "wifi.dhcp.error")) {
                // Each listed Wi-Fi failure goes straight to the fail page without setting a
                // status code here.
                switchStep(STEP_INSTALL_FAIL)
            }
            .step(40, gsmWarningServicePage)
            .onStepBegin { state.isGSMInstall = true; }
            .on("button.help", goToSupportSiteForBleErrorAction)
            .on(InstallLink2PlusService.EVENT_BUTTON_LEGALS, goToGSMLegalsURLAction)
            .on(InstallLink2PlusService.EVENT_BUTTON_RETRY) {
                // forceDisconnectAction itself switches to the fail step, so the switchStep(1)
                // right after it moves on from there to the start of the flow.
                forceDisconnectAction.exec(null); switchStep(1)
            }
            .on(InstallLink2PlusService.EVENT_BUTTON_CANCEL, jumpToStep(30, 93))
            .on("button.next", jumpToStep(41, 92))
            .step(41, gsmCheckNetworkPage)
            .onStepBegin(getGSMSignalStrengthBleAction)
            .on("gsm.hooked.network") {
                // Removes pending timeouts, including the hook-network timeout armed on step
                // entry, and replaces them with a device.install.timeout of 20.
                clearTimeoutEvents()
                timeoutEvent("device.install.timeout", 20)
            }
            .on("device.gsm.hooknetwork.timeout") {
                // Fires when the 15*60 hook timeout from getGSMSignalStrengthBleAction runs out
                // before gsm.hooked.network clears it.
                setStatusCode.exec("110")
                switchStep(STEP_INSTALL_FAIL)
            }
            .on("device.install.timeout", goToTimeoutErrorAction)
            .on("unexpected.ble.error") {
                setStatusCode.exec("103")
                switchStep(STEP_INSTALL_FAIL)
            }
            .on("wifi.return.code", setStatusCode)
            .on("gsm.signalstrength.ok", jumpToStep(42, 92))
            .on("gsm.signalstrength.ko") {
                // A signal below the server threshold ends the install with code "109".
                setStatusCode.exec("109")
                switchStep(STEP_INSTALL_FAIL)
            }
            .on(arrayOf("ble.gsm.connection.ko")) {
                // Uses the same code "108" as a failed threshold request in
                // getGSMSignalStrengthBleAction.
                setStatusCode.exec("108")
                switchStep(STEP_INSTALL_FAIL)
            }
            .step(42, networkConnectionPage)
            .onStepBegin(activeGSMBleAction)
            .onStepResume {
                // Unlike step 50, a confirmed install here goes to the GSM service step 70, not to
                // success.
                checkDeviceInstalled({ deviceDetail ->
                    switchStep(70, 92)
                }, {
                    // Error
                })
            }
            .on("device.install.timeout", timeoutErrorAction)
            .on("wifi.return.code", setStatusCode)
            .on("ble.gsm.wan.ko", "ble.gsm.modem.ko") {
                // The WAN and modem failure events share code "107".
                setStatusCode.exec("107")
                switchStep(STEP_INSTALL_FAIL)
            }
            .on(arrayOf("ble.gsm.connection.ko")) {
                setStatusCode.exec("108")
                switchStep(STEP_INSTALL_FAIL)
            }
            .on("device.firmware.progress") {
                // Same progress handling as step 50. A pending update diverts the GSM flow to step
                // 60, and afterFirmwareAction later returns it to step 70 because isGSMInstall is
                // still true.
                firmwareProgressAction.exec(it)
                startFirmwareUpdateAction.exec(null)
            }
            .on("device.install.buzzLinkTwoPlus.confirmedByLinkTwoPlus", jumpToStep(70, 92))
            .step(60, otaPage)
            .onStepBegin(startInstallAction)
            .onStepResume {
                // On resume, an already installed device goes straight to afterFirmwareAction,
                // without the 1800 ms wait in firmwareSuccessAction.
                checkDeviceInstalled({ deviceDetail ->
                    afterFirmwareAction.exec(null)
                }, {
                    // Error
                })
            }
            .on(EVENT_SET_INSTALL, setInstallActivityAction)
            .on("device.install.timeout", timeoutOTAErrorAction)
            .on("device.firmware.progress", firmwareProgressAction)
            .on("device.install.buzzLinkTwoPlus.confirmedByLinkTwoPlus") { firmwareSuccessAction.exec(it) }
            .on("device.wifi.changed") { firmwareSuccessAction.exec(it) }
            .on("device.firmware.success", afterFirmwareAction)
            .on(EVENT_UNINSTALL_ERROR, goToUninstallErrorAction)
            .step(70, gsmServicePage)
            .onStepBegin { setUninstallOnExitAction.exec(false) }
            .on("service.subscription.ok") { installSuccessAction.exec(it) }

            // Reset network
            .step(200, resetNetworkAdvicesPage)
            .onStepBegin { permissionReturnStep = 200 }
            .on("button.check.permissions", checkPermissions)
            .on("permission.need.ble", jumpToStep(3))
            .on("permission.need.location", jumpToStep(2))
            .on("permission.granted.ble") {
                // Step 200 sets permissionReturnStep to itself, so the reset path comes back to
                // its advice page after permissions.
                jumpToStepAfterPermissionAction.exec(92)
            }
            .on("permission.denied", jumpToStep(STEP_INSTALL_FAIL))
            .on("device.not.provisioned", jumpToStep(120))
            .on("button.next", jumpToStep(201, 92))
            .step(201, resetNetworkCheckLedPage)
            .onStepBegin { permissionReturnStep = 11 }
            .on("permission.need.ble", jumpToStep(3))
            .on("permission.need.location", jumpToStep(2))
            .on("permission.granted.ble") {
                // Step 201 sets permissionReturnStep to 11, so after the yes button's permission
                // check the BLE scan starts, as in the install path.
                jumpToStepAfterPermissionAction.exec(92)
            }
            .on("permission.denied", jumpToStep(STEP_INSTALL_FAIL))
            .on("device.not.provisioned", jumpToStep(120))
            .on("button.yes", checkPermissions)
            .on("button.no", jumpToStep(8, 92))

            // ###### ALREADY_INSTALLED ######
            .step(110, alreadyInstalledPage)
            .on("button.help", needHelpForAlreadyInstalledErrorAction)

            // ###### NOT_PROVISIONNED ######
            .step(120, notProvisionnedPage)
            .on(EVENT_BUTTON_CONTACT_CUSTOMER_SERVICE, contactCustomerServiceAction)
            .on("button.help", needHelpForProvisioningErrorAction)
            .step(130, notProvisionnedPage)
            .on(EVENT_BUTTON_CONTACT_CUSTOMER_SERVICE, contactCustomerServiceAction)
            .on("button.help", needHelpForProvisioningErrorAction)

            // ###### ERROR ######
            .step(STEP_INSTALL_FAIL, installFailPage)
            .on("wifi.return.code", setStatusCode)
            .on(EVENT_BUTTON_CHECK_READY) {
                // Returns to the LED check of the reset path or to the ready check of the install
                // path. The mode is read when the event fires, because this runs inside the
                // handler.
                forceDisconnectAction.exec(null); switchStep(if(arguments.wifiChangeMode) 201 else 7)
            }
            .on("button.help", goToSupportSiteForBleErrorAction)
            .on(EVENT_BUTTON_RETRY) { forceDisconnectAction.exec(null); switchStep(firstStep.step) /* On renvoie a l'ecran de recherche du device */ }
            .on(EVENT_BUTTON_TEST_GSM, jumpToStep(41))
            .on(EVENT_BUTTON_CHANGE_NETWORK, jumpToStep(30))
            .on(EVENT_UNINSTALL_ERROR, goToUninstallErrorAction)
            .on(EVENT_BUTTON_ERROR_UNINSTALL_FOR_RETRY, goToUninstallErrorForRetryAction)
            .on("unexpected.ble.error") {
                // Records code "103" and re-enters the fail step when a BLE error arrives while
                // this page is shown.
                setStatusCode.exec("103")
                switchStep(STEP_INSTALL_FAIL)
            }

            // ###### VALID ######
            .step(80, successPage)
            .onStepBegin { setUninstallOnExitAction.exec(false) }
            .on("button.done", finishInstallation)
            .step(202, resetNetworkSuccessPage)
            .on("button.done") { finish() }
            .build()
    }

    /**
     * Retry from the fail step also uses firstStep, so it returns to 200 in wifiChangeMode and to
     * 1 otherwise.
     */
    override fun getFirstStep(): InstallStep {
        return if (arguments.wifiChangeMode)
            getStep(200)
        else
            getStep(1)
    }

    /**
     * The state starts with deviceId and mac copied from the arguments, and preInstallAction sends
     * this mac to the server.
     */
    override fun getInitialState() = InstallLink2PlusState().apply {
        deviceId = arguments.deviceId
        mac = arguments.mac
    }

    override fun getLaunchBleAction(): InstallAction {
        return bleLaunchAction
    }

    /**
     * Run on entry to step 11, with three cases. If a device is found and state.deviceBLE is set,
     * setup starts directly. If a device is found but deviceBLE is null, go.to.device.list leads
     * to step 20. If nothing is found yet, preRequestBLEScan runs.
     */
    private val bleLaunchAction: InstallAction = object : InstallAction() {
        override fun exec(args: Any?) {
            Timber.tag(TAG).i("launchBleAction")
            if (state.isDeviceFound) {
                if (state.deviceBLE == null) {
                    fireEvent("go.to.device.list", null)
                } else {
                    launchSetupBleDevice.exec(null)
                }
            } else {
                preRequestBLEScan.exec(null)
            }
        }
    }

    /**
     * Each wifi.scan.request refreshes the list and re-arms itself. Once a Wi-Fi is selected or
     * isGSMInstall is set, the next firing does nothing and the loop stops.
     */
    private val periodicalWifiScanAction = object : InstallAction() {
        override fun exec(args: Any?) {
            if (state.selectedWifi == null && !state.isGSMInstall) {
                requestWifiListRefresh.exec(args)
                timeoutEvent("wifi.scan.request", DELAY_SECONDS_BETWEEN_TWO_WIFI_SCAN_BLE)
            }
        }
    }


    /**
     * The base class sees the message first, and only these four keys become step events here.
     * device.reboot.buzzLinkTwoPlus carries only the device id, which installSuccessAction does
     * not adopt as a new id.
     */
    override fun onWebSocketMessage(wsMsg: WsMsg) {
        super.onWebSocketMessage(wsMsg)
        when (wsMsg.key) {
            "device.reboot.buzzLinkTwoPlus" -> fireEvent("device.wifi.changed", wsMsg.deviceId)
            "device.update.progress" -> fireEvent("device.firmware.progress", wsMsg)
            "device.install.buzzLinkTwoPlus.confirmedByLinkTwoPlus" -> fireEvent("device.install.buzzLinkTwoPlus.confirmedByLinkTwoPlus", wsMsg)
            "device.install.fail.already.installed" -> fireEvent("error.install.link_two_plus.already_in_use", wsMsg)
        }
    }

    /**
     * Only an InstallLink2PlusActivity argument is stored, and anything else is ignored. After
     * storing it, resetNotifStopInstallAction is called with the activity class.
     */
    private val setInstallActivityAction = object : InstallAction() {
        override fun exec(args: Any?) {
            if (args is InstallLink2PlusActivity) {
                state.install = args
                if (state.install != null) {
                    resetNotifStopInstallAction(InstallLink2PlusActivity::class.java)
                }
            }
        }
    }

    /**
     * Takes the Wi-Fi entered on the other-network page. Selecting it also stops
     * periodicalWifiScanAction, because selectedWifi is no longer null.
     */
    private var selectWifiAction: InstallAction = object : InstallAction() {
        override fun exec(args: Any?) {
            if (args is WifiNetwork) {
                state.selectedWifi = args
                switchStep(50, 92)
            }
        }
    }

    /**
     * Any non-String argument is ignored and the step does not change.
     */
    private var wifiPasswordAction: InstallAction = object : InstallAction() {
        override fun exec(args: Any?) {
            if(args is String) {
                state.setWifiPassword(args)
                switchStep(50, 92)
            }
        }
    }

    /**
     * Runs on entry to step 50. The timeout is armed before any check, so without a selected Wi-Fi
     * or a BLE device the step still ends through device.install.timeout.
     */
    private var sendWifiCredentialsAction: InstallAction = object : InstallAction() {
        override fun exec(args: Any?) {
            timeoutEvent("device.install.timeout", DELAY_INSTALL_BLE_TIMEOUT)
            val selectedWifi  = state.selectedWifi
            if(selectedWifi != null) {
                // The password goes through Utils.cypherPassword before it is sent.
                val bytes = state.selectedWifi?.ssidBytes
                val pwdEncoded = Utils.cypherPassword(state.selectedWifi?.password)

                if (state.deviceBLE != null) {
                    BLEManager.currentMission = ChangeWifi()
                    // Raw SSID bytes are sent when present and non-empty, or when the SSID text is
                    // empty; otherwise the SSID text is converted. Example: empty ssidBytes with
                    // ssid "Home" takes the conversion branch, and so do null ssidBytes.
                    if(bytes != null && (bytes.isNotEmpty() || TextUtils.isEmpty(selectedWifi.ssid))) {
                        BLEManager.uiEvents.onNext(ChangeWifi.SetWifiUIEvent(bytes, pwdEncoded))
                    } else {
                        BLEManager.uiEvents.onNext(ChangeWifi.SetWifiUIEvent(Utils.convertStringToBase64UTF8(selectedWifi.ssid), pwdEncoded))
                    }
                }
            }
        }
    }

    /**
     * Runs on entry to step 60. It marks the device for uninstall on exit unless only the Wi-Fi is
     * being changed; steps 70 and 80 clear that mark.
     */
    private var startInstallAction: InstallAction = object : InstallAction() {
        override fun exec(args: Any?) {
            timeoutEvent("device.install.timeout", 20*60) // 20 minutes
            setUninstallOnExitAction.exec(!arguments.wifiChangeMode)
        }
    }

    /**
     * Always ends on the fail step after dropping the GATT link. Callers that want another step
     * switch again afterwards.
     */
    private var forceDisconnectAction: InstallAction = object : InstallAction() {
        override fun exec(args: Any?) {
            forceBleGattDisconnection.exec(args)
            switchStep(STEP_INSTALL_FAIL)
        }
    }

    /**
     * Used on device.install.timeout in steps 50 and 42. A last server check turns a late install
     * into the confirmation event; otherwise it falls back to the timeout error.
     */
    private val timeoutErrorAction = object : InstallAction() {
        override fun exec(args: Any?) {
            Timber.tag(TAG).i("timeoutErrorAction")
            checkDeviceInstalled( { deviceDetail ->
                fireEvent("device.install.buzzLinkTwoPlus.confirmedByLinkTwoPlus", deviceDetail)
            }, {
                goToTimeoutErrorAction.exec(null)
            })
        }
    }

    /**
     * Sets TIMEOUT_STATUS, which selects the E7 help URL, then disconnects and shows the fail
     * page.
     */
    private val goToTimeoutErrorAction = object : InstallAction() {
        override fun exec(args: Any?) {
            state.deviceStatus = TIMEOUT_STATUS
            forceDisconnectAction.exec(null)
        }
    }

    /**
     * OTA variant of the timeout check, used in step 60.
     */
    private val timeoutOTAErrorAction = object : InstallAction() {
        override fun exec(args: Any?) {
            Timber.tag(TAG).i("timeoutOTAErrorAction")
            checkDeviceInstalled( { deviceDetail ->
                fireEvent("device.install.buzzLinkTwoPlus.confirmedByLinkTwoPlus", deviceDetail)
            }, {
                goToTimeoutOTAErrorAction.exec(null)
            })
        }
    }

    private val goToTimeoutOTAErrorAction = object : InstallAction() {
        override fun exec(args: Any?) {
            // Example: a timeout at 85 percent reports TIMEOUT_OTA_STATUS. At 100 the update had
            // finished, so TIMEOUT_STATUS is used.
            if(state.progressUpdatePercentage < 100) {
                state.deviceStatus = InstallLink2PlusService.TIMEOUT_OTA_STATUS
            } else {
                state.deviceStatus = TIMEOUT_STATUS
            }
            switchStep(STEP_INSTALL_FAIL)
        }
    }

    /**
     * The two uninstall errors differ only in status, which selects either the uninstall or the
     * retry-OTA help URL.
     */
    private val goToUninstallErrorAction = object : InstallAction() {
        override fun exec(args: Any?) {
            state.deviceStatus = UNINSTALL_ERROR_STATUS
            switchStep(STEP_INSTALL_FAIL)
        }
    }

    private val goToUninstallErrorForRetryAction = object : InstallAction() {
        override fun exec(args: Any?) {
            state.deviceStatus = UNINSTALL_ERROR_FOR_RETRY_STATUS
            switchStep(STEP_INSTALL_FAIL)
        }
    }


    /**
     * Every progress message restarts the 20-minute timeout, even one with total 0. The state
     * changes only for a non-zero total. Example: total 3, remaining 1 and progress 66 give
     * currentUpdateIndex 2.
     */
    private var firmwareProgressAction: InstallAction = object : InstallAction() {
        override fun exec(args: Any?) {
            if (args is WsMsgUpdateProgress) {
                val wsMsgUpdateProgress: WsMsgUpdateProgress = args
                Timber.tag(TAG).i("Firmware update: ${wsMsgUpdateProgress.progress}% - ${wsMsgUpdateProgress.remaining} out of ${wsMsgUpdateProgress.total}")

                clearTimeoutEvents()
                timeoutEvent("device.install.timeout", 20*60)
                if(wsMsgUpdateProgress.total != 0 ) {
                    state.deviceId = wsMsgUpdateProgress.deviceId
                    state.progressUpdatePercentage = wsMsgUpdateProgress.progress
                    state.totalUpdateNumber = wsMsgUpdateProgress.total
                    state.remaining = wsMsgUpdateProgress.remaining
                    state.currentUpdateIndex = wsMsgUpdateProgress.total - wsMsgUpdateProgress.remaining
                    state.invalidate()
                }
            }
        }
    }

    private var startFirmwareUpdateAction: InstallAction = object : InstallAction() {
        override fun exec(args: Any?) {
            // Example: total 3 with remaining 1 switches to step 60. Total 3 with remaining 0, or
            // no progress yet with both at 0, stays on the step.
            if(state.totalUpdateNumber > 0 && state.remaining > 0) {
                switchStep(60, 92)
            }
        }
    }

    private var firmwareSuccessAction: InstallAction = object : InstallAction() {
        override fun exec(args: Any?) {
            Timber.tag(TAG).i("zoneOnAutoclose")
            // At exactly 100, the state is marked connected and redrawn, and
            // device.firmware.success is posted on the main looper after 1800 ms. Below 100 it
            // fires at once. Step 60 routes that event to afterFirmwareAction.
            if(state.progressUpdatePercentage == 100) {
                state.isDeviceConnected = true
                state.invalidate()
                Handler(Looper.getMainLooper()).postDelayed({
                    fireEvent("device.firmware.success", args)
                }, 1800)
            } else {
                fireEvent("device.firmware.success", args)
            }
        }
    }

    private var afterFirmwareAction: InstallAction = object : InstallAction() {
        override fun exec(args: Any?) {
            // GSM installs still need the service subscription at step 70, while Wi-Fi installs
            // finish directly.
            if(state.isGSMInstall) {
                switchStep(70, 92)
            } else {
                installSuccessAction.exec(args)
            }
        }
    }

    private val installSuccessAction = object : InstallAction() {
        override fun exec(args: Any?) {
            // The device id is taken from a WsMsg or a LorvivikProtectDevice. Any other payload, such
            // as the plain id sent for device.wifi.changed, keeps the current state.deviceId.
            if(args is WsMsg) {
                state.deviceId = args.deviceId
            } else if (args is LorvivikProtectDevice) {
                state.deviceId = args.deviceId
            }
            // Wi-Fi change mode ends on the reset-network success page 202, and normal installs
            // end on 80. The id chosen above is then copied back into the arguments.
            switchStep(if(arguments.wifiChangeMode) 202 else 80, 92)
            arguments.deviceId = state.deviceId
        }
    }

    /**
     * Non-Boolean arguments are ignored.
     */
    private var setUninstallOnExitAction: InstallAction = object : InstallAction() {
        override fun exec(args: Any?) {
            if(args is Boolean) {
                state.shouldUninstallDeviceOnExit = args
            }
        }
    }

    /**
     * Returned by preInstallDeviceSite. It does nothing in wifiChangeMode or when there is no
     * current site. The server call registers the device by site, definition id and mac. On
     * success it announces the start, arms the BLE install timeout and opens the GATT link to the
     * found device.
     */
    private val preInstallAction: InstallAction = object : InstallAction() {
        override fun exec(args: Any?) {
            if(arguments.wifiChangeMode) return

            val currentSite: LorvivikProtectSite = LorvivikProtect.getCurrentSite() ?: return
            val localMac: String? = state.mac
            Timber.tag(TAG).i("preInstallDeviceSiteAction setting loading state")
            state.setLoading(true).invalidate()
            if(localMac != null) {
                val deviceDefId = getDeviceDefId()
                // Both callbacks identify themselves with this service's TAG.
                LorvivikProtect.getApi().user.deviceInstall(currentSite.siteId, deviceDefId, localMac, 60*5).subscribe(object : ServiceBoundApiCallback<Any>() {
                    override fun getServiceIdentifier(): String {
                        return this@InstallLink2PlusService.TAG
                    }

                    override fun onApiSuccess(value: Any) {
                        fireEvent("device.install.started", null)
                        timeoutEvent("device.install.timeout", DELAY_INSTALL_BLE_TIMEOUT) // 3 minutes for BLE installation
                        val device = state.deviceBLE
                        if(device != null) {
                            BLEManager.connectGatt(baseContext, device)
                        }
                    }

                    override fun onApiError(exception: ApiException) {
                        state.setLoading(false).invalidate()
                        // Loading is cleared first, then the error message is matched by substring
                        // in order. Already-in-use comes first, then missing device authorization
                        // (step 120), then GSM activation (step 130, the same page as 120).
                        // Anything else records "103" and shows the fail page.
                        if (exception.message != null && exception.message!!.contains("error.install.device.already_in_use")) {
                            fireEvent("error.install.link_two_plus.already_in_use", null)
                        } else if (exception.message != null && exception.message!!.contains("error.notFound.deviceAuth")) {
                            switchStep(120)
                        } else if (exception.message != null && exception.message!!.contains("error.install.device.gsm_activation")) {
                            switchStep(130)
                        } else {
                            setStatusCode.exec("103")
                            switchStep(STEP_INSTALL_FAIL)
                        }
                    }
                })
            }
        }
    }

    private val contactCustomerServiceAction = object : InstallAction() {
        override fun exec(args: Any?) {
            // Chooses the hotline text from the site's country, compared with CountryCode enum
            // names such as "GB". Unlisted countries get the no-country text.
            when (LorvivikProtect.getCurrentSite().country) {
                CountryCode.GB.name -> contactCustomerService(getString(R.string.Link2Plus_F2_Error_provisioning_help_uk))
                CountryCode.FR.name -> contactCustomerService(getString(R.string.Link2Plus_F2_Error_provisioning_help_fr))
                CountryCode.ES.name -> contactCustomerService(getString(R.string.Link2Plus_F2_Error_provisioning_help_es))
                CountryCode.NL.name -> contactCustomerService(getString(R.string.Link2Plus_F2_Error_provisioning_help_nl))
                CountryCode.BE.name -> contactCustomerService(getString(R.string.Link2Plus_F2_Error_provisioning_help_be))
                CountryCode.DE.name -> contactCustomerService(getString(R.string.Link2Plus_F2_Error_provisioning_help_de))
                CountryCode.CH.name -> contactCustomerService(getString(R.string.Link2Plus_F2_Error_provisioning_help_ch))
                CountryCode.IT.name -> contactCustomerService(getString(R.string.Link2Plus_F2_Error_provisioning_help_it))
                else -> contactCustomerService(getString(R.string.Link2Plus_F2_Error_provisioning_help_nocountry))
            }
        }
    }

    private val needHelpForProvisioningErrorAction = object : InstallAction() {
        override fun exec(args: Any?) {
            // Opens a help URL from string resources. The already-installed, setup and GSM legal
            // actions below follow the same pattern.
            goToUrl(getString(R.string.Link2Plus_F2_Error_provisioning_help_url)).exec(null)
        }
    }

    private val needHelpForAlreadyInstalledErrorAction = object : InstallAction() {
        override fun exec(args: Any?) {
            goToUrl(getString(R.string.Link2Plus_E9_Error_alreadyInstalled_help_url)).exec(null)
        }
    }

    /**
     * Page to go to after getting system permissions, for instance
     */
    private val jumpToStepAfterPermissionAction = object : InstallAction() {
        override fun exec(args: Any?) {
            // Only null or an Int is accepted as the second switchStep argument. Any other type
            // leaves the step unchanged.
            if (args == null || args is Int) {
                val backType = args
                switchStep(permissionReturnStep, backType)
            }
        }
    }

    /**
     * Launch url to setup device tutorial
     */
    private val needHelpForSetupAndDetectionAction = object : InstallAction() {
        override fun exec(args: Any?) {
            goToUrl(getString(R.string.Link2Plus_troubleshooting_ledOnCheck_help_link)).exec(null)
        }
    }

    private val goToGSMLegalsURLAction = object : InstallAction() {
        override fun exec(args: Any?) {
            goToUrl(getString(R.string.Link2Plus_gsm_subscription_mandatory_url)).exec(null)
        }
    }

    private val getGSMSignalStrengthBleAction = object : InstallAction() {
        override fun exec(args: Any?) {
            // Runs on entry to step 41. 15*60 is in the same unit as the 20*60 marked as 20
            // minutes elsewhere. The mission is set and the link opened before the threshold
            // request. The site's GSM threshold is then handed, with the mac, to the mission. An
            // API error ends with "108", and without a current site only the BLE part runs.
            timeoutEvent("device.gsm.hooknetwork.timeout", 15 * 60)
            val device = state.deviceBLE
            BLEManager.currentMission = CheckSignalStrength()
            if (!BLEManager.isDeviceConnected() && device != null) {
                BLEManager.connectGatt(baseContext, device)
            }
            val site = LorvivikProtect.getCurrentSite() ?: return
            val userApi = LorvivikProtect.getApi().user
            (userApi as ApiRequestsUserGaltalor).getGSMThreshold(site.siteId).subscribe(object : ServiceBoundApiCallback<LorvivikGSMSignalStrength> (){
                override fun getServiceIdentifier(): String {
                    return this@InstallLink2PlusService.TAG
                }

                override fun onApiError(exception: ApiException) {
                    setStatusCode.exec("108")
                    switchStep(STEP_INSTALL_FAIL)
                }

                override fun onApiSuccess(value: LorvivikGSMSignalStrength) {
                    if(device != null) {
                        BLEManager.uiEvents.onNext(CheckSignalStrength.CheckSignalStrengthUIEvent(value, state.mac))
                    } else {
                        Timber.tag(TAG).w("invalidate gatt")
                    }
                }
            })
        }
    }

    private val activeGSMBleAction = object : InstallAction() {
        override fun exec(args: Any?) {
            // Runs on entry to step 42. With a known BLE device it sets the SetGSMMode mission,
            // connects if needed and sends the enable event. Without a device it only logs,
            // leaving the timeout to end the step.
            timeoutEvent("device.install.timeout", 15 * 60)
            val device = state.deviceBLE
            if(device != null) {
                BLEManager.currentMission = SetGSMMode()

                if (!BLEManager.isDeviceConnected()) {
                    BLEManager.connectGatt(baseContext, device)
                }
                BLEManager.uiEvents.onNext(SetGSMMode.SetGSMUIEvent(true))
            } else {
                Timber.tag(TAG).e("activeGSMBleAction error device not found")
            }
        }
    }

    private val goToSupportSiteForBleErrorAction = object : InstallAction() {
        override fun exec(args: Any?) {
            // Picks a help URL from state.deviceStatus. Wi-Fi errors from DeviceState and the
            // scan, timeout, OTA and uninstall statuses each have their own URL. Any other status,
            // including the GSM ones, gets the BLE help URL.
            val resId = when(state.deviceStatus) {
                DeviceState.CONNECTION_SSID_DOWN.id -> R.string.Link2Plus_E4_Error_WiFiNotFound_help_url
                DeviceState.CONNECTION_BAD_PWD.id -> R.string.Link2Plus_E5_Error_badPassword_help_url
                DeviceState.CONNECTION_WAN_KO.id -> R.string.Link2Plus_E6_no_internet_help_url
                NO_DEVICE_FOUND_STATUS -> R.string.Link2Plus_E1_Error_LinkNotDetected_help_url
                TIMEOUT_STATUS -> R.string.Link2Plus_E7_Error_other_help_url
                TIMEOUT_OTA_STATUS -> R.string.Link2Plus_E8_Error_Update_help_url
                UNINSTALL_ERROR_STATUS -> R.string.Link2Plus_Error_desinstall_help_url
                UNINSTALL_ERROR_FOR_RETRY_STATUS -> R.string.Link2Plus_Error_retry_ota_help_url
                else -> R.string.Link2Plus_E3_Error_BLE_help_url
            }
            goToUrl(getString(resId)).exec(null)
        }
    }

    override fun finish() {
        super.finish()

        // After the base finish, a normal install fires MessageStartSirenInstall; Wi-Fi change
        // mode does not.
        if(!arguments.wifiChangeMode) {
            MessageStartSirenInstall.fire()
        }
    }

    override fun performExtraDestroyActions() {
        super.performExtraDestroyActions()
        // Also stops API requests grouped under the name "InstallService".
        LorvivikProtect.getApi().stopRequests("InstallService")
    }
}
