/*
 * Holds the page's state. Two click lambdas feed two PublishSubjects, and a
 * ContentButtonsViewModel is built from a toolbar, an illustration, title and text, and one
 * primary button. The view model only emits events. The fragment subscribes and decides what each
 * click does.
 */
package com.galtalor.android.buzz.activity.installation.windowcovering.pages

import com.galtalor.android.buzz.R
import com.galtalor.android.buzz.activity.LorvivikViewModel
import com.lorvivik.protect.components.cell.primarybutton.PrimaryButtonCellViewModel
import com.lorvivik.protect.components.cell.titlecontent.TitleContentCellViewModel
import com.lorvivik.protect.components.toolbar.ToolbarViewModel
import com.lorvivik.protect.templates.v2.contentbuttons.ContentButtonsViewModel
import io.reactivex.rxjava3.subjects.PublishSubject

class Page063_RTSPairingFailRadioRangeViewModel : LorvivikViewModel(TAG) {

    /**
     * A PublishSubject keeps no value, so a tap made while nothing is subscribed is dropped. The
     * payload is always true, and only the emission itself matters.
     */
    val onBtnNextEvent = PublishSubject.create<Boolean>()
    val onBtnNextClicked = { onBtnNextEvent.onNext(true) }

    /**
     * Likewise, only clicks made after subscribing arrive, so a re-created view does not ask
     * again.
     */
    val onLeftToolbarClickEvent : PublishSubject<Boolean> = PublishSubject.create()
    val onLeftToolbarButtonClicked : () -> Unit = { onLeftToolbarClickEvent.onNext(true) }

    val toolbar : ToolbarViewModel = ToolbarViewModel(leftIcon = R.drawable.ic_rsz_nav_close, leftIconClick = onLeftToolbarButtonClicked)

    var contentButtonsViewModel : ContentButtonsViewModel

    /**
     * Runs after the properties above are set, since Kotlin initializes them in declaration order.
     * If this block were moved above them, toolbar and onBtnNextClicked would still be null here.
     */
    init {
        contentButtonsViewModel = ContentButtonsViewModel(
                toolbar = toolbar,
                illustration = R.drawable.lorvivik_vr_signal_illustration,
                titleContent = TitleContentCellViewModel(
                        title = R.string.Link2Plus_IO_RTS_Missing3_RTS_Ask_1W_ttl,
                        content = R.string.Link2Plus_IO_RTS_Missing3_RTS_Ask_1W_txt
                ),
                primaryButton = PrimaryButtonCellViewModel(
                        buttonText = R.string.Link2Plus_IO_RTS_Missing3_RTS_Ask_1W_OK_btn,
                        onClickAction = onBtnNextClicked
                )
        )
    }

    companion object {
        const val TAG = "Page063_RTSPairingFailRadioRangeVM"
    }

}
