/*
 * Backs the auto-protection page. The primary button asks the API to enable auto protection on the
 * installed device and posts "button.next" only after a successful reply. The later button posts
 * "button.next" at once. init supplies the site and device ID that the enable click needs. The
 * close toolbar button only emits on leftToolbarButtonClickEvent, for the fragment to handle.
 */
package com.galtalor.android.buzz.activity.installation.outdoorsirenv2.pages

import com.galtalor.android.buzz.R
import com.galtalor.android.buzz.activity.LorvivikAbstractViewModel
import com.galtalor.android.buzz.activity.LorvivikViewModel
import com.lorvivik.protect.components.cell.primarybutton.PrimaryButtonCellViewModel
import com.lorvivik.protect.components.cell.beltador.BeltaDorViewModel
import com.lorvivik.protect.components.cell.titlecontent.TitleContentCellViewModel
import com.lorvivik.protect.components.toolbar.ToolbarViewModel
import com.lorvivik.protect.sdk.model.LorvivikProtectSite
import com.lorvivik.protect.sdk.model.UpdaterDeviceSettings
import com.lorvivik.protect.templates.v2.flexibleheader.FlexibleHeaderViewModel

import app.analytics.InstallEventPoster

import io.reactivex.rxjava3.subjects.PublishSubject

import org.greenrobot.eventbus.EventBus

class Page110_AutoprotectViewModel : LorvivikViewModel(TAG) {

    companion object {
        const val TAG = "Page110_AutoprotectViewModel"
    }

    /**
     * This is set only through init, and while it is null enableAutoProtectionClick does nothing.
     */
    var deviceId: String? = null

    fun init(site: LorvivikProtectSite?, deviceId: String?) {
        super.init(site)
        this.deviceId = deviceId
    }

    val leftToolbarButtonClickEvent: PublishSubject<Boolean> = PublishSubject.create()

    /**
     * currentSite, deviceId and galtalorApi?.user must all be non-null, or the click does nothing.
     * If deviceChangeSettings returns null, the subscription is also skipped.
     */
    val enableAutoProtectionClick: () -> Unit = {
        currentSite?.let { site ->
            deviceId?.let { deviceId ->
                galtalorApi?.user?.let { apiRequestsUserGaltalor ->
                    apiRequestsUserGaltalor.deviceChangeSettings(site.siteId, deviceId, UpdaterDeviceSettings().setAutoProtectEnabled(true))?.subscribe(object:LorvivikAbstractViewModel.ApiCallbackViewModel<Any>() {
                        // Forwards each loading change to the header's isLoading stream.
                        override fun onApiLoading(isLoading: Boolean) {
                            flexibleHeaderContentViewModel.isLoading.onNext(isLoading)
                        }

                        // The base handler runs first, then this posts the same event as the later
                        // button. No event is posted from this callback object on failure.
                        override fun onApiSuccess(obj: Any?) {
                            super.onApiSuccess(obj)
                            InstallEventPoster.postInstallEvent("button.next", EventBus.getDefault())
                        }
                    })
                }
            }
        }
    }

    /**
     * Skips enabling and posts the same "button.next" event that a successful enable posts.
     */
    val laterButtonClick: () -> Unit = {
        InstallEventPoster.postInstallEvent("button.next", EventBus.getDefault())
    }

    val leftToolbarButtonClick: () -> Unit = {
        leftToolbarButtonClickEvent.onNext(true)
    }

    /**
     * The empty list gives the header no extra cells. Both buttons refer to lambdas declared
     * above, which must stay above this initialiser.
     */
    val flexibleHeaderContentViewModel: FlexibleHeaderViewModel = FlexibleHeaderViewModel(
            ToolbarViewModel(R.drawable.ic_rsz_nav_close, leftToolbarButtonClick),
            R.drawable.header_bg,
            R.drawable.outdoor_siren_3d_medium,
            TitleContentCellViewModel(R.string.outdoorsiren_installation_autoprotection_ttl, R.string.outdoorsiren_installation_autoprotection_text),
            arrayListOf(),
            primaryButton = PrimaryButtonCellViewModel(R.string.outdoorsiren_installation_autoprotection_enable, enableAutoProtectionClick),
            secondaryButton = BeltaDorViewModel(R.string.outdoorsiren_installation_autoprotection_later, laterButtonClick)
    )

}
