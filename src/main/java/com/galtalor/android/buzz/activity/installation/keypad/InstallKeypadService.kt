/*
 * Drives the keypad installation wizard as a table of numbered steps. Each step is bound to a page
 * fragment and to events that either move to another step or run an action. Events come from page
 * buttons, from timers armed with timeoutEvent, and from web-socket messages that
 * onWebSocketMessage renames into wizard events. Actions call the Lorvivik Protect API, record
 * progress in the shared state (mount type, device id, code to send, attempt count, error type),
 * then call invalidate and switchStep. Pairing must succeed before refreshDevices picks the
 * mounting advice, and the arguments.codeKeypadNeeded value it sets decides between the code entry
 * and code-already-defined pages.
 */
package com.galtalor.android.buzz.activity.installation.keypad

import android.text.TextUtils
import com.galtalor.android.buzz.R
import com.galtalor.android.buzz.activity.installation.common.InstallAction
import com.galtalor.android.buzz.activity.installation.common.InstallService
import com.galtalor.android.buzz.activity.installation.common.InstallStep
import com.galtalor.android.buzz.activity.installation.common.InstallStepBuilder
import com.galtalor.android.buzz.activity.installation.common.MessageOneShot
import com.galtalor.android.buzz.activity.installation.keypad.pages.Page001_DiscoverDevice
import com.galtalor.android.buzz.activity.installation.keypad.pages.Page004_WallOrFurniture
import com.galtalor.android.buzz.activity.installation.keypad.pages.Page005_DontFixTheKeypad
import com.galtalor.android.buzz.activity.installation.keypad.pages.Page006_StayClose
import com.galtalor.android.buzz.activity.installation.keypad.pages.Page010_Battery
import com.galtalor.android.buzz.activity.installation.keypad.pages.Page012_FurnitureMountingAdvices
import com.galtalor.android.buzz.activity.installation.keypad.pages.Page015_FixedOrGlued
import com.galtalor.android.buzz.activity.installation.keypad.pages.Page016_GluedMountingAdvices
import com.galtalor.android.buzz.activity.installation.keypad.pages.Page017_FixedMountingAdvices
import com.galtalor.android.buzz.activity.installation.keypad.pages.Page030_Name
import com.galtalor.android.buzz.activity.installation.keypad.pages.Page040_CodeKeypad
import com.galtalor.android.buzz.activity.installation.keypad.pages.Page045_CodeAlreadyDefined
import com.galtalor.android.buzz.activity.installation.keypad.pages.Page046_HowToUse
import com.galtalor.android.buzz.activity.installation.keypad.pages.Page047_CodeInformation
import com.galtalor.android.buzz.activity.installation.keypad.pages.Page050_Success
import com.galtalor.android.buzz.activity.installation.keypad.pages.Page060_AskLed
import com.galtalor.android.buzz.activity.installation.keypad.pages.Page070_Reset
import com.galtalor.android.buzz.activity.installation.keypad.pages.Page080_RetryPeering
import com.galtalor.android.buzz.activity.installation.keypad.pages.Page100_InstallFail
import com.galtalor.android.buzz.activity.installation.keypad.pages.Page110_NotProvisionned
import com.galtalor.android.buzz.common.analytics.AnalyticsHub
import com.google.android.material.snackbar.Snackbar
import com.neovisionaries.i18n.CountryCode
import com.lorvivik.protect.sdk.ApiCallback
import com.lorvivik.protect.sdk.ApiRequestsUserGaltalor
import com.lorvivik.protect.sdk.LorvivikProtect
import com.lorvivik.protect.sdk.model.LorvivikDeviceMountType
import com.lorvivik.protect.sdk.model.LorvivikKeypad
import com.lorvivik.protect.sdk.model.LorvivikProtectDevice
import com.lorvivik.protect.sdk.model.LorvivikProtectItems
import com.lorvivik.protect.sdk.model.UpdaterDeviceSettings
import com.lorvivik.protect.sdk.model.api.exception.ApiException
import com.lorvivik.protect.sdk.model.api.parameter.ApiParamCode
import com.lorvivik.protect.sdk.model.websocket.WsMsg
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.schedulers.Schedulers

/**
 * Uses InstallKeypadState as the state of one run and InstallKeypadArguments as its arguments; the
 * actions below are object fields referenced by name from the step table in buildSteps.
 */
class InstallKeypadService : InstallService<InstallKeypadState, InstallKeypadArguments>() {

    /**
     * The page classes are handed to fragment() in buildSteps, and the event names are the keys
     * that on() matches when pages or actions fire them.
     */
    companion object {
        val PAGE_START = Page001_DiscoverDevice::class.java
        val PAGE_WALL_OR_FURNITURES = Page004_WallOrFurniture::class.java
        val PAGE_DONT_FIX = Page005_DontFixTheKeypad::class.java
        val PAGE_STAY_CLOSE = Page006_StayClose::class.java
        val PAGE_BATTERY = Page010_Battery::class.java
        val PAGE_FURNITURE_MOUNTING_ADVICES = Page012_FurnitureMountingAdvices::class.java
        val PAGE_FIXED_OR_GLUED = Page015_FixedOrGlued::class.java
        val PAGE_GLUED_MOUNTING_ADVICES = Page016_GluedMountingAdvices::class.java
        val PAGE_FIXED_MOUNTING_ADVICES = Page017_FixedMountingAdvices::class.java
        val PAGE_NAME = Page030_Name::class.java
        val PAGE_CODE_KEYPAD = Page040_CodeKeypad::class.java
        val PAGE_CODE_KEYPAD_ALREADY_DEFINED = Page045_CodeAlreadyDefined::class.java
        val PAGE_HOW_TO_USE = Page046_HowToUse::class.java
        val PAGE_CODE_INFORMATION = Page047_CodeInformation::class.java
        val PAGE_SUCCESS = Page050_Success::class.java
        val PAGE_LED_ASK = Page060_AskLed::class.java
        val PAGE_RESET = Page070_Reset::class.java
        val PAGE_RETRY_PEERING = Page080_RetryPeering::class.java
        val PAGE_INSTALL_FAIL = Page100_InstallFail::class.java
        val PAGE_NOT_PROVISIONNED = Page110_NotProvisionned::class.java

        const val EVENT_BUTTON_CONTACT_CUSTOMER_SERVICE = "button.contact.customer.service"
        const val EVENT_WALL_MOUNTING_ADVICES = "button.mounting.advices.wall"
        const val EVENT_FURNITURE_MOUNTING_ADVICES = "button.mounting.advices.furniture"
        const val EVENT_SET_INSTALL = "activity.install.set"
        const val EVENT_FURNITURE_FIXED_MOUNTING_ADVICES = "button.mounting.advices.furniture.fixed"
        const val EVENT_FURNITURE_GLUED_MOUNTING_ADVICES = "button.mounting.advices.furniture.glued"
        const val EVENT_BUTTON_RETRY = "button.retry"

        /**
         * Caps how many times one code is sent. saveCodeAction resets the counter to 0 and each
         * sendCodeAction call adds one, so retrySaveCodeAction resends while the count is 1 or 2
         * and shows the error once it reaches 3.
         */
        const val MAX_ATTEMPT_SAVE_CODE = 3
        /**
         * Delay handed to timeoutEvent for "code.save.timeout"; the timer is re-armed on every
         * send, so the delay restarts with each attempt.
         */
        const val TIMEOUT_CODE_SAVED = 20
    }

    /**
     * One arguments instance serves the whole run; deviceId, keypadPeeringState and
     * codeKeypadNeeded are written into it by the actions and read back later in the flow.
     */
    private val installArguments = InstallKeypadArguments()
    override fun getArguments() = installArguments

    /**
     * The wizard opens on step 10, the device discovery page.
     */
    override fun getFirstStep(): InstallStep = getStep(10)

    /**
     * Starts from a fresh state but carries over a device id already held in the arguments; with a
     * null id the state keeps its own default.
     */
    override fun getInitialState(): InstallKeypadState {
            val state = InstallKeypadState()
            arguments.deviceId?.let {
                state.deviceId = it
            }
            return state
        }

    /**
     * Happy path: 10 → 14 (wall or furniture) → 15 for wall then 16, or straight to 16 for
     * furniture → 20, which starts pairing. Once paired, refreshDevices goes to 22 for furniture,
     * else to 25 and then 26 (glued) or 27 (screwed). Each advice page leads to 40 (enter code) or
     * 45 (code already defined); 40 goes on to 46, and 45 and 46 both go to 47 → 30 (name) → 50 →
     * finish. Failures go to 100, whose retry returns to 20, or to 110; steps 60, 70 and 80 handle
     * a missed pairing through an LED check and a reset.
     */
    override fun buildSteps(): List<InstallStep> {
        return InstallStepBuilder.start()
                .step(10).fragment(PAGE_START).on("button.next", jumpToStep(14, 92))
                .step(14).fragment(PAGE_WALL_OR_FURNITURES)
                .on(EVENT_FURNITURE_MOUNTING_ADVICES, furnitureSelectedAction)
                .on(EVENT_WALL_MOUNTING_ADVICES, wallSelectedAction)
                .step(15).fragment(PAGE_DONT_FIX).on("button.next", jumpToStep(16, 92)).on("button.back", jumpToStep(14, 93))
                .step(16).fragment(PAGE_STAY_CLOSE)
                .on("button.next", jumpToStep(20, 92))
                .on("button.back", { _ ->
                    if (state.mountType == LorvivikDeviceMountType.FURNITURE) {
                        // Back from the stay-close page mirrors the forward branch: furniture
                        // skipped page 15 on the way in, so it returns to 14, and any other mount
                        // type returns to 15.
                        switchStep(14, 93)
                    } else {
                        switchStep(15, 93)
                    }
                })
                // Scenario 1 : pairing
                .step(20).fragment(PAGE_BATTERY).onStepBegin(deviceInstallAction)
                .on("device.install.ok", pairingOkAction)
                .on("device.install.led.active", jumpToStep(60))
                .on("device.install.timeout", timeoutInstallAction)
                .on("accessory.authentication.fail", jumpToStep(110, 92))
                // Mounting advices
                .step(22).fragment(PAGE_FURNITURE_MOUNTING_ADVICES).onStepBegin(sendInstallationInfo())
                .on("button.next", enterCodeKeypadAction)
                .step(25).fragment(PAGE_FIXED_OR_GLUED)
                .on(EVENT_FURNITURE_GLUED_MOUNTING_ADVICES, gluedSelectedAction)
                .on(EVENT_FURNITURE_FIXED_MOUNTING_ADVICES, screwedSelectedAction)
                .step(26).fragment(PAGE_GLUED_MOUNTING_ADVICES).onStepBegin(sendInstallationInfo())
                .on("button.next", enterCodeKeypadAction)
                .on("button.back", jumpToStep(25, 93))
                .step(27).fragment(PAGE_FIXED_MOUNTING_ADVICES).onStepBegin(sendInstallationInfo())
                .on("button.next", enterCodeKeypadAction)
                .on("button.back", jumpToStep(25, 93))
                // Code keypad
                .step(40).fragment(PAGE_CODE_KEYPAD)
                .on(EVENT_SET_INSTALL, setInstallAction)
                .on("button.next", saveCodeAction)
                .on("code.saved.success", jumpToStep(46, 92))
                .on("ready.for.code.save", retrySaveCodeAction)
                .on("code.save.timeout", displayCodeSaveErrorAction)
                .step(46).fragment(PAGE_HOW_TO_USE).on("button.next", jumpToStep(47, 92))
                .step(45).fragment(PAGE_CODE_KEYPAD_ALREADY_DEFINED).on("button.next", jumpToStep(47, 92))
                // Code information
                .step(47).fragment(PAGE_CODE_INFORMATION).on("button.next", jumpToStep(30, 92))

                // Name
                .step(30).fragment(PAGE_NAME).on("button.next", changeNameAction).on("device.name.changed", jumpToStep(50, 92))

                // Fail
                .step(100).fragment(PAGE_INSTALL_FAIL)
                .on("button.help", needHelpForInstallFailErrorAction)
                .on(EVENT_BUTTON_RETRY, jumpToStep(20, 92))

                // Not provisionned page
                .step(110).fragment(PAGE_NOT_PROVISIONNED)
                .on("button.help", needHelpForNotProvisionnedErrorAction)
                .on(EVENT_BUTTON_CONTACT_CUSTOMER_SERVICE, contactCustomerServiceAction)
                // Success
                .step(50).fragment(PAGE_SUCCESS).on("button.done", finishInstallation)

                // Scenario 2 : no pairing
                .step(60).fragment(PAGE_LED_ASK).on("button.yes", retryDeviceInstallAction)
                .on("button.no", jumpToStep(70, 92))
                .on("device.install.timeout", timeoutInstallAction)
                .step(70).fragment(PAGE_RESET).on("button.next", jumpToStep(80, 92))
                .step(80).fragment(PAGE_RETRY_PEERING).onStepBegin(deviceInstallAction)
                .on("device.install.ok", pairingResetOkAction)
                .on("device.install.timeout", timeoutInstallAction)
                .on("accessory.authentication.fail", jumpToStep(110, 92))
                .build()
    }

    /**
     * Calls the base handler first, then maps server message keys to the wizard's own event names.
     * Two keys both mean the code was saved. The install and authentication keys pass the device
     * id as the event argument, and keys not listed get no extra handling here.
     */
    override fun onWebSocketMessage(wsMsg: WsMsg) {
        super.onWebSocketMessage(wsMsg)
        when (wsMsg.key) {
            "code.saved", "code.save.success" -> fireEvent("code.saved.success", null)
            "device.install.ok" -> fireEvent("device.install.ok", wsMsg.deviceId)
            "code.delete_all.success" -> fireEvent("ready.for.code.save", null)
            "accessory.authentication.failure" -> fireEvent("accessory.authentication.fail", wsMsg.deviceId)
        }
    }

    // Actions -----------------------------------------------------------------------------------------------------------------------------------------------------

    val setInstallAction = object : InstallAction() {
        // Receives the activity so that displayCodeSaveErrorAction can show a snackbar through
        // state.install; an argument of any other type is ignored and leaves the previous value.
        override fun exec(args: Any?) {
            if (args is InstallKeypadActivity) {
                state.install = args
            }
        }
    }

    /**
     * Runs when steps 20 and 80 begin. It asks the API to start a keypad install on the current
     * site and, on success, arms the peering timer; with no current site nothing is requested and
     * no timer is armed. An API error records NO_INTERNET as the error type and moves to the fail
     * page 100.
     */
    private val deviceInstallAction = object : InstallAction() {
        override fun exec(args: Any?) {
            // Timers are cleared before every new attempt, which matters when step 20 is
            // re-entered from page 60 or page 100.
            clearTimeoutEvents()
            LorvivikProtect.getCurrentSite()?.also { site ->
                LorvivikProtect.getApi().user.deviceInstall(site.siteId, "sp_keypad", "", 45)
                        .subscribe(object : ApiCallback<Any>() {
                            override fun getTag(): String {
                                return "InstallService"
                            }

                            override fun onApiSuccess(o: Any?) {
                                super.onApiSuccess(o)
                                // The timer is armed only after the server accepts the request,
                                // and the event it will fire depends on keypadPeeringState.
                                launchPeeringTimeout()
                            }

                            override fun onApiError(ex: ApiException) {
                                state.errorType = KeypadErrorType.NO_INTERNET
                                state.invalidate()
                                switchStep(100)
                            }
                        })
            }
        }
    }

    /**
     * Handles "yes" on the LED page. It puts the next peering into the post-LED-check phase and
     * returns to step 20, whose begin action starts a new install; that install's timer then fires
     * "device.install.timeout" and leads to page 100 instead of page 60.
     */
    val retryDeviceInstallAction = object : InstallAction() {
        override fun exec(args: Any?) {
            arguments.keypadPeeringState = KeypadPeeringState.PEERING_AFTER_LED_CHECK
            switchStep(20, 93)
        }
    }

    /**
     * Shared by steps 20, 60 and 80: records TIMEOUT as the error type, calls invalidate and moves
     * to step 100, the same page used for NO_INTERNET.
     */
    private val timeoutInstallAction = object : InstallAction() {
        override fun exec(args: Any?) {
            state.errorType = KeypadErrorType.TIMEOUT
            state.invalidate()
            switchStep(100)
        }
    }

    /**
     * Handles the code typed on page 40. Only a String is accepted; it is stored so retries can
     * resend it, and the counter is reset so each button press gets its own budget of
     * MAX_ATTEMPT_SAVE_CODE sends.
     */
    private val saveCodeAction = object : InstallAction() {
        override fun exec(args: Any?) {
            if (args is String) {
                state.countAttemptCodeSave = 0
                state.codeToSend = args
                sendCodeAction.exec(args)
            }
        }
    }

    /**
     * Runs on "ready.for.code.save", which the web-socket handler fires after
     * "code.delete_all.success". Trace: the first send leaves the count at 1, so the next two such
     * events resend (count 2, then 3) and a further one shows the error instead.
     */
    private val retrySaveCodeAction = object : InstallAction() {
        override fun exec(args: Any?) {
            if (state.countAttemptCodeSave < MAX_ATTEMPT_SAVE_CODE) {
                sendCodeAction.exec(state.codeToSend)
            } else {
                // Clearing the timers here keeps the armed "code.save.timeout" from showing the
                // same error a second time later.
                clearTimeoutEvents()
                displayCodeSaveErrorAction.exec(null)
            }
        }
    }

    /**
     * Sends one attempt: turns loading on, counts the attempt, re-arms the code-save timer and
     * calls updateKeypadCode. Success is not handled in this callback; it arrives by web socket as
     * "code.saved" or "code.save.success", which leads to page 46. With no current site or a
     * non-String argument nothing happens and the counter does not change.
     */
    private val sendCodeAction = object : InstallAction() {
        override fun exec(args: Any?) {
            LorvivikProtect.getCurrentSite()?.also { site ->
                if (args is String) {
                    state.setLoading(true)
                    // Counted before the request so that retrySaveCodeAction compares against the
                    // number of sends already made.
                    state.countAttemptCodeSave++
                    state.invalidate()
                    clearTimeoutEvents()
                    timeoutEvent("code.save.timeout", TIMEOUT_CODE_SAVED)
                    (LorvivikProtect.getApi().user as ApiRequestsUserGaltalor).updateKeypadCode(site.siteId, ApiParamCode(args))
                            .subscribeOn(AndroidSchedulers.mainThread())
                            .observeOn(Schedulers.newThread())
                            .subscribe(object : ApiCallback<Any>() {
                                override fun getTag(): String {
                                    return "InstallService"
                                }

                                // An API error stops loading and shows the snackbar at once,
                                // without waiting for the timer.
                                override fun onApiError(ex: ApiException) {
                                    super.onApiError(ex)
                                    displayCodeSaveErrorAction.exec(null)
                                }
                            })
                }
            }
        }
    }

    /**
     * Reached on an API error, on "code.save.timeout" and when retries run out. It always turns
     * loading off, but shows the default error snackbar only if the activity was handed over
     * through EVENT_SET_INSTALL.
     */
    val displayCodeSaveErrorAction = object : InstallAction() {
        override fun exec(args: Any?) {
            state.setLoading(false).invalidate()
            state.install?.snackbarError(getString(R.string.default_error_message), null, Snackbar.LENGTH_SHORT)
        }
    }

    /**
     * Reached from step 20 on "device.install.ok". A missing or empty device id is ignored,
     * leaving the step and its timer as they are; otherwise the pairing analytics event is logged
     * and the id is passed on.
     */
    private var pairingOkAction = object : InstallAction() {
        override fun exec(args: Any?) {
            if (args is String && !TextUtils.isEmpty(args)) {
                AnalyticsHub.getInstance().event(R.string.Keypad_Pairing_Ok)
                setDeviceIdAction.exec(args)
            }
        }
    }

    /**
     * Same as pairingOkAction but for step 80, after the reset path, and it logs a different
     * analytics event.
     */
    private var pairingResetOkAction = object : InstallAction() {
        override fun exec(args: Any?) {
            if (args is String && !TextUtils.isEmpty(args)) {
                AnalyticsHub.getInstance().event(R.string.Keypad_Pairing_Reset_Ok)
                setDeviceIdAction.exec(args)
            }
        }
    }

    /**
     * Records the paired device id in both state and arguments, so getInitialState can carry it
     * into a fresh state, then loads the site's devices to continue.
     */
    private var setDeviceIdAction = object : InstallAction() {
        override fun exec(args: Any?) {
            if (args is String && !TextUtils.isEmpty(args)) {
                state.deviceId = args
                arguments.deviceId = args
                // The next step is chosen by refreshDevices, not here, so the wizard stays on the
                // pairing page until the device list returns.
                refreshDevices()
            }
        }
    }

    /**
     * Page 30 submits the label as a String. The flow moves to page 50 only on
     * "device.name.changed", fired from onApiSuccess. An error goes to MessageOneShot and the user
     * stays on page 30. With no current site or a non-String argument nothing is sent.
     */
    val changeNameAction = object : InstallAction() {
        override fun exec(args: Any?) {
            LorvivikProtect.getCurrentSite()?.also { site ->
                if (args is String) {
                    state.setLoading(true).invalidate()
                    LorvivikProtect.getApi().user.deviceChangeSettings(site.siteId, state.deviceId, UpdaterDeviceSettings().setLabel(args))
                            .subscribe(object : ApiCallback<Any>() {
                                override fun onApiSuccess(ignore: Any) {
                                    fireEvent("device.name.changed", null)
                                }

                                // Loading is turned on before the call and from then on follows
                                // the callback's loading updates.
                                override fun onApiLoading(loading: Boolean) {
                                    super.onApiLoading(loading)
                                    state.setLoading(loading).invalidate()
                                }

                                override fun onApiError(ex: ApiException) {
                                    MessageOneShot.fire(ex)
                                }
                            })
                }
            }
        }
    }

    /**
     * Wall mounting stores UNDEFINED. The only mountType check in this class is for FURNITURE, so
     * after pairing this path goes to step 25, and the back button on 16 goes to 15.
     */
    private val wallSelectedAction = object : InstallAction() {
        override fun exec(args: Any?) {
            state.mountType = LorvivikDeviceMountType.UNDEFINED
            switchStep(15, 92)
        }
    }

    /**
     * Screwed or glued only changes which advice page is shown (27 or 26); both pages then lead to
     * enterCodeKeypadAction.
     */
    private val screwedSelectedAction = object : InstallAction() {
        override fun exec(args: Any?) {
            state.mountType = LorvivikDeviceMountType.SCREWED
            switchStep(27, 92)
        }
    }

    private val gluedSelectedAction = object : InstallAction() {
        override fun exec(args: Any?) {
            state.mountType = LorvivikDeviceMountType.GLUED
            switchStep(26, 92)
        }
    }

    /**
     * Furniture skips the don't-fix page 15 and goes straight to the stay-close page. FURNITURE
     * later sends refreshDevices to page 22 and the back button on 16 to page 14.
     */
    private val furnitureSelectedAction = object : InstallAction() {
        override fun exec(args: Any?) {
            state.mountType = LorvivikDeviceMountType.FURNITURE
            switchStep(16, 92)
        }
    }

    /**
     * Chooses the code step from codeKeypadNeeded, which refreshDevices sets once pairing
     * succeeds: 40 to enter a code, 45 when a code is already defined. Both paths later reach page
     * 47.
     */
    private val enterCodeKeypadAction = object : InstallAction() {
        override fun exec(args: Any?) {
            if (arguments.codeKeypadNeeded) {
                switchStep(40, 92)
            } else {
                switchStep(45, 92)
            }

        }
    }

    /**
     * Picks the help text by comparing the current site's country string with ISO alpha-2 names;
     * for example "FR" selects the French text. Any other value, null included, falls to the
     * no-country text.
     */
    private val contactCustomerServiceAction = object : InstallAction() {
        override fun exec(args: Any?) {
            val country = LorvivikProtect.getCurrentSite().country
            when {
                country == CountryCode.GB.name -> contactCustomerService(getString(R.string.keypad_Error_provisioning_help_uk))
                country == CountryCode.FR.name -> contactCustomerService(getString(R.string.keypad_Error_provisioning_help_fr))
                country == CountryCode.ES.name -> contactCustomerService(getString(R.string.keypad_Error_provisioning_help_es))
                country == CountryCode.NL.name -> contactCustomerService(getString(R.string.keypad_Error_provisioning_help_nl))
                country == CountryCode.BE.name -> contactCustomerService(getString(R.string.keypad_Error_provisioning_help_be))
                country == CountryCode.DE.name -> contactCustomerService(getString(R.string.keypad_Error_provisioning_help_de))
                country == CountryCode.CH.name -> contactCustomerService(getString(R.string.keypad_Error_provisioning_help_ch))
                country == CountryCode.IT.name -> contactCustomerService(getString(R.string.keypad_Error_provisioning_help_it))
                else -> contactCustomerService(getString(R.string.keypad_Error_provisioning_help_nocountry))
            }
        }
    }

    /**
     * Help button on step 100 opens the general help link; page 110 uses the provisioning link
     * below.
     */
    private val needHelpForInstallFailErrorAction = object : InstallAction() {
        override fun exec(args: Any?) {
            goToUrl(getString(R.string.keypad_Error_other_help_url)).exec(null)
        }
    }

    private val needHelpForNotProvisionnedErrorAction = object : InstallAction() {
        override fun exec(args: Any?) {
            goToUrl(getString(R.string.keypad_Error_provisioning_help_url)).exec(null)
        }
    }

    // Utils -----------------------------------------------------------------------------------------------------------------------------------------------------

    // Alternates between the LED check timeout and the final install timeout on each peering attempt
    private fun launchPeeringTimeout() {
        // Trace: starting from FIRST_PEERING, the first install arms "device.install.led.active"
        // (page 60) and switches to PEERING_AFTER_LED_CHECK. The next install arms
        // "device.install.timeout" (page 100) and switches back, so after a timeout a retry from
        // page 100 starts again with the LED timer. Any other state arms no timer.
        when (arguments.keypadPeeringState) {
            KeypadPeeringState.FIRST_PEERING -> {
                timeoutEvent("device.install.led.active", 45)
                arguments.keypadPeeringState = KeypadPeeringState.PEERING_AFTER_LED_CHECK
            }
            KeypadPeeringState.PEERING_AFTER_LED_CHECK -> {
                timeoutEvent("device.install.timeout", 45)
                arguments.keypadPeeringState = KeypadPeeringState.FIRST_PEERING
            }
            else -> {
            }
        }
    }

    /**
     * Called once pairing has produced a device id. It loads the site's devices and keeps the one
     * whose id matches state.deviceId as installedDevice, leaving it unchanged if none matches. It
     * then sets codeKeypadNeeded, clears the timers so the pairing timeout cannot fire after
     * success, and moves to the mounting advice. On error, loading stops, the error is shown and
     * the step does not change.
     */
    private fun refreshDevices() {
        LorvivikProtect.getCurrentSite()?.also { site ->
            (LorvivikProtect.getApi().user as ApiRequestsUserGaltalor).siteDevices(site.siteId).subscribe(object : ApiCallback<LorvivikProtectItems<LorvivikProtectDevice>>() {
                override fun onApiSuccess(devices: LorvivikProtectItems<LorvivikProtectDevice>) {
                    state.invalidate()
                    for (device in devices.items) {
                        if (device.deviceId == state.deviceId) {
                            state.installedDevice = device
                        }
                    }
                    // Counted on site.devices: for example, one keypad gives true and later page
                    // 40, while two give false and page 45.
                    arguments.codeKeypadNeeded = site.devices.count { it is LorvivikKeypad } <= 1
                    clearTimeoutEvents()
                    // FURNITURE goes to its own advice page 22; wall (UNDEFINED) goes to 25, the
                    // fixed-or-glued choice.
                    if (state.mountType == LorvivikDeviceMountType.FURNITURE) {
                        switchStep(22, 92)
                    } else {
                        switchStep(25, 92)
                    }
                }

                override fun onApiError(ex: ApiException) {
                    state.setLoading(false).invalidate()
                    MessageOneShot.fire(ex)
                }
            })
        }
    }
}
