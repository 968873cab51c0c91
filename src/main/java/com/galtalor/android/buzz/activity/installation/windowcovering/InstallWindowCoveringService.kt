/*
 * Runs a numbered, page-by-page installation wizard for window coverings. buildSteps maps each
 * step number to a page class and wires named events to actions; those actions call the
 * LorvivikProtect API and move the flow with jumpToStep, switchStep, fireEvent and finish. To find
 * new devices, the flow first saves the site's device list, then starts an automation scan on a
 * Link2Plus device. On timeout or on a websocket success message, it fetches the list again and
 * sorts the devices missing from the saved list into several IO devices, one IO device or an RTS
 * device. The saved list, the map of new devices, the pairing type, the selected device and the
 * identify counter are all shared mutable state held in mCurrentState/state.
 */
package com.galtalor.android.buzz.activity.installation.windowcovering

import android.util.Log
import com.galtalor.android.buzz.R
import com.galtalor.android.buzz.activity.installation.common.InstallAction
import com.galtalor.android.buzz.activity.installation.common.InstallService
import com.galtalor.android.buzz.activity.installation.common.InstallStep
import com.galtalor.android.buzz.activity.installation.common.InstallStepBuilder
import com.galtalor.android.buzz.activity.installation.common.MessageDisplayDialogEvent
import com.galtalor.android.buzz.activity.installation.common.MessageOneShot
import com.galtalor.android.buzz.activity.installation.windowcovering.pages.Page001_ShowcaseScenarios
import com.galtalor.android.buzz.activity.installation.windowcovering.pages.Page002_AskUserConfiguration
import com.galtalor.android.buzz.activity.installation.windowcovering.pages.Page003_ConfigurationAlreadyPresent
import com.galtalor.android.buzz.activity.installation.windowcovering.pages.Page010_TestRemote
import com.galtalor.android.buzz.activity.installation.windowcovering.pages.Page020_PairingWarning
import com.galtalor.android.buzz.activity.installation.windowcovering.pages.Page021_PairingInstructions
import com.galtalor.android.buzz.activity.installation.windowcovering.pages.Page025_PairingFail
import com.galtalor.android.buzz.activity.installation.windowcovering.pages.Page030_DiscoverDevices
import com.galtalor.android.buzz.activity.installation.windowcovering.pages.Page040_IODeviceList
import com.galtalor.android.buzz.activity.installation.windowcovering.pages.Page060_TestRTSPairing
import com.galtalor.android.buzz.activity.installation.windowcovering.pages.Page061_ResultRTSPairing
import com.galtalor.android.buzz.activity.installation.windowcovering.pages.Page062_ResultRTSPairingFail
import com.galtalor.android.buzz.activity.installation.windowcovering.pages.Page063_RTSPairingFailRadioRange
import com.galtalor.android.buzz.activity.installation.windowcovering.pages.Page065_RTSPairingFailTechnical
import com.galtalor.android.buzz.activity.installation.windowcovering.pages.Page070_Name
import com.galtalor.android.buzz.activity.installation.windowcovering.pages.Page080_Success
import com.galtalor.android.buzz.activity.installation.windowcovering.pages.Page090_Scenarios
import com.galtalor.android.buzz.activity.installation.windowcovering.pages.Page100_Fail
import com.lorvivik.protect.datamodel.dto.devices.IoWindowCovering
import com.lorvivik.protect.datamodel.dto.devices.LinkPremium
import com.lorvivik.protect.datamodel.dto.devices.RtsRemote
import com.lorvivik.protect.datamodel.dto.enums.AutomationType
import com.lorvivik.protect.datamodel.dto.interfaces.Device
import com.lorvivik.protect.datamodel.dto.services.AutomationScan
import com.lorvivik.protect.datamodel.dto.services.DeviceInfo
import com.lorvivik.protect.datamodel.dto.services.Identify
import com.lorvivik.protect.sdk.ApiCallback
import com.lorvivik.protect.sdk.ServiceBoundApiCallback
import com.lorvivik.protect.sdk.LorvivikProtect
import com.lorvivik.protect.sdk.model.LorvivikProtectLink2Plus
import com.lorvivik.protect.sdk.model.api.exception.ApiException
import com.lorvivik.protect.sdk.model.websocket.WsMsg

/**
 * Step numbers are the ids used by getStep, jumpToStep and switchStep, so renumbering a step means
 * updating every jump that targets it.
 */
class InstallWindowCoveringService : InstallService<InstallWindowCoveringState, InstallWindowCoveringArguments>() {

    private val installArguments = InstallWindowCoveringArguments()
    override fun getArguments() = installArguments

    /**
     * Starts at step 1 when showcaseScenarios is true or when the site has no IoWindowCovering or
     * RtsRemote; otherwise starts at step 2. A null device list becomes false through the elvis
     * operator, is negated to true, and so also leads to step 1.
     */
    override fun getFirstStep(): InstallStep {
            val devices = LorvivikProtect.getData().getSiteDataModelDevices(LorvivikProtect.getCurrentSite().siteId)
            val step : InstallStep = if (arguments.showcaseScenarios == true || !(devices?.any { it is IoWindowCovering || it is RtsRemote } ?: false)) {
                getStep(1)
            } else {
                getStep(2)
            }
            return step
        }

    /**
     * Runs on the success page's done button: it reads the site's master device and checks its
     * four scenario flags before deciding between the scenarios page and finishing. An API error
     * skips the check and finishes directly.
     */
    val finishInstallationCheckScenarios: InstallAction = object : InstallAction() {
        override fun exec(arg: Any?) {
            state.setLoading(true).invalidate()
            LorvivikProtect.getCurrentSite()?.let { site ->
                LorvivikProtect.getApi().site.getDataModelDevice(site.siteId, site.masterDevice!!.deviceId)
                    .subscribe(object : ApiCallback<Device>() {
                        override fun onApiSuccess(device: Device?) {
                            // A master device that is not a LinkPremium gives null here, so
                            // scenarioEnabled falls back to false.
                            val linkPremium = device as? LinkPremium
                            val scenarioEnabled = linkPremium?.let {
                               listOf(it.scenarioAlarm, it.scenarioArm, it.scenarioDisarm, it.scenarioPartial).any { security ->
                                   security != null && security.isEnabled == true
                               }
                            } ?: false

                            // Example: no scenario enabled and comeFromScenarios null or false
                            // goes to step 90. Any enabled scenario, or comeFromScenarios true,
                            // finishes instead.
                            if (!scenarioEnabled && arguments.comeFromScenarios != true) {
                                switchStep(90)
                            } else {
                                finish()
                            }
                        }

                        override fun onApiError(ex: ApiException) {
                            finish()
                        }

                        override fun getTag(): String {
                            return "InstallWindowCovService"
                        }

                    })
            }
        }
    }

    /**
     * Gets the site's device list before the scan, so that new devices can be detected afterwards.
     */
    private val ioRtsDevicesBeforeInstallAction = object : InstallAction() {

        // Fires get.devices.done only after the saved list is stored, and step 30 routes that
        // event to startIoRtsScanAction. The scan therefore never starts before the saved list
        // exists. An API error goes to the fail page at step 100.
        override fun exec(arg: Any?) {
            LorvivikProtect.getApi().site.getDataModelDevices(LorvivikProtect.getCurrentSite().siteId)
                .subscribe(object : ServiceBoundApiCallback<List<Device>>() {
                    override fun onApiSuccess(devices: List<Device>?) {
                        super.onApiSuccess(devices)
                        // If the API returns null, the saved list stays null. Later the isNew
                        // check then yields false for every device, so the scan is reported as
                        // failed.
                        mCurrentState?.deviceListBeforeInstall = devices
                        fireEvent("get.devices.done", null)
                    }

                    override fun onApiError(ex: ApiException) {
                        super.onApiError(ex)
                        switchStep(100)
                    }

                    override fun getServiceIdentifier(): String {
                        return "InstallWindowCovService"
                    }
                })
        }

    }


    /**
     * Starts a LORVIVIK Link scan to detect new Io RTS device
     */
    private val startIoRtsScanAction = object : InstallAction() {
        override fun exec(arg: Any?) {
            // Scanning needs a LorvivikProtectLink2Plus on the site; without one the flow goes
            // straight to the fail page.
            val link = LorvivikProtect.getCurrentSite().devices.firstOrNull { it is LorvivikProtectLink2Plus }
            if (link != null) {
                // Arms automation.scan.timeout before the scan request is sent. Step 30 routes
                // that event to ioRtsDevicesAfterInstallAction, so the before/after comparison
                // still runs if no websocket success message arrives.
                timeoutEvent("automation.scan.timeout", 90)
                // No onApiSuccess is overridden here: the flow continues only through the
                // websocket success event or the timeout, and only a request error changes the
                // step.
                LorvivikProtect.getApi().automation.automationScan(LorvivikProtect.getCurrentSite().siteId, link.deviceId, AutomationScan(true, 0, 90000, AutomationType.WindowCovering))
                    .subscribe(object : ServiceBoundApiCallback<Any>() {
                        override fun onApiError(ex: ApiException) {
                            switchStep(100)
                        }

                        override fun getServiceIdentifier(): String {
                            return "InstallWindowCovService"
                        }
                    })
            } else {
                Log.e("InstallWindowCovService", "no Link found")
                switchStep(100)
            }

        }
    }


    /**
     * Gets the device list after the scan and compares it with the list before install
     */
    private val ioRtsDevicesAfterInstallAction = object : InstallAction() {

        // Step 30 reaches this action through both automation.scan.timeout and
        // automation.scan.success, so it can run more than once for one scan.
        override fun exec(arg: Any?) {
            LorvivikProtect.getApi().site.getDataModelDevices(LorvivikProtect.getCurrentSite().siteId)
                .subscribe(object : ServiceBoundApiCallback<List<Device>>() {
                    override fun onApiSuccess(devices: List<Device>?) {
                        super.onApiSuccess(devices)
                        // A fresh map is assigned on each run, so a second run rebuilds the set of
                        // new devices instead of adding to the first one. Each new device is
                        // stored with the value false.
                        mCurrentState?.newDeviceToConfigure = HashMap()
                        devices?.forEach { device ->
                            val isNew = mCurrentState?.deviceListBeforeInstall?.none { it.deviceInfo?.deviceId == device.deviceInfo?.deviceId } ?: false
                            if (isNew) {
                                mCurrentState?.newDeviceToConfigure?.put(device, false)
                            }
                        }
                        // Example: zero new devices fires automation.scan.fail. Two or more fire
                        // new.io.devices.detected as MULTIPLE_IO, whatever their types, so one
                        // IoWindowCovering plus one RtsRemote still counts as MULTIPLE_IO. Exactly
                        // one IoWindowCovering gives SINGLE_IO, and exactly one device of any
                        // other type gives RTS.
                        mCurrentState?.newDeviceToConfigure?.let {
                            if (it.isEmpty()) {
                                fireEvent("automation.scan.fail", null)
                            } else if (it.size > 1) {
                                mCurrentState?.pairingType = InstallWindowCoveringState.PairingType.MULTIPLE_IO
                                fireEvent("new.io.devices.detected", null)
                            } else if (it.size == 1 && it.keys.first() is IoWindowCovering) {
                                mCurrentState?.pairingType = InstallWindowCoveringState.PairingType.SINGLE_IO
                                fireEvent("new.io.device.detected", null)
                            } else {
                                mCurrentState?.pairingType = InstallWindowCoveringState.PairingType.RTS
                                fireEvent("new.rts.device.detected", null)
                            }
                        }
                    }

                    override fun onApiError(ex: ApiException) {
                        super.onApiError(ex)
                        switchStep(100)
                    }

                    override fun getServiceIdentifier(): String {
                        return "InstallWindowCovService"
                    }
                })
        }

    }

    /**
     * Sends an identify command to the selected device
     */
    private val launchIdentifyAttemptAction = object : InstallAction() {
        // Forms a retry loop with step 61: each call sends an identify request and arms
        // rts.identify.timeout, and step 61 routes that timeout back to this action. With the
        // counter at 0, 1 and 2 it sends a request; at 3 it fires rts.identify.max.attempts
        // instead. With no selected device id, nothing is sent and no timeout is armed, so the
        // loop stops.
        override fun exec(arg: Any?) {
            mCurrentState?.deviceSelected?.deviceInfo?.deviceId?.let {
                if (state.countAttemptIdentify < 3) {
                    LorvivikProtect.getApi().automation.identify(
                        LorvivikProtect.getCurrentSite().siteId,
                        it,
                        Identify(true)
                    ).subscribe(object : ServiceBoundApiCallback<Any>() {
                        override fun onApiSuccess(t: Any?) {
                        }

                        override fun getServiceIdentifier(): String {
                            return "InstallWindowCovService"
                        }
                    })
                    // The timeout is armed whether the request succeeds or not; the success
                    // callback does nothing, so only the timeout drives the next attempt.
                    timeoutEvent("rts.identify.timeout", 10)
                    // Counts attempts when the request is sent, not when it is answered.
                    state.countAttemptIdentify++
                } else {
                    // 3 unsuccessful identify: display message
                    fireEvent("rts.identify.max.attempts", null)
                }
            }
        }
    }

    /**
     * Runs when step 65 begins and removes the selected device from the site. Its result is not
     * handled, and the flow stays on step 65 either way.
     */
    private val deleteDeviceAction = object : InstallAction() {
        override fun exec(arg: Any?) {
            mCurrentState?.deviceSelected?.deviceInfo?.deviceId?.let { deviceId ->
                LorvivikProtect.getApi().site.deleteDevice(
                    LorvivikProtect.getCurrentSite().siteId,
                    deviceId
                ).subscribe(object : ServiceBoundApiCallback<Any>() {
                    override fun getServiceIdentifier(): String {
                        return "InstallWindowCovService"
                    }
                })
            } ?: Log.e("InstallWindowCovService", "no device to delete")
        }
    }

    private val needHelpForRtsPairingErrorAction = object : InstallAction() {
        override fun exec(arg: Any?) {
            // Opens the help link stored as a string resource by running the base class's goToUrl
            // action at once.
            goToUrl(getString(R.string.Link2Plus_IO_RTS_Err_TestWink_1W_Help_link)).exec(null)
        }
    }

    /**
     * Copies the deviceInfo of the selected device, as read from the current site's data model,
     * onto the matching key in newDeviceToConfigure. It always switches to step 40, even when no
     * matching device is found.
     */
    private val updateAndReachIoDeviceListAction = object : InstallAction() {
        override fun exec(arg: Any?) {
            val deviceId = mCurrentState?.deviceSelected?.deviceInfo?.deviceId ?: ""
            // Reads the site's local data model, not the API, so it only shows changes that the
            // model has already received.
            val updateDevice = LorvivikProtect.getCurrentSite().getDataModelDevice(deviceId)
            if (updateDevice != null) {
                mCurrentState?.newDeviceToConfigure?.keys?.firstOrNull {
                    it.deviceInfo?.deviceId == deviceId
                }?.deviceInfo = updateDevice.deviceInfo
            }
            switchStep(40)
        }
    }

    /**
     * Needs a current site and a String argument, the new name; otherwise it does nothing and the
     * page stays as it is. Success fires device.name.changed, which step 70 uses to choose the
     * next step. An error is shown through MessageOneShot, and the loading flag follows
     * onApiLoading.
     */
    private val changeNameAction = object : InstallAction() {
        override fun exec(arg: Any?) {
            val site = LorvivikProtect.getCurrentSite()
            if (site != null && arg is String) {
                state.setLoading(true).invalidate()
                LorvivikProtect.getApi().automation.deviceInfo(
                    site.siteId,
                    state.deviceSelected?.deviceInfo?.deviceId ?: "",
                    DeviceInfo(arg)
                ).subscribe(object : ApiCallback<Any>() {
                    override fun onApiSuccess(t: Any) {
                        fireEvent("device.name.changed", null)
                    }

                    override fun onApiError(ex: ApiException) {
                        MessageOneShot.fire(ex)
                    }

                    override fun onApiLoading(isLoading: Boolean) {
                        super.onApiLoading(isLoading)
                        state.setLoading(isLoading).invalidate()
                    }
                })
            }
        }
    }

    /**
     * Finishes without the scenario check that finishInstallationCheckScenarios performs.
     */
    private val finishInstallationWithoutVerificationAction = object : InstallAction() {
        override fun exec(arg: Any?) {
            finish()
        }
    }

    /**
     * Steps are listed out of numeric order (62 after 70); only the numbers matter to the jumps.
     * Every transition except the ones through switchStep passes 92 as the second argument of
     * jumpToStep.
     */
    override fun buildSteps(): List<InstallStep> {
        return InstallStepBuilder.start()
            .step(1, PAGE_SHOWCASE_SCENARIOS)
                .on("button.next", jumpToStep(2, 92))
            .step(2, PAGE_ASK_CONFIGURATION)
                .on("button.no", jumpToStep(3))
                .on("button.yes", jumpToStep(10, 92))
            .step(3, PAGE_CONFIGURATION_PRESENT)
                .on("button.next", finishInstallationWithoutVerificationAction)
            .step(10, PAGE_TEST_REMOTE)
                .on("button.next", jumpToStep(20, 92))
            .step(20, PAGE_PAIRING_WARNING)
                .on("button.next", jumpToStep(21, 92))
            .step(21, PAGE_PAIRING_INSTRUCTIONS)
                .on("button.yes", jumpToStep(30, 92))
                .on("button.no", jumpToStep(25, 92))
            .step(25, PAGE_PAIRING_FAIL) // 025
                .on("button.next", finishInstallationWithoutVerificationAction)
            .step(30, PAGE_DISCOVER_DEVICES)
                .onStepBegin(ioRtsDevicesBeforeInstallAction)
                .on("get.devices.done", startIoRtsScanAction)
                .on("automation.scan.timeout", ioRtsDevicesAfterInstallAction)
                .on("automation.scan.success", ioRtsDevicesAfterInstallAction)
                .on("automation.scan.fail", jumpToStep(100, 92))
                .on("new.io.devices.detected", jumpToStep(40, 92))
                .on("new.io.device.detected") {
                    // For a single IO device, the only new device becomes the selected device
                    // before the naming page at step 70.
                    mCurrentState?.apply {
                        this.deviceSelected = this.newDeviceToConfigure?.keys?.first()
                    }
                    jumpToStep(70, 92).exec(null)
                }
                .on("new.rts.device.detected") {
                    // For an RTS device, the only new device is selected before the pairing test
                    // at step 60.
                    mCurrentState?.apply {
                        this.deviceSelected = this.newDeviceToConfigure?.keys?.first()
                    }
                    jumpToStep(60, 92).exec(null)
                }
            .step(40, PAGE_IO_DEVICE_LIST)
                .on(EVENT_ALL_DEVICES_CONFIGURED, jumpToStep(80, 92))
                .on(EVENT_DEVICE_IO_TO_CONFIGURE) { event ->
                    mCurrentState?.apply {
                        // The event payload is cast to Device; a payload of any other type leaves
                        // deviceSelected null, and the naming call at step 70 then has no device
                        // id.
                        deviceSelected = event as? Device
                    }
                    jumpToStep(70, 92).exec(null)
                }
                .on("button.next", jumpToStep(80, 92))
            .step(60, PAGE_RTS_TEST_PAIRING)
                .on("button.next", jumpToStep(61, 92))
            .step(61, PAGE_RTS_RESULT_PAIRING)
                .onStepBegin(launchIdentifyAttemptAction)
                .on("rts.identify.timeout", launchIdentifyAttemptAction)
                .on("rts.identify.max.attempts") {
                    // Reached after three identify attempts with no timeout reset; it shows the
                    // dialog instead of sending more requests.
                    MessageDisplayDialogEvent.fire()
                }
                .on(EVENT_NEW_RTS_IDENTIFY_ATTEMPTS) {
                    // Resetting the counter gives another three attempts before the maximum is
                    // reached again.
                    state.countAttemptIdentify = 0
                    launchIdentifyAttemptAction.exec(null)
                }
                .on("button.no", jumpToStep(62, 92))
                .on("button.yes", jumpToStep(70, 92))
            .step(70, PAGE_NAME) // 070
                .on("button.next", changeNameAction)
                .on("button.back", updateAndReachIoDeviceListAction)
                .on("device.name.changed") {
                    // With several IO devices, a renamed device goes back to the device list at
                    // step 40 so the others can be configured; single IO and RTS go straight to
                    // success.
                    if (mCurrentState?.pairingType == InstallWindowCoveringState.PairingType.MULTIPLE_IO) {
                        updateAndReachIoDeviceListAction.exec(null)
                    } else {
                        jumpToStep(80, 92).exec(null)
                    }
                }
            .step(62, PAGE_RTS_RESULT_PAIRING_FAIL)
                .on("button.yes", jumpToStep(63, 92))
                .on("button.no", jumpToStep(65, 92))
            .step(63, PAGE_RTS_RESULT_PAIRING_FAIL_RANGE) // 063
                .on("button.next", jumpToStep(70, 92))
            .step(65, PAGE_RTS_RESULT_PAIRING_FAIL_TECHNICAL) // 065
                .onStepBegin(deleteDeviceAction)
                .on("button.help", needHelpForRtsPairingErrorAction)
                .on("button.next", finishInstallationWithoutVerificationAction)
            .step(80, PAGE_SUCCESS)
                .on("button.done", finishInstallationCheckScenarios)
                .on(EVENT_BUTTON_NEW_DEVICE, jumpToStep(10, 92))
            .step(90, PAGE_SCENARIOS)
                .on("button.done", finishInstallationWithoutVerificationAction)
            .step(100, PAGE_FAIL)
                .on(EVENT_BUTTON_RETRY) {
                    // Retry goes back to the discovery step 30.
                    switchStep(30)
                }
        .build()
    }

    /**
     * Only the automation scan success key is turned into a wizard event, with the message as its
     * payload; all other keys are handled only by the base class.
     */
    override fun onWebSocketMessage(wsMsg: WsMsg) {
        super.onWebSocketMessage(wsMsg)
        when (wsMsg.key) {
            "device.automation_scan.success" -> {
                fireEvent("automation.scan.success", wsMsg)
            }
        }
    }

    /**
     * Copies the device id from the arguments into the new state only when it is not null, so the
     * state keeps its own default otherwise.
     */
    override fun getInitialState(): InstallWindowCoveringState {
        return InstallWindowCoveringState().apply {
            this@InstallWindowCoveringService.arguments.deviceId?.let { deviceId = it }
        }
    }

    /**
     * Page classes are keyed by step number in their names and tied to steps only in buildSteps.
     * The five event constants are handled in buildSteps but are not fired anywhere in this class.
     */
    companion object {
        val PAGE_SHOWCASE_SCENARIOS = Page001_ShowcaseScenarios::class.java
        val PAGE_ASK_CONFIGURATION = Page002_AskUserConfiguration::class.java
        val PAGE_CONFIGURATION_PRESENT = Page003_ConfigurationAlreadyPresent::class.java
        val PAGE_TEST_REMOTE = Page010_TestRemote::class.java
        val PAGE_PAIRING_WARNING = Page020_PairingWarning::class.java
        val PAGE_PAIRING_INSTRUCTIONS = Page021_PairingInstructions::class.java
        val PAGE_PAIRING_FAIL = Page025_PairingFail::class.java
        val PAGE_DISCOVER_DEVICES = Page030_DiscoverDevices::class.java
        val PAGE_IO_DEVICE_LIST = Page040_IODeviceList::class.java
        val PAGE_RTS_TEST_PAIRING = Page060_TestRTSPairing::class.java
        val PAGE_RTS_RESULT_PAIRING = Page061_ResultRTSPairing::class.java
        val PAGE_RTS_RESULT_PAIRING_FAIL = Page062_ResultRTSPairingFail::class.java
        val PAGE_RTS_RESULT_PAIRING_FAIL_RANGE = Page063_RTSPairingFailRadioRange::class.java
        val PAGE_RTS_RESULT_PAIRING_FAIL_TECHNICAL = Page065_RTSPairingFailTechnical::class.java
        val PAGE_NAME = Page070_Name::class.java
        val PAGE_SUCCESS = Page080_Success::class.java
        val PAGE_SCENARIOS = Page090_Scenarios::class.java
        val PAGE_FAIL = Page100_Fail::class.java

        const val EVENT_NEW_RTS_IDENTIFY_ATTEMPTS = "rts.identify.new.attempts"
        const val EVENT_BUTTON_NEW_DEVICE = "button.new.device"
        const val EVENT_BUTTON_RETRY = "button.error.retry"
        const val EVENT_ALL_DEVICES_CONFIGURED = "all.device.configured"
        const val EVENT_DEVICE_IO_TO_CONFIGURE = "io.device.configure"
    }

}
