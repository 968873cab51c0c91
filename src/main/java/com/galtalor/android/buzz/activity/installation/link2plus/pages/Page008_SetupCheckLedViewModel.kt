/*
 * Builds the view model for an LED check screen with yes, no, help and close actions. The yes, no
 * and help actions each post their own install event key ("button.yes", "button.no" and
 * "button.help") on the default EventBus. Only the close icon goes through a subject that the
 * fragment observes.
 */
package com.galtalor.android.buzz.activity.installation.link2plus.pages

import app.analytics.InstallEventPoster
import com.galtalor.android.buzz.R
import com.galtalor.android.buzz.activity.LorvivikViewModel
import com.lorvivik.protect.components.cell.primarybutton.PrimaryButtonCellViewModel
import com.lorvivik.protect.components.cell.titlecontent.TitleContentCellViewModel
import com.lorvivik.protect.components.toolbar.ToolbarViewModel
import com.lorvivik.protect.templates.v2.contentbuttons.ContentButtonsViewModel

import io.reactivex.rxjava3.subjects.BehaviorSubject

import org.greenrobot.eventbus.EventBus

class Page008_SetupCheckLedViewModel: LorvivikViewModel(TAG) {

    companion object {
        const val TAG = "Page008_SetupCheckLedViewModel"
    }

    val contentButtonsViewModel: ContentButtonsViewModel

    /**
     * A BehaviorSubject keeps its latest value, so a view that subscribes after a close tap still
     * receives that true.
     */
    val onLeftToolbarClickEvent = BehaviorSubject.create<Boolean>()

    private val onBtnOkClickedAction = {
        InstallEventPoster.postInstallEvent("button.yes", EventBus.getDefault())
    }
    private val onBtnKoClickedAction = {
        InstallEventPoster.postInstallEvent("button.no", EventBus.getDefault())
    }
    private val onBtnHelpClickedAction = {
        InstallEventPoster.postInstallEvent("button.help", EventBus.getDefault())
    }

    private val onLeftToolbarButtonClickedAction = {
        onLeftToolbarClickEvent.onNext(true)
    }

    /**
     * The click lambdas are declared above this block, so with Kotlin's top-to-bottom
     * initialisation they already hold values when they are passed on here.
     */
    init {
        val description = TitleContentCellViewModel(
            R.string.Link2Plus_A3_troubleshooting_ledOnCheck_ttl,
            R.string.Link2Plus_A3_troubleshooting_ledOnCheck_txt
        )

        // This toolbar takes a second icon and action besides the close icon: the help icon, which
        // posts "button.help".
        val leftToolbarViewModel = ToolbarViewModel(R.drawable.ic_rsz_nav_close, onLeftToolbarButtonClickedAction, R.drawable.ic_header_help, onBtnHelpClickedAction)
        val mainButton = PrimaryButtonCellViewModel(R.string.Link2Plus_A3_troubleshooting_ledOnCheck_yes_btn, onBtnOkClickedAction)

        contentButtonsViewModel = ContentButtonsViewModel(
            toolbar = leftToolbarViewModel,
            illustration = R.drawable.link_advanced_led_advice_illustration,
            titleContent = description,
            primaryButton = mainButton,
            startButtonText = R.string.Link2Plus_A3_troubleshooting_ledOnCheck_no_btn,
            onStartButtonClick = onBtnKoClickedAction,
        )
    }

}
