/*
 * Holds the view state and click events for the pairing-instructions screen, which asks a
 * yes-or-no question under an illustration. Each click lambda pushes true into its own
 * PublishSubject, and Page021_PairingInstructions subscribes to those subjects to post install
 * events or leave the flow. contentButtonsViewModel wires Yes to the primary button, No to the
 * start button and close to the toolbar icon.
 */
package com.galtalor.android.buzz.activity.installation.windowcovering.pages

import com.galtalor.android.buzz.R
import com.galtalor.android.buzz.activity.LorvivikViewModel
import com.lorvivik.protect.components.cell.primarybutton.PrimaryButtonCellViewModel
import com.lorvivik.protect.components.cell.titlecontent.TitleContentCellViewModel
import com.lorvivik.protect.components.toolbar.ToolbarViewModel
import com.lorvivik.protect.templates.v2.contentbuttons.ContentButtonsViewModel
import io.reactivex.rxjava3.subjects.PublishSubject

class Page021_PairingInstructionsViewModel : LorvivikViewModel(TAG) {

    // *** COMPANION ***
    companion object {
        const val TAG = "Page021_PairingInstructionsVM"
    }

    // *** EVENT SUBJECTS ***
    val onBtnYesEvent = PublishSubject.create<Boolean>()
    /**
     * A PublishSubject delivers only to subscribers present at onNext, so a tap made before the
     * fragment subscribes is not seen; the true value itself carries no information.
     */
    val onBtnNoEvent = PublishSubject.create<Boolean>()
    val onLeftToolbarClickEvent: PublishSubject<Boolean> = PublishSubject.create()

    // *** CLICK ACTIONS ***
    val onBtnYesClicked: () -> Unit = {
        onBtnYesEvent.onNext(true)
    }
    val onBtnNoClicked: () -> Unit = {
        onBtnNoEvent.onNext(true)
    }
    val onLeftToolbarButtonClicked: () -> Unit = {
        onLeftToolbarClickEvent.onNext(true)
    }

    /**
     * Declared after the three lambdas because Kotlin initializes properties in declaration order;
     * placed higher, it would receive them before they are assigned.
     */
    var contentButtonsViewModel: ContentButtonsViewModel = ContentButtonsViewModel(
        toolbar =
        ToolbarViewModel(leftIcon = R.drawable.ic_rsz_nav_close,
            leftIconClick = onLeftToolbarButtonClicked),
        illustration = R.drawable.lorvivik_press_prog_advice_illustration,
        titleContent = TitleContentCellViewModel(title = R.string.Link2Plus_IO_RTS_Prog_1W_ttl,
            content = R.string.Link2Plus_IO_RTS_Prog_Process_1W_txt),
        primaryButton = PrimaryButtonCellViewModel(buttonText = R.string.Link2Plus_IO_RTS_Warning_2W_Yes_btn,
            onClickAction = onBtnYesClicked),
        startButtonText = R.string.Link2Plus_IO_RTS_Warning_2W_No_btn,
        onStartButtonClick = onBtnNoClicked)

}
