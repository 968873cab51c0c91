/*
 * Shows the Bluetooth devices found by a scan as tappable cells and reports the one the user
 * picks. The init block builds the toolbar and the JalsaDex screen model. Each onStateChanged call
 * rebuilds the list from the device list in the state and updates the spinner. The first tap posts
 * an InstallEvent carrying that device and sets deviceSelected, after which further state changes
 * no longer touch the list.
 */
package com.galtalor.android.buzz.activity.installation.link2plus.pages

import android.bluetooth.BluetoothDevice
import androidx.databinding.ObservableField
import com.galtalor.android.buzz.R
import com.galtalor.android.buzz.activity.LorvivikViewModel
import com.galtalor.android.buzz.activity.installation.common.InstallEvent
import com.galtalor.android.buzz.activity.installation.link2plus.InstallLink2PlusState
import com.lorvivik.protect.components.cell.AbstractCellViewModel
import com.lorvivik.protect.components.cell.icontitle.IconTitleCellViewModel
import com.lorvivik.protect.components.cell.simpletext.SimpleTextCell
import com.lorvivik.protect.components.cell.simpletext.SimpleTextCellViewModel
import com.lorvivik.protect.components.helper.formatter.IconFormats
import com.lorvivik.protect.components.helper.formatter.LabelStringFormats
import com.lorvivik.protect.components.toolbar.ToolbarViewModel
import com.lorvivik.protect.templates.v2.jalsadex.JalsaDexViewModel
import io.reactivex.rxjava3.subjects.BehaviorSubject
import org.greenrobot.eventbus.EventBus

class Page020_Link2PlusListViewModel : LorvivikViewModel(TAG) {

    companion object {
        const val TAG = "Page020_Link2PlusListVM"
    }

    /**
     * The close icon's click handler emits true here, and the page observes it through
     * onLeftToolbarButtonClickEvent.
     */
    private val leftToolbarButtonClickAction = {
        onLeftToolbarButtonClickEvent.onNext(true)
    }
    /**
     * A BehaviorSubject replays its latest value, so a subscriber that attaches after a click
     * still receives that true.
     */
    val onLeftToolbarButtonClickEvent = BehaviorSubject.create<Boolean>()

    val cellList = ObservableField<List<AbstractCellViewModel>>()

    /**
     * Once true, this flag freezes the displayed list and stops later taps from posting another
     * selection event.
     */
    var deviceSelected = false
    /**
     * This and selectedEventName are read when cells are built or tapped, so a new value only
     * affects cells built or taps made afterwards.
     */
    var iconResId = R.drawable.link2plus_illustration
    var selectedEventName = "link2plus.scan.selected"

    var jalsaDexViewModel: JalsaDexViewModel

    init {
        val toolbarVM = ToolbarViewModel(
                leftIcon = R.drawable.ic_rsz_nav_close,
                leftIconClick = leftToolbarButtonClickAction,
                title = R.string.install_device_several_found_title
        )

        jalsaDexViewModel = JalsaDexViewModel(
                toolbar = toolbarVM,
                headerBackground = R.drawable.header_bg,
                componentList = arrayListOf(),
                subTitle = R.string.install_device_several_found_subtitle,
                isProgressBarVisible = true
        )
    }

    fun onStateChanged(newState: InstallLink2PlusState) {
        // After a selection the list is left as it was, so a later scan update cannot replace the
        // cell the user tapped.
        if (!deviceSelected) {
            // Arrete le spinner
            jalsaDexViewModel.isRefreshing.onNext(newState.deviceBLEList.isEmpty())
            // The whole cell list is rebuilt and pushed on every state change rather than patched.
            jalsaDexViewModel.componentList.onNext(getCellList(newState.deviceBLEList))
        }
    }

    private fun getCellList(deviceList: List<BluetoothDevice>): List<AbstractCellViewModel> {
        val listETypeList = ArrayList<AbstractCellViewModel>()

        // The section title is always the first cell, even when the device list is empty.
        listETypeList.add(SimpleTextCellViewModel(R.string.install_device_several_found_header, SimpleTextCell.Style.TITLE_SECTION))

        val deviceIconList = ArrayList<IconTitleCellViewModel>()
        deviceList.forEach { bleDevice ->
            var deviceName = bleDevice.name
            // Only the exact generic names get the address appended, e.g. "Lorvivik Indoor" becomes
            // "Lorvivik Indoor [<address>]", so identical units can be told apart.
            if (bleDevice.name.contains("Lorvivik Indoor")) {
                deviceName =
                        if (bleDevice.name == "Lorvivik Indoor") {
                            String.format("%1\$s [%2\$s]", bleDevice.name, bleDevice.address)
                        } else {
                            // A name that only contains the generic text, such as one with a
                            // suffix, is shown unchanged, as is any other name.
                            bleDevice.name
                        }
            } else if (bleDevice.name.contains("Lorvivik Outdoor")) {
                deviceName =
                        if (bleDevice.name == "Lorvivik Outdoor") {
                            String.format("%1\$s [%2\$s]", bleDevice.name, bleDevice.address)
                        } else {
                            bleDevice.name
                        }
            }

            // Every device cell uses the same iconResId drawable.
            val iv = IconFormats.DrawableSimple(iconResId)
            val lv = LabelStringFormats.StringSimple(deviceName)
            deviceIconList.add(IconTitleCellViewModel(iconLeft = iv, title = lv,
                    isChevronVisible = false,
                    onClickAction = {
                        if (!deviceSelected) {
                            // The event carries the tapped BluetoothDevice, and the guard above
                            // limits posting to one while deviceSelected stays true.
                            EventBus.getDefault().post(InstallEvent(selectedEventName, bleDevice))
                            deviceSelected = true
                        }
                        jalsaDexViewModel.isRefreshing.onNext(true)
                    }))
        }
        // Device cells follow the header in scan order.
        listETypeList.addAll(deviceIconList)
        return listETypeList
    }
}
