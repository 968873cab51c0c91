/*
 * Supplies the naming page's texts, drawable, toolbar and optional test cell on top of
 * AbstractDeviceInfoNameViewModel, adjusted by the pairing type given to init. Until init runs,
 * there is no back or test button and the default title is used. The page listens to
 * onTestClickEvent and to the left toolbar click stream published here.
 */
package com.galtalor.android.buzz.activity.installation.windowcovering.pages

import com.galtalor.android.buzz.R
import com.galtalor.android.buzz.activity.installation.naming.AbstractDeviceInfoNameViewModel
import com.galtalor.android.buzz.activity.installation.windowcovering.InstallWindowCoveringState
import com.galtalor.android.buzz.common.analytics.AnalyticsHub
import com.lorvivik.protect.components.cell.beltador.BeltaDorViewModel
import com.lorvivik.protect.components.toolbar.ToolbarViewModel
import com.lorvivik.protect.datamodel.dto.interfaces.Device
import com.lorvivik.protect.sdk.model.LorvivikProtectSite
import io.reactivex.rxjava3.subjects.PublishSubject

class Page070_NameViewModel : AbstractDeviceInfoNameViewModel(TAG) {
    var hasTestingButton = false
    var hasBackButton = false
    val onTestClickEvent = PublishSubject.create<Device>()
    /**
     * Backing value for title; init replaces it only for SINGLE_IO pairing.
     */
    var ttl = R.string.Link2Plus_IO_RTS_DeviceSetting_IO_1W_ttl

    override val title: Int
        get() = ttl

    override val hint: Int
        get() = R.string.Link2Plus_IO_RTS_DeviceSetting_IO_1W_Name_ie_VR_txt

    override val description: Int
        get() = R.string.Link2Plus_IO_RTS_DeviceSetting_IO_1W_txt

    override val drawable: Int
        get() = R.drawable.lorvivik_vr_3d_medium

    /**
     * hasBackButton is read each time this is called, so the icon matches the pairing type only
     * when it is built after init.
     */
    override fun getToolbarViewModel(): ToolbarViewModel =
            ToolbarViewModel(
                if (hasBackButton) R.drawable.ic_nav_back else R.drawable.ic_rsz_nav_close,
                {
                    onLeftToolbarClickEvent.onNext(true)
                })

    fun init(
        c: Device?,
        site: LorvivikProtectSite?,
        state: InstallWindowCoveringState.PairingType,
    ) {

        // For SINGLE_IO, a screen analytics event is logged and the title is switched before
        // super.init runs.
        if (state == InstallWindowCoveringState.PairingType.SINGLE_IO) {
            AnalyticsHub.instance.event(R.string.Screen_Discover_io_One)
            ttl = R.string.Link2Plus_IO_RTS_DeviceSetting_IO_1W_alone_ttl
        }

        super.init(c, site)

        // Example: RTS gives no test cell and a close icon, SINGLE_IO gives a test cell and a
        // close icon, and MULTIPLE_IO gives a test cell and a back icon.
        hasTestingButton =
            when (state) {
                InstallWindowCoveringState.PairingType.RTS -> false
                else -> true
            }
        hasBackButton =
            when (state) {
                InstallWindowCoveringState.PairingType.MULTIPLE_IO -> true
                else -> false
            }
        if (hasTestingButton) {
            // The test cell is set only when a device is given, and each click publishes that
            // device to onTestClickEvent.
            c?.let { device ->
                beltaDorViewModel.set(
                    BeltaDorViewModel(
                        buttonText = R.string.Link2Plus_IO_RTS_DeviceSetting_IO_1W_Test_btn,
                        onClickAction = {
                            onTestClickEvent.onNext(device)
                        },
                        isEnabled = true)
                )
            }
        }
    }

    companion object {
        const val TAG = "Page060_NameVM"
    }
}
