/*
 * Drives the tag installation wizard as a table of numbered steps, each bound to a page fragment
 * and to actions keyed by event names. Page buttons, API callbacks, timers armed with timeoutEvent
 * and calibration messages from the websocket all arrive as events, and the current step's
 * handlers update InstallTagV2State and move to another step. The main path runs DISCOVER, SELECT,
 * STICK, OPEN, CLOSE, then either the two calibration steps or straight to NAME, then SUCCESS.
 * Failures record a TagErrorType on the state before switching to FAIL, and retry reads that type
 * to pick where to resume.
 */
package com.galtalor.android.buzz.activity.installation.tagv2

import android.text.TextUtils

import androidx.fragment.app.Fragment

import com.galtalor.android.buzz.R
import com.galtalor.android.buzz.activity.installation.common.InstallAction
import com.galtalor.android.buzz.activity.installation.common.InstallService
import com.galtalor.android.buzz.activity.installation.common.InstallStep
import com.galtalor.android.buzz.activity.installation.common.InstallStepBuilder
import com.galtalor.android.buzz.activity.installation.common.MessageCalibrationEvent
import com.galtalor.android.buzz.activity.installation.tagv2.pages.Page001_DiscoverDevice
import com.galtalor.android.buzz.activity.installation.tagv2.pages.Page020_SelectType
import com.galtalor.android.buzz.activity.installation.tagv2.pages.Page030_Stick
import com.galtalor.android.buzz.activity.installation.tagv2.pages.Page040_Open
import com.galtalor.android.buzz.activity.installation.tagv2.pages.Page050_Close
import com.galtalor.android.buzz.activity.installation.tagv2.pages.Page060_CalibrationOpen
import com.galtalor.android.buzz.activity.installation.tagv2.pages.Page070_CalibrationClose
import com.galtalor.android.buzz.activity.installation.tagv2.pages.Page075_CalibrationDiag
import com.galtalor.android.buzz.activity.installation.tagv2.pages.Page080_Name
import com.galtalor.android.buzz.activity.installation.tagv2.pages.Page090_Success
import com.galtalor.android.buzz.activity.installation.tagv2.pages.Page100_InstallFail
import com.lorvivik.protect.sdk.ApiCallback
import com.lorvivik.protect.sdk.ApiRequestsUserGaltalor
import com.lorvivik.protect.sdk.LorvivikProtect
import com.lorvivik.protect.sdk.model.LorvivikProtectDevice
import com.lorvivik.protect.sdk.model.LorvivikProtectItems
import com.lorvivik.protect.sdk.model.UpdaterDeviceSettings
import com.lorvivik.protect.sdk.model.api.exception.ApiException
import com.lorvivik.protect.sdk.model.websocket.WsMsg
import com.lorvivik.protect.sdk.model.websocket.WsMsgTagCalibration

class InstallTagV2Service : InstallService<InstallTagV2State, InstallTagV2Arguments>() {

    private val installArguments = InstallTagV2Arguments()
    override fun getArguments() = installArguments

    /**
     * Seeds the state's deviceId from the arguments only when they carry one, so a null argument
     * leaves the state's default in place.
     */
    override fun getInitialState(): InstallTagV2State {
        return InstallTagV2State().apply {
            arguments.deviceId?.let {
                deviceId = it
            }
        }
    }

    companion object {

        /**
         * Fragment classes for the pages; buildSteps attaches each one to the step with the
         * matching number.
         */
        val PAGE_DISCOVER: Class<out Fragment> = Page001_DiscoverDevice::class.java

        val PAGE_SELECT: Class<out Fragment> = Page020_SelectType::class.java

        val PAGE_STICK: Class<out Fragment> = Page030_Stick::class.java

        val PAGE_OPEN: Class<out Fragment> = Page040_Open::class.java

        val PAGE_CLOSE: Class<out Fragment> = Page050_Close::class.java

        val PAGE_CALIBRATION_OPEN: Class<out Fragment> = Page060_CalibrationOpen::class.java

        val PAGE_CALIBRATION_CLOSE: Class<out Fragment> = Page070_CalibrationClose::class.java

        val PAGE_CALIBRATION_DIAG: Class<out Fragment> = Page075_CalibrationDiag::class.java

        val PAGE_NAME: Class<out Fragment> = Page080_Name::class.java

        val PAGE_SUCCESS: Class<out Fragment> = Page090_Success::class.java

        val PAGE_FAIL: Class<out Fragment> = Page100_InstallFail::class.java

        /**
         * Step numbers name steps in getStep, switchStep and jumpToStep; the moves between them
         * are set by the handlers in buildSteps.
         */
        const val STEP_DISCOVER = 10

        const val STEP_SELECT = 20

        const val STEP_STICK = 30

        const val STEP_OPEN = 40

        const val STEP_CLOSE = 50

        const val STEP_CALIBRATION_OPEN = 60

        const val STEP_CALIBRATION_CLOSE = 70

        const val STEP_CALIBRATION_DIAG = 75

        const val STEP_NAME = 80

        const val STEP_SUCCESS = 90

        const val STEP_FAIL = 100

        /**
         * Event names fired by the pages; SELECT handles the type event and FAIL the retry event.
         */
        const val EVENT_SELECT_TYPE = "select.tag.type"

        const val EVENT_BUTTON_RETRY = "button.retry"
    }

    /**
     * Stores the tag type string sent with select.tag.type; a non-String argument is ignored,
     * keeping the previous type.
     */
    private val selectTagTypeAction = object : InstallAction() {
        override fun exec(args: Any?) {
            (args as? String)?.let {
                state.tagType = it
                state.invalidate()
            }
        }
    }

    /**
     * Runs when OPEN begins and asks the API to start installing a tag of the selected type on the
     * current site. Success only arms tag.install.timeout, which OPEN treats as a learn failure,
     * so the step must be left through learn.ok and the device refresh, or a calibration start,
     * before that timer fires. An API error records NO_INTERNET, so retry resumes at STICK. With
     * no current site nothing is sent.
     */
    private val installTagAction = object : InstallAction() {
        override fun exec(args: Any?) {
            LorvivikProtect.getCurrentSite()?.let { site ->
                LorvivikProtect.getApi().user.let {
                    it.tagInstall(site.siteId, "mss_tag", state.tagType, 180)
                            .subscribe(object : ApiCallback<Any>() {
                                override fun onApiSuccess(entity: Any?) {
                                    timeoutEvent("tag.install.timeout", STEP_CLOSE)
                                }

                                override fun onApiError(ex: ApiException) {
                                    state.errorType = TagErrorType.NO_INTERNET
                                    state.invalidate()
                                    switchStep(STEP_FAIL, STEP_SUCCESS + 1)
                                }

                                override fun getTag(): String {
                                    return "InstallService"
                                }

                            })
                }
            }
        }
    }

    /**
     * Handles learn.ok by storing the learned device id and reloading the site's devices; the
     * devices.refreshed event that follows moves OPEN to CLOSE.
     */
    private val deviceLearnedAction = object : InstallAction() {
        override fun exec(args: Any?) {
            (args as? String)?.let {
                state.deviceId = it
                refreshDevices()
            }
        }
    }

    /**
     * Runs when CLOSE begins: re-arms the install timeout, which CLOSE also treats as a learn
     * failure, and, for tags that need no calibration, arms the close timer so CLOSE ends on its
     * own and goes to NAME.
     */
    private val installTimeoutAction = object : InstallAction() {
        override fun exec(args: Any?) {
            timeoutEvent("tag.install.timeout", STEP_OPEN + 20)
            if (!needsCalibration()) {
                timeoutEvent("tag.close.timeout", 5)
            }
        }
    }

    /**
     * Expiry of the close timer on CLOSE; needsCalibration is evaluated at this moment, so a
     * device learned since the step began decides between CALIBRATION_OPEN and NAME.
     */
    private val closeTimeoutAction = object : InstallAction() {
        override fun exec(args: Any?) {
            switchStep(if (needsCalibration())
                STEP_CALIBRATION_OPEN
            else
                STEP_NAME,
                    STEP_SUCCESS + 2)
        }
    }

    /**
     * On OPEN, a calibration message with status start moves to CLOSE without waiting for learn.ok
     * and the device refresh; failed or aborted counts as a learn failure.
     */
    private val startLearnAction = object : CalibrationInstallAction() {
        override fun start() {
            switchStep(STEP_CLOSE, STEP_SUCCESS + 2)
        }

        override fun failedOrAborted() {
            state.errorType = TagErrorType.LEARN_FAIL
            state.invalidate()
            switchStep(STEP_FAIL)
        }
    }

    /**
     * On CLOSE, waiting_closed_position either arms the close timer for tags needing calibration,
     * whose expiry runs closeTimeoutAction and reaches CALIBRATION_OPEN, or goes straight to NAME.
     */
    private val calibrationCloseAction = object : CalibrationInstallAction() {

        override fun waitClose() {
            if (needsCalibration()) {
                timeoutEvent("tag.close.timeout", 3)
            } else {
                switchStep(STEP_NAME)
            }
        }

        override fun failedOrAborted() {
            state.errorType = TagErrorType.LEARN_FAIL
            state.invalidate()
            switchStep(STEP_FAIL)
        }

    }

    /**
     * Shared by OPEN and CLOSE for learn.fail and for the install timeout; retry from LEARN_FAIL
     * resumes at OPEN.
     */
    private val learnFailAction = object : InstallAction() {
        override fun exec(args: Any?) {
            state.errorType = TagErrorType.LEARN_FAIL
            state.invalidate()
            switchStep(STEP_FAIL, STEP_SUCCESS + 1)
        }
    }
    /**
     * Install timeout on either calibration step; retry from CALIBRATION_FAIL goes to
     * CALIBRATION_DIAG, whose next button returns to CLOSE.
     */
    private val calibrationFailAction = object : InstallAction() {
        override fun exec(args: Any?) {
            state.errorType = TagErrorType.CALIBRATION_FAIL
            state.invalidate()
            switchStep(STEP_FAIL, STEP_SUCCESS + 1)
        }
    }

    /**
     * Runs on leaving each timed step and clears pending timeout events, since OPEN, CLOSE and
     * both calibration steps listen for the same timeout names with different meanings.
     */
    private val clearTimeoutsAction = object : InstallAction() {
        override fun exec(args: Any?) {
            clearTimeoutEvents()
        }
    }

    /**
     * On CALIBRATION_OPEN, open_ended notifies through MessageCalibrationEvent and arms the close
     * timer, whose expiry moves to CALIBRATION_CLOSE; failed or aborted records CALIBRATION_FAIL.
     */
    private val openCalibrationAction = object : CalibrationInstallAction() {
        override fun failedOrAborted() {
            state.errorType = TagErrorType.CALIBRATION_FAIL
            state.invalidate()
            switchStep(STEP_FAIL)
        }

        override fun openEnded() {
            MessageCalibrationEvent.fire()
            timeoutEvent("tag.close.timeout", 3)
        }
    }

    /**
     * Same pattern as the open calibration action, for the closed position; failures record
     * CALIBRATION_FAIL.
     */
    private val closeCalibrationAction = object : CalibrationInstallAction() {
        override fun failedOrAborted() {
            state.errorType = TagErrorType.CALIBRATION_FAIL
            state.invalidate()
            switchStep(STEP_FAIL)
        }

        // Finishing the closed position arms the close timer. On this step its expiry moves to
        // NAME.
        override fun closeEnded() {
            MessageCalibrationEvent.fire()
            timeoutEvent("tag.close.timeout", 3)
        }
    }

    /**
     * Sends the name given with button.next as the label of state.deviceId on the current site;
     * the loading flag follows the request and success moves to SUCCESS. A non-String argument or
     * a missing site does nothing, so the page stays on NAME.
     */
    private val nameDeviceAction = object : InstallAction() {
        override fun exec(args: Any?) {
            (args as? String)?.let { name ->
                LorvivikProtect.getCurrentSite()?.let { site ->
                    LorvivikProtect.getApi().user.deviceChangeSettings(site.siteId, state.deviceId,
                            UpdaterDeviceSettings().setLabel(name))
                            .subscribe(object : ApiCallback<Any>() {
                                override fun onApiLoading(isLoading: Boolean) {
                                    state.setLoading(isLoading).invalidate()
                                }

                                override fun onApiSuccess(entity: Any?) {
                                    switchStep(STEP_SUCCESS, STEP_SUCCESS + 2)
                                }

                                override fun getTag(): String {
                                    return "InstallService"
                                }
                            })
                }
            }
        }
    }

    private val needHelpAction = object : InstallAction() {
        override fun exec(args: Any?) {
            goToUrl(getString(R.string.intellitag_Error_noInternet_help_link)).exec(null)
        }
    }

    /**
     * Chooses where to resume from the recorded error: NO_INTERNET restarts from STICK, LEARN_FAIL
     * from OPEN and CALIBRATION_FAIL goes to CALIBRATION_DIAG; NONE matches no branch and leaves
     * the page on FAIL.
     */
    private val retryAction = object : InstallAction() {
        override fun exec(args: Any?) {
            when (state.errorType) {
                TagErrorType.NO_INTERNET -> { switchStep(STEP_STICK, STEP_SUCCESS) }
                TagErrorType.LEARN_FAIL -> { switchStep(STEP_OPEN, STEP_SUCCESS) }
                TagErrorType.CALIBRATION_FAIL -> { switchStep(STEP_CALIBRATION_DIAG, STEP_SUCCESS) }
                else -> {
                }
            }
        }
    }

    override fun getFirstStep(): InstallStep = getStep(STEP_DISCOVER)

    /**
     * Declares each step's fragment and handlers in order; onStepBegin actions run on entering a
     * step and onStepEnd actions on leaving it. The same event name can lead to different steps,
     * for example tag.close.timeout goes to CALIBRATION_OPEN or NAME from CLOSE, to
     * CALIBRATION_CLOSE from CALIBRATION_OPEN and to NAME from CALIBRATION_CLOSE.
     */
    override fun buildSteps(): List<InstallStep> {
        return InstallStepBuilder
                .start()
                .step(STEP_DISCOVER)
                .fragment(PAGE_DISCOVER)
                .on("button.next", jumpToStep(STEP_SELECT, STEP_SUCCESS + 2))
                .step(STEP_SELECT)
                .fragment(PAGE_SELECT)
                .on(EVENT_SELECT_TYPE, selectTagTypeAction)
                .on("button.next", jumpToStep(STEP_STICK, STEP_SUCCESS + 2))
                .step(STEP_STICK)
                .fragment(PAGE_STICK)
                .on("button.next", jumpToStep(STEP_OPEN, STEP_SUCCESS + 2))
                .step(STEP_OPEN)
                .fragment(PAGE_OPEN)
                .onStepBegin(installTagAction)
                .on("learn.ok", deviceLearnedAction)
                .on("tag.calibration.process", startLearnAction)
                .on("learn.fail", learnFailAction)
                .on("tag.install.timeout", learnFailAction)
                .on("devices.refreshed", jumpToStep(STEP_CLOSE, STEP_SUCCESS + 2))
                .onStepEnd(clearTimeoutsAction)
                .step(STEP_CLOSE)
                .fragment(PAGE_CLOSE)
                .onStepBegin(installTimeoutAction)
                .on("tag.close.timeout", closeTimeoutAction)
                .on("learn.fail", learnFailAction)
                .on("tag.install.timeout", learnFailAction)
                .on("tag.calibration.process", calibrationCloseAction)
                .onStepEnd(clearTimeoutsAction)
                .step(STEP_CALIBRATION_OPEN)
                .fragment(PAGE_CALIBRATION_OPEN)
                .onStepBegin(timeoutEventAction("tag.install.timeout", STEP_CALIBRATION_OPEN))
                .on("tag.calibration.process", openCalibrationAction)
                .on("tag.install.timeout", calibrationFailAction)
                .on("tag.close.timeout", jumpToStep(STEP_CALIBRATION_CLOSE, STEP_SUCCESS +2))
                .onStepEnd(clearTimeoutsAction)
                .step(STEP_CALIBRATION_CLOSE)
                .fragment(PAGE_CALIBRATION_CLOSE)
                .onStepBegin(timeoutEventAction("tag.install.timeout", STEP_CALIBRATION_OPEN))
                .on("tag.calibration.process", closeCalibrationAction)
                .on("tag.install.timeout", calibrationFailAction)
                .on("tag.close.timeout", jumpToStep(STEP_NAME, STEP_SUCCESS +2))
                .onStepEnd(clearTimeoutsAction)
                .step(STEP_CALIBRATION_DIAG)
                .fragment(PAGE_CALIBRATION_DIAG)
                .on("button.next", jumpToStep(STEP_CLOSE, STEP_SUCCESS + 2))
                .step(STEP_NAME)
                .fragment(PAGE_NAME)
                .on("button.next", nameDeviceAction)
                .step(STEP_SUCCESS)
                .fragment(PAGE_SUCCESS)
                .on("button.done", finishInstallation)
                .step(STEP_FAIL)
                .fragment(PAGE_FAIL)
                .on("button.help", needHelpAction)
                .on(EVENT_BUTTON_RETRY, retryAction)
                .build()
    }

    // The installed device's support type, when known, overrides the type picked by the user
    private fun needsCalibration(): Boolean {
        // Example: the user picked "other" but the learned device reports "window", so calibration
        // is needed; with no site or an unknown device the picked type decides.
        var tagTypeFile = state.tagType
        LorvivikProtect.getCurrentSite()?.getDevice(state.deviceId)?.let { device ->
            tagTypeFile = device.settings.global.supportType
        }
        return TextUtils.equals(tagTypeFile, "externdoor")
                || TextUtils.equals(tagTypeFile, "interndoor")
                || TextUtils.equals(tagTypeFile, "window")
    }

    /**
     * Reloads the site's devices after learning. devices.refreshed fires even when no device
     * matches state.deviceId, so OPEN still moves on with installedDevice unchanged; on error only
     * loading is cleared and no event fires, leaving OPEN to its timeout.
     */
    private fun refreshDevices() {
        LorvivikProtect.getCurrentSite()?.let { site ->
            (LorvivikProtect.getApi().user as ApiRequestsUserGaltalor).siteDevices(site.siteId)
                    .subscribe(object : ApiCallback<LorvivikProtectItems<LorvivikProtectDevice>>() {
                        override fun onApiSuccess(entity: LorvivikProtectItems<LorvivikProtectDevice>) {
                            state.invalidate()
                            entity.items.find { it.deviceId == state.deviceId }?.let {
                                state.installedDevice = it
                            }
                            fireEvent("devices.refreshed", null)
                        }

                        override fun onApiError(ex: ApiException) {
                            state.setLoading(false).invalidate()
                        }
                    })
        }
    }

    /**
     * Lets the base class handle the message first, then re-fires calibration progress as
     * tag.calibration.process with the message as the argument, which CalibrationInstallAction
     * expects to be a WsMsgTagCalibration.
     */
    override fun onWebSocketMessage(wsMsg: WsMsg) {
        super.onWebSocketMessage(wsMsg)
        if (wsMsg.key == "calibration.progress") {
            fireEvent("tag.calibration.process", wsMsg)
        }
    }

    /**
     * Turns a calibration message's status into one hook call; arguments that are not
     * WsMsgTagCalibration, have no status or carry another status are ignored. Only
     * failedOrAborted must be implemented, and the other hooks default to doing nothing.
     */
    abstract class CalibrationInstallAction : InstallAction() {

        override fun exec(args: Any?) {
            (args as? WsMsgTagCalibration)?.let { msg ->
                msg.status?.let { status ->
                    when (status) {
                        "start" -> start()
                        "waiting_open_position" -> waitOpen()
                        "waiting_closed_position" -> waitClose()
                        "open_ended" -> openEnded()
                        "close_ended" -> closeEnded()
                        "failed", "aborted" ->
                            failedOrAborted()
                    }
                }
            }
        }

        fun waitOpen() {

        }

        open fun start() {}

        open fun waitClose() {}

        open fun closeEnded() {}

        open fun openEnded() {}

        abstract fun failedOrAborted()
    }
}
