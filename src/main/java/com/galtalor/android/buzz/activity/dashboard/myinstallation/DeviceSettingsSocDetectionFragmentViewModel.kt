/*
 * Backs the motion-detection settings screen: bindable fields drive the layout, and switch changes
 * are sent to the server as device-setting updates. init must run first, since it resets state,
 * builds the human-detect switch model that fillFormFields writes into, and subscribes to site
 * websocket messages that raise invalidatePreviewScreenEvent. fillFormFields then loads current
 * values and sets fieldsFilled, and only after that do switch callbacks call updateSettings.
 * Shutter and snapshot requests go straight to the SDK API and report back through the progress
 * flag and the two subjects.
 */
package com.galtalor.android.buzz.activity.dashboard.myinstallation

import android.util.Log

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableInt

import com.galtalor.android.buzz.R
import com.galtalor.android.buzz.activity.LorvivikViewModel
import com.galtalor.android.buzz.common.helper.addDispose
import com.lorvivik.protect.components.cell.titleswitch.TitleWeldeViaViewModel
import com.lorvivik.protect.components.tests.LorvivikViewTestIdentifier
import com.lorvivik.protect.sdk.LorvivikProtect
import com.lorvivik.protect.sdk.model.LorvivikProtectDevice
import com.lorvivik.protect.sdk.model.LorvivikProtectDeviceVideo
import com.lorvivik.protect.sdk.model.LorvivikProtectSite
import com.lorvivik.protect.sdk.model.LorvivikProtectUser
import com.lorvivik.protect.sdk.model.UpdaterDeviceSettings
import com.lorvivik.protect.sdk.model.websocket.WsMsg

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.schedulers.Schedulers
import io.reactivex.rxjava3.subjects.BehaviorSubject

import app.analytics.InstallEventPoster

import org.greenrobot.eventbus.EventBus

/**
 * Viewmodel of DeviceSettingsSocDetectionFragment
 */
class DeviceSettingsSocDetectionFragmentViewModel : LorvivikViewModel(TAG) {

    /**
     * Being a BehaviorSubject, a subscriber that attaches after a shutter-open message still
     * receives the latest true at once.
     */
    val invalidatePreviewScreenEvent: BehaviorSubject<Boolean> = BehaviorSubject.create()

    /**
     * Emits the same video device passed to requestSnapshot, once the snapshot request succeeds.
     */
    val refreshThumbnailFromCacheEvent: BehaviorSubject<LorvivikProtectDeviceVideo> = BehaviorSubject.create()


    val detectionTxt = ObservableInt(R.string.settings_motiondetection_description1)
    val learnMoreVisibility = ObservableBoolean(false)
    val motionOptionalSettingsVisibility = ObservableBoolean(true)
    val progressBarVisibility = ObservableBoolean(false)
    val buttonOkVisibility = ObservableBoolean(false)

    val switchMotionChecked = ObservableBoolean(false)

    val hasFeatureHumanDetect = ObservableBoolean(false)

    /**
     * Kept apart from hasFeatureHumanDetect so that turning motion detection back on can restore
     * the human-detect row.
     */
    private var humanDetectEnabled = false

    /**
     * Gates server updates: switch callbacks before fillFormFields completes, including any raised
     * by its own sets, send nothing.
     */
    private var fieldsFilled = false

    /**
     * Assigned only in init, so reading it earlier, as fillFormFields does, throws.
     */
    lateinit var switchHumanDetectBeta: TitleWeldeViaViewModel

    /**
     * Returns without a request when the site, device, API or user is missing.
     */
    fun updateSettings(body: UpdaterDeviceSettings) {
        val site = currentSite ?: return
        val device = currentDevice ?: return
        val api = galtalorApi ?: return

        val user = api.user ?: return
        // If the call yields null nothing is subscribed; otherwise the progress bar follows the
        // loading state.
        user.deviceChangeSettings(site.siteId, device.deviceId, body)?.subscribe(object : ApiCallbackViewModel<Any>() {
            override fun onApiLoading(loading: Boolean) {
                progressBarVisibility.set(loading)
            }
        })
    }

    fun fillFormFields(isDeviceDetectionEnabled: Boolean, isHumanDetectEnabled: Boolean) {
        switchMotionChecked.set(isDeviceDetectionEnabled)
        switchHumanDetectBeta.checked.onNext(isHumanDetectEnabled)
        this.motionOptionalSettingsVisibility.set(isDeviceDetectionEnabled)
        // Can only clear the flag, never set it: if init set it true and detection is off here, it
        // becomes false.
        this.hasFeatureHumanDetect.set(this.hasFeatureHumanDetect.get() && this.motionOptionalSettingsVisibility.get())

        fieldsFilled = true
    }


    /**
     * Reset value to fields
     */
    fun init(isInstallSocActivity: Boolean, site: LorvivikProtectSite?, device: LorvivikProtectDevice?, user: LorvivikProtectUser?,
             isHumanDetectEnabled: Boolean) {
        super.init(device, site, user)
        fieldsFilled = false

        learnMoreVisibility.set(!isInstallSocActivity)

        detectionTxt.set(if (isInstallSocActivity) R.string.install_soc_motion_description else R.string.settings_motiondetection_description1)
        motionOptionalSettingsVisibility.set(true)

        buttonOkVisibility.set(isInstallSocActivity)

        // The visibility was just set to true, so this equals isHumanDetectEnabled.
        this.hasFeatureHumanDetect.set(isHumanDetectEnabled && this.motionOptionalSettingsVisibility.get())
        this.humanDetectEnabled = isHumanDetectEnabled

        // Only shutter-open messages for the current site pass, handled on the main thread and
        // disposed with the view model.
        LorvivikProtect.getWebSocketObservableForCurrentSite()
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .filter { wsMsg -> wsMsg.siteId == this.currentSite?.siteId }
                .filter { wsMsg -> wsMsg.key == WsMsg.KEY_SHUTTER_OPEN }
                .subscribe { wsMsg ->
                    Log.d(TAG, "Accepting $wsMsg")
                    invalidatePreviewScreenEvent.onNext(true)
                }.addDispose(compositeDisposable)

        // Starts from the device's global human-detect setting, false when the device or its
        // settings are null.
        switchHumanDetectBeta = TitleWeldeViaViewModel(R.string.soc_belralix_title,
                R.string.soc_belralix_subtitle, R.color.primary, LorvivikViewTestIdentifier(R.string.switch_auto_soc_human_detect),
                device?.settings?.global?.isHumanDetectEnabled ?: false,
                { isSwitchChecked ->
                    onSwitchHumanDetectCheckedChange(isSwitchChecked)
                })
    }

    private fun onSwitchHumanDetectCheckedChange(isChecked: Boolean) {
        // Ignored until the form has been filled.
        if (fieldsFilled) {
            val body = UpdaterDeviceSettings().setHumanDetectEnabled(isChecked)
            this.updateSettings(body)
        }
    }

    fun onButtonOkClick() {
        InstallEventPoster.postInstallEvent("button.next", EventBus.getDefault())
    }

    fun onSwitchMotionCheckedChange(isChecked: Boolean) {
        this.motionOptionalSettingsVisibility.set(isChecked)
        // With humanDetectEnabled true, turning motion off hides the row and turning it back on
        // shows it again.
        this.hasFeatureHumanDetect.set(this.humanDetectEnabled && isChecked)

        if (this.fieldsFilled) {
            val body = UpdaterDeviceSettings().setDetectionEnabled(isChecked)
            this.updateSettings(body)
        }
    }

    /**
     * Progress bar mirrors the loading state of the shutter request.
     */
    fun openShutter(currentSite: LorvivikProtectSite, device: LorvivikProtectDevice) {
        LorvivikProtect.getApi().video.toggleShutter(true, currentSite.siteId, device.deviceId)
                .subscribe(object : ApiCallbackViewModel<Any>() {
                    override fun onApiLoading(loading: Boolean) {
                        progressBarVisibility.set(loading)
                    }
                })
    }

    /**
     * Failures emit nothing on the thumbnail subject.
     */
    fun requestSnapshot(videoDevice: LorvivikProtectDeviceVideo) {
        LorvivikProtect.getApi().video.requestSnapshot(videoDevice)
                .subscribe(object : ApiCallbackViewModel<Boolean>() {
                    override fun onApiSuccess(response: Boolean?) {
                        refreshThumbnailFromCacheEvent.onNext(videoDevice)
                    }
                })
    }

    companion object {
        const val TAG = "SettingsSocDetectionVM"
    }
}
