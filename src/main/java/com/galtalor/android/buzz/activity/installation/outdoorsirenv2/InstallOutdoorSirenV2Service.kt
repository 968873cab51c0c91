/*
 * Runs a numbered-step install wizard for an outdoor siren, where each step shows one page
 * fragment and maps event strings to a jump or to an action that calls the remote device API. Step
 * 30 starts a device install, waits for learn.ok carrying the new device id, then reloads the
 * site's devices. From step 50 the user either runs the range test (60, 70, 80, 110) or goes
 * straight to naming at 90, and both routes end at 100. Failures land on 120 or 130, whose retry
 * returns to 30 or 70. Actions share the state: deviceId from pairing feeds later calls, and
 * isSirenFlashing lets onInstallStop end a running range test.
 */
package com.galtalor.android.buzz.activity.installation.outdoorsirenv2

import com.galtalor.android.buzz.R
import com.galtalor.android.buzz.activity.installation.common.InstallAction
import com.galtalor.android.buzz.activity.installation.common.InstallService
import com.galtalor.android.buzz.activity.installation.common.InstallStep
import com.galtalor.android.buzz.activity.installation.common.InstallStepBuilder
import com.galtalor.android.buzz.activity.installation.common.MessageOneShot
import com.galtalor.android.buzz.activity.installation.outdoorsirenv2.pages.Page010_DiscoverDevice
import com.galtalor.android.buzz.activity.installation.outdoorsirenv2.pages.Page020_Advice
import com.galtalor.android.buzz.activity.installation.outdoorsirenv2.pages.Page030_Pair
import com.galtalor.android.buzz.activity.installation.outdoorsirenv2.pages.Page040_Close
import com.galtalor.android.buzz.activity.installation.outdoorsirenv2.pages.Page050_PairSuccess
import com.galtalor.android.buzz.activity.installation.outdoorsirenv2.pages.Page060_PositioningAdvice
import com.galtalor.android.buzz.activity.installation.outdoorsirenv2.pages.Page070_TestRadio
import com.galtalor.android.buzz.activity.installation.outdoorsirenv2.pages.Page080_FixAdvice
import com.galtalor.android.buzz.activity.installation.outdoorsirenv2.pages.Page090_Name
import com.galtalor.android.buzz.activity.installation.outdoorsirenv2.pages.Page100_Success
import com.galtalor.android.buzz.activity.installation.outdoorsirenv2.pages.Page110_Autoprotect
import com.galtalor.android.buzz.activity.installation.outdoorsirenv2.pages.Page120_InstallFail
import com.galtalor.android.buzz.activity.installation.outdoorsirenv2.pages.Page130_InstallTestFail
import com.lorvivik.protect.sdk.ApiCallback
import com.lorvivik.protect.sdk.ApiRequestsUserGaltalor
import com.lorvivik.protect.sdk.LorvivikProtect
import com.lorvivik.protect.sdk.model.LorvivikProtectDevice
import com.lorvivik.protect.sdk.model.LorvivikProtectItems
import com.lorvivik.protect.sdk.model.UpdaterDeviceSettings
import com.lorvivik.protect.sdk.model.api.exception.ApiException

class InstallOutdoorSirenV2Service : InstallService<InstallOutdoorSirenV2State, InstallOutdoorSirenV2Arguments>() {

    companion object {
        val PAGE_DISCOVERY = Page010_DiscoverDevice::class.java
        val PAGE_ADVICE = Page020_Advice::class.java
        val PAGE_PAIR = Page030_Pair::class.java
        val PAGE_CLOSE = Page040_Close::class.java
        val PAGE_PAIR_SUCCESS = Page050_PairSuccess::class.java
        val PAGE_POSITIONING_ADVICE = Page060_PositioningAdvice::class.java
        val PAGE_NAME = Page090_Name::class.java
        internal val PAGE_TEST_RADIO = Page070_TestRadio::class.java
        val PAGE_FIX_ADVICE = Page080_FixAdvice::class.java
        val PAGE_SUCCESS = Page100_Success::class.java
        val PAGE_AUTOPROTECT = Page110_Autoprotect::class.java
        val PAGE_INSTALL_FAIL = Page120_InstallFail::class.java
        val PAGE_INSTALL_TEST_FAIL = Page130_InstallTestFail::class.java

        /**
         * Events are matched by string value. Step 70 uses the literal test.device.fail and step
         * 100 the literal button.siren.test, the same strings as EVENT_TEST_FAIL and
         * EVENT_BUTTON_TEST, so renaming a constant alone would not update those routes.
         */
        const val EVENT_DEVICES_REFRESHED = "devices.refreshed"
        const val EVENT_INSTALL_FAIL = "install.device.fail"
        const val EVENT_TEST_FAIL = "test.device.fail"
        const val EVENT_BUTTON_RETRY = "button.retry"
        const val EVENT_BUTTON_FIX = "button.siren.fix"
        const val EVENT_BUTTON_TEST = "button.siren.test"
    }

    /**
     * Created once with the service; every getArguments call returns this same instance.
     */
    private val installArguments = InstallOutdoorSirenV2Arguments()

    // Sends a device action; the siren is flagged as flashing only after a successful range test start
    fun runDeviceAction(action: String) {
        // Without a current site no request is sent and isSirenFlashing keeps its value. An API
        // error also leaves the flag unchanged, while any successful action other than
        // range_test_start, such as range_test_stop, sets it back to false.
        val site = LorvivikProtect.getCurrentSite() ?: return
        (LorvivikProtect.getApi().user as ApiRequestsUserGaltalor).deviceAction(site.siteId, state.deviceId, action).subscribe(object : ApiCallback<Any>() {
            override fun getTag(): String = "InstallService"
            override fun onApiSuccess(o: Any) {
                state.isSirenFlashing = (action == "range_test_start")
            }
        })
    }

    private val deviceInstallAction =
            object : InstallAction() { override fun exec(data: Any?) {
                // This is scheduled before the site check, so even without a site,
                // learn.start.timeout still arrives and step 30 routes it to learnTimeoutAction.
                timeoutEvent("learn.start.timeout", 50)
                val site = LorvivikProtect.getCurrentSite() ?: return
                state.setLoading(true).invalidate()
                LorvivikProtect.getApi().user.deviceInstall(site.siteId, "mss_outdoor_siren", "", 120).subscribe(object : ApiCallback<Any>() {
                    override fun getTag(): String = "InstallService"
                    override fun onApiSuccess(o: Any) {
                        // Success only means the install request was accepted; pairing finishes
                        // later through learn.ok, handled by learnOkAction.
                        timeoutEvent("device.reverse.timeout", 50)
                    }

                    override fun onApiError(ex: ApiException) {
                        // Clearing the pending timeouts stops a TIMEOUT failure from following
                        // this NO_INTERNET one. Unlike the timeout path, this switches to step 120
                        // directly instead of firing EVENT_INSTALL_FAIL.
                        clearTimeoutEvents()
                        state.setLoading(false).invalidate()
                        state.errorType = OutdoorSirenErrorType.NO_INTERNET
                        state.invalidate()
                        switchStep(120, 91)
                        MessageOneShot.fire(ex)
                    }
                })
            }}

    private val learnOkAction =
            object : InstallAction() { override fun exec(args: Any?) {
                // learn.ok must carry the device id as a String; any other payload is ignored and
                // step 30 keeps waiting, with its learn timeout still pending.
                if (args !is String) return
                clearTimeoutEvents()
                state.deviceId = args

                val site = LorvivikProtect.getCurrentSite() ?: return
                (LorvivikProtect.getApi().user as ApiRequestsUserGaltalor).siteDevices(site.siteId).subscribe(object : ApiCallback<LorvivikProtectItems<LorvivikProtectDevice>>() {
                    override fun onApiSuccess(devices: LorvivikProtectItems<LorvivikProtectDevice>) {
                        state.invalidate()
                        // If no listed device has the paired id, installedDevice keeps its
                        // previous value. EVENT_DEVICES_REFRESHED fires either way, moving step 30
                        // on to step 40.
                        val device: LorvivikProtectDevice?  = devices.items.firstOrNull {
                            it.deviceId == state.deviceId
                        }
                        if (device != null) state.installedDevice = device
                        fireEvent(EVENT_DEVICES_REFRESHED, null)
                    }

                    override fun onApiError(ex: ApiException) {
                        // On failure the wizard stays on step 30 with loading cleared. The
                        // timeouts were already cleared, so no timeout event moves it on.
                        state.setLoading(false).invalidate()
                    }
                })
            }}

    private val learnTimeoutAction =
            object : InstallAction() { override fun exec(data: Any?) {
                // errorType is set before EVENT_INSTALL_FAIL, which step 30 turns into the jump to
                // the failure page 120.
                state.errorType = OutdoorSirenErrorType.TIMEOUT
                state.invalidate()
                fireEvent(EVENT_INSTALL_FAIL, null)
            }}

    private val nameDeviceAction =
            object : InstallAction() { override fun exec(args: Any?) {
                // The label arrives as a String from step 90. Success fires device.name.changed,
                // moving to step 100, while an error leaves the wizard on step 90.
                if (args !is String) return
                val site = LorvivikProtect.getCurrentSite() ?: return
                LorvivikProtect.getApi().user.deviceChangeSettings(site.siteId, state.deviceId, UpdaterDeviceSettings().setLabel(args)).subscribe(object : ApiCallback<Any>() {
                    override fun getTag(): String = "InstallService"
                    override fun onApiSuccess(o: Any?) {
                        fireEvent("device.name.changed", null)
                    }

                    override fun onApiLoading(isLoading: Boolean) {
                        state.setLoading(isLoading).invalidate()
                    }
                })
            }}

    private val testSirenAction =
            object : InstallAction() { override fun exec(data: Any?) {
                val site = LorvivikProtect.getCurrentSite() ?: return
                (LorvivikProtect.getApi().user as ApiRequestsUserGaltalor).deviceAction(site.siteId, state.deviceId, "sound_test").subscribe(object : ApiCallback<Any>() {
                    override fun getTag(): String = "InstallService"
                    override fun onApiError(ex: ApiException) {
                        MessageOneShot.fire(ex)
                    }
                })
            }}

    private val rangeTestStartAction =
            object : InstallAction() { override fun exec(data: Any?) {
                // The wizard switches to step 70 without waiting for the request's result, and
                // step 70's onStepBegin flashAction sends range_test_start again.
                runDeviceAction("range_test_start")
                switchStep(70, 92)
            }}

    /**
     * This runs when step 70 begins and on each device.siren.flash event, and every run schedules
     * that event again, even with no site. So range_test_start is re-sent repeatedly while step 70
     * handles the event. Only a successful request touches isSirenFlashing, setting it to true.
     */
    private val flashAction =
            object : InstallAction() { override fun exec(data: Any?) {
                val site = LorvivikProtect.getCurrentSite()
                if (site != null) {
                    LorvivikProtect.getApi().user.deviceAction(site.siteId, state.deviceId, "range_test_start", 70).subscribe(object : ApiCallback<Any>() {
                        override fun getTag(): String = "InstallService"
                        override fun onApiSuccess(o: Any) {
                            state.isSirenFlashing = true
                        }
                    })
                }
                timeoutEvent("device.siren.flash", 60)
            }}

    private val rangeTestFailAction =
            object : InstallAction() { override fun exec(data: Any?) {
                // The range test is stopped first; then EVENT_TEST_FAIL makes step 70 jump to the
                // test failure page 130. A successful stop request clears isSirenFlashing.
                runDeviceAction("range_test_stop")
                fireEvent(EVENT_TEST_FAIL, null)
            }}

    private val rangeTestPassAction =
            object : InstallAction() { override fun exec(data: Any?) {
                // A passed test also stops the range test, then moves to the fix advice page at
                // step 80.
                runDeviceAction("range_test_stop")
                switchStep(80, 92)
            }}

    private val helpAction =
            object : InstallAction() { override fun exec(data: Any?) {
                // goToUrl builds an action, which runs at once with the help link; steps 120 and
                // 130 both use this handler.
                goToUrl(getString(R.string.outdoorsiren_installation_testmode_failure_help_link)).exec(null)
            }}

    override fun buildSteps(): List<InstallStep> {
        // After the fix advice page the route runs 80 to 110 to 90, by the jump targets below.
        // Both failure pages retry at the step that failed: 30 for pairing and 70 for the range
        // test.
        return InstallStepBuilder.start()
                .step(10)
                .fragment(PAGE_DISCOVERY)
                .on("button.next", jumpToStep(20, 92))

                .step(20)
                .fragment(PAGE_ADVICE)
                .on("button.next", jumpToStep(30, 92))

                .step(30)
                .fragment(PAGE_PAIR)
                .onStepBegin(deviceInstallAction)
                .on("learn.ok", learnOkAction)
                .on("learn.start.timeout", learnTimeoutAction)
                .on(EVENT_INSTALL_FAIL, jumpToStep(120, 91))
                .on(EVENT_DEVICES_REFRESHED, jumpToStep(40, 92))

                .step(40)
                .fragment(PAGE_CLOSE)
                .on("button.next", jumpToStep(50, 92))

                .step(50)
                .fragment(PAGE_PAIR_SUCCESS)
                .on(EVENT_BUTTON_FIX, jumpToStep(60, 92))
                .on("button.done", jumpToStep(90, 92))

                .step(60)
                .fragment(PAGE_POSITIONING_ADVICE)
                .on("button.back", jumpToStep(50, 93))
                .on("button.next", rangeTestStartAction)

                .step(70)
                .fragment(PAGE_TEST_RADIO)
                .onStepBegin(flashAction)
                .on("device.siren.flash", flashAction)
                .on("button.yes", rangeTestPassAction)
                .on("button.no", rangeTestFailAction)
                .on("test.device.fail", jumpToStep(130, 91))

                .step(80)
                .fragment(PAGE_FIX_ADVICE)
                .on("button.next", jumpToStep(110, 92))

                .step(110)
                .fragment(PAGE_AUTOPROTECT)
                .on("button.next", jumpToStep(90, 92))

                .step(90)
                .fragment(PAGE_NAME)
                .on("button.next", nameDeviceAction)
                .on("device.name.changed", jumpToStep(100, 92))

                .step(120)
                .fragment(PAGE_INSTALL_FAIL)
                .on("button.retry",  jumpToStep(30, 93))
                .on("button.help", helpAction)

                .step(130)
                .fragment(PAGE_INSTALL_TEST_FAIL)
                .on("button.retry", jumpToStep(70, 93))
                .on("button.help", helpAction)

                .step(100)
                .fragment(PAGE_SUCCESS)
                .on("button.siren.test", testSirenAction)
                .on("button.done", finishInstallation)

                .build()
    }

    override fun getFirstStep(): InstallStep {
        return getStep(10)
    }

    override fun onInstallStop() {
        super.onInstallStop()
        // The flag is true only after a successful range_test_start with no later successful
        // runDeviceAction call, so the stop request goes out only while the siren may still be in
        // range test mode.
        if (state.isSirenFlashing) {
            runDeviceAction("range_test_stop")
        }
    }

    override fun getArguments(): InstallOutdoorSirenV2Arguments {
        return installArguments
    }

    override fun getInitialState(): InstallOutdoorSirenV2State {
        // Each call builds a fresh state, where isSirenFlashing starts false and errorType starts
        // as TIMEOUT.
        return InstallOutdoorSirenV2State()
    }
}
