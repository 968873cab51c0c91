/*
 * Holds the texts, animation and click handling for the pairing result question page. Each button
 * lambda pushes true into its own PublishSubject, which the fragment subscribes to. The value true
 * carries no meaning beyond the press itself. contentButtonsViewModel bundles the toolbar,
 * animation, title texts and both buttons, and wires these lambdas into them.
 */
package com.galtalor.android.buzz.activity.installation.windowcovering.pages

import com.galtalor.android.buzz.R
import com.galtalor.android.buzz.activity.LorvivikViewModel
import com.galtalor.android.buzz.common.analytics.AnalyticsHub
import com.lorvivik.protect.components.cell.primarybutton.PrimaryButtonCellViewModel
import com.lorvivik.protect.components.cell.titlecontent.TitleContentCellViewModel
import com.lorvivik.protect.components.toolbar.ToolbarViewModel
import com.lorvivik.protect.templates.v2.contentbuttons.ContentButtonsViewModel

import io.reactivex.rxjava3.subjects.PublishSubject

class Page061_ResultRTSPairingViewModel : LorvivikViewModel(TAG) {
    companion object {
        const val TAG : String = "Page061_ResultRTSPairingVM"
    }

    /**
     * A PublishSubject delivers only to current subscribers, so presses made before the fragment
     * subscribes are dropped.
     */
    val onBtnYesEvent = PublishSubject.create<Boolean>()
    /**
     * Logs the Yes analytics event before emitting, so the log is written even when no one is
     * subscribed.
     */
    private val onBtnYesClickAction: (() -> Unit) = {
        AnalyticsHub.getInstance().event(R.string.Btn_RTS_Wink_Yes)
        onBtnYesEvent.onNext(true)
    }

    val onBtnNoEvent = PublishSubject.create<Boolean>()
    private val onBtnNoClickAction: (() -> Unit) = {
        onBtnNoEvent.onNext(true)
    }
    val onLeftToolbarClickEvent: PublishSubject<Boolean> = PublishSubject.create()
    private val onLeftToolbarClickAction: (() -> Unit) = {
        onLeftToolbarClickEvent.onNext(true)
    }

    /**
     * This property is built from the click lambdas above. Kotlin initializes properties in
     * declaration order, so moving it above them would pass null actions to the components.
     */
    var contentButtonsViewModel: ContentButtonsViewModel = ContentButtonsViewModel(
            ToolbarViewModel(leftIcon = R.drawable.ic_rsz_nav_close, leftIconClick = onLeftToolbarClickAction),
            animationFile = "lorvivik_vr_remote_test.json",
            titleContent = TitleContentCellViewModel(R.string.Link2Plus_IO_RTS_Detection_RTS_Ask_1W_ttl, R.string.Link2Plus_IO_RTS_Detection_RTS_Ask_1W_txt),
            primaryButton = PrimaryButtonCellViewModel(R.string.Link2Plus_IO_RTS_Detection_RTS_Ask_1W_Yes_btn, onClickAction = onBtnYesClickAction),
            startButtonText = R.string.Link2Plus_IO_RTS_Detection_RTS_Ask_1W_No_btn,
            onStartButtonClick = onBtnNoClickAction
    )
}
