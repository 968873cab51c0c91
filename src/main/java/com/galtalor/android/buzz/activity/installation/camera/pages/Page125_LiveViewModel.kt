/*
 * Drives the live-view step of camera installation by exposing two text resource ids, an
 * update-available flag and a loading flag for the page to bind. init swaps the texts for the
 * live-view strings, onStateChanged refreshes the update flag from the current site, and
 * requestSnapshot asks the video API for a snapshot and then advances the install flow.
 */
package com.galtalor.android.buzz.activity.installation.camera.pages

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableInt
import app.analytics.InstallEventPoster
import com.galtalor.android.buzz.R
import com.galtalor.android.buzz.activity.LorvivikViewModel
import com.galtalor.android.buzz.activity.installation.camera.InstallCameraState
import com.lorvivik.protect.sdk.ApiCallback
import com.lorvivik.protect.sdk.model.LorvivikProtectDeviceVideo
import com.lorvivik.protect.sdk.model.LorvivikProtectSite
import com.lorvivik.protect.sdk.model.api.exception.ApiException
import org.greenrobot.eventbus.EventBus

internal class Page125_LiveViewModel : LorvivikViewModel(TAG) {

    /**
     * Both text ids start as placeholders that init overwrites, so anything bound before init
     * shows these first.
     */
    val aioInstallTxt = ObservableInt(R.string.aio_installation_adjustposition)
    val aioInstallCongratsTxt = ObservableInt(R.string.aio_installation_updateneeded)
    val isUpdateAvailable = ObservableBoolean(false)
    val loading = ObservableBoolean(false)

    override fun init(site: LorvivikProtectSite?) {
        super.init(site)

        aioInstallTxt.set(R.string.install_camera_live_text)
        aioInstallCongratsTxt.set(R.string.install_camera_live_update_text)
    }

    fun onStateChanged(newState: InstallCameraState) {
        // The flag falls back to false when no site is loaded or no device matches the state's
        // device id.
        val device = currentSite?.getDevice(newState.deviceId)
        isUpdateAvailable.set(device?.isUpdateAvailable ?: false)
    }

    fun requestSnapshot(camera: LorvivikProtectDeviceVideo) {
        // If galtalorApi or its video service is null, the safe-call chain stops here: nothing is
        // subscribed, loading stays unchanged and no next event is posted.
        galtalorApi?.video?.requestSnapshot(camera)?.subscribe(object : ApiCallback<Boolean>(){
            override fun onApiSuccess(aBoolean: Boolean?) {
                InstallEventPoster.postInstallEvent("button.next", EventBus.getDefault())
            }

            override fun onApiError(ex: ApiException) {
                // An error is only printed, and the same next event as on success follows, so a
                // failed snapshot does not hold up installation.
                ex.printStackTrace()
                InstallEventPoster.postInstallEvent("button.next", EventBus.getDefault())
            }

            override fun onApiLoading(isLoading: Boolean) {
                loading.set(isLoading)
            }
        })
    }
    companion object {
        const val TAG = "Page125_LiveViewModel"
    }
}
