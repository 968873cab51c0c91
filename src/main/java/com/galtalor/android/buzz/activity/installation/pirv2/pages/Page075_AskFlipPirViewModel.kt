/*
 * Builds the flip-advice screen as a ContentButtonsViewModel with an animation, a circular loading
 * cell, a close icon and no primary button. The close icon emits on onLeftToolbarClickEvent for
 * Page075_AskFlipPir to handle. onStateChanged reacts to an InstallPirV2State by pushing a content
 * string into the title cell when the learn timeout flag is set.
 */
package com.galtalor.android.buzz.activity.installation.pirv2.pages

import com.galtalor.android.buzz.R
import com.galtalor.android.buzz.activity.LorvivikViewModel
import com.galtalor.android.buzz.activity.installation.pirv2.InstallPirV2State
import com.lorvivik.protect.components.cell.titlecontent.TitleContentCellViewModel
import com.lorvivik.protect.components.toolbar.ToolbarViewModel
import com.lorvivik.protect.templates.v2.contentbuttons.ContentButtonsViewModel
import io.reactivex.rxjava3.subjects.PublishSubject

class Page075_AskFlipPirViewModel : LorvivikViewModel(TAG) {

    companion object {
        const val TAG = "Page075_AskFlipPirViewModel"
    }

    val onLeftToolbarClickEvent: PublishSubject<Boolean> = PublishSubject.create()

    /**
     * Declared above init so the lambda exists when the toolbar model captures it.
     */
    private val leftToolbarClickAction = { onLeftToolbarClickEvent.onNext(true) }

    var contentButtonViewModel: ContentButtonsViewModel

    init {
        // With primaryButton null, the close icon is the only action the shown code wires up on
        // this screen.
        contentButtonViewModel = ContentButtonsViewModel(
            titleContent = TitleContentCellViewModel(
                title = R.string.pir_test_return_ttl,
                content = R.string.pir_return
            ),
            toolbar = ToolbarViewModel(
                leftIcon = R.drawable.ic_rsz_nav_close,
                leftIconClick = leftToolbarClickAction
            ),
            animationFile = "pir_flip_advice.json",
            primaryButton = null,
            hasCircularLoadingCell = true
        )
    }

    /**
     * Only isPirLearnTimeoutReached is checked; any state with the flag false leaves the displayed
     * content unchanged.
     */
    fun onStateChanged(newState: InstallPirV2State) {
        if (newState.isPirLearnTimeoutReached) {
            // Emits R.string.pir_return into the title cell's content stream, replacing whatever
            // content id it last held.
            contentButtonViewModel.titleContent.getContentRes().onNext(R.string.pir_return)
        }
    }
}
