/*
 * Builds the page's IllustrationContentViewModel and supplies its three click actions. The primary
 * button posts "button.next" and the toolbar's right help icon posts "button.help", both straight
 * to the default EventBus. The left close icon instead emits into a BehaviorSubject that the
 * fragment listens to.
 */
package com.galtalor.android.buzz.activity.installation.windowcovering.pages

import app.analytics.InstallEventPoster
import com.galtalor.android.buzz.R
import com.galtalor.android.buzz.activity.LorvivikViewModel
import com.lorvivik.protect.components.cell.primarybutton.PrimaryButtonCellViewModel
import com.lorvivik.protect.components.cell.titlecontent.TitleContentCellViewModel
import com.lorvivik.protect.components.toolbar.ToolbarViewModel
import com.lorvivik.protect.templates.v2.illustrationcontent.IllustrationContentViewModel
import io.reactivex.rxjava3.subjects.BehaviorSubject
import org.greenrobot.eventbus.EventBus

class Page065_RTSPairingFailTechnicalViewModel : LorvivikViewModel(TAG) {

    val onNextButtonClicked = {
        InstallEventPoster.postInstallEvent("button.next", EventBus.getDefault())
    }

    val onHelpClick: () -> Unit = {
        InstallEventPoster.postInstallEvent("button.help", EventBus.getDefault())
    }

    /**
     * A BehaviorSubject keeps its latest value and replays it to each new subscriber. Once close
     * is tapped, any later subscription, such as one from a re-created view of this retained view
     * model, receives true at once and triggers the exit again.
     */
    val leftToolbarButtonClickEvent = BehaviorSubject.create<Boolean>()
    val onLeftToolbarButtonClicked : () -> Unit = { leftToolbarButtonClickEvent.onNext(true) }


    /**
     * Initialized after the lambdas above, which it captures. Declaration order matters here,
     * because lambdas declared below this property would still be null.
     */
    val illustrationContentViewModel : IllustrationContentViewModel =
        IllustrationContentViewModel(
            illustration = R.drawable.illustration_installation_fail,
            titleContentCellViewModel = TitleContentCellViewModel(
                title = R.string.Link2Plus_IO_RTS_Err_TestWink_1W_ttl,
                content = R.string.Link2Plus_IO_RTS_Err_TestWink_1W_txt
            ),
            primaryButton = PrimaryButtonCellViewModel(
                buttonText = R.string.Link2Plus_IO_RTS_Err_TestWink_1W_Quit_btn,
                onClickAction = onNextButtonClicked),
            toolbarViewModel = ToolbarViewModel(
                leftIcon = R.drawable.ic_rsz_nav_close,
                leftIconClick = onLeftToolbarButtonClicked,
                rightIcon = R.drawable.ic_header_help,
                rightIconClick = onHelpClick,
                isAlternativeBackgroundMode = true)
        )

    companion object {
        const val TAG = "Page065_RTSPairingFailTechnicalVM"
    }

}
