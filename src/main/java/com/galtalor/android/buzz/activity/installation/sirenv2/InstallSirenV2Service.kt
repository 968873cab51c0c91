/*
 * Drives the siren installation as a graph of numbered steps. buildSteps maps each step to a page
 * fragment and maps page or timer events to actions, which update the shared state, call the
 * Lorvivik Protect API and switch steps. The main path runs from step 1 to the mounting choice at
 * step 2, then wall advice at 4 or furniture advice at 3. It continues to device learning at 10,
 * then steps 15, 20 and 50, with a sound test at 60. Learning failures lead to step 100 or 110,
 * and their retries return to step 10. When isMHAInstall is set, finish also fires the message
 * that continues that flow.
 */
package com.galtalor.android.buzz.activity.installation.sirenv2

import com.galtalor.android.buzz.R
import com.galtalor.android.buzz.activity.installation.common.InstallAction
import com.galtalor.android.buzz.activity.installation.common.InstallService
import com.galtalor.android.buzz.activity.installation.common.InstallStep
import com.galtalor.android.buzz.activity.installation.common.InstallStepBuilder
import com.galtalor.android.buzz.activity.installation.common.MessageContinueEquipmentInstall
import com.galtalor.android.buzz.activity.installation.sirenv2.pages.Page001_DiscoverDevice
import com.galtalor.android.buzz.activity.installation.sirenv2.pages.Page002_WallOrFurniture
import com.galtalor.android.buzz.activity.installation.sirenv2.pages.Page003_FurnitureAdvice
import com.galtalor.android.buzz.activity.installation.sirenv2.pages.Page004_WallAdvice
import com.galtalor.android.buzz.activity.installation.sirenv2.pages.Page010_Plug
import com.galtalor.android.buzz.activity.installation.sirenv2.pages.Page015_Close
import com.galtalor.android.buzz.activity.installation.sirenv2.pages.Page020_Name
import com.galtalor.android.buzz.activity.installation.sirenv2.pages.Page050_Success
import com.galtalor.android.buzz.activity.installation.sirenv2.pages.Page060_DiscoverSound
import com.galtalor.android.buzz.activity.installation.sirenv2.pages.Page100_ErrorTimeout
import com.galtalor.android.buzz.activity.installation.sirenv2.pages.Page110_ErrorNoInternet
import com.galtalor.android.buzz.core.Config
import com.lorvivik.protect.sdk.ApiCallback
import com.lorvivik.protect.sdk.ApiRequestsUserGaltalor
import com.lorvivik.protect.sdk.LorvivikProtect
import com.lorvivik.protect.sdk.model.LorvivikDeviceMountType
import com.lorvivik.protect.sdk.model.LorvivikProtectDevice
import com.lorvivik.protect.sdk.model.LorvivikProtectItems
import com.lorvivik.protect.sdk.model.UpdaterDeviceSettings
import com.lorvivik.protect.sdk.model.api.exception.ApiException

class InstallSirenV2Service : InstallService<InstallSirenV2State, InstallSirenV2Arguments>() {

    /**
     * deviceIdReceivedAction writes the learned deviceId into these arguments, and finish reads
     * isMHAInstall from them.
     */
    private val installArguments = InstallSirenV2Arguments()

    public override fun getArguments(): InstallSirenV2Arguments = installArguments

    /**
     * The flow always begins at step 1, the discovery page.
     */
    override fun getFirstStep(): InstallStep {
        return getStep(1)
    }

    /**
     * Any argument other than null or an Int is ignored. Otherwise the mount type becomes SCREWED,
     * the state is refreshed, and the flow moves to the wall advice at step 4.
     */
    private val wallSelected = object : InstallAction() { override fun exec(args: Any?) {
        if (args == null || args is Int) {
            state.mountType = LorvivikDeviceMountType.SCREWED
            state.invalidate()
            switchStep(4, 92)
        }
    }}

    /**
     * Same input rule as wallSelected, but it records FURNITURE and goes to the furniture advice
     * at step 3.
     */
    private val furnitureSelected = object : InstallAction() { override fun exec(args: Any?) {
        if (args == null || args is Int) {
            state.mountType = LorvivikDeviceMountType.FURNITURE
            state.invalidate()
            switchStep(3, 92)
        }
    }}

    /**
     * Starts device learning on the current site and does nothing when there is none. Loading is
     * shown while the request runs. An API error jumps to step 110, and success arms
     * learn.start.timeout for Config.TIMEOUT_INSTALL_SIREN_WAIT_WEBSOCKET. Step 10 runs this
     * action on entry and again on snack.retry.
     */
    private val installDeviceSite = object : InstallAction() { override fun exec(data: Any?) {
        val site = LorvivikProtect.getCurrentSite() ?: return
        state.setLoading(true).invalidate()
        LorvivikProtect.getApi().user.deviceInstall(site.siteId, "mss_siren", "",  120).subscribe(object : ApiCallback<Any>() {
            override fun getTag(): String = "InstallService"

            override fun onApiError(ex: ApiException) {
                switchStep(110, 91)
            }

            override fun onApiSuccess(t: Any?) {
                timeoutEvent("learn.start.timeout", Config.TIMEOUT_INSTALL_SIREN_WAIT_WEBSOCKET)
            }
        })
    }}

    /**
     * Registered for both learn.start and learn.start.timeout. It clears loading and arms
     * learn.ok.timeout, which step 10 sends to the step 100 error page in the same way as
     * learn.stop.
     */
    private val learnTimeoutAction = object : InstallAction() { override fun exec(data: Any?) {
        state.setLoading(false).invalidate()
        timeoutEvent("learn.ok.timeout", Config.TIMEOUT_INSTALL_SIREN_WAIT_DEVICE_OK)
    }}

    /**
     * Only a String payload is accepted. It is stored in both the state and the service arguments
     * before the device list is reloaded.
     */
    private val deviceIdReceivedAction = object : InstallAction() { override fun exec(args: Any?) {
        if (args is String) {
            state.deviceId = args
            arguments.deviceId = state.deviceId
            refreshDevices()
        }
    }}

    /**
     * Looks up the learned device in the site's device list. With no current site, no request is
     * made and the flow stays on step 10. An error only clears loading. On success, step 15
     * follows whether or not a match was found, and installedDevice is replaced only on a match.
     */
    private fun refreshDevices() {
        val site = LorvivikProtect.getCurrentSite()
        if (site != null) {
            (LorvivikProtect.getApi().user as ApiRequestsUserGaltalor).siteDevices(site.siteId).subscribe(object : ApiCallback<LorvivikProtectItems<LorvivikProtectDevice>>() {
                override fun onApiError(ex: ApiException) {
                    state.setLoading(false).invalidate()
                }

                override fun onApiSuccess(devices: LorvivikProtectItems<LorvivikProtectDevice>) {
                    state.invalidate()
                    // Keep the device that was just learned, if the site lists it
                    var device: LorvivikProtectDevice? = null
                    // Linear scan where the first device whose deviceId equals state.deviceId
                    // wins; Kotlin == means a null state.deviceId matches only a device with a
                    // null id.
                    for (d in devices.items) {
                        if (d.deviceId == state.deviceId) {
                            device = d
                            break
                        }
                    }
                    if (device != null) {
                        state.installedDevice = device
                    }
                    switchStep(15, 92)
                }
            })
        }
    }

    /**
     * Sends the typed name as the device label through deviceChangeSettings, and the API's loading
     * callback drives the state's loading flag. Success fires device.name.changed, which step 20
     * maps to step 50. A non-String payload or a missing site leaves the flow on step 20.
     */
    private val onNameDevice = object : InstallAction() { override fun exec(args: Any?) {
        if (args is String) {
            val site = LorvivikProtect.getCurrentSite()
            if (site != null) {
                LorvivikProtect.getApi().user.deviceChangeSettings(site.siteId, state.deviceId, UpdaterDeviceSettings().setLabel(args)).subscribe(object : ApiCallback<Any>() {
                    override fun getTag(): String = "InstallService"

                    override fun onApiLoading(isLoading: Boolean) {
                        state.setLoading(isLoading).invalidate()
                    }

                    override fun onApiSuccess(o: Any?) {
                        fireEvent("device.name.changed", null)
                    }
                })
            }
        }
    }}

    /**
     * Shared retry for both error pages. It records that the battery tab was already removed and
     * returns to step 10, whose step-begin action starts learning again.
     */
    private val batteryRemovedAction = object : InstallAction() { override fun exec(data: Any?) {
        state.batteryTabAlreadyRemoved = true
        state.invalidate()
        switchStep(10, 90)
    }}

    /**
     * Opens the help URL held in the indoorSiren_Error_noInternet_help_url string resource by
     * running the goToUrl action at once with no argument.
     */
    private val needHelpForInstallFailError = object : InstallAction() { override fun exec(data: Any?) {
        goToUrl(getString(R.string.indoorSiren_Error_noInternet_help_url)).exec(null)
    }}

    /**
     * Steps are identified by number, as getFirstStep's getStep(1) lookup shows, so they need not
     * be contiguous. Each .on call binds one or more event names to an action within its step.
     */
    override fun buildSteps(): List<InstallStep> {
        return InstallStepBuilder.start()
                .step(1)
                .fragment(PAGE_SETUP)
                .on("button.next", jumpToStep(2, 92))

                .step(2)
                .fragment(PAGE_WALL_OR_FURNITURE)
                .on(EVENT_WALL_MOUNTING_ADVICES, wallSelected)
                .on(EVENT_FURNITURE_MOUNTING_ADVICES, furnitureSelected)

                .step(3)
                .fragment(PAGE_FURNITURE_ADVICE)
                .on("button.back", jumpToStep(2, 93))
                .on("button.next", jumpToStep(10, 92))

                .step(4)
                .fragment(PAGE_WALL_ADVICE)
                .on("button.back", jumpToStep(2, 93))
                .on("button.next", jumpToStep(10, 92))

                .step(10)
                .fragment(PAGE_PLUG)
                .onStepBegin(installDeviceSite)
                .on("snack.retry", installDeviceSite)
                .on("learn.start.timeout", "learn.start", learnTimeoutAction)
                .on("learn.stop", "learn.ok.timeout", jumpToStep(100, 91))
                .on("learn.ok", deviceIdReceivedAction)

                .step(15)
                .fragment(PAGE_CLOSE)
                .on("button.next", jumpToStep(20, 92))

                .step(20)
                .fragment(PAGE_NAME)
                .on("button.next", onNameDevice)
                .on("device.name.changed", jumpToStep(50, 92))

                .step(50)
                .fragment(PAGE_SUCCESS)
                .on(EVENT_BUTTON_TEST, jumpToStep(60, 92))
                .on("button.done", finishInstallation)

                .step(60)
                .fragment(PAGE_TEST)
                .on("button.back", jumpToStep(50, 93))

                .step(100)
                .fragment(PAGE_ERROR_TIMEOUT)
                .on(EVENT_BUTTON_RETRY, batteryRemovedAction)

                .step(110)
                .fragment(PAGE_ERROR_NO_INTERNET)
                .on("button.help", needHelpForInstallFailError)
                .on("button.error.retry", batteryRemovedAction)

                .build()
    }

    /**
     * super.finish runs first. Only an isMHAInstall flow then fires
     * MessageContinueEquipmentInstall, a message type the activity handles in oneShotMessage by
     * opening ProductInstallationChoiceActivity.
     */
    override fun finish() {
        super.finish()
        if (arguments.isMHAInstall) {
            MessageContinueEquipmentInstall.fire()
        }
    }

    override fun getInitialState(): InstallSirenV2State = InstallSirenV2State()

    /**
     * Page classes and event names used by buildSteps; pages must emit these exact event strings
     * for the matching handlers to run.
     */
    companion object {
        val PAGE_SETUP = Page001_DiscoverDevice::class.java
        val PAGE_WALL_OR_FURNITURE = Page002_WallOrFurniture::class.java
        val PAGE_FURNITURE_ADVICE = Page003_FurnitureAdvice::class.java
        val PAGE_WALL_ADVICE = Page004_WallAdvice::class.java
        val PAGE_PLUG = Page010_Plug::class.java
        val PAGE_CLOSE = Page015_Close::class.java
        val PAGE_NAME = Page020_Name::class.java
        val PAGE_SUCCESS = Page050_Success::class.java
        val PAGE_TEST = Page060_DiscoverSound::class.java
        val PAGE_ERROR_TIMEOUT = Page100_ErrorTimeout::class.java
        val PAGE_ERROR_NO_INTERNET = Page110_ErrorNoInternet::class.java
        const val EVENT_BUTTON_TEST = "button.siren.test"
        const val EVENT_BUTTON_RETRY = "button.error.retry"
        const val EVENT_WALL_MOUNTING_ADVICES = "button.mounting.advices.wall"
        const val EVENT_FURNITURE_MOUNTING_ADVICES = "button.mounting.advices.furniture"
    }
}
