/*
 * Builds the content of a device test screen and sends the identify request. init must be called
 * first: it stores the site, looks the device up by id in the SDK data model, and assembles a
 * ContentButtonsViewModel from a toolbar, a title and text cell, a JSON file name and a primary
 * button. The toolbar's back action publishes onto onToolbarBackEvent for the hosting activity,
 * and the button calls identifyDevice, which reads the site and device that init stored.
 */
package com.galtalor.android.buzz.activity.dashboard.myinstallation

import com.galtalor.android.buzz.R
import com.galtalor.android.buzz.activity.LorvivikViewModel
import com.lorvivik.protect.components.cell.primarybutton.PrimaryButtonCellViewModel
import com.lorvivik.protect.components.cell.titlecontent.TitleContentCellViewModel
import com.lorvivik.protect.components.helper.formatter.FormatStringFormats
import com.lorvivik.protect.components.toolbar.ToolbarViewModel
import com.lorvivik.protect.datamodel.dto.interfaces.Device
import com.lorvivik.protect.datamodel.dto.services.Identify
import com.lorvivik.protect.sdk.LorvivikProtect
import com.lorvivik.protect.sdk.model.LorvivikProtectSite
import com.lorvivik.protect.templates.v2.contentbuttons.ContentButtonsViewModel
import io.reactivex.rxjava3.subjects.PublishSubject

class DeviceSettingsIoRtsTestViewModel : LorvivikViewModel(TAG) {

    companion object {
        const val TAG = "DeviceSettingsIoRtsTestViewModel"
    }

    /**
     * A PublishSubject, so a back tap reaches only observers subscribed at that moment; nothing is
     * replayed to later subscribers.
     */
    val onToolbarBackEvent: PublishSubject<Any> = PublishSubject.create()
    private var device: Device? = null
    var contentButtonsViewModel: ContentButtonsViewModel? = null

    fun init(site: LorvivikProtectSite, deviceId: String) {
        currentSite = site
        // Stays null when the data model has no device with this id in the site, and later reads
        // all go through safe calls.
        device = LorvivikProtect.getData().getSiteDataModelDevice(site.siteId, deviceId)

        val vrJsonFileName = "lorvivik_vr_wink_test.json"
        val toolbarViewModel = ToolbarViewModel(
                R.drawable.ic_nav_back,
                {
                    onToolbarBackEvent.onNext(Unit)
                }
        )
        // The device name is paired with the "%1$s" placeholder of the title string. If the lookup
        // returned null or the device has no name, an empty string is used instead.
        val deviceTitleContentCellViewModel = TitleContentCellViewModel(
                FormatStringFormats.StringReplace(
                        R.string.settings_io_rts_device_test_ttl,
                        "%1\$s",
                        device?.deviceInfo?.name ?: ""
                ),
                FormatStringFormats.StringRes(R.string.settings_io_rts_device_test_txt)
        )
        val actionButtonViewModel = PrimaryButtonCellViewModel(R.string.settings_io_rts_device_test_action_btn, {
            identifyDevice()
        })
        contentButtonsViewModel = ContentButtonsViewModel(
                toolbarViewModel,
                vrJsonFileName,
                deviceTitleContentCellViewModel,
                actionButtonViewModel
        )
    }

    fun identifyDevice() {
        // Returns without any request when init has not set a site or the device has no id; a null
        // galtalorApi also skips the call.
        val site = currentSite ?: return
        val deviceId = device?.deviceInfo?.deviceId ?: return
        // Sends Identify(true) for this device through the automation API; the callback object
        // passed to subscribe overrides no members.
        galtalorApi?.automation?.identify(site.siteId, deviceId, Identify(true))
                ?.subscribe(object : ApiCallbackViewModel<Any>() {

                })
    }

}
