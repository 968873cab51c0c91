/*
 * Describes a keypad installation advice screen as a tree of component view models: a toolbar with
 * a close icon, a title and text cell, an illustration and a primary button, all bundled into one
 * ContentButtonsViewModel. The button posts the "button.next" install event on the default
 * EventBus, while the close icon pushes true into onLeftToolbarClickEvent for whatever subscribes
 * to it.
 */
package com.galtalor.android.buzz.activity.installation.keypad.pages

import app.analytics.InstallEventPoster
import com.galtalor.android.buzz.R
import com.galtalor.android.buzz.activity.LorvivikViewModel
import com.lorvivik.protect.components.cell.primarybutton.PrimaryButtonCellViewModel
import com.lorvivik.protect.components.cell.titlecontent.TitleContentCellViewModel
import com.lorvivik.protect.components.toolbar.ToolbarViewModel
import com.lorvivik.protect.templates.v2.contentbuttons.ContentButtonsViewModel
import io.reactivex.rxjava3.subjects.PublishSubject
import org.greenrobot.eventbus.EventBus

class Page046_HowToUseViewModel : LorvivikViewModel(TAG) {
    companion object {
        const val TAG = "Page046_HowToUseViewModel"
    }

    // Emits when the left toolbar button is clicked
    val onLeftToolbarClickEvent: PublishSubject<Boolean> = PublishSubject.create()

    // ButtonOk callback listener
    private val onBtnOkClicked = {
        InstallEventPoster.postInstallEvent("button.next", EventBus.getDefault())
    }

    // OnLeftToolbarButtonClicked callback listener
    private val onLeftToolbarButtonClicked = {
        onLeftToolbarClickEvent.onNext(true)
    }

    private val model = PrimaryButtonCellViewModel(R.string.keypad_sha_installation_armDisarm_advice_next, onBtnOkClicked, )

    val toolbar = ToolbarViewModel(R.drawable.ic_rsz_nav_close, onLeftToolbarButtonClicked)

    val titleContentCellViewModel = TitleContentCellViewModel(R.string.keypad_sha_installation_armDisarm_advice_title, R.string.keypad_sha_installation_armDisarm_advice_txt)
    /**
     * Declared last because Kotlin runs property initializers from top to bottom, so toolbar,
     * titleContentCellViewModel and model must already hold their values here or they would be
     * passed in as null.
     */
    val contentButtonsViewModel = ContentButtonsViewModel(toolbar, R.drawable.clavier_sha_press_key_advice_illustration, titleContentCellViewModel, model)
}
