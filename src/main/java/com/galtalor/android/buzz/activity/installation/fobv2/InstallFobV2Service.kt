/*
 * Drives a step-by-step key fob installation wizard: each step shows one page fragment and reacts
 * to named events, mostly by jumping to another step or calling the site API. The normal path is
 * discover, advice, pair, select user, then either success right after a user is assigned, or a
 * naming step first when no user is chosen. Entering the pair step asks the API to start learning
 * mode, and a reported device id then triggers user and device fetches before user selection. The
 * actions read and update the shared state object and call invalidate so pages can redraw, and
 * each API action returns early when no current site is set.
 */
package com.galtalor.android.buzz.activity.installation.fobv2

import androidx.core.util.Pair
import androidx.fragment.app.Fragment

import com.galtalor.android.buzz.R
import com.galtalor.android.buzz.activity.installation.common.InstallAction
import com.galtalor.android.buzz.activity.installation.common.InstallService
import com.galtalor.android.buzz.activity.installation.common.InstallStep
import com.galtalor.android.buzz.activity.installation.common.InstallStepBuilder
import com.galtalor.android.buzz.activity.installation.common.MessageOneShot
import com.galtalor.android.buzz.activity.installation.fobv2.pages.Page001_DiscoverDevice
import com.galtalor.android.buzz.activity.installation.fobv2.pages.Page020_Advice
import com.galtalor.android.buzz.activity.installation.fobv2.pages.Page030_Pair
import com.galtalor.android.buzz.activity.installation.fobv2.pages.Page040_SelectUser
import com.galtalor.android.buzz.activity.installation.fobv2.pages.Page045_Name
import com.galtalor.android.buzz.activity.installation.fobv2.pages.Page050_Success
import com.galtalor.android.buzz.activity.installation.fobv2.pages.Page100_InstallFail
import com.lorvivik.protect.components.cell.circleimagetitlecell.CircleImageTitleCellViewModel
import com.lorvivik.protect.sdk.ApiCallback
import com.lorvivik.protect.sdk.ApiRequestsUserGaltalor
import com.lorvivik.protect.sdk.LorvivikProtect
import com.lorvivik.protect.sdk.model.LorvivikProtectDevice
import com.lorvivik.protect.sdk.model.LorvivikProtectItems
import com.lorvivik.protect.sdk.model.LorvivikProtectSiteUser
import com.lorvivik.protect.sdk.model.UpdaterDeviceSettings
import com.lorvivik.protect.sdk.model.UpdaterNullableValue
import com.lorvivik.protect.sdk.model.api.exception.ApiException

class InstallFobV2Service : InstallService<InstallFobV2State, InstallFobV2Arguments>() {
    companion object {
        /**
         * Step ids are the keys used by step, getStep, switchStep and jumpToStep, and every id
         * declared here gets a step in buildSteps.
         */
        const val STEP_DISCOVER = 10
        const val STEP_ADVICE = 20
        const val STEP_PAIR = 30
        const val STEP_SELECT_USER = 40
        const val STEP_NAME_KEY_FOB = 45
        const val STEP_SUCCESS = 50
        const val STEP_INSTALL_FAIL = 100
        const val EVENT_ASSIGN_FOB_USER = "fob.assign.user"
        const val EVENT_ASSIGN_FOB_NO_USER = "user.assign.none"
        const val EVENT_USER_CREATED = "user.assign.created"
        const val EVENT_NAME_CHANGED = "device.name.changed"
        const val EVENT_LEARN_REQUEST_SUCCESS = "learn.request.success"
        const val EVENT_BUTTON_RETRY = "button.retry"
        /**
         * Used both as the install request's timeout argument and as the delay for the
         * learn.start.timeout event, so both get the same value of 120.
         */
        const val TIMEOUT_INSTALL = 120
        const val TAG = "FobInstallService"
        /**
         * Fragment classes shown for each step, attached in buildSteps through fragment().
         */
        val PAGE_DISCOVER: Class<out Fragment> = Page001_DiscoverDevice::class.java
        val PAGE_ADVICE: Class<out Fragment> = Page020_Advice::class.java
        val PAGE_PAIR: Class<out Fragment> = Page030_Pair::class.java
        val PAGE_SELECT_USER: Class<out Fragment> = Page040_SelectUser::class.java
        val PAGE_NAME: Class<out Fragment> = Page045_Name::class.java
        val PAGE_SUCCESS: Class<out Fragment> = Page050_Success::class.java
        val PAGE_INSTALL_FAIL: Class<out Fragment> = Page100_InstallFail::class.java
    }

    /**
     * A single instance is kept for the life of the service and returned by getArguments.
     */
    private val installArguments = InstallFobV2Arguments()

    /**
     * Each on() binds one or more event names to an action for the step most recently declared
     * above it. All learning failure events on the pair step lead to the fail page, whose retry
     * restarts learning mode and returns to pairing once the request succeeds.
     */
    override fun buildSteps(): List<InstallStep> {
        return InstallStepBuilder.start()
                .step(STEP_DISCOVER)
                .fragment(PAGE_DISCOVER)
                .on("button.next", jumpToStep(STEP_ADVICE, 92))

                .step(STEP_ADVICE)
                .fragment(PAGE_ADVICE)
                .on("button.next", jumpToStep(STEP_PAIR, 92))

                .step(STEP_PAIR)
                .fragment(PAGE_PAIR)
                .onStepBegin(startLearningModeAction)
                .on(arrayOf("learn.start.timeout", "learn.fail", "learn.stop"),
                        jumpToStep(STEP_INSTALL_FAIL, 91))
                .on("snack.retry", startLearningModeAction)
                .on("learn.ok", onLearnOkAction)

                .step(STEP_SELECT_USER)
                .fragment(PAGE_SELECT_USER)
                .on("fob.assign.user", "user.assign.created", assignUserAction)
                .on("user.assign.none", jumpToStep(STEP_NAME_KEY_FOB,92))

                .step(STEP_NAME_KEY_FOB)
                .fragment(PAGE_NAME)
                .on("button.next", "snack.retry", changeNameAction)
                .on("device.name.changed", jumpToStep(STEP_SUCCESS, 92))

                .step(STEP_SUCCESS)
                .fragment(PAGE_SUCCESS)
                .on("button.done", finishInstallation)

                .step(STEP_INSTALL_FAIL)
                .fragment(PAGE_INSTALL_FAIL)
                .on("button.retry", startLearningModeAction)
                .on("learn.request.success", jumpToStep(STEP_PAIR))

                .build()
    }

    override fun getFirstStep(): InstallStep {
        return getStep(STEP_DISCOVER)
    }

    /**
     * Shared by the pair step's begin hook, its snack retry and the fail step's retry, so each of
     * these paths sends a new install request.
     */
    private val startLearningModeAction: InstallAction = object : InstallAction() {
        override fun exec(payload: Any?) {
            logCurrentState("startLearningMode")
            requestLearningMode()
        }
    }
    private val onLearnOkAction: InstallAction = object : InstallAction() {
        override fun exec(payload: Any?) {
            // Returns silently when there is no site or the payload is not the device id string,
            // leaving the step unchanged.
            val currentSite = LorvivikProtect.getCurrentSite() ?: return
            if (payload !is String) return
            logCurrentState("onLearnOk, args $payload")
            // Stored before any request so that the later device lookup and settings calls target
            // this device.
            state.deviceId = payload
            // Loading stays on until refreshDevices or the error branch below clears it.
            state.setLoading(true).invalidate()
            (LorvivikProtect.getApi().user as ApiRequestsUserGaltalor)
                    .siteUsers(currentSite.siteId)
                    .subscribe(object : ApiCallback<LorvivikProtectItems<LorvivikProtectSiteUser>>() {
                        // The user list is not kept; success only chains into the device fetch,
                        // which then moves on to user selection.
                        override fun onApiSuccess(galtalorSiteUserGaltalorItems: LorvivikProtectItems<LorvivikProtectSiteUser>?) {
                            refreshDevices()
                        }

                        // On failure the device fetch is skipped, so installedDevice is not
                        // filled, but the wizard still goes on to user selection.
                        override fun onApiError(ex: ApiException) {
                            logCurrentState("onLearnOk onFinish")
                            state.setLoading(false).invalidate()
                            switchStep(STEP_SELECT_USER)
                        }

                        override fun getTag() = "InstallService"
                    })
        }
    }

    /**
     * Handles both picking an existing user and a newly created one; the payload is a Pair of the
     * user and the avatar view model, and either part may be null.
     */
    private val assignUserAction: InstallAction = object : InstallAction() {
        override fun exec(payload: Any?) {
            val currentSite = LorvivikProtect.getCurrentSite() ?: return
            if (payload !is Pair<*, *>) return
            logCurrentState("assignUser")
            // The label comes from the auto_name_keyfob format filled with the user's display
            // name, and the same settings call links the device to the user id.
            val user = payload.first as LorvivikProtectSiteUser?
            val keyname = String.format(getString(R.string.auto_name_keyfob), user?.displayName)
            val avatarVM = payload.second as CircleImageTitleCellViewModel?
            LorvivikProtect.getApi().user.deviceChangeSettings(
                    currentSite.siteId,
                    state.deviceId,
                    UpdaterDeviceSettings().setLabel(keyname)
                            .setUserId(UpdaterNullableValue.VALUE(user?.userId)))
                    .subscribe(object : ApiCallback<Any>() {
                        // Errors only go to a one-shot message; the step and state stay as they
                        // were, so the user can pick again.
                        override fun onApiError(ex: ApiException) {
                            MessageOneShot.fire(ex)
                        }

                        // State is written only after the server accepts the change, and the
                        // wizard then skips the naming step and goes straight to success.
                        override fun onApiSuccess(result: Any) {
                            logCurrentState("assignUser onSuccessSafe")
                            state.fobUserId = user?.userId.toString()
                            state.name = keyname
                            state.userNameAssigned = user?.displayName.toString()
                            state.avatarVM = avatarVM
                            switchStep(STEP_SUCCESS)
                        }

                        override fun getTag() = "InstallService"

                    })
        }
    }

    /**
     * Bound to next and to snack retry on the naming step; the payload is the new label string.
     */
    private val changeNameAction: InstallAction = object : InstallAction() {
        override fun exec(payload: Any?) {
            val currentSite = LorvivikProtect.getCurrentSite() ?: return
            if (payload !is String) return
            state.setLoading(true).invalidate()
            LorvivikProtect.getApi().user.deviceChangeSettings(currentSite.siteId,
                    state.deviceId,
                    UpdaterDeviceSettings().setLabel(payload))
                    .subscribe(object : ApiCallback<Any>() {
                        // These loading updates keep the spinner in step with the request after
                        // the initial set above.
                        override fun onApiLoading(loading: Boolean) {
                            super.onApiLoading(loading)
                            state.setLoading(loading).invalidate()
                        }

                        override fun onApiSuccess(result: Any) {
                            state.name = payload
                            state.invalidate()
                            // On the naming step this event jumps to success, and state.name is
                            // already updated when it fires.
                            fireEvent("device.name.changed", null)
                        }
                    })
        }
    }

    override fun getInitialState() = InstallFobV2State()

    override fun getArguments() = installArguments

    private fun logCurrentState(method: String) {
        "$method$state"
    }

    /**
     * Looks up the freshly learned device among all site devices and stores the match in
     * installedDevice.
     */
    private fun refreshDevices() {
        val currentSite = LorvivikProtect.getCurrentSite() ?: return
        (LorvivikProtect.getApi().user as ApiRequestsUserGaltalor).siteDevices(currentSite.siteId)
                .subscribe(object : ApiCallback<LorvivikProtectItems<LorvivikProtectDevice>>() {
                    override fun onApiSuccess(devices: LorvivikProtectItems<LorvivikProtectDevice>) {
                        state.invalidate()
                        // Scans every item: if several share the id the last one wins, and if none
                        // match, installedDevice keeps its previous value.
                        for (device in devices.items) {
                            if (device.deviceId == state.deviceId) {
                                state.installedDevice = device
                            }
                        }
                        state.setLoading(false).invalidate()
                        switchStep(STEP_SELECT_USER)
                    }

                    // On failure loading is cleared but the step does not change, so the wizard
                    // stays on the pair page.
                    override fun onApiError(ex: ApiException) {
                        state.setLoading(false).invalidate()
                    }
                })
    }

    /**
     * Requests installation of an "mss_remote" device with an empty third argument and
     * TIMEOUT_INSTALL; loading is set here and cleared in this method only on error.
     */
    private fun requestLearningMode() {
        val currentSite = LorvivikProtect.getCurrentSite() ?: return
        logCurrentState("requestLearningMode")
        state.setLoading(true).invalidate()
        LorvivikProtect.getApi().user.deviceInstall(currentSite.siteId, "mss_remote", "", TIMEOUT_INSTALL)
                .subscribe(object : ApiCallback<Any?>() {
                    override fun onApiSuccess(result: Any?) {
                        logCurrentState("requestLearningMode onSuccess")
                        // Arms learn.start.timeout after TIMEOUT_INSTALL, and on the pair step
                        // that event leads to the fail page.
                        timeoutEvent("learn.start.timeout", TIMEOUT_INSTALL)
                        // Only the fail step binds this event, jumping back to pairing; the pair
                        // step has no handler for it.
                        fireEvent("learn.request.success", null)
                    }

                    override fun onApiError(ex: ApiException) {
                        state.setLoading(false).invalidate()
                    }

                    override fun getTag(): String {
                        return "InstallService"
                    }
                })
    }
}
