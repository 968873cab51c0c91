/*
 * Runs a multi-page installation wizard for a PIR motion device. buildSteps ties each numbered
 * step to a page fragment and to handlers keyed by event strings, and the private actions below
 * call the site API and update the shared state. Events come from page buttons, from delayed
 * events scheduled with timeoutEvent, and from websocket messages that onWebSocketMessage renames.
 * The normal path runs discover, pairing, mount choice, mounting advice, naming and an optional
 * motion test, then ends on success or on one of two failure pages. In test mode the wizard starts
 * straight at the motion test.
 */
package com.galtalor.android.buzz.activity.installation.pirv2

import android.text.TextUtils
import androidx.fragment.app.Fragment
import com.galtalor.android.buzz.R
import com.galtalor.android.buzz.activity.installation.common.InstallAction
import com.galtalor.android.buzz.activity.installation.common.InstallService
import com.galtalor.android.buzz.activity.installation.common.InstallStep
import com.galtalor.android.buzz.activity.installation.common.InstallStepBuilder
import com.galtalor.android.buzz.activity.installation.common.MessagePirEvent
import com.galtalor.android.buzz.activity.installation.pirv2.pages.Page001_DiscoverDevice
import com.galtalor.android.buzz.activity.installation.pirv2.pages.Page020_Pair
import com.galtalor.android.buzz.activity.installation.pirv2.pages.Page030_WallOrFurniture
import com.galtalor.android.buzz.activity.installation.pirv2.pages.Page040_FurnitureAdvice
import com.galtalor.android.buzz.activity.installation.pirv2.pages.Page045_WallAdvice
import com.galtalor.android.buzz.activity.installation.pirv2.pages.Page050_Name
import com.galtalor.android.buzz.activity.installation.pirv2.pages.Page060_AskForMotionTest
import com.galtalor.android.buzz.activity.installation.pirv2.pages.Page070_Test
import com.galtalor.android.buzz.activity.installation.pirv2.pages.Page075_AskFlipPir
import com.galtalor.android.buzz.activity.installation.pirv2.pages.Page080_Success
import com.galtalor.android.buzz.activity.installation.pirv2.pages.Page090_InstallFail
import com.galtalor.android.buzz.activity.installation.pirv2.pages.Page100_TestFail
import com.lorvivik.protect.sdk.ApiCallback
import com.lorvivik.protect.sdk.ApiRequestsUserGaltalor
import com.lorvivik.protect.sdk.LorvivikProtect
import com.lorvivik.protect.sdk.model.LorvivikDeviceMountType
import com.lorvivik.protect.sdk.model.LorvivikProtectDevice
import com.lorvivik.protect.sdk.model.LorvivikProtectItems
import com.lorvivik.protect.sdk.model.UpdaterDeviceSettings
import com.lorvivik.protect.sdk.model.api.exception.ApiException
import com.lorvivik.protect.sdk.model.websocket.WsMsg

/**
 * The state and arguments used throughout come from the base service, typed by these two
 * parameters; arguments is served by the local installArguments instance.
 */
class InstallPirV2Service : InstallService<InstallPirV2State, InstallPirV2Arguments>() {
    override fun buildSteps(): List<InstallStep> {
        // Each .step(id).fragment(page) opens a step, and the onStepBegin and on calls after it
        // belong to that step until the next .step. So the same event name, such as "button.back"
        // or "button.next", can lead to different targets on different pages.
        return InstallStepBuilder.start()
            .step(STEP_DISCOVER).fragment(PAGE_DISCOVER)
            .on("button.next", jumpToStep(STEP_PAIRING, 92))

            .step(STEP_PAIRING).fragment(PAGE_PAIR)
            .onStepBegin(startLearningModeAction)
            .on("learn.ok", learnOkAction)
            .on(EVENT_DEVICES_REFRESHED, jumpToStep(STEP_WALL_OR_FURNITURE, 92))
            .on("flip.pir.timeout", returnPirAction)
            .on("learn.start.timeout", pirTimeoutAction)
            .on(EVENT_INSTALL_FAIL, jumpToStep(STEP_INSTALL_FAIL, 91))

            .step(STEP_WALL_OR_FURNITURE).fragment(PAGE_WALL_OR_FURNITURE)
            .on(EVENT_WALL_MOUNTING_ADVICES, wallSelectedAction)
            .on(EVENT_FURNITURE_MOUNTING_ADVICES, furnitureSelectedAction)
            // Back returns to the failure page only once a test has failed; right after pairing it
            // returns to pairing.
            .on("button.back") { if (state.isTestModeAlreadyFail) switchStep(STEP_TEST_FAIL, 92) else switchStep(STEP_PAIRING, 93) }

            .step(STEP_FURNITURE).fragment(PAGE_FURNITURE)
            .on("button.back", jumpToStep(STEP_WALL_OR_FURNITURE, 93))
            .on("button.next", jumpToStep(STEP_NAME, 92))
            .on(EVENT_GO_TO_FAIL_PAGE, jumpToStep(STEP_TEST_FAIL, 92))

            .step(STEP_WALL).fragment(PAGE_WALL)
            .on("button.back", jumpToStep(STEP_WALL_OR_FURNITURE, 93))
            .on("button.next", jumpToStep(STEP_NAME, 92))
            .on(EVENT_GO_TO_FAIL_PAGE, jumpToStep(STEP_TEST_FAIL, 92))

            .step(STEP_NAME).fragment(PAGE_NAME)
            .on("button.next", onNameDeviceAction)
            .on("device.name.changed", jumpToStep(STEP_ASK_MOTION_TEST, 92))

            .step(STEP_ASK_MOTION_TEST).fragment(PAGE_ASK_MOTION_TEST)
            .on(EVENT_BUTTON_TEST, jumpToStep(STEP_TEST, 92))
            .on(EVENT_BUTTON_TEST_LATER, jumpToStep(STEP_SUCCESS, 92))

            .step(STEP_TEST).fragment(PAGE_TEST)
            .onStepBegin(startPirTestingAction)
            .on(EVENT_WS_TEST_PIR_WAIT, jumpToStep(STEP_ASK_FLIP, 92))
            .on(EVENT_WS_TEST_PIR_EVENT, object : InstallAction() {
                // A websocket motion detection clears the pending delayed events, including the
                // "install.device.fail" event that startPirTestingAction scheduled 2 * 60 after
                // the test started, and then broadcasts MessagePirEvent for the test page.
                override fun exec(arguments: Any?) {
                    clearTimeoutEvents()
                    MessagePirEvent.fire()
                }
            })
            .on("button.yes", stopPirTestingThenSwitchStep(if (arguments.testMode) 1000 else STEP_SUCCESS))
            .on("button.no", stopPirTestingThenSwitchStep(STEP_TEST_FAIL))
            .on("$EVENT_TIMEOUT_EXTEND_PIR_TESTING", startTestingMovementAction)

            .step(STEP_ASK_FLIP).fragment(PAGE_ASK_FLIP)
            .onStepBegin(startPirTestingAction)
            .on(EVENT_INSTALL_FAIL, stopPirTestingThenSwitchStep(STEP_TEST_FAIL))
            .on(EVENT_WS_TEST_PIR_START, jumpToStep(STEP_TEST, 92))

            .step(STEP_SUCCESS).fragment(PAGE_SUCCESS)
            .on("button.done", finishInstallation)

            .step(STEP_INSTALL_FAIL).fragment(PAGE_INSTALL_FAIL)
            .on(EVENT_BUTTON_RETRY, jumpToStep(STEP_PAIRING, 93))
            .on("button.help", needHelpForNoInternetAction)

            .step(STEP_TEST_FAIL).fragment(PAGE_TEST_FAIL)
            .onStepBegin(setIsTestModeAlreadyFailAction)
            .on("button.pir.advice", jumpToStep(STEP_WALL_OR_FURNITURE, 93))
            .on(EVENT_BUTTON_RETRY, jumpToStep(STEP_ASK_MOTION_TEST, 93))
            .on("button.help", needHelpForTestFailAction)

            .build()
    }

    /**
     * Test mode skips discovery and pairing, so the test step depends on the deviceId that
     * getInitialState copies from the arguments.
     */
    override fun getFirstStep(): InstallStep {
        return getStep(if (arguments.testMode) STEP_TEST else STEP_DISCOVER)
    }

    /**
     * The base class handles the message first. Only these three keys are turned into internal
     * event names, and any other key is left to the base class.
     */
    override fun onWebSocketMessage(wsMsg: WsMsg) {
        super.onWebSocketMessage(wsMsg)
        when (wsMsg.key) {
            "pir.detection.test.start" -> fireEvent(EVENT_WS_TEST_PIR_START, null)
            "pir.detection.test.waitingForDevice" -> fireEvent(EVENT_WS_TEST_PIR_WAIT, null)
            "pir.detection.test" -> fireEvent(EVENT_WS_TEST_PIR_EVENT, null)
        }
    }

    /**
     * The deviceId is copied only when the arguments hold a non-null one; otherwise the state
     * keeps its own default.
     */
    override fun getInitialState(): InstallPirV2State {
        return InstallPirV2State().apply {
            arguments.deviceId?.let { this.deviceId = it }
        }
    }


    /**
     * One arguments object lives as long as the service. learnOkAction writes the paired deviceId
     * into it, so later readers of arguments see the new id.
     */
    private val installArguments = InstallPirV2Arguments()
    override fun getArguments() = installArguments


    /**
     * Runs when the pairing step begins. If there is no current site, nothing happens and loading
     * is never turned on. The install request uses the same parameters that returnPirAction sends
     * again later. On success it schedules "flip.pir.timeout" after 10, which moves pairing into
     * the flip prompt.
     */
    private val startLearningModeAction: InstallAction = object : InstallAction() {
        override fun exec(arguments: Any?) {
            LorvivikProtect.getCurrentSite()?.let { site ->
                state.setLoading(true).invalidate()
                LorvivikProtect.getApi().user
                    .deviceInstall(site.siteId, "mss_pir", "", 120)
                    .subscribe(object : ApiCallback<Any?>() {
                        override fun onApiSuccess(data: Any?) {
                            timeoutEvent("flip.pir.timeout", 10)
                        }

                        override fun onApiError(ex: ApiException) {
                            // Loading is turned off before the error type is set and the step
                            // switches, so the install-fail page opens without the spinner and
                            // shows the NO_INTERNET variant.
                            state.setLoading(false).invalidate()
                            state.errorType = PirErrorType.NO_INTERNET
                            state.invalidate()
                            switchStep(STEP_INSTALL_FAIL, 91)
                        }

                        override fun getTag(): String = "InstallService"
                    })
            }
        }

    }

    /**
     * Handles "learn.ok". Only a non-empty String device id is accepted; anything else is ignored
     * and the wizard stays on pairing. The id is stored in both state and arguments before the
     * device list is fetched, so the match below compares against it.
     */
    private val learnOkAction: InstallAction = object : InstallAction() {
        override fun exec(arguments: Any?) {
            if (arguments is String && !TextUtils.isEmpty(arguments)) {
                state.deviceId = arguments
                this@InstallPirV2Service.arguments.deviceId = state.deviceId
                LorvivikProtect.getCurrentSite()?.let { site ->
                    (LorvivikProtect.getApi().user as ApiRequestsUserGaltalor)
                        .siteDevices(site.siteId)
                        .subscribe(object : ApiCallback<LorvivikProtectItems<LorvivikProtectDevice>>() {
                            // A failed list fetch only stops the spinner. No event is fired, so
                            // pairing does not advance.
                            override fun onApiError(ex: ApiException) {
                                state.setLoading(false).invalidate()
                            }

                            override fun onApiSuccess(data: LorvivikProtectItems<LorvivikProtectDevice>) {
                                state.invalidate()
                                // Keep the freshly paired device from the site's device list
                                data.items.find {
                                    it.deviceId == state.deviceId
                                }?.let {
                                    state.installedDevice = it
                                }
                                // Fires whether or not a matching device was found. If the id is
                                // missing from the list, installedDevice keeps its previous value,
                                // yet pairing still moves on to the wall-or-furniture step.
                                fireEvent(EVENT_DEVICES_REFRESHED, null)
                            }

                        })
                }

            }
        }
    }

    /**
     * Handles "flip.pir.timeout". It schedules "learn.start.timeout" after 50 even when there is
     * no site, sets the flag the pairing page uses for the flip prompt, and sends the install
     * request again, ignoring its result. For example, learning starts at 0, the prompt shows at
     * 10, and the timeout fires at 60 unless "learn.ok" moves the wizard on first.
     */
    private val returnPirAction: InstallAction = object : InstallAction() {
        override fun exec(arguments: Any?) {
            timeoutEvent("learn.start.timeout", 50)
            LorvivikProtect.getCurrentSite()?.let { site ->
                state.isPirLearnTimeoutReached = true
                state.invalidate()
                LorvivikProtect.getApi().user
                    .deviceInstall(site.siteId, "mss_pir", "", 120)
                    .subscribe(object : ApiCallback<Any?>() {
                        override fun getTag(): String = "InstallService"
                    })
            }
        }
    }

    /**
     * Accepts a null or Int argument and ignores any other type. It records GLUED as the mount
     * type before switching, so later steps can read the choice.
     */
    private val wallSelectedAction: InstallAction = object : InstallAction() {
        override fun exec(arguments: Any?) {
            if (arguments == null || arguments is Int) {
                state.mountType = LorvivikDeviceMountType.GLUED
                state.invalidate()
                switchStep(STEP_WALL, 92)
            }
        }
    }

    /**
     * Same rule as the wall choice: a null or Int argument is accepted. It records FURNITURE as
     * the mount type and opens the furniture advice page.
     */
    private val furnitureSelectedAction: InstallAction = object : InstallAction() {
        override fun exec(arguments: Any?) {
            if (arguments == null || arguments is Int) {
                state.mountType = LorvivikDeviceMountType.FURNITURE
                state.invalidate()
                switchStep(STEP_FURNITURE, 92)
            }
        }
    }

    /**
     * Handles "button.next" on the name page, with the new label as a String. Any non-String
     * argument is ignored. Success fires "device.name.changed", which the name step maps to the
     * motion-test question; on failure no event fires, so the page stays put.
     */
    private val onNameDeviceAction: InstallAction = object : InstallAction() {
        override fun exec(arguments: Any?) {
            if (arguments is String) {
                LorvivikProtect.getCurrentSite()?.let { site ->
                    LorvivikProtect.getApi().user
                        .deviceChangeSettings(site.siteId, state.deviceId, UpdaterDeviceSettings().setLabel(arguments))
                        .subscribe(object : ApiCallback<Any?>() {
                            override fun onApiSuccess(data: Any?) {
                                fireEvent("device.name.changed", null)
                            }

                            // The spinner follows the request's own loading callbacks, so nothing
                            // else here needs to reset it.
                            override fun onApiLoading(isLoading: Boolean) {
                                state.setLoading(isLoading).invalidate()
                            }

                            override fun getTag(): String = "InstallService"

                        })
                }
            }
        }
    }

    /**
     * Used as onStepBegin for both the test step and the ask-flip step. Every entry, including the
     * jump back from ask-flip to test, therefore sends a new "test_start". Clearing delayed events
     * first drops any fail event left from an earlier start before the new 120 one is scheduled.
     */
    private val startPirTestingAction: InstallAction = object : InstallAction() {
        override fun exec(arguments: Any?) {
            val site = LorvivikProtect.getCurrentSite() ?: return
            state.setLoading(true).invalidate()
            clearTimeoutEvents()
            (LorvivikProtect.getApi().user as ApiRequestsUserGaltalor)
                .deviceAction(site.siteId, state.deviceId, "test_start")
                .subscribe(object : ApiCallback<Any>() {
                    override fun onApiSuccess(data: Any) {
                        // 2 * 60 = 120. When this fires on the ask-flip step, its
                        // EVENT_INSTALL_FAIL handler stops the test and opens the test-fail page.
                        timeoutEvent("install.device.fail", 2 * 60)
                    }

                    override fun getTag(): String = "InstallService"

                })

        }
    }

    /**
     * Handles "testing.extend" on the test step. It sends "test_extend" and schedules
     * "testing.extend" again after 50 on both success and error. This makes it a repeating loop
     * for as long as the step keeps handling that event and the delayed events are not cleared.
     */
    private val startTestingMovementAction: InstallAction = object : InstallAction() {
        override fun exec(arguments: Any?) {
            LorvivikProtect.getCurrentSite()?.let { site ->
                (LorvivikProtect.getApi().user as ApiRequestsUserGaltalor)
                    .deviceAction(site.siteId, state.deviceId, "test_extend")
                    .subscribe(object : ApiCallback<Any>() {
                        override fun onApiError(ex: ApiException) {
                            timeoutEvent("testing.extend", 50)
                        }

                        override fun onApiSuccess(data: Any) {
                            timeoutEvent("testing.extend", 50)
                        }

                        override fun getTag(): String = "InstallService"

                    })
            }
        }
    }

    /**
     * Handles "learn.start.timeout". It clears the flip-prompt flag, marks the error as TIMEOUT
     * and fires the same string as EVENT_INSTALL_FAIL, which the pairing step maps to the
     * install-fail page.
     */
    private val pirTimeoutAction: InstallAction = object : InstallAction() {
        override fun exec(arguments: Any?) {
            state.isPirLearnTimeoutReached = false
            state.errorType = PirErrorType.TIMEOUT
            state.invalidate()
            fireEvent("install.device.fail", null)
        }
    }

    /**
     * goToUrl builds an action, and that action is run at once with the FAQ link for a failed
     * test.
     */
    private val needHelpForTestFailAction: InstallAction = object : InstallAction() {
        override fun exec(arguments: Any?) {
            goToUrl(getString(R.string.pir_Error_test_FAQ_link)).exec(null)
        }
    }
    /**
     * Opens the help link for the no-internet failure on the install-fail page.
     */
    private val needHelpForNoInternetAction: InstallAction = object : InstallAction() {
        override fun exec(arguments: Any?) {
            goToUrl(getString(R.string.pir_Error_noInternet_help_url)).exec(null)
        }
    }

    /**
     * Runs on entering the test-fail page. The flag makes the back button on the wall-or-furniture
     * step return here instead of to pairing.
     */
    private val setIsTestModeAlreadyFailAction: InstallAction = object : InstallAction() {
        override fun exec(arguments: Any?) {
            state.isTestModeAlreadyFail = true
            state.invalidate()
        }
    }

    /**
     * Sends "test_stop" without waiting for the reply, then switches right away. With no current
     * site it returns before switching, so the wizard stays where it is. For example, "button.no"
     * gives switchStep(100, 91), while a target of STEP_SUCCESS gives switchStep(80, 92).
     */
    private fun stopPirTestingThenSwitchStep(targetStep: Int): InstallAction = object : InstallAction() {
        override fun exec(arguments: Any?) {
            val site = LorvivikProtect.getCurrentSite() ?: return
            (LorvivikProtect.getApi().user as ApiRequestsUserGaltalor)
                .deviceAction(site.siteId, state.deviceId, "test_stop")
                .subscribe(object : ApiCallback<Any?>() {
                    override fun getTag(): String = "InstallService"
                })
            switchStep(targetStep, if (targetStep == STEP_TEST_FAIL) 91 else 92)
        }
    }

    /**
     * Page classes and step ids share the same numbering, so step 45 shows Page045_WallAdvice.
     * Event names are plain strings matched against the keys given to on().
     */
    companion object {

        val PAGE_DISCOVER: Class<out Fragment> = Page001_DiscoverDevice::class.java
        val PAGE_PAIR: Class<out Fragment> = Page020_Pair::class.java

        val PAGE_WALL_OR_FURNITURE: Class<out Fragment> = Page030_WallOrFurniture::class.java
        val PAGE_FURNITURE: Class<out Fragment> = Page040_FurnitureAdvice::class.java
        val PAGE_WALL: Class<out Fragment> = Page045_WallAdvice::class.java
        
        val PAGE_NAME: Class<out Fragment> = Page050_Name::class.java
        val PAGE_ASK_MOTION_TEST: Class<out Fragment> = Page060_AskForMotionTest::class.java
        val PAGE_TEST: Class<out Fragment> = Page070_Test::class.java
        val PAGE_ASK_FLIP: Class<out Fragment> = Page075_AskFlipPir::class.java
        val PAGE_SUCCESS: Class<out Fragment> = Page080_Success::class.java
        val PAGE_INSTALL_FAIL: Class<out Fragment> = Page090_InstallFail::class.java
        val PAGE_TEST_FAIL: Class<out Fragment> = Page100_TestFail::class.java

        /**
         * Each step id must be unique, because getStep and switchStep look steps up by these
         * values.
         */
        const val STEP_DISCOVER: Int = 10
        const val STEP_PAIRING: Int = 20
        const val STEP_WALL_OR_FURNITURE: Int = 30
        const val STEP_FURNITURE: Int = 40
        const val STEP_WALL: Int = 45
        const val STEP_NAME: Int = 50
        const val STEP_ASK_MOTION_TEST: Int = 60

        const val STEP_TEST: Int = 70
        const val STEP_ASK_FLIP: Int = 75

        const val STEP_SUCCESS: Int = 80
        const val STEP_INSTALL_FAIL: Int = 90
        const val STEP_TEST_FAIL: Int = 100

        /**
         * These strings must equal the literals used in the actions. EVENT_INSTALL_FAIL is the
         * same text as the "install.device.fail" that is scheduled and fired above, so both reach
         * the same handlers.
         */
        const val EVENT_DEVICES_REFRESHED = "devices.refreshed"
        const val EVENT_INSTALL_FAIL = "install.device.fail"
        /**
         * Internal names differ from the websocket keys; onWebSocketMessage maps each key to one
         * of these three names.
         */
        const val EVENT_WS_TEST_PIR_START = "test.pir.start"
        const val EVENT_WS_TEST_PIR_WAIT = "test.pir.wait"
        const val EVENT_WS_TEST_PIR_EVENT = "test.pir.event"
        const val EVENT_BUTTON_TEST = "button.pir.test"
        const val EVENT_BUTTON_TEST_LATER = "button.pir.after.test"
        const val EVENT_BUTTON_ADVICE = "button.pir.advice"
        const val EVENT_BUTTON_RETRY = "button.retry"
        const val EVENT_WALL_MOUNTING_ADVICES = "button.mounting.advices.wall"
        const val EVENT_FURNITURE_MOUNTING_ADVICES = "button.mounting.advices.furniture"
        const val EVENT_GO_TO_FAIL_PAGE = "install.goto.fail"
        /**
         * Equals the literal that startTestingMovementAction reschedules, and the test step
         * registers it through a string template.
         */
        const val EVENT_TIMEOUT_EXTEND_PIR_TESTING = "testing.extend"
    }
}
