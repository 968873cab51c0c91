/*
 * Holds the view state for the pairing-failure screen: a failure illustration, a title and text, a
 * quit button and a toolbar close icon. The quit button posts an install event named "button.next"
 * on the default EventBus, the same name the warning page's next button uses. The close icon
 * pushes true into leftToolbarButtonClickEvent for Page025_PairingFail to handle. Both click
 * lambdas are private, so other code reaches them only through illustrationContentViewModel.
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

class Page025_PairingFailViewModel : LorvivikViewModel(TAG) {

    // *** COMPANION ***
    companion object {
        const val TAG = "Page025_PairingFailVM"
    }

    // *** EVENT SUBJECTS ***
    val leftToolbarButtonClickEvent = BehaviorSubject.create<Boolean>()

    // *** CLICK ACTIONS ***
    private val onQuitButtonClicked: () -> Unit = {
        InstallEventPoster.postInstallEvent(
            "button.next",
            EventBus.getDefault()
        )
    }
    private val onLeftToolbarButtonClicked: () -> Unit = {
        leftToolbarButtonClickEvent.onNext(true)
    }

    // *** VAR ***
    var illustrationContentViewModel: IllustrationContentViewModel =
        IllustrationContentViewModel(
            illustration = R.drawable.illustration_installation_fail,
            titleContentCellViewModel = TitleContentCellViewModel(
                title = R.string.Link2Plus_IO_RTS_Detection_IO_None_1W_ttl,
                content = R.string.Link2Plus_IO_RTS_Detection_IO_None_1W_txt),
            primaryButton = PrimaryButtonCellViewModel(buttonText = R.string.Link2Plus_IO_RTS_Detection_IO_None_Quit_btn,
                onClickAction = onQuitButtonClicked),
            toolbarViewModel = ToolbarViewModel(leftIcon = R.drawable.ic_rsz_nav_close,
                leftIconClick = onLeftToolbarButtonClicked))


}
