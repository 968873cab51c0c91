/*
 * Builds the list of Wi-Fi networks reported over BLE and feeds it to a JalsaDexViewModel as a
 * stream of cells. Each non-null InstallSocV2State replaces the whole list and ends any
 * pull-to-refresh spinner. A pull to refresh posts an install event and turns the spinner on until
 * the next state arrives. Taps on network cells and on the extra network cell leave through
 * EventBus events, and the close button emits on onLeftToolbarButtonClickEvent.
 */
package com.galtalor.android.buzz.activity.installation.socv2.pages

import android.net.wifi.WifiManager
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.galtalor.android.buzz.R
import com.galtalor.android.buzz.activity.LorvivikViewModel
import com.galtalor.android.buzz.activity.installation.common.InstallEvent
import com.galtalor.android.buzz.activity.installation.common.WifiScanResultBLE
import com.galtalor.android.buzz.activity.installation.socv2.InstallSocV2State
import com.lorvivik.protect.components.AbstractComponentViewModel
import com.lorvivik.protect.components.cell.simpletext.SimpleTextCell
import com.lorvivik.protect.components.cell.simpletext.SimpleTextCellViewModel
import com.lorvivik.protect.components.cell.title.TitleCellViewModel
import com.lorvivik.protect.components.helper.formatter.LabelStringFormats
import com.lorvivik.protect.components.toolbar.ToolbarViewModel
import com.lorvivik.protect.templates.v2.jalsadex.JalsaDexViewModel
import app.analytics.InstallEventPoster.postInstallEvent
import io.reactivex.rxjava3.subjects.BehaviorSubject
import org.greenrobot.eventbus.EventBus

class Page030_WifiListBleViewModel : LorvivikViewModel(TAG), SwipeRefreshLayout.OnRefreshListener {
    companion object {
        const val TAG = "Page030_WifiListBleVM"
        /**
         * Number of buckets passed to WifiManager.calculateSignalLevel, which then returns a level
         * from 0 to 3; the icon choice below maps each of those four values to its own drawable.
         */
        const val WIFI_LEVELS = 4
    }

    /**
     * Emits true on each close tap; as a BehaviorSubject it also replays the last tap to a
     * subscriber that joins later.
     */
    val onLeftToolbarButtonClickEvent = BehaviorSubject.create<Boolean>()
    private val leftToolbarButtonAction: () -> Unit = {
        onLeftToolbarButtonClickEvent.onNext(true)
    }

    val toolbar = ToolbarViewModel(
        leftIcon = R.drawable.ic_rsz_nav_close,
        leftIconClick = leftToolbarButtonAction,
        title = R.string.IP_005_txt
    )

    /**
     * Gets this as its refresh listener, so a swipe in the template calls onRefresh; the list
     * starts empty until the first state arrives.
     */
    var jalsaDexViewModel = JalsaDexViewModel(
        toolbar,
        R.drawable.header_bg,
        componentList = mutableListOf(),
        subTitle = R.string.SOC_02_SOC_Wifi_subttl,
        refreshListener = this
    )

    /**
     * The spinner set here is cleared only in onStateChanged, so it stays on until a new non-null
     * state is delivered.
     */
    override fun onRefresh() {
        postInstallEvent("wifi.refresh.list", EventBus.getDefault())
        jalsaDexViewModel.isRefreshing.onNext(true)
    }

    fun onStateChanged(newState: InstallSocV2State?) {
        if (newState == null) return

        jalsaDexViewModel.isRefreshing.onNext(false)

        val components = newState.wifiScanBLEList
        val componentMutable = mutableListOf<AbstractComponentViewModel>()

        //Add Label
        componentMutable += SimpleTextCellViewModel(
            text = R.string.Link2Plus_06_Wifi_bloc1_ttl,
            state = SimpleTextCell.Style.TITLE_SECTION
        )

        //Add List
        val filteredComponents =
            components.filter { !(it.ssidAsString.isNullOrEmpty()) }
        // Orders by strongest signal bucket first, then alphabetically by SSID within a bucket.
        // The rssi is negated before bucketing, so a stored 60 is passed as -60. Entries with a
        // null or empty SSID were dropped above.
        componentMutable += filteredComponents.sortedWith(compareByDescending<WifiScanResultBLE> { WifiManager.calculateSignalLevel(-(it.rssi), WIFI_LEVELS) }.thenBy { it.ssidAsString })
            .map {
                // Uses the same arguments as the sort key, so each icon matches the network's
                // place in the order.
                val level = WifiManager.calculateSignalLevel(-(it.rssi), WIFI_LEVELS)
                TitleCellViewModel(
                    titleSrc = LabelStringFormats.StringSimple(it.ssidAsString),
                    iconRight = when {
                        level == 3 -> R.drawable.ic_wifi3
                        level == 2 -> R.drawable.ic_wifi2
                        level == 1 -> R.drawable.ic_wifi1
                        level == 0 -> R.drawable.ic_wifi0
                        else -> R.drawable.ic_wifi3
                    },
                    isIconRightVisible = true,
                    onClickAction = {
                        EventBus.getDefault().post(InstallEvent("list.wifi.choose", it))
                    }
                )
            }

        //Add 'Other network'
        componentMutable += TitleCellViewModel(
            titleSrc = LabelStringFormats.StringRes(R.string.Link2Plus_06_Wifi_bloc1_btn),
            onClickAction = {
                postInstallEvent("wifi.add.new", EventBus.getDefault())
            }
        )

        // Emits a newly built list each time, replacing the previous one rather than merging into
        // it.
        jalsaDexViewModel.componentList.onNext(componentMutable)

    }
}
