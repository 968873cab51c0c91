/*
 * Builds the content for the remote test page: a close toolbar, an animation loaded from a JSON
 * file instead of a static illustration, a title and text, and a Next primary button. Clicks are
 * forwarded as true on two subjects that the page subscribes to. Next goes through a
 * PublishSubject, which delivers only to current subscribers. The close icon goes through a
 * BehaviorSubject, which also replays its latest value to new subscribers.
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

class Page010_TestRemoteViewModel : LorvivikViewModel(TAG) {

    companion object {
        const val TAG = "Page010_TestRemoteVM"
    }

    val onBtnNextEvent = PublishSubject.create<Boolean>()
    val onLeftToolbarClickEvent : BehaviorSubject<Boolean> = BehaviorSubject.create()

    private val  btnNextClickedAction = {
        onBtnNextEvent.onNext(true)
    }

    private val leftToolbarClickedAction = {
        onLeftToolbarClickEvent.onNext(true)
    }

    /**
     * Kept as its own property and also passed into contentButtonsViewModel, so both refer to the
     * same toolbar instance.
     */
    val toolbar: ToolbarViewModel
    val contentButtonsViewModel: ContentButtonsViewModel

    init {
        toolbar = ToolbarViewModel(
            leftIcon = R.drawable.ic_rsz_nav_close,
            leftIconClick = leftToolbarClickedAction
        )
        contentButtonsViewModel = ContentButtonsViewModel(
            toolbar = toolbar,
            animationFile = "lorvivik_vr_remote_test.json",
            titleContent = TitleContentCellViewModel(
                title = R.string.Link2Plus_IO_RTS_Test_Device_1W_ttl,
                content = R.string.Link2Plus_IO_RTS_Test_Device_1W_txt
            ),
            primaryButton = PrimaryButtonCellViewModel(
                buttonText = R.string.Link2Plus_IO_RTS_Test_Device_1W_Next_btn,
                onClickAction = btnNextClickedAction
            )
        )
    }
}
