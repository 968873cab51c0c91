/*
 * Starts the unpairing of one device as soon as it is initialised and reports success through
 * unpairingSuccess. The fragment must call init with the device and site. After super.init, the
 * site id and device id are read from currentSite and currentDevice, and the site API is asked to
 * delete the device. The animated header template's close button feeds onQuitClickEvent.
 */
package com.galtalor.android.buzz.activity.dashboard.myinstallation.rtsremote.unpairing

import com.galtalor.android.buzz.R
import com.galtalor.android.buzz.activity.LorvivikDataModelViewModel
import com.lorvivik.protect.components.cell.titlecontent.TitleContentCellViewModel
import com.lorvivik.protect.components.toolbar.ToolbarViewModel
import com.lorvivik.protect.datamodel.dto.interfaces.Device
import com.lorvivik.protect.sdk.model.LorvivikProtectSite
import com.lorvivik.protect.templates.v2.animatedheadercontent.AnimatedHeaderContentViewModel
import io.reactivex.rxjava3.subjects.BehaviorSubject

class RTSRemoteUnpairingOnGoingFragmentViewModel: LorvivikDataModelViewModel(TAG) {

    companion object {
        const val TAG = "UnpairingOnGoingFVM"
    }

    val onQuitClickEvent: BehaviorSubject<Boolean> = BehaviorSubject.create()

    /**
     * Emits true once the delete call succeeds; the fragment treats it as the signal to show
     * success and finish.
     */
    val unpairingSuccess: BehaviorSubject<Boolean> = BehaviorSubject.create()

    private val onLeftToolbarButtonClicked: () -> Unit = { onQuitClickEvent.onNext(true) }
    val onGoingViewModel: AnimatedHeaderContentViewModel

    init {
        onGoingViewModel = AnimatedHeaderContentViewModel(toolbar = ToolbarViewModel(
                R.drawable.ic_rsz_nav_close, onLeftToolbarButtonClicked),
                illustration = R.drawable.lorvivik_vr_3d_medium,
                animationFile = "animation_detect.json",
                titleContent = TitleContentCellViewModel(R.string.Link2Plus_RTS_cancellation_1W_ttl, R.string.Link2Plus_RTS_cancellation_1W_txt))
    }

    /**
     * The delete request is sent only when both the site id and the device id are non-null;
     * otherwise nothing happens and no event is emitted. Only the success callback is overridden
     * here, and it emits true whatever the response holds.
     */
    fun init(device: Device?, site: LorvivikProtectSite?) {
        super.init(device, site, null)
        currentSite?.siteId?.let { siteId -> currentDevice?.deviceInfo?.deviceId?.let { deviceId ->
            galtalorApi?.site?.deleteDevice(siteId, deviceId)?.subscribe(object: ApiCallbackViewModel<Any?>() {
                override fun onApiSuccess(date: Any?) {
                    unpairingSuccess.onNext(true)
                }
            })
        } }
    }
}
