/*
 * Holds the content of the OTA failure screen: a close toolbar, a title with text, and a retry
 * button. Retry posts the "button.retry" install event straight to the default EventBus. Quit only
 * emits on onQuitClickEvent and leaves the exit to the page that subscribes.
 */
package com.galtalor.android.buzz.activity.installation.common.pages

import app.analytics.InstallEventPoster
import com.galtalor.android.buzz.R
import com.galtalor.android.buzz.activity.LorvivikViewModel
import com.lorvivik.protect.components.cell.primarybutton.PrimaryButtonCellViewModel
import com.lorvivik.protect.components.cell.titlecontent.TitleContentCellViewModel
import com.lorvivik.protect.components.toolbar.ToolbarViewModel
import com.lorvivik.protect.templates.v2.contentbuttons.ContentButtonsViewModel
import io.reactivex.rxjava3.subjects.BehaviorSubject
import org.greenrobot.eventbus.EventBus

class Page_OTAFailViewModel : LorvivikViewModel(TAG) {

    companion object {
        const val TAG = "Page_OTAFailVM"
    }

    /**
     * As a BehaviorSubject, it replays its latest true to each new subscriber, not only to those
     * present at the time of the tap.
     */
    val onQuitClickEvent = BehaviorSubject.create<Boolean>()

    private val quitClickAction = {
        onQuitClickEvent.onNext(true)
    }

    private val retryClickAction = {
        InstallEventPoster.postInstallEvent("button.retry", EventBus.getDefault())
    }

    private val titleContent = TitleContentCellViewModel(R.string.SOC_02_install_error_OTA_ttl, R.string.SOC_02_install_error_OTA_txt)

    private val contentOneButtonViewModel = ContentButtonsViewModel(
            ToolbarViewModel(R.drawable.ic_rsz_nav_close, quitClickAction),
            "soc_reset_advice.json",
            titleContent,
            PrimaryButtonCellViewModel(R.string.SOC_02_install_error_OTA_retry_btn, retryClickAction),
    )

    fun getContentOneButtonViewModel() = contentOneButtonViewModel

}
