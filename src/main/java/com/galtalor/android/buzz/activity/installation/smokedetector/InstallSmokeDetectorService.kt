/*
 * Runs the smoke detector installation wizard. buildSteps maps numbered steps to page fragments
 * and connects button and learn events to either plain jumps or actions. Next on the mounting page
 * asks the API to start a device install, and the flow then waits for learn events under timeouts.
 * A timeout, failure or stop leads to the failure page, which restarts at step 30. After learning
 * succeeds, the device id is stored and the user names the device. After the rename, the site's
 * smoke detectors are counted to choose between the connect pages and the test page. All actions
 * share the base class state, set its loading flag before network calls and clear it when an error
 * is shown through MessageOneShot.
 */
package com.galtalor.android.buzz.activity.installation.smokedetector

import com.galtalor.android.buzz.R
import com.galtalor.android.buzz.activity.installation.common.InstallAction
import com.galtalor.android.buzz.activity.installation.common.InstallService
import com.galtalor.android.buzz.activity.installation.common.InstallStep
import com.galtalor.android.buzz.activity.installation.common.InstallStepBuilder
import com.galtalor.android.buzz.activity.installation.common.MessageOneShot
import com.galtalor.android.buzz.activity.installation.smokedetector.pages.Page010_Discover
import com.galtalor.android.buzz.activity.installation.smokedetector.pages.Page020_WarningPage
import com.galtalor.android.buzz.activity.installation.smokedetector.pages.Page030_MountingAdvice
import com.galtalor.android.buzz.activity.installation.smokedetector.pages.Page040_Battery
import com.galtalor.android.buzz.activity.installation.smokedetector.pages.Page050_SetupAdvice
import com.galtalor.android.buzz.activity.installation.smokedetector.pages.Page060_Name
import com.galtalor.android.buzz.activity.installation.smokedetector.pages.Page065_Connect
import com.galtalor.android.buzz.activity.installation.smokedetector.pages.Page066_AskTouch
import com.galtalor.android.buzz.activity.installation.smokedetector.pages.Page070_Test
import com.galtalor.android.buzz.activity.installation.smokedetector.pages.Page080_AskRing
import com.galtalor.android.buzz.activity.installation.smokedetector.pages.Page090_Finish
import com.galtalor.android.buzz.activity.installation.smokedetector.pages.Page100_InstallFailed
import com.lorvivik.protect.sdk.ApiCallback
import com.lorvivik.protect.sdk.ApiRequestsUserGaltalor
import com.lorvivik.protect.sdk.LorvivikProtect
import com.lorvivik.protect.sdk.model.LorvivikProtectDevice
import com.lorvivik.protect.sdk.model.LorvivikProtectItems
import com.lorvivik.protect.sdk.model.LorvivikProtectSmokeDetector
import com.lorvivik.protect.sdk.model.UpdaterDeviceSettings
import com.lorvivik.protect.sdk.model.api.exception.ApiException

class InstallSmokeDetectorService
    : InstallService<InstallSmokeDetectorState, InstallSmokeDetectorArguments>() {

    companion object {
        /**
         * The smoke detector count that sends the rename flow to the connect page (step 65)
         * instead of the test page (step 70). For example, a count of 2 goes to step 65, and a
         * count of 1 or 3 goes to step 70.
         */
        const val MASTER_DAAF = 2

        val PAGE_START = Page010_Discover::class.java
        val PAGE_WARNING = Page020_WarningPage::class.java
        val PAGE_MOUNTING_ADVICE = Page030_MountingAdvice::class.java
        val PAGE_BATTERY = Page040_Battery::class.java
        val PAGE_SETUP_ADVICE = Page050_SetupAdvice::class.java
        val PAGE_NAME = Page060_Name::class.java
        val PAGE_TEST = Page070_Test::class.java
        val PAGE_ASK_RING = Page080_AskRing::class.java
        val PAGE_CONNECT = Page065_Connect::class.java
        val PAGE_ASK_TOUCH = Page066_AskTouch::class.java
        val PAGE_FINISH = Page090_Finish::class.java
        val PAGE_ERROR_INSTALL = Page100_InstallFailed::class.java

        /**
         * Advance event for single-button pages. Steps 66 and 80 listen for "button.yes" and
         * "button.no" instead.
         */
        const val EVENT_BUTTON_NEXT = "button.next"
    }

    private val installArguments = InstallSmokeDetectorArguments()
    override fun getArguments() = installArguments

    // Runs on Next at step 30. Loading is set and invalidated before the call so the page shows
    // progress. On success, loading stays set and "learn.start.timeout" is armed, so step 30 falls
    // to the failure page unless a learn event arrives first. The loading flag is cleared later by
    // onLearnOkAction or by an error.
    private var installDeviceAction = object : InstallAction() {
        override fun exec(args: Any?) {
            state.setLoading(true).invalidate()

            LorvivikProtect.getCurrentSite()?.let { site ->
                LorvivikProtect.getApi().user.deviceInstall(
                    site.siteId,
                    "sp_smoke_detector",
                    "",
                    180
                ).subscribe(object : ApiCallback<Any>() {
                    // Clears loading so the page can be used again, then shows the error once.
                    override fun onApiError(ex: ApiException) {
                        state.setLoading(false).invalidate()
                        MessageOneShot.fire(ex)
                    }

                    override fun onApiSuccess(t: Any?) {
                        timeoutEvent("learn.start.timeout", 30)
                    }

                })
            }
        }
    }
    // Handles "learn.ok" at step 40. The payload must be the new device id as a String; anything
    // else is ignored and the step does not change. The id is stored before switching to step 50
    // because changeNameAction later sends it with the rename.
    private val onLearnOkAction = object : InstallAction() {
        override fun exec(args: Any?) {
            if (args !is String) return

            state.setLoading(false)
            state.deviceId = args

            switchStep(50)
        }
    }
    // goToUrl returns an action, which is run at once with no argument to open the FAQ page;
    // helpNoSoundAction does the same with the no-sound help page.
    private val helpAction = object : InstallAction() {
        override fun exec(args: Any?) {
            goToUrl(getString(R.string.smokedetector_installation_faq_url)).exec(null)
        }
    }
    private val helpNoSoundAction = object : InstallAction() {
        override fun exec(args: Any?) {
            goToUrl(getString(R.string.smokedetector_installation_nosound_help_url)).exec(null)
        }
    }

    // Handles Next on the name page, taking the new name as a String. With no current site or a
    // non-String argument, it returns before loading is touched. The label is saved through
    // deviceChangeSettings, and only after that succeeds is the site's device list fetched to
    // choose the next step.
    private val changeNameAction = object : InstallAction() {
        override fun exec(args: Any?) {
            val site = LorvivikProtect.getCurrentSite() ?: return
            val newName = args as? String ?: return

            state
                .setLoading(true)
                .invalidate()

            LorvivikProtect.getApi().user.deviceChangeSettings(
                site.siteId, state.deviceId,
                UpdaterDeviceSettings()
                    .setLabel(newName)
            ).subscribe(object : ApiCallback<Any>() {
                override fun onApiError(ex: ApiException) {
                    state.setLoading(false).invalidate()
                    MessageOneShot.fire(ex)
                }

                override fun onApiSuccess(o: Any) {
                    LorvivikProtect.getCurrentSite()?.let {
                        // siteDevices is only reachable through ApiRequestsUserGaltalor. The cast
                        // throws ClassCastException if the user API is another type.
                        val api = LorvivikProtect.getApi().user as ApiRequestsUserGaltalor
                        api.siteDevices(it.siteId).subscribe(object :
                            ApiCallback<LorvivikProtectItems<LorvivikProtectDevice>>() {
                            override fun onApiError(ex: ApiException) {
                                state.setLoading(false).invalidate()
                                MessageOneShot.fire(ex)
                            }

                            override fun onApiSuccess(devices: LorvivikProtectItems<LorvivikProtectDevice>) {
                                // Counts the smoke detectors among the current site's devices and
                                // stores the count in state. The count then picks the branch:
                                // exactly MASTER_DAAF goes to the connect pages, and any other
                                // value goes to the test page.
                                LorvivikProtect.getCurrentSite()
                                    ?.let {
                                        val count =
                                            it.devices.count { smoke -> smoke is LorvivikProtectSmokeDetector }
                                        state.setNbDaafInstalled(count)
                                        state.invalidate()

                                        if (count == MASTER_DAAF) {
                                            switchStep(65)
                                        } else {
                                            switchStep(70)
                                        }
                                    }
                            }

                        })
                    }
                }
            })
        }
    }

    override fun buildSteps(): List<InstallStep> {
        // The flow follows the numbers passed to jumpToStep and switchStep, so declaring 70 before
        // 65 has no effect. Steps 30 and 40 both accept "learn.ok", so a success that arrives
        // before "learn.start" skips the battery page. At step 66, "button.no" returns to 65,
        // repeating the connect page until touch is confirmed. At step 80, "button.no" opens the
        // no-sound help instead of advancing. Step 100 restarts at 30, where Next issues the
        // install request again.
        return InstallStepBuilder.start()

            .step(10)
            .fragment(PAGE_START)
            .on(EVENT_BUTTON_NEXT, jumpToStep(20))

            .step(20)
            .fragment(PAGE_WARNING)
            .on(EVENT_BUTTON_NEXT, jumpToStep(30))

            .step(30)
            .fragment(PAGE_MOUNTING_ADVICE)
            .on(EVENT_BUTTON_NEXT, installDeviceAction)
            .on("learn.start.timeout", jumpToStep(100))
            .on("learn.start", jumpToStep(40))
            .on("learn.fail", jumpToStep(100))
            .on("learn.stop", jumpToStep(100))
            .on("learn.ok", jumpToStep(50))

            .step(40)
            .fragment(PAGE_BATTERY)
            .onStepBegin(object : InstallAction() {
                // Arms a timeout each time step 40 begins. If "learn.ok" has not arrived first,
                // "learn.ok.timeout" moves to the failure page.
                override fun exec(args: Any?) {
                    timeoutEvent("learn.ok.timeout", 180)
                }
            })
            .on("learn.ok.timeout", jumpToStep(100))
            .on("learn.ok", onLearnOkAction)
            .on("learn.fail", jumpToStep(100))
            .on("learn.stop", jumpToStep(100))

            .step(50)
            .fragment(PAGE_SETUP_ADVICE)
            .on(EVENT_BUTTON_NEXT, jumpToStep(60))

            .step(60)
            .fragment(PAGE_NAME)
            .on(EVENT_BUTTON_NEXT, changeNameAction)

            .step(70)
            .fragment(PAGE_TEST)
            .on(EVENT_BUTTON_NEXT, jumpToStep(80))

            .step(65)
            .fragment(PAGE_CONNECT)
            .on(EVENT_BUTTON_NEXT, jumpToStep(66))

            .step(66)
            .fragment(PAGE_ASK_TOUCH)
            .on("button.yes", jumpToStep(70))
            .on("button.no", jumpToStep(65))

            .step(80)
            .fragment(PAGE_ASK_RING)
            .on("button.yes", jumpToStep(90))
            .on("button.no", helpNoSoundAction)

            .step(90)
            .fragment(PAGE_FINISH)
            .on("button.done", finishInstallation)

            .step(100)
            .fragment(PAGE_ERROR_INSTALL)
            .on("button.restart", jumpToStep(30))
            .on("button.help", helpAction)

            .build()
    }

    // The wizard always opens on the discover page, step 10.
    override fun getFirstStep(): InstallStep {
        return getStep(10)
    }

    // Copies deviceId from the launch arguments when one is given, so the state has an id before
    // any learning; otherwise the state's default is kept.
    override fun getInitialState(): InstallSmokeDetectorState {
        val initialState = InstallSmokeDetectorState()
        arguments.deviceId?.let {
            initialState.deviceId = it
        }
        return initialState
    }
}
