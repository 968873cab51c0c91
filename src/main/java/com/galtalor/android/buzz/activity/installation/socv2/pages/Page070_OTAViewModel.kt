/*
 * Models the OTA update screen as a flexible header with two loading cells, download first and
 * then install. init stores the site and device ids, creates both cells only when an initial state
 * is given, and then builds the header around the shared cellList. onStateChanged maps each update
 * status to progress on those cells. It reads indices 0 and 1, so init must first have received a
 * non-null state.
 */
package com.galtalor.android.buzz.activity.installation.socv2.pages

import com.galtalor.android.buzz.R
import com.galtalor.android.buzz.activity.LorvivikViewModel
import com.galtalor.android.buzz.activity.installation.socv2.InstallSocV2State
import com.lorvivik.protect.components.cell.AbstractCellViewModel
import com.lorvivik.protect.components.cell.titlecontent.TitleContentCellViewModel
import com.lorvivik.protect.components.cell.titleloading.TitleLoadingCellViewModel
import com.lorvivik.protect.components.toolbar.ToolbarViewModel
import com.lorvivik.protect.templates.v2.flexibleheader.FlexibleHeaderViewModel
import io.reactivex.rxjava3.subjects.BehaviorSubject
import java.util.ArrayList

class Page070_OTAViewModel : LorvivikViewModel(TAG) {
    var siteId: String? = null
    var deviceId: String? = null
    val onLeftToolbarClickEvent: BehaviorSubject<Boolean> = BehaviorSubject.create()
    val exitInstallEvent: BehaviorSubject<Boolean> = BehaviorSubject.create()

    /**
     * Passed by reference to the header, so the cells added in init are the ones the header was
     * given; index 0 is the download cell and index 1 the install cell.
     */
    val cellList : ArrayList<AbstractCellViewModel> = ArrayList()

    /**
     * Assigned only in init; reading it before init throws UninitializedPropertyAccessException.
     */
    lateinit var flexibleHeaderViewModel: FlexibleHeaderViewModel

    fun init(siteId: String?, initState : InstallSocV2State?) {
        this.siteId = siteId
        initState?.let {
            deviceId = initState.deviceId
            cellList.add(TitleLoadingCellViewModel(R.string.SOC_02_install_OTA_down_ttl, loadedIcon = R.drawable.ic_mfa_ok, description = R.string.SOC_02_install_OTA_down_pending_txt, loadingTint = R.drawable.draw_fill_white_background_app))
            cellList.add(TitleLoadingCellViewModel(R.string.SOC_02_install_OTA_install_ttl, loadedIcon = R.drawable.ic_mfa_ok, description = R.string.SOC_02_install_OTA_install_pending_txt, loadingTint = R.drawable.draw_fill_white_background_app))
        }

        // Built after the cells are added, so the header receives the list already holding both
        // cells when a state was given.
        flexibleHeaderViewModel = FlexibleHeaderViewModel(
                toolbar = ToolbarViewModel(R.drawable.ic_rsz_nav_close, { onLeftToolbarClickEvent.onNext(true) }),
                headerBackground = R.drawable.header_bg,
                illustration = R.drawable.soc_3d_medium,
                titleContent = TitleContentCellViewModel(R.string.SOC_02_install_OTA_ttl, R.string.SOC_02_install_OTA_txt),
                cellList = cellList
        )
    }

    fun onStateChanged(newState: InstallSocV2State) {
        val model0 = (cellList.get(0) as TitleLoadingCellViewModel)
        val model1 = (cellList.get(1) as TitleLoadingCellViewModel)

        // Example: DOWNLOAD with progress 40 sets the download cell to 40 with the in-progress
        // text and leaves the install cell untouched; statuses not listed here change nothing.
        when(newState.updateStatus) {
            InstallSocV2State.UpdateStatus.WAITING -> {
                model0.updateProgress(newState.progress, R.string.SOC_02_install_OTA_down_pending_txt)
            }
            InstallSocV2State.UpdateStatus.DOWNLOAD -> {
                model0.updateProgress(newState.progress, R.string.SOC_02_install_OTA_down_progress_txt)
            }
            InstallSocV2State.UpdateStatus.INSTALL -> {
                // Forces the download cell to 100 with its completed text even if no DOWNLOAD
                // update arrived, then starts an indefinite spinner on the install cell.
                model0.updateProgress(100, R.string.SOC_02_install_OTA_down_complete_txt)
                model1.updateIndefiniteLoading(true, R.string.SOC_02_install_OTA_install_progress_txt)
            }
            InstallSocV2State.UpdateStatus.FINISHED -> {
                model0.updateProgress(100, R.string.SOC_02_install_OTA_down_complete_txt)
                // Stops the install cell's spinner and shows its completed text, with the download
                // cell pinned at 100.
                model1.updateIndefiniteLoading(false, R.string.SOC_02_install_OTA_install_complete_txt)
            }
            else -> {}
        }
    }

    companion object {
        const val TAG = "Page070_OTAViewModel"
    }
}
