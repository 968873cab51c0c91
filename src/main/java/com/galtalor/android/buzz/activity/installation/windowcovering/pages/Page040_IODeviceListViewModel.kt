/*
 * Builds the device-list screen from a map of devices to a configured flag: init logs an analytics
 * screen event, makes a header cell whose title carries the device count, one tappable cell per
 * device and a completion button, then assembles them into a flexible header layout. Each cell tap
 * emits its device on onCellClickEvent, and the close icon and completion button emit true on
 * their own subjects. flexibleHeaderViewModel is null until init has run.
 */
package com.galtalor.android.buzz.activity.installation.windowcovering.pages

import com.galtalor.android.buzz.R
import com.galtalor.android.buzz.activity.LorvivikViewModel
import com.galtalor.android.buzz.common.analytics.AnalyticsHub
import com.lorvivik.protect.components.cell.icontitle.IconTitleCellViewModel
import com.lorvivik.protect.components.cell.primarybutton.PrimaryButtonCellViewModel
import com.lorvivik.protect.components.cell.titlecontent.TitleContentCellViewModel
import com.lorvivik.protect.components.helper.formatter.FormatStringFormats
import com.lorvivik.protect.components.helper.formatter.IconFormats
import com.lorvivik.protect.components.helper.formatter.LabelStringFormats
import com.lorvivik.protect.components.toolbar.ToolbarViewModel
import com.lorvivik.protect.datamodel.dto.interfaces.Device
import com.lorvivik.protect.templates.v2.flexibleheader.FlexibleHeaderViewModel
import io.reactivex.rxjava3.subjects.BehaviorSubject

class Page040_IODeviceListViewModel: LorvivikViewModel(TAG) {

    // View model
    var flexibleHeaderViewModel: FlexibleHeaderViewModel? = null

    // Event
    val onLeftToolbarClickEvent: BehaviorSubject<Boolean> = BehaviorSubject.create()
    val onPrimaryButtonClickEvent: BehaviorSubject<Boolean> = BehaviorSubject.create()
    val onCellClickEvent: BehaviorSubject<Device> = BehaviorSubject.create()

    // Cells
    val primaryButton = PrimaryButtonCellViewModel(
        buttonText = R.string.Link2Plus_IO_RTS_Detected_IO_1W_Complete_btn,
        onClickAction = { onPrimaryButtonClickEvent.onNext(true) },
        isEnabled = false
    )

    val toolbar = ToolbarViewModel(
        leftIcon = R.drawable.ic_rsz_nav_close,
        leftIconClick = { onLeftToolbarClickEvent.onNext(true) }
    )


    fun init(deviceList : HashMap<Device, Boolean>) {
        // Analytics
        AnalyticsHub.getInstance().event(R.string.Screen_Discover_io_Several)

        // View model
        val cellList : ArrayList<IconTitleCellViewModel> = ArrayList()

        // The {iodevicesnumber} placeholder is replaced by the map size, so three devices give the
        // count 3.
        val firstCellVm = TitleContentCellViewModel(
            title = FormatStringFormats.StringReplace(R.string.Link2Plus_IO_RTS_Detected_IO_1W_ttl, "{iodevicesnumber}", deviceList.size.toString()),
            content = FormatStringFormats.StringRes(R.string.Link2Plus_IO_RTS_Detected_IO_1W_txt),
        )

        // Starts true and is ANDed with each device's flag; for flags true, false, true it ends
        // false and the button stays disabled.
        var enablePrimaryButton = true

        // HashMap iteration order is unspecified, so cells follow the map's internal order rather
        // than the order devices were added.
        for (del in deviceList) {
            // the name wins over the id when both are known
            var devicesName = del.key.deviceInfo?.let { di->
                di.deviceId
            } ?: run {
                ""
            }

            // With no deviceInfo the title stays the empty string; with deviceInfo but a null name
            // it keeps the deviceId.
            del.key.deviceInfo?.let { di->
                di.name?.let { it1 ->
                    devicesName = it1
                }
            }

            val iconTitleCellViewModel = IconTitleCellViewModel(
                iconLeft = IconFormats.DrawableSimple(R.drawable.lorvivik_vr_3d_medium),
                title = LabelStringFormats.StringSimple(devicesName),
                onClickAction = { onCellClickEvent.onNext(del.key) },
            )
            cellList.add(iconTitleCellViewModel)
            enablePrimaryButton = enablePrimaryButton && del.value
        }

        // An empty map leaves the flag true, so the size check is what keeps the button disabled
        // when no device was found.
        if (enablePrimaryButton && deviceList.isNotEmpty()) primaryButton.enableEvent.onNext(true)

        flexibleHeaderViewModel = FlexibleHeaderViewModel(
            toolbar,
            R.drawable.header_bg,
            R.drawable.lorvivik_vr_3d_medium,
            firstCellVm,
            cellList,
            false,
            primaryButton
        )
    }


    companion object {
        private const val TAG = "Page030_DiscoverDevicesVM"
    }
}
