/*
 * Turns each install state into the cell list of the device-choice screen: a section title
 * followed by one icon and title cell per Bluetooth device in deviceBLEList, published through
 * jalsaDexViewModel.componentList. Tapping a cell posts an InstallEvent carrying that device on
 * EventBus and sets deviceSelected. From then on, later states no longer rebuild the list.
 * Pull-to-refresh posts a refresh InstallEvent and shows the spinner. The toolbar close click goes
 * out through onLeftToolbarButtonClickEvent for the fragment to act on.
 */
package com.galtalor.android.buzz.activity.installation.socv2.pages

import android.bluetooth.BluetoothDevice
import androidx.databinding.ObservableField
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.galtalor.android.buzz.R
import com.galtalor.android.buzz.activity.LorvivikViewModel
import com.galtalor.android.buzz.activity.installation.common.InstallEvent
import com.galtalor.android.buzz.activity.installation.socv2.InstallSocV2State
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

class Page021_SocListViewModel : LorvivikViewModel(Page021_SocListViewModel.TAG), SwipeRefreshLayout.OnRefreshListener {

    /**
     * Latches to true on the first cell tap and is never reset in this class. Once it is set,
     * onStateChanged ignores every new state and further taps post no event.
     */
    private var deviceSelected = false
    /**
     * A BehaviorSubject keeps the last click, so a subscriber that attaches late still receives
     * it.
     */
    val onLeftToolbarButtonClickEvent: BehaviorSubject<Boolean> = BehaviorSubject.create()
    private val onLeftToolbarButtonClick: () -> Unit = {
        onLeftToolbarButtonClickEvent.onNext(true)
    }
    val cellList = ObservableField<List<AbstractCellViewModel>>()

    /**
     * iconRes is the same drawable for every device cell, and selectedEventName is the event name
     * posted on a tap.
     */
    private var iconRes = R.drawable.soc_illustration
    private var selectedEventName = "soc.scan.selected"

    /**
     * refreshListener is this view model, so a swipe on the template's list calls onRefresh below.
     */
    var jalsaDexViewModel = JalsaDexViewModel(
        toolbar = ToolbarViewModel(
            leftIcon = R.drawable.ic_rsz_nav_close,
            leftIconClick = onLeftToolbarButtonClick,
            title = R.string.install_device_several_found_title
        ),
        headerBackground = R.drawable.header_bg,
        componentList = ArrayList(),
        subTitle = R.string.install_device_several_found_subtitle,
        refreshListener = (this@Page021_SocListViewModel)
    )

    override fun onRefresh() {
        EventBus.getDefault().post(InstallEvent("soc.scan.refresh"))
        jalsaDexViewModel.isRefreshing.onNext(true)
    }

    fun onStateChanged(newState: InstallSocV2State) {
        if(!deviceSelected) {
            // Spinner state follows the scan result. An empty list keeps it spinning, while for
            // example two devices turn it off.
            jalsaDexViewModel.isRefreshing.onNext(newState.deviceBLEList.isEmpty())
            val deviceBLEList = newState.deviceBLEList
            val arr = mutableListOf<AbstractCellViewModel>()
            arr.add(
                SimpleTextCellViewModel(
                    R.string.install_device_several_found_header,
                    SimpleTextCell.Style.TITLE_SECTION
                )
            )

            // Device cells are gathered apart and appended after the header, so the title cell is
            // always first.
            val deviceBLELists = mutableListOf<AbstractCellViewModel>()

            deviceBLEList.forEach { device: BluetoothDevice ->
                // Devices still carrying the default name are told apart by their address
                val title = when {
                    device.name.contains("Lorvivik Indoor") -> {
                        if (device.name == "Lorvivik Indoor") {
                            // For example, "Lorvivik Indoor" at 00:11:22:33:44:55 shows as "Lorvivik
                            // Indoor [00:11:22:33:44:55]". A longer name containing it is shown
                            // unchanged.
                            String.format("%1\$s [%2\$s]", device.name, device.address)
                        } else {
                            device.name
                        }
                    }
                    // The outdoor default name follows the same rule as the indoor one, and the
                    // indoor check runs first.
                    device.name.contains("Lorvivik Outdoor") -> {
                        if (device.name == "Lorvivik Outdoor") {
                            String.format("%1\$s [%2\$s]", device.name, device.address)
                        } else {
                            device.name
                        }
                    }
                    else -> device.name
                }

                deviceBLELists.add(
                    IconTitleCellViewModel(
                        iconLeft = IconFormats.DrawableSimple(
                            drawable = iconRes
                        ),
                        title = LabelStringFormats.StringSimple(
                            string = title
                        ),
                        isChevronVisible = false,
                        onClickAction = {
                            if(!deviceSelected) {
                                EventBus.getDefault().post(InstallEvent(selectedEventName, device))
                                deviceSelected = true
                            }
                            jalsaDexViewModel.isRefreshing.onNext(true)
                        }
                    )
                )
            }
            arr.addAll(deviceBLELists)
            // Replaces the whole list on each state. An empty deviceBLEList still publishes a list
            // holding only the header cell.
            jalsaDexViewModel.componentList.onNext(arr)
        }
    }

    companion object {
        const val TAG = "Page021_SocListViewModel"
    }

}
