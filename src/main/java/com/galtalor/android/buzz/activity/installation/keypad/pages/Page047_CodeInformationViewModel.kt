/*
 * Builds the keypad brute-force advice screen as one IllustrationContentViewModel holding a
 * warning illustration, a title and text cell, a next button and a toolbar with a close icon. The
 * next button posts "button.next" on the default EventBus, while the close icon emits true on
 * onQuitClickEvent, which Page047_CodeInformation answers with an exit confirmation.
 */
package com.galtalor.android.buzz.activity.installation.keypad.pages

import app.analytics.InstallEventPoster
import com.galtalor.android.buzz.R
import com.galtalor.android.buzz.activity.LorvivikViewModel
import com.lorvivik.protect.components.cell.primarybutton.PrimaryButtonCellViewModel
import com.lorvivik.protect.components.cell.titlecontent.TitleContentCellViewModel
import com.lorvivik.protect.components.toolbar.ToolbarViewModel
import com.lorvivik.protect.templates.v2.illustrationcontent.IllustrationContentViewModel
import io.reactivex.rxjava3.subjects.PublishSubject
import org.greenrobot.eventbus.EventBus

class Page047_CodeInformationViewModel : LorvivikViewModel(TAG) {
    companion object {
        const val TAG = "Page100_InstallFailViewModel"
    }

    /**
     * Only clicks made after subscribing arrive, so a view rebuilt while this view model is
     * retained does not get an old one.
     */
    val onQuitClickEvent: PublishSubject<Boolean> = PublishSubject.create()
    private val onQuitClick = {
        onQuitClickEvent.onNext((true))
    }
    /**
     * Takes onQuitClick as its callback, so every tap on the close icon becomes one true on
     * onQuitClickEvent.
     */
    private val model = ToolbarViewModel(R.drawable.ic_rsz_nav_close, onQuitClick, null, null, null, true)
    private val onNextButtonClick = {
        InstallEventPoster.postInstallEvent("button.next", EventBus.getDefault())
    }
    /**
     * Declared after model and onNextButtonClick because property initializers run in order, and
     * moving it above them would pass null references into the screen.
     */
    var illustrationContentViewModel: IllustrationContentViewModel =
        IllustrationContentViewModel(
            R.drawable.illustration_keyboard_warning,
            TitleContentCellViewModel(
                R.string.keypad_sha_installation_brutForce_advice_title,
                R.string.keypad_sha_installation_brutForce_advice_txt
            ),
            PrimaryButtonCellViewModel(
                R.string.keypad_sha_installation_brutForce_advice_next,
                onNextButtonClick
            ),
            model
        )
}
