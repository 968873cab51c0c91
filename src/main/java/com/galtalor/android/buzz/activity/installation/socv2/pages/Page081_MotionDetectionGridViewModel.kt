/*
 * Backs the motion-detection zone page of the SOC v2 installation. It exposes three
 * PublishSubjects for an observer: close-icon clicks, a ready snapshot, and clicks on the save
 * button. The header view model wires its close icon and primary button to two of these subjects.
 * requestSnapShot asks the video API for a snapshot of the current device. saveDetectionRegions
 * sends the chosen regions as a settings change for the current site and device, shows the loading
 * state in the header, and posts a "button.next" install event when the call succeeds.
 */
package com.galtalor.android.buzz.activity.installation.socv2.pages

import app.analytics.InstallEventPoster
import app.dispatch2.SubjectNotifier
import com.galtalor.android.buzz.R
import com.galtalor.android.buzz.activity.LorvivikViewModel
import com.lorvivik.protect.components.cell.primarybutton.PrimaryButtonCellViewModel
import com.lorvivik.protect.components.toolbar.ToolbarViewModel
import com.lorvivik.protect.sdk.ApiCallback
import com.lorvivik.protect.sdk.model.GaltalorDeviceDetectionRegions
import com.lorvivik.protect.sdk.model.LorvivikProtectSoc
import com.lorvivik.protect.sdk.model.UpdaterDeviceSettings
import com.lorvivik.protect.templates.v2.smallheadercontainer.SmallHeaderContainerViewModel
import io.reactivex.rxjava3.subjects.PublishSubject
import org.greenrobot.eventbus.EventBus

class Page081_MotionDetectionGridViewModel : LorvivikViewModel(TAG) {

    val onLeftToolbarClickEvent: PublishSubject<Any> = PublishSubject.create()
    val onSnapshotRequested: PublishSubject<Any> = PublishSubject.create()
    val onSaveRegionsClickEvent: PublishSubject<Any> = PublishSubject.create()

    /**
     * This lambda and leftToolbarClicked must stay declared above smallHeaderContainerViewModel,
     * because property initializers run in declaration order and the header captures both.
     */
    private val saveDetectionRegionsClicked: () -> Unit = {
        SubjectNotifier.notifySubject(onSaveRegionsClickEvent)
    }

    private val leftToolbarClicked: () -> Unit = {
        SubjectNotifier.notifySubject(onLeftToolbarClickEvent)
    }

    val smallHeaderContainerViewModel: SmallHeaderContainerViewModel = SmallHeaderContainerViewModel(
        toolbar = ToolbarViewModel(
            leftIcon = R.drawable.ic_rsz_nav_close,
            leftIconClick = leftToolbarClicked,
            title = R.string.SOC_02_installation_zone_ttl
        ),
        headerBackground = R.drawable.header_bg,
        subTitle = R.string.SOC_02_installation_zone_subtitle,
        primaryButton = PrimaryButtonCellViewModel(
            buttonText = R.string.btn_next,
            onClickAction = saveDetectionRegionsClicked
        )
    )

    fun requestSnapShot() {
        // Requires the current device to be a LorvivikProtectSoc. Any other device type, or null,
        // makes this cast throw.
        val soc = currentDevice as LorvivikProtectSoc
        // With no galtalorApi, no request is made and onSnapshotRequested never fires.
        val fetchSnapshotApi = galtalorApi?.video?.requestSnapshot(soc)
        // Only onApiSuccess is overridden, so a failed call emits nothing on onSnapshotRequested.
        fetchSnapshotApi?.subscribe(object : ApiCallbackViewModel<Boolean>() {
            override fun getTag(): String { return this@Page081_MotionDetectionGridViewModel.TAG }

            override fun onApiSuccess(response: Boolean?) {
                // Fires whatever Boolean the API returns, including false or null.
                SubjectNotifier.notifySubject(onSnapshotRequested)
            }
        })
    }

    /**
     * Does nothing if the current site or the current device is null, and it gives no feedback in
     * that case.
     */
    fun saveDetectionRegions(regions: GaltalorDeviceDetectionRegions) {
        val site = currentSite ?: return
        val device = currentDevice ?: return
        // Only the detection regions are set on the UpdaterDeviceSettings, so this change carries
        // regions alone.
        val apiCall = galtalorApi?.user?.deviceChangeSettings(
            site.siteId, device.deviceId,
            UpdaterDeviceSettings().setDetectionRegions(regions)
        )

        apiCall?.subscribe(object : ApiCallback<Any>() {
            override fun getTag(): String = this@Page081_MotionDetectionGridViewModel.TAG

            override fun onApiLoading(isLoading: Boolean) {
                // Forwards each loading change to the header, so its loading state follows the
                // request from start to end.
                smallHeaderContainerViewModel.isLoading.onNext(isLoading)
            }

            override fun onApiSuccess(response: Any) {
                // Posted only on success, so a failed save leaves the page without a next event.
                InstallEventPoster.postInstallEvent("button.next", EventBus.getDefault())
            }
        })
    }

    companion object {
        const val TAG = "Page081_MotionDetectionGridVM"
    }
}
