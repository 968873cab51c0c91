/*
 * Builds the view model for a yes/no ready-check screen. It fills a content-and-buttons template
 * with a close toolbar icon, an illustration, a title with body text, a primary yes button and a
 * secondary no button. The yes button and the close icon each push true into a subject that the
 * hosting view subscribes to. The no button emits nothing and instead posts a "button.no" install
 * event on the default EventBus.
 */
package com.galtalor.android.buzz.activity.installation.link2plus.pages

import app.analytics.InstallEventPoster
import com.galtalor.android.buzz.R
import com.galtalor.android.buzz.activity.LorvivikViewModel
import com.lorvivik.protect.components.cell.primarybutton.PrimaryButtonCellViewModel
import com.lorvivik.protect.components.cell.titlecontent.TitleContentCellViewModel
import com.lorvivik.protect.components.toolbar.ToolbarViewModel
import com.lorvivik.protect.templates.v2.contentbuttons.ContentButtonsViewModel

import io.reactivex.rxjava3.subjects.PublishSubject

import org.greenrobot.eventbus.EventBus

class Page007_SetupCheckReadyViewModel: LorvivikViewModel(TAG) {

    companion object {
        const val TAG = "Page007_SetupCheckReadyViewModel"
    }

    val contentButtonsViewModel: ContentButtonsViewModel

    /**
     * Only clicks made after subscribing arrive, so a view created anew does not act on an old
     * click. Only true is ever emitted.
     */
    val onBtnOkEvent = PublishSubject.create<Boolean>()
    /**
     * Emits true on each close-icon tap; as a PublishSubject it reaches only views that are
     * subscribed at that moment.
     */
    val onLeftToolbarClickEvent = PublishSubject.create<Boolean>()

    private val onBtnOkClickedAction = {
        onBtnOkEvent.onNext(true)
    }
    private val onBtnKoClickedAction = {
        InstallEventPoster.postInstallEvent("button.no", EventBus.getDefault())
    }

    private val onLeftToolbarButtonClickedAction = {
        onLeftToolbarClickEvent.onNext(true)
    }

    /**
     * Kotlin runs property initializers and init blocks in source order, so the click lambdas
     * above must stay declared before this block to already hold values when they are handed to
     * the cells.
     */
    init {
        val description = TitleContentCellViewModel(
            R.string.Link2Plus_04_install_readyCheck_ttl,
            R.string.Link2Plus_04_install_readyCheck_txt
        )

        val leftToolbarViewModel = ToolbarViewModel(R.drawable.ic_rsz_nav_close, onLeftToolbarButtonClickedAction)
        val mainButton = PrimaryButtonCellViewModel(R.string.Link2Plus_04_install_readyCheck_yes_btn, onBtnOkClickedAction)

        contentButtonsViewModel = ContentButtonsViewModel(
            toolbar = leftToolbarViewModel,
            illustration = R.drawable.link_advanced_network_plug_advice_illustration,
            titleContent = description,
            primaryButton = mainButton,
            startButtonText = R.string.Link2Plus_04_install_readyCheck_no_btn,
            onStartButtonClick = onBtnKoClickedAction,
        )
    }

}
