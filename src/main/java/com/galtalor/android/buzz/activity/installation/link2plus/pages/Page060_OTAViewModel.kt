/*
 * Builds and updates the cell list for the firmware-update step. init must run first. It records
 * the site and device ids, adds a GSM warning cell when needed, adds one loading cell per update
 * numbered from 1, and wraps the list in a flexible header whose close button emits
 * onLeftToolbarClickEvent. onStateChanged then walks the same cellList and marks cells as ongoing
 * or done from the state's update counters. exitWithUninstall chooses which of the two exit
 * subjects the fragment acts on.
 */
package com.galtalor.android.buzz.activity.installation.link2plus.pages

import com.galtalor.android.buzz.R
import com.galtalor.android.buzz.activity.LorvivikViewModel
import com.galtalor.android.buzz.activity.installation.link2plus.InstallLink2PlusState
import com.galtalor.android.buzz.common.analytics.AnalyticsHub
import com.lorvivik.protect.components.cell.AbstractCellViewModel
import com.lorvivik.protect.components.cell.simpletext.SimpleTextCellViewModel
import com.lorvivik.protect.components.cell.titlecontent.TitleContentCellViewModel
import com.lorvivik.protect.components.cell.titleloading.TitleLoadingCellViewModel
import com.lorvivik.protect.components.helper.formatter.DrawableStringFormats
import com.lorvivik.protect.components.helper.formatter.FormatStringFormats
import com.lorvivik.protect.components.helper.formatter.SimpleStringFormats
import com.lorvivik.protect.components.toolbar.ToolbarViewModel
import com.lorvivik.protect.templates.v2.flexibleheader.FlexibleHeaderViewModel
import io.reactivex.rxjava3.subjects.BehaviorSubject

class Page060_OTAViewModel : LorvivikViewModel(TAG) {

    lateinit var flexibleHeaderViewModel: FlexibleHeaderViewModel
    var siteId: String? = null
    var deviceId: String? = null
    val onLeftToolbarClickEvent: BehaviorSubject<Boolean> = BehaviorSubject.create()
    val exitInstallEvent: BehaviorSubject<Boolean> = BehaviorSubject.create()
    /**
     * Carries the pair (siteId, deviceId) and is emitted only when both ids are known.
     */
    val exitInstallWithUninstallEvent: BehaviorSubject<Pair<String, String>> = BehaviorSubject.create()
    private val gsmWarningCell = SimpleTextCellViewModel(textWithDrawable = DrawableStringFormats.StringResWithLeftDrawable(
        stringRes = R.string.Link2Plus_08_Update_GSM_txt,
        drawableRes = R.drawable.ic_little_warning))
    /**
     * Holds the optional GSM warning first and then the update cells in order; onStateChanged
     * relies on this order to compute positions.
     */
    val cellList: ArrayList<AbstractCellViewModel> = ArrayList()

    fun exitWithUninstall() {
        AnalyticsHub.getInstance().event(R.string.Btn_LinkAdv_Quit_OTA)
        // If either id is missing, this falls back to a plain exit without an uninstall.
        siteId?.let { site ->
            deviceId?.let { device ->
                exitInstallWithUninstallEvent.onNext(Pair(site, device))
            } ?: exitInstallEvent.onNext(true)
        } ?: exitInstallEvent.onNext(true)
    }

    fun init(siteId: String?, initState: InstallLink2PlusState?) {
        this.siteId = siteId
        initState?.let {
            deviceId = it.deviceId
            if (it.isGSMInstall) {
                cellList.add(gsmWarningCell)
            }
            val numberOfUpdates = it.totalUpdateNumber
            // A totalUpdateNumber of 0 or -1 adds no update cells.
            if (numberOfUpdates > 0) {
                for (i in 1..numberOfUpdates) {
                    cellList.add(TitleLoadingCellViewModel(title = FormatStringFormats.StringSimpleArgument(R.string.Link2Plus_08_Update_Number_txt,
                        arguments = arrayOf("$i")),
                        loadedIcon = R.drawable.ic_mfa_ok,
                        description = SimpleStringFormats.StringRes(R.string.Link2Plus_08_Update_Waiting_txt),
                        backgroundColor = R.drawable.draw_fill_white_background_app))
                }
            }
        }

        flexibleHeaderViewModel = FlexibleHeaderViewModel(
            ToolbarViewModel(leftIcon = R.drawable.ic_rsz_nav_close,
                leftIconClick = {
                    onLeftToolbarClickEvent.onNext(true)
                }),
            headerBackground = R.drawable.header_bg,
            illustration = R.drawable.lp_3d_medium,
            titleContent = TitleContentCellViewModel(title = R.string.Link2Plus_08_Update_ttl,
                content = R.string.Link2Plus_08_Update_txt),
            cellList = cellList)
    }

    fun onStateChanged(newState: InstallLink2PlusState) {
        // Index of the first update cell, -1 if there is none
        val firstUpdateIndex = cellList.indexOfFirst { it is TitleLoadingCellViewModel }

        val currentUpdateIndex = newState.currentUpdateIndex
        // Cells placed before the first update cell
        val nextCellList = cellList.filter {
            // Keeps only the non-update cells before the first update cell. With no update cell,
            // firstUpdateIndex is -1 and this list is empty.
            it !is TitleLoadingCellViewModel && cellList.indexOf(it) < firstUpdateIndex
        }
        // Gives the position in cellList of the cell to mark ongoing. For example, with a GSM cell
        // and updates u1, u2, u3 at positions 1 to 3, currentUpdateIndex 1 gives 1 + 1 = 2, which
        // is u2.
        val nextLoadingIndex = nextCellList.size + currentUpdateIndex

        // Force finished lower action
        for (i in firstUpdateIndex until nextLoadingIndex) {
            // Only cells more than one position behind currentUpdateIndex are forced done here.
            // For example, with no GSM cell and currentUpdateIndex 3 of 4, cells 0 and 1 are set
            // done and cell 2 is handled in the else branch below.
            if (i < newState.currentUpdateIndex - 1) {
                val cellToUpdate = cellList[i]
                (cellToUpdate as? TitleLoadingCellViewModel)?.updateIndefiniteLoading(false, R.string.Link2Plus_08_Update_Done_txt)
            }
        }
        if (newState.totalUpdateNumber == newState.currentUpdateIndex) {
            // Once every update is counted, the last cell is finished only if the device is
            // connected. Otherwise it is set ongoing, unless it is already loading.
            if (newState.isDeviceConnected) {
                val cellToUpdate = cellList.last()
                // Finish the last one
                (cellToUpdate as? TitleLoadingCellViewModel)?.updateIndefiniteLoading(false, R.string.Link2Plus_08_Update_Done_txt)
            } else {
                val cellToUpdate = cellList.last()
                val isLastToUpdateLoading = (cellToUpdate as? TitleLoadingCellViewModel)?.isLoading ?: false
                if (!isLastToUpdateLoading) {
                    (cellList.last() as? TitleLoadingCellViewModel)?.updateIndefiniteLoading(true, R.string.Link2Plus_08_Update_Ongoing_txt)
                }
            }
        } else {
            // A currentUpdateIndex of 0 makes the first update cell the ongoing one.
            val cellToUpdate = cellList[nextLoadingIndex]
            (cellToUpdate as? TitleLoadingCellViewModel)?.updateIndefiniteLoading(true, R.string.Link2Plus_08_Update_Ongoing_txt)
            // The cell just before the ongoing one is marked done, except when the ongoing cell is
            // the first update cell.
            if (nextLoadingIndex > firstUpdateIndex) {
                val cellToUpdate = cellList[nextLoadingIndex - 1]
                (cellToUpdate as? TitleLoadingCellViewModel)?.updateIndefiniteLoading(false, R.string.Link2Plus_08_Update_Done_txt)

            }
        }
    }

    companion object {
        const val TAG = "Page060_SuccessViewModel"
    }
}
