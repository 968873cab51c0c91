/*
 * Holds the presentation state for the RTS pairing test screen: the init block wires a title and
 * body cell, a Next button and a close toolbar into a content-with-buttons layout. Next clicks
 * emit true on a PublishSubject and close clicks on a BehaviorSubject, which the page subscribes
 * to.
 */
package com.galtalor.android.buzz.activity.installation.windowcovering.pages

import com.galtalor.android.buzz.R
import com.galtalor.android.buzz.activity.LorvivikViewModel
import com.lorvivik.protect.components.cell.primarybutton.PrimaryButtonCellViewModel
import com.lorvivik.protect.components.cell.titlecontent.TitleContentCellViewModel
import com.lorvivik.protect.components.toolbar.ToolbarViewModel
import com.lorvivik.protect.templates.v2.contentbuttons.ContentButtonsViewModel
import io.reactivex.rxjava3.subjects.BehaviorSubject
import io.reactivex.rxjava3.subjects.PublishSubject

class Page060_TestRTSPairingViewModel: LorvivikViewModel(TAG) {

    companion object {
        const val TAG = "Page060_TestRTSPairingVM"
    }

    // view model
    var contentButtonsViewModel: ContentButtonsViewModel

    // event
    val onBtnNextEvent: PublishSubject<Boolean> = PublishSubject.create()
    /**
     * Unlike onBtnNextEvent, a BehaviorSubject replays its latest value to a new subscriber, so a
     * close tap already emitted is delivered again on resubscription.
     */
    val onLeftToolbarClickEvent: BehaviorSubject<Boolean> = BehaviorSubject.create()


    // actions
    val onBtnNextClicked = { onBtnNextEvent.onNext(true) }
    val onLeftToolbarButtonClicked = { onLeftToolbarClickEvent.onNext(true) }

    // view models
    val toolbar: ToolbarViewModel
    /**
     * Declared after the action lambdas, so both are initialized when the cells capture them.
     */
    init {

        // View models
        val firstCell = TitleContentCellViewModel(
            title = R.string.Link2Plus_IO_RTS_Detection_RTS_TestWink_1W_ttl,
            content = R.string.Link2Plus_IO_RTS_Detection_RTS_TestWink_1W_txt)

        val buttonCell = PrimaryButtonCellViewModel(buttonText = R.string.Link2Plus_IO_RTS_Detection_RTS_TestWink_1W_Next_btn,
            onClickAction = onBtnNextClicked)

        toolbar = ToolbarViewModel(
            leftIcon = R.drawable.ic_rsz_nav_close,
            leftIconClick = onLeftToolbarButtonClicked,
        )

        contentButtonsViewModel =  ContentButtonsViewModel(
            toolbar = toolbar,
            illustration = R.drawable.lorvivik_device_test_advice_illustration,
            titleContent = firstCell,
            primaryButton = buttonCell)


    }
}
