/*
 * Builds the Wi-Fi selection screen's component list from scanned networks held in an
 * InstallLink2PlusState and reports the user's choices as InstallEvent posts on the default
 * EventBus. init must run first: it stores the cellular flag and creates the lateinit
 * jalsaDexViewModel. onRefresh posts a rescan request and turns the spinner on, and each later
 * non-null state passed to onStateChanged turns it off and rebuilds the whole list. Row clicks and
 * the toolbar close icon are turned into events rather than handled here.
 */
package com.galtalor.android.buzz.activity.installation.link2plus.pages

import com.lorvivik.protect.components.AbstractComponentViewModel
import android.net.wifi.WifiManager
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.analytics.InstallEventPoster
import com.galtalor.android.buzz.R
import com.galtalor.android.buzz.activity.LorvivikViewModel
import com.galtalor.android.buzz.activity.installation.common.InstallEvent
import com.galtalor.android.buzz.activity.installation.common.WifiScanResultBLE
import com.galtalor.android.buzz.activity.installation.link2plus.InstallLink2PlusState
import com.galtalor.android.buzz.common.analytics.AnalyticsHub
import com.lorvivik.protect.components.cell.simpletext.SimpleTextCell
import com.lorvivik.protect.components.cell.simpletext.SimpleTextCellViewModel
import com.lorvivik.protect.components.cell.title.TitleCellViewModel
import com.lorvivik.protect.components.helper.formatter.LabelStringFormats
import com.lorvivik.protect.components.toolbar.ToolbarViewModel
import com.lorvivik.protect.templates.v2.jalsadex.JalsaDexViewModel
import io.reactivex.rxjava3.subjects.BehaviorSubject
import org.greenrobot.eventbus.EventBus

class Page013_WifiListViewModel : LorvivikViewModel(TAG), SwipeRefreshLayout.OnRefreshListener {

    /**
     * Stays true until init overwrites it; it sets the subtitle once and is read again at every
     * rebuild to decide whether the cellular section is appended.
     */
    var isGSMAvailable: Boolean = true

    companion object {
        const val TAG = "Page013_WifiListVM"
        /**
         * Bucket count passed to calculateSignalLevel, so levels fall in 0..3, one per wifi icon
         * below.
         */
        const val WIFI_LEVELS = 4
    }


    lateinit var jalsaDexViewModel: JalsaDexViewModel
    /**
     * A BehaviorSubject replays its latest value to each new subscriber, so a close click already
     * emitted also reaches later subscribers.
     */
    val onLeftToolbarButtonClickEvent: BehaviorSubject<Boolean> = BehaviorSubject.create()
    private val leftToolbarClickAction: (() -> Unit) = {
        onLeftToolbarButtonClickEvent.onNext(true)
    }

    val toolbar = ToolbarViewModel(
            title = R.string.Link2Plus_06_Wifi_ttl,
            leftIconClick = leftToolbarClickAction,
            leftIcon = R.drawable.ic_rsz_nav_close
    )



    /**
     * Must run before onRefresh or onStateChanged, since both use the lateinit
     * jalsaDexViewModel. The flag picks the subtitle and later decides whether the cellular
     * section is shown.
     */
    fun init(isGSMAvailable: Boolean) {
        this.isGSMAvailable = isGSMAvailable
        jalsaDexViewModel = JalsaDexViewModel(
                headerBackground = R.drawable.header_bg,
                toolbar = toolbar,
                componentList = arrayListOf(),
                subTitle = if (isGSMAvailable) R.string.Link2Plus_06_Wifi_subttl else R.string.Link2Plus_06_ResetWifi_subttl,
                refreshListener = this
        )
    }

    /**
     * The spinner set here is cleared only in onStateChanged, so it keeps spinning until a new
     * state arrives.
     */
    override fun onRefresh() {
        EventBus.getDefault().post(InstallEvent("wifi.refresh.list"))
        jalsaDexViewModel.isRefreshing.onNext(true)
    }

    fun onStateChanged(newState: InstallLink2PlusState?) {
        if (newState == null) return
        // Any non-null state stops the spinner, even one whose scan list has not changed.
        jalsaDexViewModel.isRefreshing.onNext(false)
        val wifiList = newState.wifiScanBLEList
        val list = ArrayList<AbstractComponentViewModel>()
        list.add(
                SimpleTextCellViewModel(
                        text = R.string.Link2Plus_06_Wifi_bloc1_ttl,
                        state = SimpleTextCell.Style.TITLE_SECTION
                )
        )
        // Networks with a null or empty SSID are dropped; the rest sort strongest level first,
        // with ties in ascending SSID order, so two level-3 networks "B" and "A" list as A, B. The
        // rssi is negated first, so a stored 60 is passed as -60.
        list += wifiList
                .filter { !it.getSsidAsString().isNullOrEmpty() }
                .sortedWith(
                        compareByDescending<WifiScanResultBLE> { WifiManager.calculateSignalLevel(-(it.rssi), WIFI_LEVELS) }.thenBy { it.getSsidAsString() }
                ).map {
                    TitleCellViewModel(
                            titleSrc = LabelStringFormats.StringSimple(it.getSsidAsString()),
                            isChevronVisible = true,
                            iconRight = when (WifiManager.calculateSignalLevel(-(it.rssi), WIFI_LEVELS)) {
                                // Same level formula as the sort, so icon order matches row order;
                                // else covers level 3.
                                0 -> R.drawable.ic_wifi0
                                1 -> R.drawable.ic_wifi1
                                2 -> R.drawable.ic_wifi2
                                else -> R.drawable.ic_wifi3 // 3
                            },
                            isIconRightVisible = true
                    ) {
                        EventBus.getDefault().post(InstallEvent(event = "list.wifi.choose", data = it))
                    }
                }
        // The add-network row is always appended after the scanned networks, even when none remain
        // after filtering.
        list += TitleCellViewModel(
                titleSrc = LabelStringFormats.StringRes(R.string.Link2Plus_06_Wifi_bloc1_btn)
        ) {
            InstallEventPoster.postInstallEvent("wifi.add.new", EventBus.getDefault())
        }
        // The cellular title and button are added only when init was given true.
        if (isGSMAvailable) {
            list.add(
                    SimpleTextCellViewModel(
                            text = R.string.Link2Plus_06_Wifi_bloc2_ttl,
                            state = SimpleTextCell.Style.TITLE_SECTION
                    )
            )
            list.add(
                    TitleCellViewModel(
                            titleSrc = LabelStringFormats.StringRes(R.string.Link2Plus_06_Wifi_bloc2_btn)
                    ) {
                        AnalyticsHub.instance.event(R.string.Btn_LinkAdv_CellularData)
                        InstallEventPoster.postInstallEvent("wifi.gsm.select", EventBus.getDefault())
                    }
            )
        }
        // Emits a freshly built list each time, replacing the previous one entirely.
        jalsaDexViewModel.componentList.onNext(list)
    }

}
