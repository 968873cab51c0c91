/*
 * Builds the manual reset screen model once, at construction. The close icon emits into
 * onLeftToolbarClickEvent for the page to observe, and next posts "button.next" through
 * InstallEventPoster on the default EventBus.
 */
package com.galtalor.android.buzz.activity.installation.socv2.pages

import app.analytics.InstallEventPoster
import com.galtalor.android.buzz.R
import com.galtalor.android.buzz.activity.LorvivikViewModel
import com.lorvivik.protect.components.cell.primarybutton.PrimaryButtonCellViewModel
import com.lorvivik.protect.components.cell.titlecontent.TitleContentCellViewModel
import com.lorvivik.protect.components.toolbar.ToolbarViewModel
import com.lorvivik.protect.templates.v2.contentbuttons.ContentButtonsViewModel
import io.reactivex.rxjava3.subjects.BehaviorSubject
import org.greenrobot.eventbus.EventBus

/**
 * How to reset the camera by hand; next goes back to the LED set-up, close asks to leave.
 */
class Page012_ResetSocViewModel : LorvivikViewModel(TAG) {

    companion object {
        const val TAG = "Page012_ResetSocViewModel"
    }

    /**
     * Replays the latest close click to any later subscriber.
     */
    val onLeftToolbarClickEvent: BehaviorSubject<Boolean> = BehaviorSubject.create()

    // Declared before contentButtonsViewModel, which reads them when it is built.
    private val onLeftToolbarClick = { onLeftToolbarClickEvent.onNext(true) }

    private val onNextClick = { InstallEventPoster.postInstallEvent("button.next", EventBus.getDefault()) }

    /**
     * The arguments are positional: toolbar, illustration, title and content, then primary button.
     * The start-button arguments are not passed, so their defaults apply.
     */
    val contentButtonsViewModel = ContentButtonsViewModel(
        ToolbarViewModel(R.drawable.ic_rsz_nav_close, onLeftToolbarClick),
        R.drawable.soc_problem_new_illustration,
        TitleContentCellViewModel(R.string.SOC_02_Reset_soc_ttl, R.string.SOC_02_Reset_soc_txt),
        PrimaryButtonCellViewModel(R.string.btn_next, onNextClick)
    )
}
